package com.zenlavex.common.model

/**
 * SelectType is a var, so changing it also changes equals and hashCode results.
 */
data class CollectionBean(
    val collection_id: Int,
    val history_id: Int,
    val label: String,
    val url: String,
    var SelectType: Int,
    val icon: String,
    val home: Int
)
