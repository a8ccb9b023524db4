/*
 * Describes one play entry; object_size is typed Any, so readers must check its runtime type
 * before use.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class Fluency(
    val play_id: Int,
    val play_title: String,
    val page_url: String,
    val play_url: String,
    val play_type: String,
    val object_size: Any,
    val progress_bar: Int,
    val committed: Int,
    val create_time: String
)
