/*
 * Wraps a response code, the list of upload record entries and two optional timestamp strings.
 */
package com.zenlavex.common.model

data class GetUploadRecordRes(
    val code: String,
    val data: ArrayList<GetUploadRecordDetail>,
    val timestamp: String?,
    val tendstamp: String?
)
