/*
 * Immutable value that pairs a Context, which may be null, with a Scope, which is required. It
 * gives ContextAndScope equality, hashing and a string form based on those two fields.
 */
package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

import javax.annotation.Nullable;

final class AutoValue_ContextAndScope extends ContextAndScope {

  private final Context context;
  private final Scope scope;

  /**
   * A null scope fails here with NullPointerException, so equals and hashCode can use scope
   * without checking it; context is stored as given.
   */
  AutoValue_ContextAndScope(@Nullable Context context, Scope scope) {
    this.context = context;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
  }

  @Nullable
  @Override
  Context getContext() {
    return context;
  }

  @Override
  Scope getScope() {
    return scope;
  }

  @Override
  public String toString() {
    return "ContextAndScope{"
        + "context=" + context + ", "
        + "scope=" + scope
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContextAndScope) {
      ContextAndScope that = (ContextAndScope) o;
      // Matches any ContextAndScope through its getters, so another subclass holding equal values
      // counts as equal, and two null contexts also match.
      return (this.context == null ? that.getContext() == null : this.context.equals(that.getContext()))
           && this.scope.equals(that.getScope());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null context adds 0, which keeps hashCode consistent with equals treating two null
    // contexts as equal.
    h$ ^= (context == null) ? 0 : context.hashCode();
    h$ *= 1000003;
    h$ ^= scope.hashCode();
    return h$;
  }
}
