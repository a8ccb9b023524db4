/*
 * Reports the download life cycle to Umeng with one method per stage (click, start, success, fail,
 * cancel). Each method sends its private event key through AUmengManager.uploadUMEvent with no
 * parameters.
 */
package com.zenlavex.common.uploadevent

import android.content.Context

/**
 * There is no getTAG override, so its log lines use the base tag AUmengManager.
 */
object UmengDownloadManager:AUmengManager() {

    private const val FILE_DOWNLOAD_CLICK  ="file_okdown1_click"

    private const val FILE_DOWNLOAD_START  ="file_okdown1_start"

    private const val FILE_DOWNLOAD_SUCCESS  ="file_okdown1_success"

    private const val FILE_DOWNLOAD_FAIL  ="file_okdown1_fail"

    private const val FILE_DOWNLOAD_CANCEL  ="file_okdown1_cancel"

    fun uploadFileDownloadClick(context: Context){
        uploadUMEvent(context, FILE_DOWNLOAD_CLICK)
    }

    fun uploadFileDownloadStart(context: Context){
        uploadUMEvent(context, FILE_DOWNLOAD_START)
    }

    fun uploadFileDownloadSuccess(context: Context){
        uploadUMEvent(context, FILE_DOWNLOAD_SUCCESS)
    }

    fun uploadFileDownloadFail(context: Context){
        uploadUMEvent(context, FILE_DOWNLOAD_FAIL)
    }

    fun uploadFileDownloadCancel(context: Context){
        uploadUMEvent(context, FILE_DOWNLOAD_CANCEL)
    }

}
