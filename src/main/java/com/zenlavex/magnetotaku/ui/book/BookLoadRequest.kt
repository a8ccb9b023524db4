/*
 * Book import request: content plus a request_type that defaults to the import path.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class BookLoadRequest(val `content`: String,
                         val request_type: String = "books/import"
) : PublicVo()
