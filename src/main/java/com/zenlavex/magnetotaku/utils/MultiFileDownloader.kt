/*
 * Downloads files over HTTP into a directory, always on GlobalThreadManager pool threads. Each
 * public overload submits the blocking private downloadFile as a pool task, and the multi-url
 * variants submit one task per url. downloadFile works out the file name and skips the transfer
 * when a local file of matching length already exists. Otherwise it streams the response body to
 * disk and reports (success, fileName, url) to an optional callback. downloadMultiFileComplete
 * shares a map and a counter under a lock so that its callback fires once.
 */
package com.zenlavex.magnetotaku.utils

import android.text.TextUtils
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

object MultiFileDownloader {

    /**
     * Log tag passed to every MyLog call in downloadFile.
     */
    val TAG : String = "MultiFileDownloader"

    /**
     * 在线程池中下载单个文件
     * @param url 文件地址
     * @param filePath 文件路径
     * @param fileName 文件名
     */
    fun downloadSimpleFile(url: String, filePath: String, fileName: String) {
        // Returns at once; the download happens later on a pool thread, and the given fileName
        // replaces the name taken from the url.
        GlobalThreadManager.runInThreadPool {
            downloadFile(url, filePath = filePath, fileName = fileName)
        }
    }

    /**
     * 单个下载回调情况及文件名
     * @param url 文件地址
     * @param filePath 文件路径
     */
    fun downloadSimpleFile(url: String, filePath: String, fileName: String, callback: ((Boolean, String, String) -> Unit)?) {
        // The callback runs on the pool thread that did the download, not on the caller's thread.
        GlobalThreadManager.runInThreadPool {
            downloadFile(url, filePath = filePath, callback = callback, fileName = fileName)
        }
    }

    /**
     * 在线程池中下载单个文件
     * @param url 文件地址
     * @param filePath 文件路径
     */
    fun downloadSimpleFile(url: String, filePath: String) {
        GlobalThreadManager.runInThreadPool {
            downloadFile(url, filePath)
        }
    }

    fun downloadSimpleFile(url: String, filePath: String, callback: ((Boolean, String, String) -> Unit)?) {
        GlobalThreadManager.runInThreadPool {
            downloadFile(url, filePath, callback = callback)
        }
    }

    /**
     * Each url gets its own pool task, so downloads run concurrently and finish in no fixed order.
     */
    fun downloadMultiFile(urls: ArrayList<String>, filePath: String) {
        if (urls.isEmpty()) {
            return
        }
        for (url in urls) {
            GlobalThreadManager.runInThreadPool {
                downloadFile(url, filePath)
            }
        }
    }

    fun downloadMultiFileComplete(urls: ArrayList<String>, filePath: String, callback: ((Boolean, String, String) -> Unit)?) {
        // hashMap and finished are captured by every task, and every read and write of them
        // happens inside synchronized(hashMap).
        val hashMap = HashMap<String, Boolean>()
        var finished = 0
        if (urls.isEmpty()) {
            return
        }
        for (url in urls) {
            GlobalThreadManager.runInThreadPool {
                downloadFile(url, filePath) { success, fileName, url ->
                    // 所有地址都有结果后只回调一次
                    synchronized(hashMap) {
                        // A repeated url keeps false once any of its downloads failed, e.g.
                        // ["a","a"] finishing true then false leaves a=false.
                        hashMap[url] = success && hashMap[url] != false
                        finished++
                        if (finished == urls.size) {
                            var finalSuccess = true
                            for (item in hashMap.entries) {
                                if (!item.value) {
                                    finalSuccess = false
                                }
                            }
                            // fileName and url here belong to whichever download finished last,
                            // not to the whole batch.
                            callback?.invoke(finalSuccess, fileName, url)
                        }
                    }
                }
            }
        }
    }

    fun downloadMultiFile(urls: ArrayList<String>, filePath: String, callback: ((Boolean, String, String) -> Unit)?) {
        if (urls.isEmpty()) {
            return
        }
        for (url in urls) {
            GlobalThreadManager.runInThreadPool {
                // Called once per url with that url's own result.
                downloadFile(url, filePath) { success, fileName, url ->
                    callback?.invoke(success, fileName, url)
                }
            }
        }
    }

    /**
     * 阻塞式下载单个文件
     * @param url 文件地址
     * @param filePath 文件路径
     */
    private fun downloadFile(url: String, filePath: String, fileName: String = "", callback: ((Boolean, String, String) -> Unit)? = null) {
        MyLog.i(TAG, "downloadFile url=$url filePath=$filePath")
        // Each call builds its own OkHttpClient.
        val client = OkHttpClient()

        val request: Request = Request.Builder()
            .url(url)
            .build()

        val fileName = if (!TextUtils.isEmpty(fileName)) {
            fileName
        } else {
            url.substring(url.lastIndexOf("/") + 1)
        }

        runCatching {
            // use is inline, so the returns inside it leave downloadFile and still close the
            // response.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    MyLog.e(TAG, "downloadFile fail")
                    callback?.invoke(false, fileName, url)
                    return
                }

                val dest = File("$filePath/$fileName")
                val parentDir = dest.parentFile
                if (parentDir != null) {
                    if (!parentDir.exists()) {
                        parentDir.mkdirs() // 确保父目录存在
                    }
                }
                if (dest.exists()) {
                    val localFileSize = dest.length()
                    val contentLength: Long = response.body?.contentLength() ?: -1L
                    // If the server omits the length, contentLength is -1 and can never equal a
                    // file length, so the file is deleted and fetched again.
                    if (localFileSize == contentLength) {
                        MyLog.i(TAG, "downloadFile local file exist")
                        callback?.invoke(true, fileName, url)
                        return
                    } else {
                        MyLog.i(TAG, "downloadFile delete file")
                        dest.delete()
                    }
                }

                dest.createNewFile()
                MyLog.i(TAG, "downloadFile request http")
                // A null body leaves an empty file that is still reported as a success.
                response.body?.byteStream().use { inputStream ->
                    FileOutputStream(dest).use { outputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int

                        if (inputStream != null) {
                            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }

                        MyLog.i(TAG, "downloadFile success")
                        callback?.invoke(true, fileName, url)
                        outputStream.close()
                        inputStream?.close()
                    }
                }
            }
        }
            .onFailure {
                // Exceptions from the request, the file operations or the copy all end here and
                // are reported as a failure under the derived name.
                MyLog.i(TAG, "downloadFile fail msg=${it.message}")
                callback?.invoke(false, fileName, url)
            }
    }

}
