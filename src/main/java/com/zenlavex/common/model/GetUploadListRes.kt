/*
 * Holds the upload list reply, where code and files are declared non-null and the timestamps
 * nullable.
 */
package com.zenlavex.common.model

data class GetUploadListRes(
    val code: String,
    val files: ArrayList<GetUploadListDeatail>,
    val timestamp: String?,
    val tendstamp: String?
)
