/*
 * Receives the three outcomes that ClipManager.judgeClipContent chooses for the clipboard text.
 */
package com.zenlavex.magnetotaku.manager

interface ClipContentCallback {
    fun btihResult(clipContent: String, btih: String)
    fun httpsUpload(clipContent: String, btih: String)
    fun openUrl(clipContent: String, btih: String)
}
