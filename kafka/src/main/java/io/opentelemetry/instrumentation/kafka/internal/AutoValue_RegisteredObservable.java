/*
 * Holds an immutable record that ties a Kafka metric name to an instrument descriptor, an
 * attribute set and the closeable handle of a registered observable. The constructor rejects null
 * for every argument. Because of that, the getters, equals, hashCode and toString can use each
 * field without null checks. Equality and hashing take in all four fields.
 */
package io.opentelemetry.instrumentation.kafka.internal;

import io.opentelemetry.api.common.Attributes;

import org.apache.kafka.common.MetricName;

final class AutoValue_RegisteredObservable extends RegisteredObservable {

  private final MetricName kafkaMetricName;
  private final InstrumentDescriptor instrumentDescriptor;
  private final Attributes attributes;
  private final AutoCloseable observable;

  AutoValue_RegisteredObservable(
      MetricName kafkaMetricName,
      InstrumentDescriptor instrumentDescriptor,
      Attributes attributes,
      AutoCloseable observable) {
    // Each argument is checked before it is assigned, in declaration order. The first null
    // argument throws a NullPointerException that names it.
    if (kafkaMetricName == null) {
      throw new NullPointerException("Null kafkaMetricName");
    }
    this.kafkaMetricName = kafkaMetricName;
    if (instrumentDescriptor == null) {
      throw new NullPointerException("Null instrumentDescriptor");
    }
    this.instrumentDescriptor = instrumentDescriptor;
    if (attributes == null) {
      throw new NullPointerException("Null attributes");
    }
    this.attributes = attributes;
    if (observable == null) {
      throw new NullPointerException("Null observable");
    }
    this.observable = observable;
  }

  @Override
  MetricName getKafkaMetricName() {
    return kafkaMetricName;
  }

  @Override
  InstrumentDescriptor getInstrumentDescriptor() {
    return instrumentDescriptor;
  }

  @Override
  Attributes getAttributes() {
    return attributes;
  }

  @Override
  AutoCloseable getObservable() {
    return observable;
  }

  @Override
  public String toString() {
    return "RegisteredObservable{"
        + "kafkaMetricName=" + kafkaMetricName + ", "
        + "instrumentDescriptor=" + instrumentDescriptor + ", "
        + "attributes=" + attributes + ", "
        + "observable=" + observable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RegisteredObservable is accepted, not just this class, and its fields are read through
    // its getters.
    if (o instanceof RegisteredObservable) {
      RegisteredObservable that = (RegisteredObservable) o;
      return kafkaMetricName.equals(that.getKafkaMetricName())
          && this.instrumentDescriptor.equals(that.getInstrumentDescriptor())
          && this.attributes.equals(that.getAttributes())
          && this.observable.equals(that.getObservable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies h by 1000003 and then XORs in that field's hash, so
    // field order changes the result. For example, the first step gives 1000003 XOR the metric
    // name's hash, and int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= kafkaMetricName.hashCode();
    h *= 1000003;
    h ^= instrumentDescriptor.hashCode();
    h *= 1000003;
    h ^= attributes.hashCode();
    h *= 1000003;
    h ^= observable.hashCode();
    return h;
  }

}
