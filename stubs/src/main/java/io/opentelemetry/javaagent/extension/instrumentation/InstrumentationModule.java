// Stand-in for the agent's InstrumentationModule, which the agent that loads this module hands
// in. It holds only what this project's code uses: a no-argument constructor for its subclasses.
package io.opentelemetry.javaagent.extension.instrumentation;

/** The type under which an instrumentation module is registered and found by ServiceLoader. */
public abstract class InstrumentationModule {}
