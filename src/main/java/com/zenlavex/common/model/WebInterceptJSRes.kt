/*
 * Holds a code, an intercept flag, nullable content and two stamps.
 */
package com.zenlavex.common.model

data class WebInterceptJSRes(
    val code: String,
    val isIntercept: Boolean,
    val content: String?,
    val timestamp: Long,
    val tendstamp: Int
)
