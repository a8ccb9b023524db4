/*
 * Decides whether WebView resource requests and page navigations should be blocked as ads, using
 * regex rules grouped by file extension plus the separate UrlInfilter rule set. Rule text arrives
 * one line at a time through dealFileContent, between calls to downloadAndDealSuccessStart and
 * downloadAndDealComplete, and while that download flag is set every check lets the request
 * through. dealWebRequest answers a blocked resource with an empty response, and
 * dealshouldOverrideUrlLoading answers a blocked navigation with true. When isUseCache is on, each
 * verdict is kept in the infilters or infilterUrls map and written to the database through the App
 * DAO session, and initLocalInfilters reloads those rows. All of this state lives in one shared
 * object used by every caller.
 */
package com.zenlavex.magnetotaku.adblock

import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.dataBaseDao.InfilterDataBase
import com.zenlavex.magnetotaku.dataBaseDao.InfilterUrDataBase
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webBrowser.WebBrowserM3u8Utils
import java.io.ByteArrayInputStream
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern

object AdInfilter {
    val TAG = "AdInfilter"


    /**
     * Per-URL verdicts for resource requests, filled by insertCacheAndLocal and
     * initLocalInfilters; only entries whose value is true cause a block in isInfiltersContain.
     */
    val infilters: LinkedHashMap<String, Boolean> = LinkedHashMap()//intercept block
    /**
     * Per-URL verdicts for navigations, read by dealshouldOverrideUrlLoading; a stored false value
     * is treated the same as having no entry.
     */
    val infilterUrls: LinkedHashMap<String, Boolean> = LinkedHashMap()//url intercept block

    val patternsHost: LinkedHashMap<String, Pattern> = LinkedHashMap()//过滤广告请求
    /**
     * Each group is keyed by the rule text itself, so loading the same rule twice keeps a single
     * compiled Pattern.
     */
    val patternsJs: LinkedHashMap<String, Pattern> = LinkedHashMap()
    val patternsPng: LinkedHashMap<String, Pattern> = LinkedHashMap()
    val patternsJPG: LinkedHashMap<String, Pattern> = LinkedHashMap()
    val patternsGIF: LinkedHashMap<String, Pattern> = LinkedHashMap()
    val patternsPath: LinkedHashMap<String, Pattern> = LinkedHashMap()


    /**
     * Starts false; while false, no verdict is read from or written to the maps or the database,
     * and initLocalInfilters loads nothing.
     */
    var isUseCache = false// cache resource request block AdInfilter
    @Volatile
    var isDownloadingAdFile = false

    /**
     * These suffixes serve both as the extension test on URLs and rule lines and as the type value
     * stored with each saved verdict.
     */
    val JS_STRING: String = ".js"
    val JPG_STRING: String = ".jpg"
    val PNG_STRING: String = ".png"
    val GIF_STRING: String = ".gif"
    val PATH_STRING: String = ".path"
    val HOST_STRING: String = ".host"


