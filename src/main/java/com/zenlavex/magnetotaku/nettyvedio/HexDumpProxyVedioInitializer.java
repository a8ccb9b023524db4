package com.zenlavex.magnetotaku.nettyvedio;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

/**
 * Sets up each connection of the local video proxy: the player's side gets a frontend handler
 * that relays to the video's host.
 */
public class HexDumpProxyVedioInitializer extends ChannelInitializer<SocketChannel> {
    String serverIP;
    int serverPort;
    String serverHost;
    int remotePort;

    public HexDumpProxyVedioInitializer(String backIP, int port, String remoteSite, int remotePort) {
        this.serverIP = backIP;
        this.serverPort = port;
        this.serverHost = remoteSite;
        this.remotePort = remotePort;
    }

    @Override
    public void initChannel(SocketChannel ch) {
        ch.pipeline().addLast(new HexDumpProxyVedioFrontendHandler(serverIP, serverPort, serverHost, remotePort));
    }
}
