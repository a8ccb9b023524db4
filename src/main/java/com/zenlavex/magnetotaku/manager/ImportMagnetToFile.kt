/*
 * Reads the lines of the encryurl.txt asset on GlobalThreadManager's single thread and hands them
 * out one at a time. getMagnetUrl advances currentUrlCount before indexing into mUnencryUrls.
 */
package com.zenlavex.magnetotaku.manager

import android.app.Activity
import android.view.View
import android.widget.Button
import com.zenlavex.magnetotaku.utils.MyLog
import java.io.BufferedReader
import java.io.InputStreamReader

//按行读取assets目录中的encryurl.txt，存入mUnencryUrls
object ImportMagnetToFile {

    val TAG = ImportMagnetToFile::class.java.simpleName
    val mUnencryUrls = ArrayList<String>()
    /**
     * Starting from 0, the first getMagnetUrl call increments it to 1 and returns mUnencryUrls[1].
     * An index at or beyond the list size throws IndexOutOfBoundsException.
     */
    var currentUrlCount = 0

    fun importMagnetToFile(context: Activity) {

        GlobalThreadManager.runInSingleThread {
            MyLog.i(TAG, "开始导入")

            try {
                val inputStream = context.assets.open("encryurl.txt")
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var lineTxt: String? = null
                while (bufferedReader.readLine()?.also { lineTxt = it } != null) {
                    mUnencryUrls.add(lineTxt!!)
                }
                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: java.lang.Exception) {
                // A read failure keeps the lines already added and still reaches the completion
                // log.
                MyLog.i(TAG, "Exception e=${e.message}")

            }

            MyLog.i(TAG, "导入完成")
        }
    }

    fun getMagnetUrl(v: View):String{
        if(v is Button){
            // The label shows the count before this call increments it.
            v.text = "导入Magnet currentUrlCount=$currentUrlCount"
        }
        return mUnencryUrls[++currentUrlCount]
    }


}