    /**
     * Returns null to let the request go on, or an empty response when it is blocked. The order is
     * cache lookup, then at most one of the four extension groups, since a URL can end with only
     * one of the suffixes, then UrlInfilter. A regex hit is recorded in the cache, but a
     * UrlInfilter hit is not.
     */
    fun dealWebRequest(request: WebResourceRequest): WebResourceResponse? {
        MyLog.i(TAG, "dealWebRequest request=" + request.url)
        val urlStr = request.url.toString()

        val isNeedIntercept = isNeedIntercept(urlStr)
        if (!isNeedIntercept) {
            MyLog.i(TAG, "dealWebRequest no need intercept")
            return null
        } else {
            if (isUseCache) {
                val insert = isInfiltersContain(urlStr)
                if (insert != null) {
                    MyLog.i(TAG, "dealWebRequest has save")
                    return insert
                }
            }

            if (isJsRequest(request)) {
                //js
                if (!patternsJs.isEmpty()) {
                    for ((key, pattern) in patternsJs) {
                        // find matches anywhere in the original-case URL, so a rule need not
                        // describe the whole URL.
                        val matcher = pattern.matcher(urlStr)
                        if (matcher.find()) {
                            insertCacheAndLocal(urlStr, JS_STRING)
                            MyLog.i(TAG, "dealWebRequest is js find value=" + pattern)
                            return createEmptyResponse()
                        }
                    }
                }
            }

            if (isPngRequest(request)) {
                //png
                if (!patternsPng.isEmpty()) {
                    for ((key, pattern) in patternsPng) {
                        val matcher = pattern.matcher(urlStr)
                        if (matcher.find()) {
                            insertCacheAndLocal(urlStr, PNG_STRING)
                            MyLog.i(TAG, "dealWebRequest is png find value=" + pattern)
                            return createEmptyResponse()
                        }
                    }
                }
            }

            if (isJPGRequest(request)) {
                //jpg
                if (!patternsJPG.isEmpty()) {
                    for ((key, pattern) in patternsJPG) {
                        val matcher = pattern.matcher(urlStr)
                        if (matcher.find()) {
                            insertCacheAndLocal(urlStr, JPG_STRING)
                            MyLog.i(TAG, "dealWebRequest is jpg find value=" + pattern)
                            return createEmptyResponse()
                        }
                    }
                }
            }

            if (isGifRequest(request)) {
                //gif
                if (!patternsGIF.isEmpty()) {
                    for ((key, pattern) in patternsGIF) {
                        val matcher = pattern.matcher(urlStr)
                        if (matcher.find()) {
                            insertCacheAndLocal(urlStr, GIF_STRING)
                            MyLog.i(TAG, "dealWebRequest is gif find value=" + pattern)
                            return createEmptyResponse()
                        }
                    }
                }
            }

            if (UrlInfilter.isBlocked(urlStr)) {
                MyLog.i(TAG, "dealWebRequest isBlocked")
                return createEmptyResponse()
            }

        }


        MyLog.i(TAG, "dealWebRequest no find")
        return null
    }

    /**
     * Returns true when the navigation is judged an ad and false to let it proceed. Only exact
     * path hits are recorded in infilterUrls; UrlInfilter hits are checked again on every call.
     */
    fun dealshouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString()
        val isNeedIntercept = isNeedIntercept(urlStr)
        if (!isNeedIntercept) {
            MyLog.i(TAG, "dealshouldOverrideUrlLoading no need intercept")
            return false
        } else {
            if (isUseCache) {
                if (infilterUrls[urlStr] == true) {
                    MyLog.i(TAG, "dealshouldOverrideUrlLoading has save")
                    return true
                }
            }

            MyLog.i(TAG, "dealshouldOverrideUrlLoading request=" + request.url)

            // The path check runs only when the URL has a path. The lookup is an exact key match,
            // not a regex.
            if (isPathRequest(request)) {
                //url
                if (!patternsPath.isEmpty()) {
                    val path = request.url.path
                    if (path != null) {
                        if (patternsPath.containsKey(path)) {
                            MyLog.i(TAG, "dealshouldOverrideUrlLoading is find path")
                            insertCacheAndLocalUrl(urlStr)
                            return true
                        }
                    }
                }
            }

            if (UrlInfilter.isBlocked(urlStr)) {
                MyLog.i(TAG, "dealshouldOverrideUrlLoading isBlocked")
                return true
            }
        }


