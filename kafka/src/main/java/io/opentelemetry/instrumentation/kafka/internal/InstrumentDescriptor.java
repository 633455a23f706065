package io.opentelemetry.instrumentation.kafka.internal;

/** Describes the instrument that a Kafka metric is recorded with. */
final class InstrumentDescriptor {}
