/*
 * Play response with a URL, an encryption flag and parameter, and numeric timestamps; no field is
 * nullable.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyPlay(
    val code: String,
    val play_url: String,
    val is_encrypted: Boolean,
    val encrypted_param: String,
    val timestamp: Long,
    val tendstamp: Long,
)
