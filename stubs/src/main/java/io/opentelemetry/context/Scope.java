// Stand-in for the tracing API's Scope. This project's code and tests call none of its members:
// the values here only hold a scope.
package io.opentelemetry.context;

/** The span of code during which a context is the current one. */
public interface Scope {}
