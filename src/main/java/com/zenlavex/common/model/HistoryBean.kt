package com.zenlavex.common.model

/**
 * One entry of the user's search history in the search-words answer (WebSearchInitRes.history);
 * shaped like SearchIngBean, the screens show its label.
 */
data class HistoryBean(
    val label: String,
    val url: String
)
