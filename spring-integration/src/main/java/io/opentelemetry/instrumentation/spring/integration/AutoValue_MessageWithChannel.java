/*
 * Immutable value that pairs a Spring messaging Message with a MessageChannel, both required. It
 * gives MessageWithChannel equality, hashing and a string form based on those two fields.
 */
package io.opentelemetry.instrumentation.spring.integration;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

final class AutoValue_MessageWithChannel extends MessageWithChannel {

  private final Message<?> message;
  private final MessageChannel messageChannel;

  AutoValue_MessageWithChannel(
      Message<?> message,
      MessageChannel messageChannel) {
    // Message is checked before messageChannel, so when both are null the exception names the
    // message.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (messageChannel == null) {
      throw new NullPointerException("Null messageChannel");
    }
    this.messageChannel = messageChannel;
  }

  @Override
  public Message<?> getMessage() {
    return message;
  }

  @Override
  public MessageChannel getMessageChannel() {
    return messageChannel;
  }

  @Override
  public String toString() {
    return "MessageWithChannel{"
        + "message=" + message + ", "
        + "messageChannel=" + messageChannel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageWithChannel) {
      MessageWithChannel that = (MessageWithChannel) o;
      // Matches any MessageWithChannel through its getters, and the result rests on the equals
      // methods of the message and channel themselves.
      return this.message.equals(that.getMessage())
           && this.messageChannel.equals(that.getMessageChannel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For field hashes m and c the result is ((1 * 1000003) ^ m) * 1000003 ^ c, and int overflow
    // simply wraps; the multiply between fields makes field order matter.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= messageChannel.hashCode();
    return h$;
  }
}
