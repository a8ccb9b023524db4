/*
 * Request asking whether book_id is collected; request_type defaults to the collection-check path.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

data class BookIsCollectRequest(val book_id: String,
                         val request_type: String = "books/collection/is-collected"
) : PublicVo()
