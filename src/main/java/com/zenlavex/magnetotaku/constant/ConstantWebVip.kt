/*
 * Sends membership and purchase entry points either to the native packages screen or to a web
 * page, based on the cached memberCenterType. Each jump method checks for "native" first.
 * Otherwise it starts WebVipActivity with a trigger tag and a URL built by getWebVipUrl, or
 * NewWebActivity for plain pages. The key getters expose the private extra names so that the
 * receiving screens read the same keys. getWebVipUrl builds each variant by rewriting query
 * fragments of the cached base URL.
 */
package com.zenlavex.magnetotaku.constant

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.ui.base.NewWebActivity
import com.zenlavex.magnetotaku.ui.userCenter.VipPackagesActivity
import com.zenlavex.magnetotaku.ui.web.WebVipActivity

object ConstantWebVip {

    private const val TRIGGER_TAG = "TRIGGER_TAG"
    private const val WEB_VIP_URL = "WEB_VIP_URL"
    private const val WEB_VIP_FROM = "WEB_VIP_FROM"
    private const val WEB_VIP_FROM_FLUENCYPLAYER = "WEB_VIP_FROM_FLUENCYPLAYER"
    private const val TAG_MEMBER = "member_center"
    private const val TAG_PACKAGE = "packages"
    private var vipUrl = ""

    /**
     * Selects which query rewrite getWebVipUrl applies; MEM_VIP leaves the base URL unchanged.
     */
    enum class WEB_URL_TYPE{
        MEM_VIP, MEM_VIP_PLUS, MEM_SVIP, MEM_SVIP_PLUS, SPACE, COIN
    }

    fun setVipUrl(vipUrl: String){
        this.vipUrl = vipUrl
    }


    fun getTriggerTagKey():String{
        return TRIGGER_TAG
    }


    fun getWebVipUrlKey():String{
        return WEB_VIP_URL
    }

    fun getWebVipFromKey():String{
        return WEB_VIP_FROM
    }

    // 关联fluencyplayer 的标识
    fun getWebVipFromFluencyPlayer():String{
        return WEB_VIP_FROM_FLUENCYPLAYER
    }


    /**
     * Maps a skin name to a color resource id, not a resolved color; any unknown or empty skin
     * falls back to cfff3d1.
     */
    fun getThemeColor(skin: String): Int {
        return when(skin){
            "space-theme" -> R.color.c1a1718
            "svip-theme" -> R.color.c17182c
            "youth-theme" -> R.color.c061b7e
            else -> R.color.cfff3d1
        }
    }




