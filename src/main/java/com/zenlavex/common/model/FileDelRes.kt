/*
 * Response to a file delete with a code, space_free, space_size and timestamp strings.
 */
package com.zenlavex.common.model

data class FileDelRes(
    val code: String,
    val space_free: Long,
    val space_size: Long,
    val timestamp: String,
    val tendstamp: String
)
