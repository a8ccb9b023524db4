/*
 * Base for the Umeng event reporters. Subclasses call uploadUMEvent with an event key, and it
 * forwards the key to MobclickAgent only when UMConfigure reports it is initialised; otherwise it
 * just logs. Subclasses may override getTAG so their log lines carry their own tag.
 */
package com.zenlavex.common.uploadevent

import android.content.Context

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zenlavex.common.utils.MyLog

abstract class AUmengManager {

    private val TAG = "AUmengManager"

     open fun getTAG(): String {
        return TAG
    }

    interface UmengOaidListener{
        fun oiadResult(oaid:String)
    }

    fun getUMengOaid(context: Context, listener:UmengOaidListener){
        UMConfigure.getOaid(context) { s -> listener.oiadResult(s) }
    }

    fun uploadUMEvent(context: Context,umKey:String){
        // Events sent before Umeng is initialised are dropped, not queued, and only a log line
        // records them.
        if (UMConfigure.isInit){
            MyLog.i(getTAG(), "onEvent umKey=$umKey")
            MobclickAgent.onEvent(context,umKey)
        }else{
            MyLog.i(getTAG(), "!UMConfigure.isInit")
        }

    }

    fun uploadUMEvent(context: Context,umKey:String,maps:HashMap<String,String>){
        if (UMConfigure.isInit){
            MyLog.i(getTAG(), "onEvent umKey=$umKey")
            MobclickAgent.onEvent(context,umKey,maps)
        }else{
            MyLog.i(getTAG(), "!UMConfigure.isInit")
        }

    }
}
