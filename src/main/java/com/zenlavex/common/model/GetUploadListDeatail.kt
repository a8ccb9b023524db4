/*
 * Holds one upload entry, where id and fid are non-null and the other fields nullable.
 */
package com.zenlavex.common.model

data class GetUploadListDeatail(
    val id: Int,
    val fid: Int,
    val filename: String?,
    val filetype: String?,
    val create_time: String?
)
