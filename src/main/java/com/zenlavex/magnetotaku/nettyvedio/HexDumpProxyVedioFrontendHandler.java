/*
 * Relays one accepted client connection to a backend at serverIP and remotePort. It rewrites
 * outgoing data the way the netty package's frontend handler does, but takes the local address
 * from ConstantNettyVideo. channelActive connects the backend on the client's event loop, and the
 * client is read only once that connect succeeds. Each further chunk is read only after the
 * previous write has flushed. Exceptions in the connect and read steps are logged rather than
 * propagated, and closing either side closes the other.
 */
package com.zenlavex.magnetotaku.nettyvedio;

import com.zenlavex.magnetotaku.constant.ConstantNettyVideo;
import com.zenlavex.magnetotaku.utils.MyLog;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.AdaptiveRecvByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.socket.SocketChannel;

import io.netty.util.ReferenceCountUtil;

import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

public class HexDumpProxyVedioFrontendHandler extends ChannelInboundHandlerAdapter {

    private static final String TAG = "NettyVedio HexDumpProxyVedioFrontendHandler";
    /**
     * Port used for the outbound backend connect. serverPort, by contrast, appears only in the
     * rewrite pattern.
     */
    int remotePort;
    private volatile Channel outbound2RemoteChannel;
    private String serverIP = "";
    private int serverPort;
    private String serverHost;


    public HexDumpProxyVedioFrontendHandler(String backIP, int port, String remoteSite,int remotePort) {
        MyLog.i(TAG, "HexDumpProxyVedioFrontendHandler init");
        this.serverIP = backIP;
        this.serverPort = port;
        this.serverHost = remoteSite;
        this.remotePort = remotePort;
    }


    @Override
    public void channelActive(final ChannelHandlerContext ctx) {
        MyLog.i(TAG, "HexDumpProxyVedioFrontendHandler channelActive");
        final Channel inboundChannel = ctx.channel();
        try {
            InetSocketAddress socketAddress = (InetSocketAddress) inboundChannel.remoteAddress();
            // The backend channel uses the client channel's class and event loop, with AUTO_READ
            // off. HexDumpProxyVedioBackendHandler receives the client channel.
            Bootstrap b = new Bootstrap()
                    .group(inboundChannel.eventLoop())
                    .channel(ctx.channel().getClass()) // 用于构造socketChannel工厂
                    .option(ChannelOption.TCP_NODELAY, true)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.AUTO_READ, false)
                    .option(ChannelOption.RCVBUF_ALLOCATOR, AdaptiveRecvByteBufAllocator.DEFAULT)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) throws Exception {
                            ch.pipeline().addLast(new HexDumpProxyVedioBackendHandler(inboundChannel));
                        }
                    });
            this.reconnect(inboundChannel, b, this.serverIP);
        } catch (Exception e) {
            MyLog.i(TAG, "channelActive nettyException=" + e.getMessage());
        }
    }


    public void reconnect(final Channel inboundChannel, Bootstrap b, String remoteHost) {
        MyLog.i(TAG, "HexDumpProxyVedioFrontendHandler reconnect");
        try {
            // outbound2RemoteChannel is set before the connect completes. The listener then either
            // starts reading the client or closes it, so no client data is read while the backend
            // is unconnected.
            ChannelFuture f = b.connect(remoteHost, remotePort);
            outbound2RemoteChannel = f.channel();
            f.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) {
                    if (future.isSuccess()) {
                        // connection complete start to read first data
                        inboundChannel.read();
                    } else {
                        // Close the connection if the connection attempt has failed.
                        inboundChannel.close();
                    }
                }
            });
        } catch (Exception e) {

            MyLog.i(TAG, "reconnect nettyException=" + e.getMessage());
        }

    }


    @Override
    public void channelRead(final ChannelHandlerContext ctx, Object msg) {
        // 处理msg 网络连接
        try {
            InetSocketAddress frontend = (InetSocketAddress) ctx.channel().remoteAddress();

            // If the backend channel is inactive, the unconverted chunk is released here and the
            // client is closed. Any exception in this method, including one from convertByteBuf,
            // is only logged.
            if (outbound2RemoteChannel.isActive()) {
                final Object tmp = convertByteBuf(msg);
                // The next client read is requested only after this write flushes, so at most one
                // chunk is in flight at a time.
                outbound2RemoteChannel.writeAndFlush(tmp).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) {
                        InetSocketAddress frontend = (InetSocketAddress) outbound2RemoteChannel.remoteAddress();
                        if (future.isSuccess()) {
                            // was able to flush out data, start to read the next chunk
                            ctx.channel().read();
                        } else {
                            future.channel().close();
                        }
                    }
                });
            } else {
                ReferenceCountUtil.release(msg);
                ctx.channel().close();
            }
        } catch (Exception e) {
            MyLog.i(TAG, "channelRead Exception e=" + e.getMessage());
        }
    }

    /**
     * Reads all readable bytes as UTF-8, releases the incoming buffer, and replaces each
     * regular-expression match of the ConstantNettyVideo address, a colon and serverPort with
     * serverHost. For example, with address A, port 9000 and host H, "A:9000" becomes "H". That
     * address lookup is the declared source of SocketException.
     */
    public Object convertByteBuf(Object msg) throws SocketException {

        ByteBuf byteBuf = ((ByteBuf) msg);

        Object data =
                byteBuf.readCharSequence(byteBuf.readableBytes(), StandardCharsets.UTF_8).toString()
                    .replaceAll(ConstantNettyVideo.INSTANCE.getLocalIPAddress()+ ":" + this.serverPort, this.serverHost);

        // The returned copy stands in for msg from here on, so the caller must not release msg
        // again.
        byteBuf.release();
        return Unpooled.copiedBuffer(((String) data).getBytes());
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) {

        MyLog.i(TAG, "HexDumpProxyVedioFrontendHandler channelInactive");
        InetSocketAddress frontend = (InetSocketAddress) ctx.channel().remoteAddress();
        // Null only if channelActive failed before reconnect assigned the backend channel.
        if (outbound2RemoteChannel != null) {
            closeOnFlush(outbound2RemoteChannel);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        MyLog.i(TAG, "HexDumpProxyVedioFrontendHandler exceptionCaught cause=" + cause.getMessage());
        InetSocketAddress frontend = (InetSocketAddress) ctx.channel().remoteAddress();
        cause.printStackTrace();
        closeOnFlush(ctx.channel());
    }

    /**
     * Closes the specified channel after all queued write requests are flushed.
     */
    static void closeOnFlush(Channel ch) {

        if (ch.isActive()) {
            ch.flush();
            ch.close();
        }
    }

}
