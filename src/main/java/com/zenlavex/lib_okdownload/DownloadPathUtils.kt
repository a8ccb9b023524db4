/*
 * Builds two download directory paths that end in a slash: one under the app cache directory and
 * one under the external storage root.
 */
package com.zenlavex.lib_okdownload

import android.content.Context
import android.os.Environment

object DownloadPathUtils {
    //下载到缓存目录里
    fun getVideoCachePath(context: Context): String {
        return context.cacheDir.toString() + "/cilizhai/okdownload/"
    }

    //下载到外部存储上
    fun getVideoExternalPath(): String {
        return Environment.getExternalStorageDirectory().path + "/cilizhaivideo/"
    }
}
