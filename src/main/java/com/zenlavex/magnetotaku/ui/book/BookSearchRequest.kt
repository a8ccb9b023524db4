package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

/**
 * 书籍搜索
 */
data class BookSearchRequest(val `page`: Int = 0,
                         val `search_key`: String,
                         val request_type: String = "books/search"
) : PublicVo()
