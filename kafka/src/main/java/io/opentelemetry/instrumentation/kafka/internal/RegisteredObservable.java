/*
 * Ties one Kafka metric to the instrument descriptor, attributes and closeable observable
 * registered for it. create passes all four to AutoValue_RegisteredObservable, and the tests
 * expect each part to be non-null and all four to decide equality.
 */
package io.opentelemetry.instrumentation.kafka.internal;

import io.opentelemetry.api.common.Attributes;

import org.apache.kafka.common.MetricName;

/** An observable instrument registered for one Kafka metric. */
abstract class RegisteredObservable {

  static RegisteredObservable create(
      MetricName kafkaMetricName,
      InstrumentDescriptor instrumentDescriptor,
      Attributes attributes,
      AutoCloseable observable) {
    return new AutoValue_RegisteredObservable(
        kafkaMetricName, instrumentDescriptor, attributes, observable);
  }

  abstract MetricName getKafkaMetricName();

  abstract InstrumentDescriptor getInstrumentDescriptor();

  abstract Attributes getAttributes();

  abstract AutoCloseable getObservable();
}
