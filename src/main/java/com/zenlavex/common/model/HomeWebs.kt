/*
 * Holds one web entry; its three mutable flags start false and may change after construction.
 */
package com.zenlavex.common.model

data class HomeWebs(
    val tag_id: String,
    val label: String,
    val type: String,
    val icon: String,
    val url: String,
    var is_host: Boolean = false,
    var check: Boolean = false,
    var needShake: Boolean = false
)
