package com.zenlavex.magnetotaku.netty;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The phone's own address for the local file server, which DLNA casting hands to the TV as
 * {@code http://<address>:8192<path>}.
 */
public final class NettyServerCenter {

    private NettyServerCenter() {
    }

    /**
     * The first IPv4 address of the phone that is not a loopback address, or "null" when there is
     * none (as HexDumpProxy answers).
     */
    public static synchronized String getLocalIPAddress() throws SocketException {
        for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
            NetworkInterface netI = enNetI.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                    return inetAddress.getHostAddress();
                }
            }
        }
        return "null";
    }
}
