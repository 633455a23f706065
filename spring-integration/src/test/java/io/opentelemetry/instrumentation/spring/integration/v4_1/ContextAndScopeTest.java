/*
 * Checks that this package's ContextAndScope equals another built from the same context and scope,
 * with the same hash code, and prints both parts. A null scope throws a NullPointerException
 * naming it. A null context is accepted, matches another null context and differs from a set
 * context in either order.
 */
package io.opentelemetry.instrumentation.spring.integration.v4_1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import org.junit.jupiter.api.Test;

class ContextAndScopeTest {

  private final Context context = new Context() {};
  /**
   * Both are anonymous and so compare by identity; reusing them is what lets two values match.
   */
  private final Scope scope = new Scope() {};

  @Test
  void isValueOfItsParts() {
    ContextAndScope contextAndScope = ContextAndScope.create(context, scope);
    ContextAndScope same = ContextAndScope.create(context, scope);

    assertEquals(contextAndScope, same);
    assertEquals(contextAndScope.hashCode(), same.hashCode());
    // A new anonymous Scope is a distinct object and breaks equality on its own.
    assertNotEquals(contextAndScope, ContextAndScope.create(context, new Scope() {}));
    assertEquals(
        "ContextAndScope{context=" + context + ", scope=" + scope + "}",
        contextAndScope.toString());
  }

  @Test
  void rejectsNullScopeAndTakesNullContext() {
    assertEquals(
        "Null scope",
        assertThrows(NullPointerException.class, () -> ContextAndScope.create(context, null))
            .getMessage());

    ContextAndScope contextAndScope = ContextAndScope.create(null, scope);
    ContextAndScope same = ContextAndScope.create(null, scope);
    assertEquals(contextAndScope, same);
    assertEquals(contextAndScope.hashCode(), same.hashCode());
    assertNotEquals(contextAndScope, ContextAndScope.create(context, scope));
    assertNotEquals(ContextAndScope.create(context, scope), contextAndScope);
  }
}
