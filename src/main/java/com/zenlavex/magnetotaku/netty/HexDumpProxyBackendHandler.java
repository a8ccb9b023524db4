package com.zenlavex.magnetotaku.netty;

import com.zenlavex.magnetotaku.nettyvedio.HexDumpProxyVedioBackendHandler;

import io.netty.channel.Channel;

/**
 * The remote server's side of the local proxy: the same relay as the video proxy's backend (what
 * the server sends is written back to the client's connection; each side closes the other).
 */
public class HexDumpProxyBackendHandler extends HexDumpProxyVedioBackendHandler {

    public HexDumpProxyBackendHandler(Channel inboundChannel) {
        super(inboundChannel);
    }
}
