/*
 * Immutable value pairing a Spring Message with a MessageChannel; both are required, and equality,
 * hashing and text form cover both fields.
 */
package io.opentelemetry.instrumentation.spring.integration.v4_1;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

final class AutoValue_MessageWithChannel extends MessageWithChannel {

  private final Message<?> message;
  private final MessageChannel messageChannel;

  AutoValue_MessageWithChannel(
      Message<?> message,
      MessageChannel messageChannel) {
    // The message is checked first, so a call passing null for both fails with "Null message" and
    // never reaches the channel check.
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
    // The other side is read through its getters, so equality depends on the equals of the message
    // and the channel themselves.
    if (o instanceof MessageWithChannel) {
      MessageWithChannel that = (MessageWithChannel) o;
      return this.message.equals(that.getMessage())
           && this.messageChannel.equals(that.getMessageChannel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in order as (1000003 ^ hash(message)) * 1000003 ^ hash(messageChannel),
    // so objects that are equal get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.messageChannel.hashCode();
    return h;
  }

}
