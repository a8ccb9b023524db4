/*
 * Pairs a PlayVideoBean response with a Long time value.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

import com.zenlavex.magnetotaku.model.response.PlayVideoBean

data class PlayVedioCach(
    val res: PlayVideoBean, val time: Long
)
