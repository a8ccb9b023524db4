/*
 * Request body that names a book by integer id, with a fixed default request_type path.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class BookInfoRequest(
    val bookId: Int,
    val request_type: String = "books/get-book-info"
) : PublicVo()
