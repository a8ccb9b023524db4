/*
 * Holds the server reply to the high-res download query: a code, display texts, flags, an optional
 * detail list and two stamps.
 */
package com.zenlavex.common.model

data class GetDownloadingFilesHighRes(
    val code: String,
    var highMsg: String?,
    var highBtnMsg: String?,
    var highStatus: Boolean,
    var webviewUrl: String?,
    var triggerTag: String?,
    var days: String?,
    var isShow: Boolean,
    var datas: ArrayList<GetDownloadingFilesHighDetail>?,
    val timestamp: String?,
    val tendstamp: String?
)
