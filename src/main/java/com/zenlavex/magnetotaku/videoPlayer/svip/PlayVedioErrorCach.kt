/*
 * Pairs a String value with a Long time value.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

data class PlayVedioErrorCach(
    val res: String, val time: Long
)
