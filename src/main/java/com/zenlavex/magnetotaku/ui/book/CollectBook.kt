/*
 * Holds one collected book's data; nullable text fields default to empty strings, and
 * book_progress and isSelect are var so they can change after creation.
 */
package com.zenlavex.magnetotaku.ui.book

data class CollectBook(
    val book_id: Int,
    val book_name: String? = "",
    val book_cover: String? = "",
    val intro: String? = "",
    val url: String? = "",
    val real_file: String? = "",
    val fid: Long,
    val auther: String? = "",
    var book_progress: String = "",
    val created_at: String? = "",
    val content_md5: String? = "",
    val content_type: String? = "",
    var isSelect: Boolean = false,
    val status: Int = 0
)
