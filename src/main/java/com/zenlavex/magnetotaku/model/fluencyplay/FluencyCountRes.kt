/*
 * Response carrying counts and a show flag; only quicken_num and isShow can be reassigned.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyCountRes(
    val code: String?,
    var quicken_num: String,
    var isShow: Boolean,
    val save_num: String,
    val timestamp: String?,
    val tendstamp: String?
)
