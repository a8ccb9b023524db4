package com.zenlavex.magnetotaku.manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.utils.CheckApplication
import com.zenlavex.magnetotaku.utils.FileTypeUtils

object ClipManager {

    val TAG = ClipManager::class.java.simpleName
    /**
     * Stays null until init runs; after that, every call reuses the same instance.
     */
    private var mClipboardManager: ClipboardManager? = null

    fun init() {
        if (mClipboardManager == null) {
            mClipboardManager =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
    }

    fun writeToClipbroad(content: String?) {

        if (mClipboardManager == null) {
            init()
        }

        var item = ClipData.Item(content)
        // Replaces the whole primary clip with a single plain-text item labelled text_label.
        var clipData = ClipData("text_label", arrayOf("text/plain"), item)
        mClipboardManager!!.setPrimaryClip(clipData)
    }

    fun getClipContent(): String {

        if (mClipboardManager == null) {
            init()
        }

        val clipData = mClipboardManager!!.primaryClip
        if (clipData != null) {
            // Only item 0 is examined; any further items in the clip are ignored.
            val item = clipData.getItemAt(0) ?: return ""
            if (item.text != null && !TextUtils.isEmpty(item.text)) {
                val originString = item.text.toString()
                var btih = CheckApplication.getBtih(originString)
                if (!TextUtils.isEmpty(originString)) {
                    if (!TextUtils.isEmpty(btih)) {
                        return originString
                    } else if (originString.contains("http://") || originString.contains("https://")) {
                        return originString
                    }
                }
            }

        }
        return ""
    }

    /**
     * Uses the same acceptance test as getClipContent and chooses the callback by the result: a
     * non-empty btih goes to btihResult, a URL whose FileTypeUtils type is recognised goes to
     * httpsUpload, and any other URL goes to openUrl. Text matching neither case makes no call.
     */
    fun judgeClipContent(callback: ClipContentCallback) {

        if (mClipboardManager == null) {
            init()
        }

        val clipData = mClipboardManager!!.primaryClip
        if (clipData != null) {
            val item = clipData.getItemAt(0) ?: return
            if (item.text != null && !TextUtils.isEmpty(item.text)) {
                val originString = item.text.toString()
                var btih = CheckApplication.getBtih(originString)
                if (!TextUtils.isEmpty(originString)) {
                    if (!TextUtils.isEmpty(btih)) {
                        callback.btihResult(originString, btih)
                    } else if (originString.contains("http://") || originString.contains("https://")) {
                        // -1 means the file type is not recognised
                        if (FileTypeUtils.getFileType(originString) != FileTypeUtils.UNKNOW) {
                            // btih failed the isEmpty check just above, so it carries no hash on
                            // either URL branch.
                            callback.httpsUpload(originString, btih)
                        } else {
                            callback.openUrl(originString, btih)
                        }
                    }
                }
            }
        }
    }


}
