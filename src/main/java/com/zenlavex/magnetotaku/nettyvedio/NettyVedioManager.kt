/*
 * Runs a local Netty server on a background thread that accepts connections for a video URL. Each
 * accepted connection goes to HexDumpProxyVedioInitializer, together with the remote host's
 * resolved IP, host name and port and the local port. initNetty picks a free port starting at
 * 8850, binds it on the device's first non-loopback IPv4 address and reports the bind result
 * through NettInitCallback. It then blocks its thread until the server channel closes. The event
 * loop groups, server channel and thread are kept in fields so releaseNetty can shut them down.
 */
package com.zenlavex.magnetotaku.nettyvedio

import android.net.Uri
import com.zenlavex.magnetotaku.utils.MyLog
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.logging.LogLevel
import io.netty.handler.logging.LoggingHandler
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class NettyVedioManager {

    val TAG = "NettyVedio NettyVedioManager"
    private var workerGroup: NioEventLoopGroup? = null
    private var bossGroup: NioEventLoopGroup? = null
    private var serverChannel: Channel? = null
    /**
     * Reset to 8850 and then replaced by the port found free each time initNetty's thread runs,
     * before binding, so after initSuccess it holds the bound port.
     */
    var port = 8850
    var launch: Job? = null
    var thread: Thread? = null

    /**
     * 实例化代理服务
     * 结果通过 callback 回调：initSuccess 成功，initFail 失败
     */
    fun initNetty(veDioUrl: String, callback: NettInitCallback) {
        MyLog.i(TAG, "initNetty")
        // All work runs on this thread, including the DNS lookup in getRemoteIp and the blocking
        // sync calls, so initNetty returns at once and the result arrives only through the
        // callback.
        thread = Thread {
            port = 8850
            port = getCanUsePort(port)
            MyLog.i(TAG, "port=${port}")
            bossGroup = NioEventLoopGroup()
            workerGroup = NioEventLoopGroup()
            MyLog.i(TAG, "init bossGroup workerGroup")
            // Ensures at most one of initSuccess or initFail fires. If the bind fails, the
            // listener reports initFail first; f.sync() then throws, and the catch finds the flag
            // already set and stays silent.
            val reported = AtomicBoolean(false)
            try {
                val b = ServerBootstrap()
                b.group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel::class.java)
                    .option(ChannelOption.SO_BACKLOG, 128)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.SO_RCVBUF, 32 * 1024)
                    .option(ChannelOption.SO_REUSEADDR, true)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    .childOption(ChannelOption.SO_RCVBUF, 32 * 1024)
                    .childOption(ChannelOption.AUTO_READ, false)
                    .handler(LoggingHandler(LogLevel.INFO))
                    .childHandler(
                        HexDumpProxyVedioInitializer(
                            getRemoteIp(veDioUrl),
                            port,
                            getRemoteHost(veDioUrl),
                            getRemotePort(veDioUrl)
                        )
                    )
                MyLog.i(TAG, "bind")
                // Uses the same address that isPortCanUse tested, so the port check and this bind
                // target the same interface.
                val f = b.bind(InetSocketAddress(getLocalIPAddress(), port))
                f.addListener(ChannelFutureListener { future ->
                    if (!reported.compareAndSet(false, true)) return@ChannelFutureListener
                    MyLog.i(
                        TAG,
                        "future port: $port getLocalIPAddress()=${getLocalIPAddress()}"
                    )
                    if (future.isSuccess.not()) {
                        future.cause().printStackTrace()
                        callback.initFail()
                    } else {
                        MyLog.i(TAG, "bind operationComplete")
                        callback.initSuccess()
                    }
                })
                // Rethrows a bind failure as an exception, which lands in the catch below.
                f.sync()
                serverChannel = f.channel()
                // Blocks for the server's whole lifetime and returns once the channel is closed,
                // after which the finally block shuts down both groups.
                f.channel().closeFuture().sync()

            } catch (e: Exception) {
                MyLog.i(TAG, "Exception=${e.message}")
                if (reported.compareAndSet(false, true)) callback.initFail()
            } finally {
                MyLog.i(TAG, "finally shutdownGracefully")
                bossGroup?.shutdownGracefully()
                workerGroup?.shutdownGracefully()
            }
        }
        thread?.start()
    }

    fun getNettyPort(): Int {
        return port
    }

    /**
     * 释放Netty
     */
    fun releaseNetty() {
        // Callable from another thread while initNetty's thread waits in closeFuture; launch is
        // cancelled only if something has assigned it.
        MyLog.i(TAG, "releaseNetty")
        bossGroup?.apply {
            if (this.isShutdown.not()) {
                MyLog.i(TAG, "bossGroup shutdownGracefully")
                this.shutdownGracefully()
            }
        }
        workerGroup?.apply {
            if (this.isShutdown.not()) {
                MyLog.i(TAG, "workerGroup shutdownGracefully")
                this.shutdownGracefully()
            }
        }
        serverChannel?.apply {
            if (isActive) {
                this.flush()
                this.close()
                serverChannel = null
            }
        }
        thread?.interrupt()
        thread = null
        launch?.cancel()
        launch = null
    }

    /**
     * 获取视频a远程ip
     */
    fun getRemoteIp(url: String): String {
        // Resolution blocks on DNS; an UnknownHostException leaves the array empty, so the method
        // returns an empty string.
        val hostName = Uri.parse(url).host
        var inetAddresses = arrayOf<InetAddress>()
        try {
            inetAddresses = InetAddress.getAllByName(hostName)
            MyLog.i("****inetAddresses", "" + inetAddresses)
        } catch (e: UnknownHostException) {
            MyLog.i("****inetAddresses", "" + e.message)
            e.printStackTrace()
        }
        for (i in inetAddresses) {
            if (i.hostAddress != null) {
                return i.hostAddress as String
            }
        }
        return ""
    }

    /**
     * 获取远程端口号
     */
    fun getRemotePort(url: String): Int {
        var remotePort = if (Uri.parse(url).port != -1) Uri.parse(url).port else -1
        if (remotePort == -1) {
            if (Uri.parse(url).scheme.equals("https", ignoreCase = true)) {
                remotePort = 443
            }
        }
        if (remotePort == -1) {
            if (url.contains("http")) {
                remotePort = 80
            }
        }
        MyLog.i(TAG, "getRemotePort port=${remotePort}")
        return remotePort
    }

    /**
     * 获取远程域名
     */
    fun getRemoteHost(url: String): String {
        val myhost = Uri.parse(url).host ?: ""
        return myhost
    }

    /**
     * 获取一个可用的端口
     */
    fun getCanUsePort(port: Int): Int {
        // On failure it picks random ports and recurses until a test bind succeeds.
        if (isPortCanUse(port)) {
            MyLog.i(TAG, "getCanUsePort port=${port}")
            return port
        }
        return getCanUsePort(getRandomPort())
    }

    /**
     * 判断端口是否可用
     */
    fun isPortCanUse(port: Int): Boolean {
        MyLog.i(TAG, "isPortCanUse")
        return try {
            // Binds and closes a plain socket at once; any exception, such as the address being in
            // use, counts as unavailable.
            val socket = Socket()
            try {
                socket.bind(InetSocketAddress(getLocalIPAddress(), port))
            } finally {
                socket.close()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 生成一个随机的端口值 8840-65535
     */
    private fun getRandomPort(): Int {
        MyLog.i(TAG, "getRandomPort")
        // Both ends of the range are inclusive.
        return (8840..65535).random()
    }

    /**
     * 获取本地ip地址
     */
    @Synchronized
    @Throws(SocketException::class)
    fun getLocalIPAddress(): String {
        // Walks interfaces and their addresses in enumeration order and returns the first IPv4
        // address that is not loopback, or an empty string if there is none.
        val enumeration = NetworkInterface.getNetworkInterfaces()
        while (enumeration.hasMoreElements()) {
            val networkInterface = enumeration.nextElement() as NetworkInterface
            val inetAddresses = networkInterface.inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val inetAddress = inetAddresses.nextElement() as InetAddress
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress?.toString()?:""
                }
            }
        }
        return ""
    }

    /**
     * initNetty calls at most one of these per call, never on the caller's own thread.
     */
    interface NettInitCallback {
        fun initSuccess()
        fun initFail()
    }
}
