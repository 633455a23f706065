package io.opentelemetry.instrumentation.spring.kafka.v2_7;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** A request in progress, with its context and the scope in which that context is current. */
abstract class State<REQUEST> {

  static <REQUEST> State<REQUEST> create(REQUEST request, Context context, Scope scope) {
    return new AutoValue_State<>(request, context, scope);
  }

  abstract REQUEST request();

  abstract Context context();

  abstract Scope scope();
}
