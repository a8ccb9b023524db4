/*
 * Holds a result code, a HomeTag and two timestamp strings, none nullable.
 */
package com.zenlavex.common.model

data class GetHomeToolsRes(
    val code: String,
    val tags: HomeTag,
    val timestamp: String,
    val tendstamp: String
)
