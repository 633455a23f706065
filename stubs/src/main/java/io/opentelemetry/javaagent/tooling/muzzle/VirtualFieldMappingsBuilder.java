// Stand-in for the agent's VirtualFieldMappingsBuilder, which the agent that loads this module
// hands in. This project's code calls none of its members.
package io.opentelemetry.javaagent.tooling.muzzle;

/** Collects the virtual fields that instrumentation modules add to application classes. */
public interface VirtualFieldMappingsBuilder {}
