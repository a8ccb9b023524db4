/*
 * Holds two mutable lists of CollectBook: my_collection and recommend.
 */
package com.zenlavex.magnetotaku.ui.book

data class BookCollectRes(
    val my_collection: MutableList<CollectBook>,
    val recommend: MutableList<CollectBook>
)
