/*
 * Immutable value pairing an OpenTelemetry Context, which may be null, with a Scope that is
 * required; equality, hashing and text form cover both fields.
 */
package io.opentelemetry.instrumentation.spring.integration.v4_1;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

import javax.annotation.Nullable;

final class AutoValue_ContextAndScope extends ContextAndScope {

  @Nullable private final Context context;
  private final Scope scope;

  AutoValue_ContextAndScope(
      @Nullable Context context,
      Scope scope) {
    this.context = context;
    // Only the scope is checked, so a null context is stored as is and read back as null from
    // getContext.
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
      // A null context matches only another null context, and the other side is read through its
      // getters, so any ContextAndScope can compare equal.
      return ((this.context == null) ? (that.getContext() == null) : this.context.equals(that.getContext()))
           && (this.scope.equals(that.getScope()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1000003 ^ hash(context)) * 1000003 ^ hash(scope), where a null context adds
    // 0, which keeps it consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (context == null) ? 0 : this.context.hashCode();
    h *= 1000003;
    h ^= this.scope.hashCode();
    return h;
  }

}
