package io.opentelemetry.instrumentation.spring.integration.v4_1;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

/** A message and the channel that it is sent to or received from. */
public abstract class MessageWithChannel {

  public static MessageWithChannel create(Message<?> message, MessageChannel messageChannel) {
    return new AutoValue_MessageWithChannel(message, messageChannel);
  }

  public abstract Message<?> getMessage();

  public abstract MessageChannel getMessageChannel();
}
