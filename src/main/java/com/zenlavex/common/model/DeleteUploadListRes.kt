/*
 * Response holding a code string and two optional timestamp strings.
 */
package com.zenlavex.common.model

data class DeleteUploadListRes(
    val code: String,
    val timestamp: String?,
    val tendstamp: String?
)
