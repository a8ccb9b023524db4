/*
 * Error payload with a code, a prompt and two integer stamps.
 */
package com.zenlavex.magnetotaku.model.response

data class OpenSearchErrorBean(
    val code: String,
    val prompt: String,
    val timestamp: Int,
    val tendstamp: Int,
)
