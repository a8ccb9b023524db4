/*
 * Holds a response code and a list of history entries.
 */
package com.zenlavex.common.model

data class WebSearchHisRes(
    val code: String,
    val history: ArrayList<CollectionBean>,
)
