/*
 * One numbered playable entry with play and source URLs; only isSelect is mutable, and it defaults
 * to false.
 */
package com.zenlavex.magnetotaku.webplayer

data class VideoItem(
    val bplayurl: String,
    val title: String?,
    val number: Int,
    val source_playurl: String,
    val source_url: String,
    var isSelect: Boolean = false
)
