package com.zenlavex.common.model

/**
 * selectType is a var, so changing it also changes equals and hashCode results.
 */
data class CollectionBean(
    val collection_id: Int,
    val history_id: Int,
    val label: String,
    val url: String,
    var selectType: Int,
    val icon: String,
    val home: Int
)
