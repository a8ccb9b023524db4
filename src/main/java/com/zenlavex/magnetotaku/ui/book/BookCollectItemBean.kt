/*
 * Pairs a BookCollectE category with an optional CollectBook, which may be null.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookCollectItemBean(//收藏类型、以及收藏的book
    val bookCollectE: BookCollectE,
    val book: CollectBook?
)
