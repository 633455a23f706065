// Stand-in for the agent's ExperimentalInstrumentationModule, which the agent that loads this
// module hands in. This project's code calls none of its members.
package io.opentelemetry.javaagent.extension.instrumentation.internal;

/** Marks an instrumentation module that uses the agent's experimental extension points. */
public interface ExperimentalInstrumentationModule {}
