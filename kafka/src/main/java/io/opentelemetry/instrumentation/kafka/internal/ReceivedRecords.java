package io.opentelemetry.instrumentation.kafka.internal;

import org.apache.kafka.clients.consumer.ConsumerRecords;

/** Records returned by one poll of a Kafka consumer, with the timer of that poll. */
public abstract class ReceivedRecords {

  static ReceivedRecords create(ConsumerRecords<?, ?> records, Timer timer) {
    return new AutoValue_ReceivedRecords(records, timer);
  }

  public abstract ConsumerRecords<?, ?> records();

  abstract Timer timer();
}
