/*
 * Checks that ServiceLoader finds exactly one instrumentation module, the R2DBC one. It also
 * checks that the module's helper class list has a fixed size and order, and that each call
 * returns a new list.
 */
package io.opentelemetry.javaagent.instrumentation.r2dbc.v1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import org.junit.jupiter.api.Test;

class R2dbcInstrumentationModuleTest {

  /**
   * Prefix shared by the helper names that live under the module's internal shaded package.
   */
  private static final String SHADED = "io.opentelemetry.instrumentation.r2dbc.v1_0.internal.shaded.";

  @Test
  void isFoundByServiceLoaderAndHandsOverItsHelpersAsNewList() {
    List<InstrumentationModule> modules = new ArrayList<>();
    ServiceLoader.load(InstrumentationModule.class).forEach(modules::add);
    assertEquals(1, modules.size());
    InstrumentationModuleMuzzle module =
        assertInstanceOf(R2dbcInstrumentationModule.class, modules.get(0));

    List<String> helpers = module.getMuzzleHelperClassNames();
    // With 81 names, index 80 checked below is the last one.
    assertEquals(81, helpers.size());
    assertEquals(SHADED + "R2dbcTelemetry", helpers.get(0));
    assertEquals(
        "io.opentelemetry.javaagent.instrumentation.r2dbc.v1_0.R2dbcSingletons", helpers.get(1));
    assertEquals(
        SHADED + "io.r2dbc.proxy.callback.RowSegmentCallbackHandler", helpers.get(80));

    List<String> again = module.getMuzzleHelperClassNames();
    assertNotSame(helpers, again);
    // Clearing the first list leaves the second at 81, showing that the two lists share no
    // storage.
    helpers.clear();
    assertEquals(81, again.size());
  }
}
