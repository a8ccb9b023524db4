/*
 * Detects video stream requests seen by a WebView and keeps one FluencyVideoInfo per page URL in
 * mVideoInfos, reporting the map to an M3u8InterceptCallback. Each intercepted URL is tested
 * against an m3u8 regex, then an mp4 regex, then its Uri path suffix. The chosen URL's request
 * headers go into the companion-level mHeaders so getHeaders can hand them back later.
 * webPageStart must run on each navigation: it empties the map and arms a one-shot timer whose
 * videoTimeout callback is posted to the UI thread. Page script results can add titles and
 * metadata through webViewSevenVideoAtURL.
 */
package com.zenlavex.magnetotaku.webBrowser

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.zenlavex.common.extensions.countContainStr
import com.zenlavex.common.model.FluencyVideoInfo
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.MyLog
import java.io.ByteArrayInputStream
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

class WebBrowserM3u8Utils {

    var videoinfoTimerTask:TimerTask? = null
    var videoInfoTimer:Timer? = null
    var callBack:M3u8InterceptCallback? = null
    private val m3u8Pattern:Pattern = Pattern.compile("(https?://).*(\\.m3u8(\\?|))")
    private val mp4Pattern:Pattern = Pattern.compile("(https?://).*(\\.mp4(\\?|))")
    /**
     * Keyed by page URL, so every stream found on one page updates the same record.
     */
    val mVideoInfos = HashMap<String, FluencyVideoInfo>()

    private val HTTPS :String = "https"
    private val HTTP :String = "http"
    val BROWSER_M3U8 = ".m3u8"
    val BROWSER_M3U8_URL = ".m3u8?"
    /**
     * Delay in milliseconds between webPageStart and videoTimeout.
     */
    val VIDEOINFO_GET_TIMECOUNT = 3000L

    /**
     * Entry point for a possibly null request; requests without a URL are ignored.
     */
    fun webShouldInterceptRequest(request: WebResourceRequest?, titleStr:String, pageUrl:String){
        if(request!=null){
            val url = request.url?.toString()
            if(url!=null){
                webShouldInterceptRequest(request,url, titleStr , pageUrl )
            }
        }
    }

    fun webShouldInterceptRequest(request: WebResourceRequest, url:String, titleStr: String, pageUrl: String){

        //匹配url是否是m3u8格式
        val matcher: Matcher? = if(m3u8Pattern != null){
            m3u8Pattern.matcher(url)
        } else {
            null
        }

        var m3u8Url = ""
        if(matcher!=null&&matcher.find()){
            val originalUrl = matcher.group()
            MyLog.i(TAG,"matcher url=$originalUrl")

            //含有多个https时，取最后一个https开始的部分
            m3u8Url = if(originalUrl.countContainStr(HTTPS)>1){
                try {
                    originalUrl.substring(originalUrl.lastIndexOf(HTTPS))
                }catch (e:Throwable){
                    ""
                }
            } else {
                originalUrl
            }

            MyLog.i(TAG,"matcher m3u8Url=$m3u8Url")
        }

        val mp4Matcher: Matcher? = if(mp4Pattern != null){
            mp4Pattern.matcher(url)
        } else {
            null
        }

        if(mp4Matcher!=null&&mp4Matcher.find()){
            val mp4Url = mp4Matcher.group()
            MyLog.i(TAG,"matcherMp4 url=$mp4Url")
            MyLog.i(TAG,"matcherMp4 mp4Url=$url")
            // An mp4 match overrides any m3u8 result and stores the full request URL, query
            // included, not just the matched part.
            m3u8Url = url
        }

        val parsed = Uri.parse(url)
        val path = parsed.path

        //这里是对含有m3u8后缀的参数
        if(TextUtils.isEmpty(m3u8Url)){
            // Fallback for URLs the regex missed. path excludes the query, and the full URL is
            // what gets stored.
            if(path != null&&(path.endsWith(BROWSER_M3U8) || path.endsWith(BROWSER_M3U8_URL))){
                MyLog.i(TAG,"endwith url=$url")
                m3u8Url = url
            }
        }

        if(!TextUtils.isEmpty(m3u8Url)){
            MyLog.i(TAG,"webShouldInterceptRequest m3u8Url=$m3u8Url")

            val headers: Map<String, String>? =  request.requestHeaders
            if(headers!=null){
                MyLog.i(TAG,"webShouldInterceptRequest headers=${headers.keys}")
                // Headers are keyed by the possibly trimmed m3u8Url, so getHeaders must be given
                // that exact string. A later request for the same URL overwrites the earlier
                // headers.
                mHeaders[m3u8Url] = headers
            }
            val mVideoInfo = mVideoInfos[pageUrl]
            // Only the first stream found per page is kept: later hits refresh the title but leave
            // vodM3u8 alone, and the callback fires only when vodM3u8 was still empty.
            if(mVideoInfos.containsKey(pageUrl)){
                if(mVideoInfo != null){
                    mVideoInfo.pageUrl = pageUrl
                    mVideoInfo.pageTitle = titleStr
                    if(TextUtils.isEmpty(mVideoInfo.vodM3u8)){
                        mVideoInfo.vodM3u8 = m3u8Url
                        if(callBack!=null){
                            callBack?.vediosInfliter(mVideoInfos)
                        }
                    }
                }
            }else{
                // m3u8Url sits in the position where webViewSevenVideoAtURL passes vod_m3u8.
                mVideoInfos[pageUrl] = FluencyVideoInfo(pageUrl,titleStr,"","","",m3u8Url,"","","","","")
                if(callBack!=null){
                    callBack?.vediosInfliter(mVideoInfos)
                }
            }
        }
    }

