package io.opentelemetry.instrumentation.netty.common.internal;

import java.net.SocketAddress;

import javax.annotation.Nullable;

/** A connection that Netty is asked to open: the span's name and the remote address, if known. */
public abstract class NettyConnectionRequest {

  public static NettyConnectionRequest create(
      String spanName, @Nullable SocketAddress remoteAddressOnStart) {
    return new AutoValue_NettyConnectionRequest(spanName, remoteAddressOnStart);
  }

  public abstract String spanName();

  @Nullable
  public abstract SocketAddress remoteAddressOnStart();
}
