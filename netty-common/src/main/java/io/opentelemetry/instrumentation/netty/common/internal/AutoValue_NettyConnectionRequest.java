/*
 * Holds an immutable span name plus an optional remote socket address, and gives value-based
 * equality and hashing so any NettyConnectionRequest carrying equal values compares equal.
 */
package io.opentelemetry.instrumentation.netty.common.internal;

import java.net.SocketAddress;

import javax.annotation.Nullable;

final class AutoValue_NettyConnectionRequest extends NettyConnectionRequest {

    private final String spanName;

    private final @Nullable SocketAddress remoteAddressOnStart;

    AutoValue_NettyConnectionRequest(
            String spanName, @Nullable SocketAddress remoteAddressOnStart) {
        // spanName is required, so a null fails construction at once and equals and hashCode can
        // dereference it without checks.
        if (spanName == null) {
            throw new NullPointerException("Null spanName");
        }
        this.spanName = spanName;
        this.remoteAddressOnStart = remoteAddressOnStart;
    }

    @Override
    public String spanName() {
        return spanName;
    }

    @Override
    public @Nullable SocketAddress remoteAddressOnStart() {
        return remoteAddressOnStart;
    }

    @Override
    public String toString() {
        return "NettyConnectionRequest{"
                + "spanName=" + spanName + ", "
                + "remoteAddressOnStart=" + remoteAddressOnStart
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through its accessors, so any NettyConnectionRequest implementation
        // with equal values matches, not only this class.
        if (o instanceof NettyConnectionRequest) {
            NettyConnectionRequest that = (NettyConnectionRequest) o;
            return this.spanName.equals(that.spanName())
                    && (this.remoteAddressOnStart == null ?
                    that.remoteAddressOnStart() == null :
                    this.remoteAddressOnStart.equals(that.remoteAddressOnStart()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes field order matter, and a null address
        // contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= spanName.hashCode();
        h$ *= 1000003;
        h$ ^= (remoteAddressOnStart == null) ? 0 : remoteAddressOnStart.hashCode();
        return h$;
    }

}