    fun webPageStart(){
        mVideoInfos.clear()
        // Cancels the previous page's timer so its timeout cannot report the freshly cleared map.
        // A new Timer follows because a cancelled one cannot schedule again.
        resetTimer()
        videoInfoTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the callback is handed to
                // GlobalThreadManager.runInUiThread.
                GlobalThreadManager.runInUiThread {
                    callBack?.videoTimeout(mVideoInfos)
                }
            }
        }
        videoinfoTimerTask = task
        videoInfoTimer?.schedule(task,VIDEOINFO_GET_TIMECOUNT)
    }

    fun resetTimer(){
        if(videoInfoTimer!=null){
            videoInfoTimer?.cancel()
        }
        videoInfoTimer = null
        videoinfoTimerTask = null
    }

    fun isContainM3u8Request(request: WebResourceRequest):Boolean{
        val url = request.url.toString()
        MyLog.i(TAG,"isContainM3u8Request url=$url")
        // This is a plain substring test anywhere in the URL, query included, unlike the path
        // suffix check used during interception.
        return url.contains(BROWSER_M3U8) || url.contains(BROWSER_M3U8_URL)
    }

    fun webViewPlayVideoAtURL(pageUrl:String,url:String,title:String){
        // Clearing first drops every other page's entry. The lookup below then normally finds
        // nothing, so a fresh record is stored and reported.
        mVideoInfos.clear()
        MyLog.i(TAG,"webViewPlayVideoAtURL add")
        if(mVideoInfos.containsKey(pageUrl)){
            val mVideoInfo = mVideoInfos[pageUrl]
            if(mVideoInfo != null){
                mVideoInfo.pageUrl = pageUrl
                mVideoInfo.pageTitle = title
                if(TextUtils.isEmpty(mVideoInfo.vodM3u8)){
                    mVideoInfo.vodM3u8 = url
                    if(callBack!=null){
                        callBack?.vediosInfliter(mVideoInfos)
                    }
                }
            }
        }else{
            mVideoInfos[pageUrl] = FluencyVideoInfo(pageUrl,title,"","","",url,"","","","","")
            if(callBack!=null){
                callBack?.vediosInfliter(mVideoInfos)
            }
        }
    }

    fun webViewSevenVideoAtURL(jsonJs:String?,pageTitle:String,pageUrl: String){
        if(jsonJs!=null){
            // JSONObject throws JSONException on malformed text, and nothing here catches it.
            // Missing keys read as empty strings through optString.
            val obj = JSONObject(jsonJs)
            MyLog.i(TAG,"webViewSevenVideoAtURL add")
            if(mVideoInfos.containsKey(pageUrl)){
                val mVedioInfo = mVideoInfos[pageUrl]
                if(mVedioInfo != null){
                    // An existing record takes all its metadata from the JSON but keeps its
                    // intercepted vodM3u8 when vod_m3u8 is empty or absent. No callback fires from
                    // this method.
                    mVedioInfo.pageUrl = pageUrl
                    mVedioInfo.pageTitle = pageTitle
                    mVedioInfo.description = obj.optString("description")
                    mVedioInfo.keywords = obj.optString("keywords")
                    mVedioInfo.vodTitle = obj.optString("vod_title")
                    val m3u8Url = obj.optString("vod_m3u8")
                    if(!TextUtils.isEmpty(m3u8Url)){
                        mVedioInfo.vodM3u8 = m3u8Url
                    }
                    mVedioInfo.vodYear = obj.optString("vod_year")
                    mVedioInfo.vodArea = obj.optString("vod_area")
                    mVedioInfo.vodType = obj.optString("vod_type")
                    mVedioInfo.jsResult = jsonJs
                }
            }else{
                mVideoInfos[pageUrl] = FluencyVideoInfo(
                    pageUrl,
                    pageTitle,
                    obj.optString("description"),
                    obj.optString("keywords"),
                    obj.optString("vod_title"),
                    obj.optString("vod_m3u8"),
                    obj.optString("vod_year"),
                    obj.optString("vod_area"),
                    obj.optString("vod_type"),
                    "",
                    jsonJs
                )
            }
        }
    }

    fun webViewVedioStopPlay(webview: WebView){
        // Calls stopPlayAllVideos, which must already be defined in the page; the result is only
        // logged.
        webview.evaluateJavascript("javascript:stopPlayAllVideos()"){
            s: String ->
            MyLog.i(TAG,"stopPlayAllVideos s=$s")
        }
    }

    interface M3u8InterceptCallback{
        fun vediosInfliter(vedios:HashMap<String, FluencyVideoInfo>)
        fun videoTimeout(vedios:HashMap<String, FluencyVideoInfo>)
    }

    /**
     * Clears isHaveRequest on the page's record; does nothing when the page has no record.
     */
    fun resetHaveRequest(pageUrl: String){
        if(!mVideoInfos.isEmpty() && mVideoInfos.containsKey(pageUrl)){
            val mVedioInfo = mVideoInfos[pageUrl]
            if(mVedioInfo != null){
                mVedioInfo.isHaveRequest = false
            }
        }
    }


    companion object{
        val TAG = "WebBrowserM3u8Utils"
        /**
         * Lives in the companion, so it is shared by every instance and kept across pages:
         * webPageStart clears mVideoInfos but not this map.
         */
        val mHeaders = HashMap<String, Map<String, String>>()

        /**
         * Returns the stored headers for an exact URL match; otherwise it returns a new empty map,
         * never null.
         */
        fun getHeaders(m3u8Url: String): Map<String, String> {
            if(mHeaders!=null
                &&!mHeaders.isEmpty()
                && mHeaders.containsKey(m3u8Url)){
                val headers=  mHeaders[m3u8Url]
                if(headers!=null){
                    return headers
                }
            }
            return HashMap<String, String>()
        }

        /**
         * 构造空白返回数据
         * @return  空白返回数据
         */
        fun createEmptyResponse(): WebResourceResponse {
            MyLog.i(TAG,"createEmptyResponse ")
            // When returned from a WebViewClient's shouldInterceptRequest, this zero-byte
            // text/plain body makes the WebView receive an empty resource instead of the real one.
            return WebResourceResponse(
                "text/plain",
                "utf-8",
                ByteArrayInputStream("".toByteArray())
            )
        }
    }

}
