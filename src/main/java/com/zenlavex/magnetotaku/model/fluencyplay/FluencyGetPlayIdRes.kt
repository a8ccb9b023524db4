/*
 * Response giving a numeric play_id and a title; code and timestamps may be null.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyGetPlayIdRes(
    val code: String?,
    var play_id: Int,
    var play_title: String?,
    val timestamp: String?,
    val tendstamp: String?
)
