/*
 * Holds searching and history lists; unlike WebSearchHisRes, it carries no code.
 */
package com.zenlavex.common.model

data class WebSearchInitRes(
    val searching: ArrayList<SearchIngBean>,
    val history: ArrayList<HistoryBean>,
)
