/*
 * Provides extension entry points that check the URL scheme and then call
 * OkDownloadTaskManager.downloadFile. The target is a caller-given directory, the cache path or
 * the external path from DownloadPathUtils. A null url passes the check, and downloadFile then
 * returns null without enqueuing.
 */
package com.zenlavex.lib_okdownload

import android.content.Context
import com.liulishuo.okdownload.DownloadTask
import java.io.File
import kotlin.text.Regex

fun String.downloadFile(
    url: String?,
    fileName: String?,
    parentFile: File,
    headers: List<OKDownloadHeader>,
    listener: OKDownloadCusListener
): DownloadTask? {
    vertifyString(url)
    return OkDownloadTaskManager.downloadFile(url, fileName, parentFile, headers, listener)
}

private fun vertifyString(url: String?) {
    if (url != null) {
        if (!url.matches(Regex("^(http://|https://).*"))) {
            throw Exception("downloadFile no support un http/https")
        }
    }
}

fun String.downloadFileToCache(context: Context, url: String?, fileName: String?, headers: List<OKDownloadHeader>, listener: OKDownloadCusListener): DownloadTask? {
    vertifyString(url)
    return OkDownloadTaskManager.downloadFile(url, fileName, File(DownloadPathUtils.getVideoCachePath(context)), headers, listener)
}

fun String.downloadFileToSDCard(url: String?, fileName: String?, headers: List<OKDownloadHeader>, listener: OKDownloadCusListener): DownloadTask? {
    vertifyString(url)
    return OkDownloadTaskManager.downloadFile(url, fileName, File(DownloadPathUtils.getVideoExternalPath()), headers, listener)
}
