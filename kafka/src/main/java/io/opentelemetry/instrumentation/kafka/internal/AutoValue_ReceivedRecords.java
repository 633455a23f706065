/*
 * Immutable holder pairing a batch of Kafka consumer records with a Timer; the constructor rejects
 * null for either field, and equals, hashCode and toString are all built from both fields.
 */
package io.opentelemetry.instrumentation.kafka.internal;

import org.apache.kafka.clients.consumer.ConsumerRecords;

final class AutoValue_ReceivedRecords extends ReceivedRecords {

  private final ConsumerRecords<?, ?> records;
  private final Timer timer;

  AutoValue_ReceivedRecords(ConsumerRecords<?, ?> records, Timer timer) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    this.records = records;
    if (timer == null) {
      throw new NullPointerException("Null timer");
    }
    this.timer = timer;
  }

  @Override
  public ConsumerRecords<?, ?> records() {
    return records;
  }

  @Override
  Timer timer() {
    return timer;
  }

  @Override
  public String toString() {
    return "ReceivedRecords{records=" + records + ", timer=" + timer + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ReceivedRecords, read through its accessors, so another subclass holding equal
    // records and timer counts as equal.
    if (o instanceof ReceivedRecords) {
      ReceivedRecords that = (ReceivedRecords) o;
      return records.equals(that.records()) && timer.equals(that.timer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The result is ((1 * 1000003) ^ records.hashCode()) * 1000003 ^ timer.hashCode(), with int
    // overflow wrapping silently.
    h$ *= 1000003;
    h$ ^= records.hashCode();
    h$ *= 1000003;
    h$ ^= timer.hashCode();
    return h$;
  }

}