        MyLog.i(TAG, "dealshouldOverrideUrlLoading no find")
        return false
    }

    /**
     * Returns the last two labels of host. For example, ads.example.com splits into 3 parts and
     * gives example.com, while example.com, with only two parts, gives an empty string. Kotlin's
     * split here takes a literal dot, not a regex.
     */
    private fun getHostOneDot(host: String): String {
        var hostOneDot = ""
        try {
            if (host.contains(".")) {
                val split = host.split(".")
                if (!split.isEmpty() && split.size > 2) {
                    hostOneDot = split[split.size - 2] + "." + split[split.size - 1]
                    MyLog.i(TAG, "getHostOneDot hostOneDot=" + hostOneDot)
                }
            }
        } catch (throwable: Throwable) {
            MyLog.e(TAG, "getHostOneDot onFailure msg=" + throwable.message)
        }
        return hostOneDot
    }

    /**
     * Same idea with three labels: a.b.example.com (4 parts) gives b.example.com, while
     * b.example.com (3 parts) gives an empty string.
     */
    private fun getHostTwoDot(host: String): String {
        var hostTwoDot = ""
        try {
            if (host.contains(".")) {
                val split = host.split(".")
                if (!split.isEmpty() && split.size > 3) {
                    hostTwoDot = split[split.size - 3] + "." + split[split.size - 2] + "." + split[split.size - 1]
                    MyLog.i(TAG, "getHostTwoDot getHostTwoDot=" + hostTwoDot)
                }
            }
        } catch (throwable: Throwable) {
            MyLog.e(TAG, "getHostTwoDot onFailure msg=" + throwable.message)
        }
        return hostTwoDot
    }


    /**
     * Gate shared by both entry points: no filtering while rules are being reloaded, for empty
     * URLs, or when memory is low.
     */
    private fun isNeedIntercept(urlStr: String): Boolean {
        if (isDownloadingAdFile) {
            return false
        }
        if (TextUtils.isEmpty(urlStr)) {
            return false
        }
        if (MemoryUtil.isLowMemory()) {
            // Under low memory, all rule maps and cached verdicts are dropped. They stay empty
            // until rules are loaded again through dealFileContent and initLocalInfilters, and
            // UrlInfilter is not touched here.
            releaseData()
            return false
        }
        return true
    }


    fun isInfiltersContain(urlStr: String): WebResourceResponse? {
        // A stored false value and an absent key both give null, which lets the regex checks run.
        if (!infilters.isEmpty() && infilters.containsKey(urlStr)) {
            val aBoolean = infilters[urlStr]
            if (aBoolean == true) {
                return createEmptyResponse()
            }
        }
        return null
    }

    private fun createEmptyResponse() : WebResourceResponse {
        MyLog.i(WebBrowserM3u8Utils.TAG, "createEmptyResponse " )
        val emptyData = ByteArrayInputStream("".toByteArray())
        // Blocked resources get a text/plain UTF-8 response with a zero-length body in place of
        // the real content.
        return WebResourceResponse("text/plain", "utf-8", emptyData)
    }

    private fun isJsRequest(request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString().lowercase(Locale.ROOT)
        if (urlStr.endsWith(JS_STRING)) {
            return true
        }
        return false
    }

    private fun isPngRequest(request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString().lowercase(Locale.ROOT)
        if (urlStr.endsWith(PNG_STRING)) {
            return true
        }
        return false
    }

    private fun isJPGRequest(request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString().lowercase(Locale.ROOT)
        if (urlStr.endsWith(JPG_STRING)) {
            return true
        }
        return false
    }

    private fun isGifRequest(request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString().lowercase(Locale.ROOT)
        if (urlStr.endsWith(GIF_STRING)) {
            return true
        }
        return false
    }

    private fun isPathRequest(request: WebResourceRequest): Boolean {
        val path = request.url.path
        if (!TextUtils.isEmpty(path)) {
            return true
        }
        return false
    }


    /**
     * Does nothing unless isUseCache is set. Otherwise the URL is remembered in memory and
     * persisted with its type, so that initLocalInfilters can restore it on a later load.
     */
    private fun insertCacheAndLocal(urlStr: String, type: String) {
        if (isUseCache) {
            infilters.put(urlStr, true)
            insertInfilterToLocal(urlStr, type)
        }
    }

    private fun insertCacheAndLocalUrl(urlStr: String) {
        if (isUseCache) {
            infilterUrls.put(urlStr, true)
            insertInfilterToLocalUrl(urlStr)
        }
    }

    private fun insertInfilterToLocal(url: String?, type: String?) {
        // If the DAO is null, the verdict is kept only in the in-memory map.
        App.getInstances().daoSession.infilterDataBaseDao?.let {
            val infilterDataBase = InfilterDataBase()
            infilterDataBase.type = type
            infilterDataBase.url = url
            infilterDataBase.isBlock = true
            it.insertOrReplace(infilterDataBase)
        }
    }

    private fun insertInfilterToLocalUrl(url: String?) {
        App.getInstances().daoSession.infilterUrDataBaseDao?.let {
            val infilterDataBase = InfilterUrDataBase()
            infilterDataBase.url = url
            infilterDataBase.isBlock = true
            it.insertOrReplace(infilterDataBase)
        }
    }


    /**
     * Merges the saved rows into the in-memory maps. A later row with the same url overwrites an
     * earlier one, and existing entries that are not in the database stay.
     */
    fun initLocalInfilters() {
        queryAllInfilterData()
        queryAllInfilterUrlData()
    }

    private fun queryAllInfilterData() {
        if (isUseCache) {
            App.getInstances().daoSession.infilterDataBaseDao?.let {
                val infilterDataBases = it.queryBuilder().list()
                if (!infilterDataBases.isEmpty()) {
                    for (infilterDataBase in infilterDataBases) {
                        val url = infilterDataBase.url
                        val block = infilterDataBase.isBlock
                        infilters.put(url, block)
                    }
                }
            }
        }
    }

    private fun queryAllInfilterUrlData() {
        if (isUseCache) {
            App.getInstances().daoSession.infilterUrDataBaseDao?.let {
                val infilterDataBases = it.queryBuilder().list()
                if (!infilterDataBases.isEmpty()) {
                    for (infilterDataBase in infilterDataBases) {
                        val url = infilterDataBase.url
                        val block = infilterDataBase.isBlock
                        infilterUrls.put(url, block)
                    }
                }
            }
        }
    }

    /**
     * Order matters. Filtering is switched off first, then saved verdicts are reloaded, then
     * clearData empties only the pattern maps and leaves infilters and infilterUrls alone.
     * Filtering stays off until downloadAndDealComplete.
     */
    fun downloadAndDealSuccessStart() {
        MyLog.i(TAG, "downloadAndDealSuccessStart")

        isDownloadingAdFile = true

        initLocalInfilters()
        clearData()
    }

    fun downloadAndDealComplete() {
        MyLog.i(TAG, "downloadAndDealComplete")

        // Logs the map sizes to show what the download produced, then reopens filtering.
        MyLog.i(TAG, "infilters size=" + infilters.size)
        MyLog.i(TAG, "infilterUrls size=" + infilterUrls.size)
        MyLog.i(TAG, "patternsJs size=" + patternsJs.size)
        MyLog.i(TAG, "patternsPng size=" + patternsPng.size)
        MyLog.i(TAG, "patternsJPG size=" + patternsJPG.size)
        MyLog.i(TAG, "patternsPath size=" + patternsPath.size)
        MyLog.i(TAG, "patternsHost size=" + patternsHost.size)


        isDownloadingAdFile = false
    }


    /**
     * Routes one rule line by the suffix of its lowercased text: .js, .png, .jpg and .gif rules
     * become regexes in their group, and any other line goes to UrlInfilter. The line is compiled
     * exactly as written, so an unescaped dot matches any character: the rule track.js also
     * matches trackXjs.
     */
    fun dealFileContent(str: String) {
        if (str.lowercase(Locale.ROOT).endsWith(JS_STRING)) {
            initPattern(patternsJs, str);
        } else if (str.lowercase(Locale.ROOT).endsWith(PNG_STRING)) {
            initPattern(patternsPng, str);
        } else if (str.lowercase(Locale.ROOT).endsWith(JPG_STRING)) {
            initPattern(patternsJPG, str);
        } else if (str.lowercase(Locale.ROOT).endsWith(GIF_STRING)) {
            initPattern(patternsGIF, str);
        } else {
            UrlInfilter.loadRules(str)
        }
    }

    private fun initPattern(patterns: LinkedHashMap<String, Pattern>, str: String) {
        try {
            // A line that is not a valid regex is logged and dropped, so one bad rule does not
            // stop the rest from loading.
            val pattern = Pattern.compile(str)
            patterns[str] = pattern
        } catch (throwable: Throwable) {
            MyLog.i(TAG, "initPattern onFailure str=" + str + " msg=" + throwable.message)
        }
    }

    /**
     * Empties only the compiled pattern maps; the isEmpty checks just skip maps that are already
     * empty.
     */
    private fun clearData() {
        MyLog.i(TAG, "clearData")
        if (!patternsJs.isEmpty()) {
            patternsJs.clear()
        }
        if (!patternsPng.isEmpty()) {
            patternsPng.clear()
        }
        if (!patternsJPG.isEmpty()) {
            patternsJPG.clear()
        }
        if (!patternsGIF.isEmpty()) {
            patternsGIF.clear()
        }
        if (!patternsPath.isEmpty()) {
            patternsPath.clear()
        }
        if (!patternsHost.isEmpty()) {
            patternsHost.clear()
        }
    }


    /**
     * Unlike clearData, this also drops the cached verdicts, leaving this object with no in-memory
     * rules or verdicts of its own.
     */
    fun releaseData() {
        MyLog.i(TAG, "releaseData")
        clearData()

        infilters.clear()
        infilterUrls.clear()

    }


}
