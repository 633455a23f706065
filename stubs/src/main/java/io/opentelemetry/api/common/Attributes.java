// Stand-in for the tracing API's Attributes. This project's code and tests call none of its
// members: the values here only hold a set of attributes.
package io.opentelemetry.api.common;

/** The key-value pairs attached to telemetry. */
public interface Attributes {}
