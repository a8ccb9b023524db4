/*
 * Starts one Netty TCP proxy server. initNetty finds a local IPv4 address, resolves the container
 * host name, and passes both to startNettyServers, which binds on that address and the given port.
 * HexDumpProxyInitializer sets up each accepted connection with the resolved backend IP, the port
 * and the host name. LOCAL_PROXY_IP is static state that the frontend handler reads while
 * rewriting traffic. The startup call blocks until the server channel closes.
 */
package com.zenlavex.magnetotaku.netty;

import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.utils.MyLog;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

public final class HexDumpProxy {

    public static final int PROXY_OR_REMOTE_BIND_PORT = 8443;
    public static final String REMOTE_SERVER_HOST = Cache.getCache().getNettySeverHost();

    public static final int PROXY_OR_REMOTE_BIND_BACKEND_PORT = 80;
    /**
     * Stays the wildcard address unless initNetty finds a local IPv4 address. Frontend handlers
     * build their rewrite pattern from its current value.
     */
    public static String LOCAL_PROXY_IP = "0.0.0.0";
    public static boolean isInit = false;

    public static void initNetty(String containerName, int containerPort) {

        try {
            MyLog.i("****状态锁", "状态锁11");
            String localIp = getLocalIPAddress();
            MyLog.i("****状态锁", "状态锁22");
            // getLocalIPAddress signals that it found no address with the text "null", not with a
            // null reference. In that case, or after a SocketException, LOCAL_PROXY_IP keeps its
            // value and Cache is not updated.
            if (!"null".equals(localIp)) {
                LOCAL_PROXY_IP = localIp;
                MyLog.i("****网络监听**当前IP", LOCAL_PROXY_IP);
                Cache.getCache().setNettyIp(LOCAL_PROXY_IP);
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        MyLog.i("****状态锁", "状态锁33");

        //Ip解析HOST
        InetAddress[] inetAddresses = new InetAddress[0];
        String hostAddresses = "";
        try {
            inetAddresses = InetAddress.getAllByName(containerName);
            MyLog.i("****inetAddresses", "" + inetAddresses);

        } catch (UnknownHostException e) {
            MyLog.i("****inetAddresses", "" + e.getMessage());
            e.printStackTrace();
        }
        // Each pass overwrites hostAddresses, so the last resolved address becomes the backend.
        // After a failed lookup the array is empty and hostAddresses keeps its initial value.
        for (InetAddress inetAddress : inetAddresses) {
            hostAddresses = inetAddress.getHostAddress();
            MyLog.i("****inetAddresses", "" + inetAddress.getHostAddress());
        }

        // The local IP goes into the parameter that startNettyServers binds to, and containerName
        // becomes the rewrite replacement. This call blocks until the server closes, so the log
        // line below runs only after that.
        startNettyServers(LOCAL_PROXY_IP, containerPort, hostAddresses, containerName);
        MyLog.i("netty##Boot Agent Host: {}:{}", LOCAL_PROXY_IP + "#####" + PROXY_OR_REMOTE_BIND_PORT);
    }

    public static void startNettyServers(String containerName, int containerPort, String hostAddresses, String remoteHost) {

        EventLoopGroup bossGroup = new NioEventLoopGroup(10);
        EventLoopGroup workerGroup = new NioEventLoopGroup();
        try {

            try {
                // AUTO_READ is off for accepted channels so that the frontend handler controls
                // reads, holding input until the backend connects and until each write flushes.
                // The water marks bound how many queued bytes a channel holds before it turns
                // unwritable.
                final ServerBootstrap remoteBootstrap = new ServerBootstrap()
                        .group(bossGroup, workerGroup)
                        .channel(NioServerSocketChannel.class)
                        .option(ChannelOption.SO_BACKLOG, 128)
                        .childOption(ChannelOption.SO_KEEPALIVE, true)
                        .childOption(ChannelOption.WRITE_BUFFER_HIGH_WATER_MARK, 32 * 1024)
                        .childOption(ChannelOption.WRITE_BUFFER_LOW_WATER_MARK, 8 * 1024)
                        .childOption(ChannelOption.AUTO_READ, false)
                        .childHandler(new HexDumpProxyInitializer(hostAddresses, containerPort, remoteHost));
                try {

                    final ChannelFuture channelFuture = remoteBootstrap.bind(new InetSocketAddress(containerName, containerPort));
                    // Start the server.


                    channelFuture.addListener(new ChannelFutureListener() {
                        @Override

                        public void operationComplete(ChannelFuture future) throws Exception {
                            try {

                                if (!future.isSuccess()) {
                                    System.err.println("Failed to bind to port: " + containerPort);
                                    future.cause().printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });

                    // sync rethrows a bind failure, which the empty catch below swallows after the
                    // listener has printed it. On success the thread waits here for the server
                    // channel to close.
                    channelFuture.sync();
                    channelFuture.channel().closeFuture().sync();
                } catch (Exception e) {
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // Runs whether the wait ended normally or a step threw, so both event loop groups are
            // asked to shut down in every case.
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
        }
    }


    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. It is
     * synchronized, so concurrent scans run one at a time.
     */
    public static synchronized String getLocalIPAddress() throws SocketException {
        for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
            NetworkInterface netI = enNetI.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                    MyLog.i("****状态锁", inetAddress.getHostAddress().toString());
                    MyLog.i("****状态锁", "状态锁44");
                    return inetAddress.getHostAddress().toString();
                }
            }
        }
        return "null";
    }

}