    /**
     * Native mode opens the packages screen with checked=mcoin and ignores type; web mode tags the
     * launch as member_center.
     */
    fun jumpToWebvipFromMem(context: Context, type: WEB_URL_TYPE){
        if(Cache.getCache().memberCenterType == "native"){
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java).also {
                    it.putExtra("checked", "mcoin")
                }
            )
        }else {
            context.startActivity(
                Intent(context, WebVipActivity::class.java).also {
                    it.putExtra(getTriggerTagKey(), TAG_MEMBER)
                    it.putExtra(getWebVipUrlKey(), getWebVipUrl(type))
                }
            )
        }
    }

    /**
     * Works like jumpToWebvipFromMem, but the native screen also receives a sec_checked extra and
     * the web launch is tagged packages.
     */
    fun jumpToWebvipFromPackage(context: Context, type: WEB_URL_TYPE){
        if(Cache.getCache().memberCenterType == "native"){
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java).also {
                    it.putExtra("checked", "mcoin")
                    it.putExtra("sec_checked", "空间卡")
                }
            )
        }else {
            context.startActivity(
                Intent(context, WebVipActivity::class.java).also {
                    it.putExtra(getTriggerTagKey(), TAG_PACKAGE)
                    it.putExtra(getWebVipUrlKey(), getWebVipUrl(type))
                }
            )
        }
    }

    /**
     * Native mode opens the packages screen without extras and drops title and url; web mode
     * passes both to NewWebActivity together with a needParameters marker.
     */
    fun webVipToWeb(context: Context, title: String, url: String) {
        if (Cache.getCache().memberCenterType == "native") {
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java)
            )
        } else {
            context.startActivity(
                Intent(context, NewWebActivity::class.java).also {
                    it.putExtra("url", url)
                    it.putExtra("title", title)
                    it.putExtra("needParameters", "needParameters")
                }
            )
        }
    }


    /**
     * Adds isFromFluencyPlayer as a Boolean extra on the web path; otherwise it behaves like the
     * three-argument overload.
     */
    fun webVipToWeb(context: Context, title: String, url: String, isFromFluencyPlayer:Boolean) {

        if (Cache.getCache().memberCenterType == "native") {
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java)
            )
        } else {
            context.startActivity(
                Intent(context, NewWebActivity::class.java).also {
                    it.putExtra("url", url)
                    it.putExtra("title", title)
                    it.putExtra("isFromFluencyPlayer", isFromFluencyPlayer)
                    it.putExtra("needParameters", "needParameters")
                }
            )
        }
    }

    /**
     * The caller supplies the trigger tag instead of a fixed one.
     */
    fun jumpToWebvipFromFluency(context: Context, tag:String, type: WEB_URL_TYPE){
        if(Cache.getCache().memberCenterType == "native"){
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java)
            )
        }else {
            context.startActivity(
                Intent(context, WebVipActivity::class.java).also {
                    it.putExtra(getTriggerTagKey(), tag)
                    it.putExtra(getWebVipUrlKey(), getWebVipUrl(type))
                }
            )
        }
    }

    /**
     * Always uses the MEM_SVIP URL and marks the source by putting the fluency-player value under
     * the from key, with no trigger tag.
     */
    fun jumpToWebvipFromFluencyPlayer(context: Context){
        if(Cache.getCache().memberCenterType == "native"){
            context.startActivity(
                Intent(context, VipPackagesActivity::class.java)
            )
        }else {
            context.startActivity(
                Intent(context, WebVipActivity::class.java).also {
                    it.putExtra(getWebVipUrlKey(), getWebVipUrl(WEB_URL_TYPE.MEM_SVIP))
                    it.putExtra(getWebVipFromKey(), getWebVipFromFluencyPlayer())
                }
            )
        }
    }

    /**
     * Example: a base URL containing ptf=0&mf=0 becomes ptf=2&mf=0 for MEM_SVIP and ptf=1&mf=1 for
     * COIN. Only literal ptf=0 or mf=0 is replaced, so a base URL carrying other values comes back
     * unchanged, and String.replace rewrites every occurrence.
     */
    fun getWebVipUrl(type: WEB_URL_TYPE):String{
        var isForMemberCenter = Cache.getCache().webVip
        when(type){
            WEB_URL_TYPE.MEM_VIP_PLUS -> {
                isForMemberCenter = isForMemberCenter.replace("ptf=0", "ptf=1")
            }
            WEB_URL_TYPE.MEM_SVIP -> {
                isForMemberCenter = isForMemberCenter.replace("ptf=0", "ptf=2")
            }
            WEB_URL_TYPE.MEM_SVIP_PLUS -> {
                isForMemberCenter = isForMemberCenter.replace("ptf=0", "ptf=3")
            }
            WEB_URL_TYPE.SPACE -> {
                isForMemberCenter = isForMemberCenter.replace("mf=0", "mf=1")
            }
            WEB_URL_TYPE.COIN -> {
                isForMemberCenter = isForMemberCenter.replace("mf=0", "mf=1")
                isForMemberCenter = isForMemberCenter.replace("ptf=0", "ptf=1")
            }
            else -> {

            }
        }
        return isForMemberCenter
    }

    /**
     * 获取webvip状态颜色
     * */
    fun getWebVipStatusColor(act: Activity, url: String): Int {
        if (url.contains("ptf=2") || url.contains("ptf=2")) {
            return act.resources.getColor(R.color.c17182c)
        } else return act.resources.getColor(R.color.cfff3d1)
    }
}
