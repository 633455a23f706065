// Stand-in for the agent's InstrumentationModuleMuzzle, which the agent that loads this module
// hands in. It holds only the two methods that this project's module overrides.
package io.opentelemetry.javaagent.tooling.muzzle;

import java.util.List;

/** What an instrumentation module tells the agent about the classes it needs injected. */
public interface InstrumentationModuleMuzzle {

  /** Binary names of the helper classes to inject next to the instrumented library. */
  List<String> getMuzzleHelperClassNames();

  /** Registers the module's virtual fields with the agent's builder. */
  void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder);
}
