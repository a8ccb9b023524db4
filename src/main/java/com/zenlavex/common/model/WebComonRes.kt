/*
 * Holds a response code with a Long timestamp and Int tendstamp.
 */
package com.zenlavex.common.model

data class WebComonRes(
    val code: String,
    val timestamp: Long,
    val tendstamp: Int,

)
