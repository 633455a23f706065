/*
 * Checks that MessageWithChannel compares by message and channel, prints both by name, and rejects
 * a null in either part with a message naming it.
 */
package io.opentelemetry.instrumentation.spring.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.GenericMessage;

class MessageWithChannelTest {

  private final Message<String> message = new GenericMessage<>("payload");
  /**
   * The lambda implements the channel's send that takes a message and a timeout; as a lambda it
   * compares by identity, so the same instance must go into values meant to be equal.
   */
  private final MessageChannel channel = (sent, timeout) -> true;

  @Test
  void isValueOfItsParts() {
    MessageWithChannel messageWithChannel = MessageWithChannel.create(message, channel);
    MessageWithChannel same = MessageWithChannel.create(message, channel);

    assertEquals(messageWithChannel, same);
    assertEquals(messageWithChannel.hashCode(), same.hashCode());
    // A fresh lambda, here one that returns false, is a different channel, so the values differ.
    assertNotEquals(
        messageWithChannel, MessageWithChannel.create(message, (sent, timeout) -> false));
    assertEquals(
        "MessageWithChannel{message=" + message + ", messageChannel=" + channel + "}",
        messageWithChannel.toString());
  }

  @Test
  void rejectsNullParts() {
    assertEquals(
        "Null message",
        assertThrows(NullPointerException.class, () -> MessageWithChannel.create(null, channel))
            .getMessage());
    assertEquals(
        "Null messageChannel",
        assertThrows(NullPointerException.class, () -> MessageWithChannel.create(message, null))
            .getMessage());
  }
}
