/*
 * Request with no parameters, whose request_type defaults to the search-history path.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class BookSearchHisRequest(
                        val request_type: String = "books/search/history"
) : PublicVo()
