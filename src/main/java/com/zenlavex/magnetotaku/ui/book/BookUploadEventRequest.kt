/*
 * Carries one book event (type, book, source, user and time) as a PublicVo; request_type defaults
 * to the app-event route.
 */
package com.zenlavex.magnetotaku.ui.book

import com.zenlavex.magnetotaku.model.request.PublicVo

 data class BookUploadEventRequest(
     val event_type: String,
     val book_id: Int,
     val from: String,
     val uid: String,
     val time: Int=0,
     val request_type: String = "books/data/app-event"
 ) : PublicVo()
