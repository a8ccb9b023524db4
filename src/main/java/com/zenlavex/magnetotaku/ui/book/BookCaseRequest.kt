package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

/**
 * 书包接口请求
 */
data class BookCaseRequest(
    val page: Int = 0,
    val content_type: String,
    val request_type: String = "books/category/book-list"
) : PublicVo()
