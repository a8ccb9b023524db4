package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

/**
 * @param request_type 请求方式
 */
data class BookCollectAddfoRequest(
    val book_ids: ArrayList<String>,
    val request_type: String = "books/collection/add",
) : PublicVo()
