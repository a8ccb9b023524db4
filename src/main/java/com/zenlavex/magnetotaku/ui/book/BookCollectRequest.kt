package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

/**
 * @param request_type 请求方式
 */
data class BookCollectRequest(
    val request_type: String = "books/collection/list",
) : PublicVo()
