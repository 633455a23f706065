package io.opentelemetry.instrumentation.kafka.internal;

/** Times one poll of a Kafka consumer. */
final class Timer {}
