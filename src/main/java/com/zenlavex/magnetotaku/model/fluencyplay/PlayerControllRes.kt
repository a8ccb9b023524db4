/*
 * Response of mutable flags that decide which player controls show, such as rotate, progress,
 * speed and voice, plus a code and two timestamps.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class PlayerControllRes(
    val code: String?,
    var isShowRotate: Boolean,
    var isShowProgress: Boolean,
    var isShowVideoItems: Boolean,
    var isShowSpeed: Boolean,
    var isShowYouthVip: Boolean,
    var isShowVoice: Boolean,
    var isShowCenterControll: Boolean,
    val timestamp: String?,
    val tendstamp: String?
)
