/*
 * Reports download analytics on two paths. The liberal, Renew and count methods send only an event
 * name, tagged with data_type "highspeed". The click, start, success, fail and cancel methods send
 * the event name together with a DownloadDataDetail, tagged "download", and then also notify
 * UmengDownloadManager with the activity that ExitApplication currently holds. Each call builds
 * its payload anew, so the user status, version and channel are read at the moment of reporting.
 */
package com.zenlavex.magnetotaku.eventreport

import com.google.gson.Gson
import com.zenlavex.common.model.PublicVoManager
import com.zenlavex.common.uploadevent.UmengDownloadManager
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

object DownloadEventReportManager {
    val TAG = "DownloadEventManager"
    val DOWNLOAD_LIBERAL = "liberal"
    val DOWNLOAD_RENEW = "Renew"
    val DOWNLOAD_COUNT = "count"
    val DOWNLOAD_CLICK = "okdown2_click"
    val DOWNLOAD_START = "okdown2_start"
    val DOWNLOAD_SUCCESS = "okdown2_success"
    val DOWNLOAD_FAIL = "okdown2_fail"
    val DOWNLOAD_CANCEL = "okdown2_cancel"
    fun reportDonwloadLibralEvent() {
        reprotClipEvent(DOWNLOAD_LIBERAL)
    }

    fun reportDonwloadRenewEvent() {
        reprotClipEvent(DOWNLOAD_RENEW)
    }

    fun reportDonwloadCountEvent() {
        reprotClipEvent(DOWNLOAD_COUNT)
    }

    /**
     * The detail's msg is a fixed tag that differs from the outer event name ("okdown1_click"
     * versus "okdown2_click"); start, success and cancel follow the same pattern.
     */
    fun reportDonwloadClickEvent(btih: String?,idx: String?,fid: String?,fileName: String?,url:String?) {
        reprotDownloadEvent(
            DOWNLOAD_CLICK,
            DownloadDataDetail(btih,idx,fid,fileName,url,"okdown1_click")
        )
        // The Umeng upload runs after the statistics post has been handed off, and currentActivity
        // is looked up fresh on every call.
        UmengDownloadManager.uploadFileDownloadClick(ExitApplication.getInstance().currentActivity)
    }

    fun reportDonwloadStartEvent(btih: String?,idx: String?,fid: String?,fileName: String?,url:String?) {
        reprotDownloadEvent(
            DOWNLOAD_START,
            DownloadDataDetail(btih,idx,fid,fileName,url,"okdown1_start")
        )
        UmengDownloadManager.uploadFileDownloadStart(ExitApplication.getInstance().currentActivity)
    }

    fun reportDonwloadSuccessEvent(btih: String?,idx: String?,fid: String?,fileName: String?,url:String?) {
        reprotDownloadEvent(
            DOWNLOAD_SUCCESS,
            DownloadDataDetail(btih,idx,fid,fileName,url,"okdown1_success")
        )
        UmengDownloadManager.uploadFileDownloadSuccess(ExitApplication.getInstance().currentActivity)
    }

    /**
     * Unlike the other detailed reports, msg here carries the caller's failure text instead of a
     * fixed okdown1 tag.
     */
    fun reportDonwloadFailEvent(btih: String?,idx: String?,fid: String?,fileName: String?,url:String?, msg: String) {
        reprotDownloadEvent(
            DOWNLOAD_FAIL,
            DownloadDataDetail(btih,idx,fid,fileName,url,msg)
        )
        UmengDownloadManager.uploadFileDownloadFail(ExitApplication.getInstance().currentActivity)
    }

    fun reportDonwloadCancelEvent(btih: String?,idx: String?,fid: String?,fileName: String?,url:String?) {
        reprotDownloadEvent(
            DOWNLOAD_CANCEL,
            DownloadDataDetail(btih,idx,fid,fileName,url,"okdown1_cancel")
        )
        UmengDownloadManager.uploadFileDownloadCancel(ExitApplication.getInstance().currentActivity)
    }

    /**
     * Uses this object's own ClipBoardData, so the event is tagged "highspeed" rather than
     * "shearplate"; the log text still reads reportClipEvent.
     */
    private fun reprotClipEvent(eventName: String) {
        MyLog.i(TAG, "reportClipEvent eventName=$eventName")
        val clipBoardData = ClipBoardData(eventName)
        OkHttpCommonUtils.playStatistics(Gson().toJson(clipBoardData))
    }

    private fun reprotDownloadEvent(eventName: String, detail: DownloadDataDetail) {
        // The detail is printed with the data class toString, which includes fileName and url.
        MyLog.i(TAG, "reportClipEvent eventName=$eventName detail=$detail")
        val downloadData = DownloadData(
            eventName, detail
        )
        OkHttpCommonUtils.playStatistics(Gson().toJson(downloadData))
    }

    /**
     * For example, reportDonwloadCountEvent sends {"eventName":"count","data_type":"highspeed"}.
     */
    data class ClipBoardData(val eventName: String, val data_type: String = "highspeed")

    data class DownloadData(
        val eventName: String,
        val detail: DownloadDataDetail,
        val data_type: String = "download"
    )

    /**
     * With a default Gson(), null properties such as btih or idx are left out of the JSON. The
     * last three defaults are evaluated on each construction from Cache and PublicVoManager.
     */
    data class DownloadDataDetail(
        val btih: String?,
        val idx: String?,
        val fid: String?,
        val fileName: String?,
        val url: String?,
        val msg: String,
        val userStatus: String? = Cache.getCache().getUserStatus(),
        val version: String? = PublicVoManager.app_version1,
        val channel: String? = PublicVoManager.channel1
    )

}
