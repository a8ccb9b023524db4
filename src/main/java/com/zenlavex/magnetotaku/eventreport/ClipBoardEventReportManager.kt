/*
 * Sends clipboard analytics events: each public method passes one fixed event name to
 * reportClipEvent, which logs it, wraps it in ClipBoardData, serializes it with Gson and hands the
 * JSON to OkHttpCommonUtils.playStatistics.
 */
package com.zenlavex.magnetotaku.eventreport

import com.google.gson.Gson
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

object ClipBoardEventReportManager {
    val TAG = "ClipBoardEventManager"
    val CLIP_DETECTION = "detection"
    val CLIP_RECOGNIZE = "recognize"
    val CLIP_SETUP = "setup"
    val CLIP_BACK = "back"

    fun reportClipBoardDetaction() {
        reportClipEvent(CLIP_DETECTION)
    }

    fun reportClipBoardRecog() {
        reportClipEvent(CLIP_RECOGNIZE)
    }

    fun reportClipBoardSetup() {
        reportClipEvent(CLIP_SETUP)
    }

    fun reportClipBoardBack() {
        reportClipEvent(CLIP_BACK)
    }

    private fun reportClipEvent(eventName: String) {
        MyLog.i(TAG, "reportClipEvent eventName=$eventName")
        val clipBoardData = ClipBoardData(eventName)
        OkHttpCommonUtils.playStatistics(Gson().toJson(clipBoardData))
    }

    /**
     * Gson uses the property names as JSON keys, so setup serializes as
     * {"eventName":"setup","data_type":"shearplate"}.
     */
    data class ClipBoardData(val eventName: String, val data_type: String = "shearplate")

}
