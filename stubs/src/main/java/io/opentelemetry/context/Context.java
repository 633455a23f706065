// Stand-in for the tracing API's Context. This project's code and tests call none of its members:
// the values here only hold a context.
package io.opentelemetry.context;

/** The values carried along with a unit of work. */
public interface Context {}
