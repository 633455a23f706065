/*
 * Checks that RegisteredObservable is a value of its four parts. Equal parts give equal objects
 * and hash codes, and toString prints the parts in the order create takes them. A null in any of
 * the four is rejected with a message naming that part.
 */
package io.opentelemetry.instrumentation.kafka.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.api.common.Attributes;
import java.util.Collections;
import org.apache.kafka.common.MetricName;
import org.junit.jupiter.api.Test;

class RegisteredObservableTest {

  private final InstrumentDescriptor descriptor = new InstrumentDescriptor();
  /**
   * An anonymous Attributes compares by identity, so this one instance is reused in every value
   * that must be equal.
   */
  private final Attributes attributes = new Attributes() {};
  /**
   * A lambda compares by identity, so only this exact instance keeps two values equal; the fresh
   * no-op lambda passed below makes them differ.
   */
  private final AutoCloseable observable = () -> {};

  /**
   * Builds a new MetricName on each call, so the equality checks pass only because MetricName
   * objects built from the same arguments are equal, not because one instance is shared.
   */
  private static MetricName metricName() {
    return new MetricName(
        "records-lag", "consumer-fetch-manager-metrics", "", Collections.singletonMap("id", "c1"));
  }

  @Test
  void isValueOfItsParts() {
    RegisteredObservable registered =
        RegisteredObservable.create(metricName(), descriptor, attributes, observable);
    RegisteredObservable same =
        RegisteredObservable.create(metricName(), descriptor, attributes, observable);

    assertEquals(registered, same);
    assertEquals(registered.hashCode(), same.hashCode());
    assertNotEquals(
        registered, RegisteredObservable.create(metricName(), descriptor, attributes, () -> {}));
    assertEquals(
        "RegisteredObservable{kafkaMetricName=" + metricName()
            + ", instrumentDescriptor=" + descriptor
            + ", attributes=" + attributes
            + ", observable=" + observable + "}",
        registered.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null kafkaMetricName",
        assertThrows(
                NullPointerException.class,
                () -> RegisteredObservable.create(null, descriptor, attributes, observable))
            .getMessage());
    assertEquals(
        "Null instrumentDescriptor",
        assertThrows(
                NullPointerException.class,
                () -> RegisteredObservable.create(metricName(), null, attributes, observable))
            .getMessage());
    assertEquals(
        "Null attributes",
        assertThrows(
                NullPointerException.class,
                () -> RegisteredObservable.create(metricName(), descriptor, null, observable))
            .getMessage());
    assertEquals(
        "Null observable",
        assertThrows(
                NullPointerException.class,
                () -> RegisteredObservable.create(metricName(), descriptor, attributes, null))
            .getMessage());
  }
}
