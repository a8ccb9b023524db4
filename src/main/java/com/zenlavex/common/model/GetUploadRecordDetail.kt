/*
 * Holds one upload record entry, with nullable text fields and non-null numeric size and counts.
 */
package com.zenlavex.common.model

data class GetUploadRecordDetail(
    val id: String,
    val filename: String?,
    val filetype: String?,
    val filesize: Long,
    val files: Int,
    val finished: Int,
    val notified: Int,
    val create_time: String?
)
