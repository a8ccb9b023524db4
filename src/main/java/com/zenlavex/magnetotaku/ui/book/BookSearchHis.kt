/*
 * One search history entry, pairing a numeric history_id with its search_key.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookSearchHis(
    val history_id:Int,
    val search_key:String)
