/*
 * Keeps one NettyVedioManager for the app. init creates a new manager and starts it with the given
 * URL and callback, release stops it and clears the reference, and the getters read its local
 * address through that reference.
 */
package com.zenlavex.magnetotaku.constant

import com.zenlavex.magnetotaku.nettyvedio.NettyVedioManager
import java.net.SocketException

object ConstantNettyVideo {

    var nettyVedioManager: NettyVedioManager? = null

    /**
     * netty初始化
     */
    fun init(veDioUrl: String, callback: NettyVedioManager.NettInitCallback){
        nettyVedioManager = NettyVedioManager()
        nettyVedioManager?.initNetty(veDioUrl, callback)
    }

    /**
     * netty关闭
     */
    fun release(){
        nettyVedioManager?.releaseNetty()
        nettyVedioManager = null
    }

    /**
     * 获取本地ip和端口拼接字符串
     */
    fun getIpAndPort():String{
        // Returns an empty string rather than failing when no manager has been initialised.
        var str = ""
        nettyVedioManager?.let {
            str = it.getLocalIPAddress() + ":" + it.getNettyPort()
        }
        return str
    }

    /**
     * 获取本地ip
     */
    @Throws(SocketException::class)
    fun getLocalIPAddress():String{
        var str = ""
        nettyVedioManager?.let {
            str = it.getLocalIPAddress()
        }
        return str
    }
}
