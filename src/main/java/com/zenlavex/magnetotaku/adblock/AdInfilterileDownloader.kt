/*
 * Fetches the ad-filter rules file and the ad script over HTTP into the app cache directory, then
 * reads each file back. downloadJsAndRules starts both downloads. For each one, downloadFile first
 * checks memory; if memory is low it releases AdInfilter data and skips the download. Otherwise it
 * signals AdInfilter that work has started and enqueues an asynchronous OkHttp call. The callback
 * writes the body to disk, sets a success flag chosen by path suffix, stores the time in Cache and
 * calls readFileToString. That method feeds rule lines to AdInfilter, stores the script text in
 * WebBrowserJsUtils.adJsContent and signals AdInfilter that work is complete.
 */
package com.zenlavex.magnetotaku.adblock

import android.content.Context
import android.text.TextUtils
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webBrowser.WebBrowserJsUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException

object AdInfilterileDownloader {
    val TAG = "AdInfilterileDownloader"

    /**
     * Both suffixes are appended to context.cacheDir.path, and the callback and readFileToString
     * tell the two files apart only by these endings.
     */
    val rulesFilePath = "/rules.txt"
    val jsFilePath = "/js.txt"
    /**
     * Millisecond values: 60 * 60 * 1000 = 3,600,000 (one hour) and 1000 (one second).
     */
    val FILE_UPDATE_DURATIPN_60m = 60 * 60 * 1000
    val FILE_UPDATE_DURATIPN_1s = 1000

    /**
     * These are set to true only in the response callback, after the matching file has been
     * written to disk.
     */
    var isDownloadRulesuccess = false
    var isDownloadJSuccess = false

    /**
     * Each call only enqueues a request and returns, so the two downloads can finish in either
     * order.
     */
    fun downloadJsAndRules(context: Context) {
        downloadRules(context)
        downloadJs(context)
    }

    fun downloadRules(context: Context) {
        MyLog.i(TAG, "downloadRules")
        val shieldUrl = Cache.getCache().webBrowserShieldRegularUrl
        downloadFile(context, shieldUrl, context.cacheDir.path + rulesFilePath)
    }

    fun downloadJs(context: Context) {
        MyLog.i(TAG, "downloadJs")
        val shieldUrl = Cache.getCache().webBrowserScriptUrl
        downloadFile(context, shieldUrl, context.cacheDir.path + jsFilePath)
    }

    fun downloadFile(context: Context, url: String, destinationPath: String) {
        MyLog.i(TAG, "downloadFile url=$url destinationPath=$destinationPath")
        // MemoryUtil reports false when there is no current activity, so in that case the download
        // goes ahead.
        if (MemoryUtil.isLowMemory()) {
            AdInfilter.releaseData()
            return
        }

        // The start signal comes before the URL check, so it is sent even when the download is
        // skipped just below.
        AdInfilter.downloadAndDealSuccessStart()

        if (TextUtils.isEmpty(url) || !url.contains("http")) {
            MyLog.i(TAG, "downloadFile return")
            return
        }

        MyLog.i(TAG, "downloadFile url=$url")
        // This only covers building the request and enqueueing it, such as an invalid URL rejected
        // by Request.Builder; network errors arrive later in onFailure.
        runCatching {
            val client = OkHttpClient()
            val request: Request = Request.Builder().url(url).build()
            client.newCall(request).enqueue(object : Callback {
                // A failed call only prints the stack trace, sets no flag and never reaches
                // readFileToString.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    // This runs on OkHttp's callback thread, outside both runCatching blocks, and
                    // nothing is written to disk.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Unexpected code $response")
                    }

                    if (response.body == null) return
                    runCatching {
                        MyLog.i(TAG, "downloadFile success")
                        val responseBody = response.body
                        // The body is copied in 4096-byte chunks and overwrites any existing file;
                        // use closes both streams even if the copy throws.
                        responseBody!!.byteStream().use { inputStream ->
                            FileOutputStream(destinationPath).use { outputStream ->
                                val buffer = ByteArray(4096)
                                var bytesRead: Int
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                        MyLog.i(TAG, "downloadFile save success")

                        if (destinationPath.endsWith(jsFilePath)) {
                            isDownloadJSuccess = true
                        }
                        if (destinationPath.endsWith(rulesFilePath)) {
                            isDownloadRulesuccess = true
                        }
                        // The same timestamp field is updated whichever of the two files was
                        // saved.
                        Cache.getCache().urlReceptDownTime = System.currentTimeMillis()

                        // 规则解析
                        readFileToString(destinationPath)
                    }.onFailure {
                        //写或读取异常
                        MyLog.i(TAG, "downloadFile Exception msg=" + it.message)
                    }

                }
            })
        }.onFailure {
            //网络异常，不处理
            MyLog.e(TAG, "downloadFile Exception msg=" + it.message)
        }

    }

    /**
     * The result holds each line followed by "\n", so the lines "a" and "b" give "a\nb\n". If
     * reading fails, the text read so far is kept, possibly empty, and completion is still
     * signalled.
     */
    fun readFileToString(filePath: String): String {
        val content = StringBuilder()
        runCatching {
            BufferedReader(FileReader(filePath)).use { reader ->
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    line?.let {
                        content.append(it).append("\n")

                        // Rule lines go to AdInfilter one at a time as they are read, not after
                        // the whole file has been read.
                        if (filePath.endsWith(rulesFilePath)) {
                            AdInfilter.dealFileContent(it)
                        }
                    }

                }
            }
        }.onFailure {
            MyLog.i(TAG, "readFileToString onFailure msg=" + it.message)
        }
        MyLog.i(TAG, "readFileToString complete")

        if (filePath.endsWith(jsFilePath)) {
            WebBrowserJsUtils.adJsContent = content.toString()
        }

        // This runs once for each saved file, so a successful rules-and-script cycle signals
        // completion twice.
        AdInfilter.downloadAndDealComplete()

        return content.toString()
    }

}
