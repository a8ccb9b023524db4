/*
 * Wraps static calls to the OpenInstall SDK in one object that keeps no state and logs under a
 * shared tag. Callers can run a plain init, or an init with a Configuration built here. They can
 * also toggle clipboard reading and fetch install data, which is logged before it reaches their
 * own adapter.
 */
package com.zenlavex.magnetotaku.openinstall

import android.content.Context
import android.util.Log
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData

object OpenIntallManager {
    val TAG : String = "OpenIntallManager"

    data class OpenInstalData(val osType: String, val position:String,val message:String)
 fun openInstallpreInit(context: Context) {
     Log.i(TAG ,"openInstallpreInit")
     OpenInstall.preInit(context)
}
    fun openInstallinit(context: Context) {
        Log.i(TAG ,"openInstallinit")
        OpenInstall.init(context)
    }

    fun openInstallInitNoData(context: Context){
       //关闭唯一标识
        OpenInstall.init(context,getOpenInstallConfigNoData())
   }

    /**
     * Builds a new Configuration on each call, with androidId and serialNumber given as empty
     * strings.
     */
    private fun getOpenInstallConfigNoData(): Configuration = Configuration.Builder()
        .androidId("")
        .serialNumber("")
        .build()
    fun openInstallClipEnable(isEnable : Boolean){
        OpenInstall.clipBoardEnabled(isEnable)
    }

    fun openInstallGetAppData(adapter: AppInstallAdapter) {
        // The SDK receives this anonymous adapter, not the caller's. Its onInstall override logs
        // the AppData first and then passes the same object to the caller's adapter.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.i(TAG,"getInstall : installData = $appData")
                //获取渠道数据
                val channelCode: String = appData.channel
                //获取自定义数据
                val bindData: String = appData.data
                adapter.onInstall(appData)
            }
        })
    }


}
