/*
 * Response carrying a status code, two timestamps and a reassignable nullable list of PlayItem
 * entries.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PlayItem

data class LCBAdvertPopRes(
    val code: String?,
    var ad_item: ArrayList<PlayItem>?,
    val timestamp: String?,
    val tendstamp: String?
)
