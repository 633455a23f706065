/*
 * Checks that State compares by its request, context and scope and prints them in that order. A
 * null in any of the three is rejected with a message naming that part.
 */
package io.opentelemetry.instrumentation.spring.kafka.v2_7;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import org.junit.jupiter.api.Test;

class StateTest {

  private final Context context = new Context() {};
  private final Scope scope = new Scope() {};

  @Test
  void isValueOfItsParts() {
    State<String> state = State.create("request", context, scope);
    // A distinct String with the same text still gives an equal State, so the request is compared
    // with its own equals, not by identity.
    State<String> same = State.create(new String("request"), context, scope);

    assertEquals(state, same);
    assertEquals(state.hashCode(), same.hashCode());
    // Only the scope differs, as a new anonymous object, which is enough to break equality.
    assertNotEquals(state, State.create("request", context, new Scope() {}));
    assertEquals(
        "State{request=request, context=" + context + ", scope=" + scope + "}", state.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null request",
        assertThrows(NullPointerException.class, () -> State.create(null, context, scope))
            .getMessage());
    assertEquals(
        "Null context",
        assertThrows(NullPointerException.class, () -> State.create("request", null, scope))
            .getMessage());
    assertEquals(
        "Null scope",
        assertThrows(NullPointerException.class, () -> State.create("request", context, null))
            .getMessage());
  }
}
