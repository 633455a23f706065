package example;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import java.util.ServiceLoader;

/**
 * Does the agent's part: finds every instrumentation module through ServiceLoader, prints the
 * helper classes each one hands over, and lets it register its virtual fields.
 */
public final class AgentExample {

  public static void main(String[] args) {
    VirtualFieldMappingsBuilder builder = new VirtualFieldMappingsBuilder() {};
    for (InstrumentationModule module : ServiceLoader.load(InstrumentationModule.class)) {
      if (!(module instanceof InstrumentationModuleMuzzle)) {
        continue;
      }
      InstrumentationModuleMuzzle muzzle = (InstrumentationModuleMuzzle) module;
      System.out.println(module.getClass().getName());
      for (String helperClassName : muzzle.getMuzzleHelperClassNames()) {
        System.out.println("  " + helperClassName);
      }
      muzzle.registerMuzzleVirtualFields(builder);
    }
  }

  private AgentExample() {}
}
