/*
 * Provides per-page JavaScript helpers for the in-app browser. At each page start it clears
 * isHaveInject, drops any page timer and evaluates the script held in the shared adJsContent; at
 * page finish it drops the timer again. Script text can come from the Cache singleton or be read
 * whole from an app asset. JSON messages carrying an action of searched are turned into a tab name
 * and index and handed to a DealWebsiteActionCallback.
 */
package com.zenlavex.magnetotaku.webBrowser

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.flyco.tablayout.listener.CustomTabEntity
import com.zenlavex.common.utils.MyLog
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.model.web.TabEntity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class WebBrowserJsUtils {

    val TAG = "WebBrowserJsUtils"
    var pageTimer: Timer? = null
    var pageTimerTask: TimerTask? = null
    var isHaveInject: Boolean = false
    val PAGE_FINISH_TIMECOUNT = 1000L

    fun webPageStart(webView: WebView){
        MyLog.i(TAG,"webPageStart")
        isHaveInject = false
        resetTimer()
        webView.evaluateJavascript(adJsContent){
            s: String? -> MyLog.i(TAG,"webPageStart evaluateJavascript result=$s")
        }
    }

    fun webPageFinish(webView: WebView){
        MyLog.i(TAG,"webPageFinish")
        resetTimer()
    }

    fun getJsStr() :String{
        MyLog.i(TAG,"getJsStr =${Cache.getCache().webBrowserJsStr}")
        return Cache.getCache().webBrowserJsStr
    }

    /**
     * Cancelling discards any scheduled task. A cancelled java.util.Timer cannot schedule again,
     * so both fields are nulled and a fresh Timer must be created.
     */
    fun resetTimer(){
        if(pageTimer!=null){
            pageTimer?.cancel()
        }
        pageTimer = null
        pageTimerTask = null
    }

    fun dealwebsiteAction(json:String,tabDatas: ArrayList<CustomTabEntity>,callback: DealWebsiteActionCallback){
        MyLog.i(TAG,"dealwebsiteAction json=$json")
        try {
            val jsonOb = JSONObject(json)
            var websiteName = ""
            var websiteIndex = 0
            // The raw-string contains checks guard getString, which throws on a missing key. A
            // substring match is not a key match, so text holding "action" only as a value still
            // throws, lands in the catch, and no callback is made.
            if(json.contains("action")&&jsonOb.getString("action") == "searched"){
                if(json.contains("name") && !TextUtils.isEmpty(jsonOb.getString("name"))){
                    websiteName = jsonOb.getString("name")
                    MyLog.i(TAG,"dealwebsiteAction name=$websiteName")
                }
                // engine has no guard: if the key is absent, getString throws and the callback is
                // skipped.
                val engine = jsonOb.getString("engine")
                if(tabDatas.isNotEmpty()){
                    // The loop has no break, so when several tabs share the engine's titlePY, the
                    // last match wins; with no match the index stays 0. Example: titlePY values a,
                    // b, a with engine a give index 2.
                    for(data in tabDatas){
                        if(data is TabEntity){
                            if(engine == data.titlePY){
                                MyLog.i(TAG,"dealwebsiteAction change index =${tabDatas.indexOf(data)}")
                                websiteIndex = tabDatas.indexOf(data)
                            }
                        }
                    }
                }
            }
            MyLog.i(TAG,"dealwebsiteAction name=$websiteName index=$websiteIndex")
            // For any action other than searched this still fires, with an empty name and index 0.
            callback.websiteActionCallback(websiteName,websiteIndex)
        }catch (e:Exception){
            MyLog.i(TAG,"dealwebsiteAction Exception")
        }

    }

    /**
     * Copies the asset in 1024-byte chunks until read returns -1 (a 2500-byte file reads 1024,
     * 1024, 452) and decodes with the platform default charset. Any IOException, including a
     * missing file, returns an empty string; use closes the stream on both paths.
     */
    fun getAssetJsContent(context: Context, fileName: String): String {
        try {
            context.assets.open(fileName).use { inputStream ->
                val buffer = ByteArray(1024)
                val outputStream = ByteArrayOutputStream()
                var length = inputStream.read(buffer)
                while (length > 0) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                return outputStream.toString()
            }
        } catch (e: IOException) {
            return ""
        }
    }

    interface DealWebsiteActionCallback{
        fun websiteActionCallback(name:String,index:Int)
    }

    companion object{
        /**
         * Shared by every instance, so webPageStart evaluates whatever this holds at that moment.
         */
        var adJsContent :String = ""
    }

}
