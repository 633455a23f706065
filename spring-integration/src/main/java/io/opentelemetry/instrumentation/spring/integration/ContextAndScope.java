package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

import javax.annotation.Nullable;

/** A context and the scope in which it is current. */
abstract class ContextAndScope {

  static ContextAndScope create(@Nullable Context context, Scope scope) {
    return new AutoValue_ContextAndScope(context, scope);
  }

  @Nullable
  abstract Context getContext();

  abstract Scope getScope();
}
