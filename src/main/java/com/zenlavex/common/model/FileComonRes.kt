/*
 * Response with a code string, a Long timestamp and an Int tendstamp.
 */
package com.zenlavex.common.model

data class FileComonRes(
    val code: String,
    val timestamp: Long,
    val tendstamp: Int
)
