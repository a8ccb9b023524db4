/*
 * Installs a new HexDumpProxyFrontendHandler on each accepted channel, passing along the backend
 * IP, port and host name. A fresh instance is needed for each connection because the handler keeps
 * that connection's backend channel.
 */
package com.zenlavex.magnetotaku.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

public class HexDumpProxyInitializer extends ChannelInitializer<SocketChannel> {
    String serverIP;
    int serverPort;
    String serverHost;

    public HexDumpProxyInitializer(String backIP, int port, String remoteSite) {
        this.serverIP = backIP;
        this.serverPort = port;
        this.serverHost = remoteSite;
    }

    @Override
    public void initChannel(SocketChannel ch) {
        ch.pipeline().addLast(new HexDumpProxyFrontendHandler(serverIP, serverPort, serverHost));
    }
}
