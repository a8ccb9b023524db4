/*
 * Holds one book record with mostly nullable text fields, plus a UI selection flag.
 */
package com.zenlavex.magnetotaku.ui.book

data class Book(
    val book_id: Int,
    val book_name: String?,
    val book_cover: String?,
    val url: String?,
    val realFile: String? = "0",
    val size: Int,
    val content_size: Int,
    val encoding: String,
    val book_type: String,
    val auther: String?,
    val content_type: String?,
    val content_md5: String?,
    val intro: String?,
    val storage_type: String?,
    val oss_path: String?,
    val is_encrypted: String?,
    val create_time: String?,

    val isSelect: Boolean = false
)
