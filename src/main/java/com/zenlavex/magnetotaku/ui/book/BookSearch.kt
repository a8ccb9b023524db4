package com.zenlavex.magnetotaku.ui.book

/**
 * 书籍的搜索实体
 */
data class BookSearch(
    val book_id: Int,
    val book_name: String?,
    var search_key: String?,
    val book_cover: String?,
    val url: String?,
    val size: Int,
    val encoding: String?,
    val book_type: String?,
    val book_label: String?,
    val intro: String?,
    var isSelect: Boolean = false,
    val status: Int = 0
)
