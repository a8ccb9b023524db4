/*
 * Describes one playable item; its text fields may be null, while the timing, full-screen and jump
 * fields are plain integers.
 */
package com.zenlavex.common.model

data class PlayItem(
    val title: String?,
    val media_type: String?,
    val display_time: Int,
    val is_full_screen: Int,
    val open_with: String?,
    val jump_type: Int,
    val link: String?,
    val media_url: String?
)
