/*
 * Request with no parameters; its only field, request_type, defaults to the search-clean path.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class BookSearchHisDelRequest(
                        val request_type: String = "books/search/clean"
) : PublicVo()
