/*
 * Mutable download-file record; every field except fid can be reassigned after construction.
 */
package com.zenlavex.common.model

data class GetDownloadingFilesHighDetail(
    val fid: Int,
    var uri:String?,
    var highMsg: String?,
    var highDownloadStatus: Int,
    var x: Int,
    var y: Int,
    var filename: String?,
    var filesize: Long,
    var isShow: Boolean

)
