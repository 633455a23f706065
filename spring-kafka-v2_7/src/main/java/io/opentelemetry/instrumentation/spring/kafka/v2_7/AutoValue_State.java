/*
 * Bundles a request with its tracing Context and the Scope opened for it, as an immutable value
 * whose three parts are all non-null. Equality and hashing cover all three parts.
 */
package io.opentelemetry.instrumentation.spring.kafka.v2_7;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

final class AutoValue_State<REQUEST> extends State<REQUEST> {

  private final REQUEST request;
  private final Context context;
  private final Scope scope;

  /**
   * Any null part throws NullPointerException, checked in argument order, so a partially filled
   * State never exists.
   */
  AutoValue_State(REQUEST request, Context context, Scope scope) {
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
  }

  @Override
  REQUEST request() {
    return request;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  Scope scope() {
    return scope;
  }

  @Override
  public String toString() {
    return "State{"
        + "request=" + request + ", "
        + "context=" + context + ", "
        + "scope=" + scope
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any State with equal parts matches, not only this class.
    if (o instanceof State) {
      State<?> that = (State<?>) o;
      return this.request.equals(that.request())
          && this.context.equals(that.context())
          && this.scope.equals(that.scope());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each part is folded in by multiplying by 1000003 and then XOR-ing its hash, so the order of
    // the parts changes the result.
    h$ *= 1000003;
    h$ ^= this.request.hashCode();
    h$ *= 1000003;
    h$ ^= this.context.hashCode();
    h$ *= 1000003;
    h$ ^= this.scope.hashCode();
    return h$;
  }
}
