/*
 * Wraps a response code, a list of Fluency entries and two Long stamps.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyBean(
    val code: String,
    val `data`: List<Fluency>,
    val timestamp: Long,
    val tendstamp: Long
)
