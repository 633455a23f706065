/*
 * Checks that ReceivedRecords compares by its records and timer, prints both by name, and rejects
 * either part when null with a message naming it.
 */
package io.opentelemetry.instrumentation.kafka.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.junit.jupiter.api.Test;

class ReceivedRecordsTest {

  /**
   * ConsumerRecords.empty() supplies records without building a consumer.
   */
  private final ConsumerRecords<String, String> records = ConsumerRecords.empty();
  /**
   * Timer has an empty body and so compares by identity: the fresh Timer passed below makes an
   * otherwise identical value unequal.
   */
  private final Timer timer = new Timer();

  @Test
  void isValueOfItsParts() {
    ReceivedRecords received = ReceivedRecords.create(records, timer);
    ReceivedRecords same = ReceivedRecords.create(records, timer);

    assertEquals(received, same);
    assertEquals(received.hashCode(), same.hashCode());
    assertNotEquals(received, ReceivedRecords.create(records, new Timer()));
    assertEquals(
        "ReceivedRecords{records=" + records + ", timer=" + timer + "}", received.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null records",
        assertThrows(NullPointerException.class, () -> ReceivedRecords.create(null, timer))
            .getMessage());
    assertEquals(
        "Null timer",
        assertThrows(NullPointerException.class, () -> ReceivedRecords.create(records, null))
            .getMessage());
  }
}
