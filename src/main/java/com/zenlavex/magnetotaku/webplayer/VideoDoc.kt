/*
 * One video's metadata and source links; every field is a non-null String except rel, a Double.
 */
package com.zenlavex.magnetotaku.webplayer

/**
 * create_time, video_count and year are kept as text, so numeric use needs parsing.
 */
data class VideoDoc(
    val area: String,
    val attribute: String,
    val create_time: String,
    val desc: String,
    val director: String,
    val hot: String,
    val keyword: String,
    val performer: String,
    val poster: String,
    val rel: Double,
    val source_type: String,
    val source_url: String,
    val source_playurl: String,
    val title: String,
    val type: String,
    val video_count: String,
    val video_id: String,
    val year: String
)
