/*
 * Holds a code, a HomeTryClickTag payload, and nullable timestamp and tendstamp strings.
 */
package com.zenlavex.common.model

data class GetHomeKeywordRes(
    val code: String,
    val tags: HomeTryClickTag,
    val timestamp: String?,
    val tendstamp: String?
)
