/*
 * Publishes file-related notifications on the default EventBus, so senders need no reference to
 * the screens that react. Each post method wraps a fixed tag string in one of the data classes and
 * posts it at once. FileEvent carries three different tags (update, search update, delete), so
 * subscribers pick by class and then by eventMsg. No state is kept between calls.
 */
package com.zenlavex.common.event

import com.zenlavex.common.model.FileListDetail

import org.greenrobot.eventbus.EventBus

object EventFileManager {
    const val E_FILE_DOWNLOAD = "E_FILE_DOWNLOAD"
    const val E_FILE_UPDATE = "E_FILE_UPDATE"
    const val E_FILE_UPDATE_SEARCH = "E_FILE_UPDATE_SEARCH"
    const val E_FILE_TO_WEB_BROWSERL = "E_FILE_TO_WEB_BROWSERL"
    const val E_FILE_DEL = "E_FILE_DEL"

    data class FileDownloadEvent(val eventMsg: String, val details: ArrayList<FileListDetail>)
    /**
     * The same list object goes into the event, so later changes the caller makes to it are
     * visible to subscribers.
     */
    fun postFileDownload(details: ArrayList<FileListDetail>) {
        EventBus.getDefault().post(FileDownloadEvent(E_FILE_DOWNLOAD, details))
    }

    data class FileEvent(val eventMsg: String)
    fun postFileUpdate() {
        EventBus.getDefault().post(FileEvent(E_FILE_UPDATE))
    }

    fun postFileSearchUpdate() {
        EventBus.getDefault().post(FileEvent(E_FILE_UPDATE_SEARCH))
    }

    data class FileSearchEvent(val eventMsg: String, val content: String)
    fun postFileToWebBrowser(content: String) {
        EventBus.getDefault().post(FileSearchEvent(E_FILE_TO_WEB_BROWSERL, content))
    }

    data class FilePlayVideoEvent(val eventMsg: String, val content: String)
    fun postFileToPlayVideo(content: String) {
        EventBus.getDefault().post(FilePlayVideoEvent(E_FILE_TO_WEB_BROWSERL, content))
    }


    fun postFileDel() {
        EventBus.getDefault().post(FileEvent(E_FILE_DEL))
    }

}
