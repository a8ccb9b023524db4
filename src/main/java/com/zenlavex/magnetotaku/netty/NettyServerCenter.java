package com.zenlavex.magnetotaku.netty;

import java.net.SocketException;

/**
 * The phone's own address for the local file server, which DLNA casting hands to the TV as
 * {@code http://<address>:8192<path>}.
 */
public final class NettyServerCenter {

    private NettyServerCenter() {
    }

    /** The phone's first IPv4 address that is not a loopback one, as HexDumpProxy finds it. */
    public static String getLocalIPAddress() throws SocketException {
        return HexDumpProxy.getLocalIPAddress();
    }
}
