/*
 * Checks that NettyConnectionRequest compares by span name and remote address and prints both. A
 * null span name is rejected, while a null address is allowed, equals another null address and
 * differs from a set one whichever side is asked.
 */
package io.opentelemetry.instrumentation.netty.common.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetSocketAddress;
import org.junit.jupiter.api.Test;

class NettyConnectionRequestTest {

  /**
   * An unresolved address needs no name lookup, and two of them with the same host and port are
   * equal, which these tests depend on.
   */
  private final InetSocketAddress address = InetSocketAddress.createUnresolved("localhost", 8080);

  @Test
  void isValueOfItsParts() {
    NettyConnectionRequest request = NettyConnectionRequest.create("CONNECT", address);
    NettyConnectionRequest same =
        NettyConnectionRequest.create(
            new String("CONNECT"), InetSocketAddress.createUnresolved("localhost", 8080));

    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    // Only the port differs, 8080 against 8081, which is enough to make the requests unequal.
    assertNotEquals(
        request,
        NettyConnectionRequest.create(
            "CONNECT", InetSocketAddress.createUnresolved("localhost", 8081)));
    assertEquals(
        "NettyConnectionRequest{spanName=CONNECT, remoteAddressOnStart=" + address + "}",
        request.toString());
  }

  @Test
  void rejectsNullSpanNameAndTakesNullAddress() {
    assertEquals(
        "Null spanName",
        assertThrows(NullPointerException.class, () -> NettyConnectionRequest.create(null, address))
            .getMessage());

    NettyConnectionRequest request = NettyConnectionRequest.create("CONNECT", null);
    NettyConnectionRequest same = NettyConnectionRequest.create("CONNECT", null);
    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    assertNotEquals(request, NettyConnectionRequest.create("CONNECT", address));
    assertNotEquals(NettyConnectionRequest.create("CONNECT", address), request);
  }
}
