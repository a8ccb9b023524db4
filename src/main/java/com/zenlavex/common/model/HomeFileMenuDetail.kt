/*
 * Describes one home file menu entry by url, type, text and weight, all held as non-null strings.
 */
package com.zenlavex.common.model

data class HomeFileMenuDetail(
    val menu_url: String,
    val menu_type: String,
    val menu_text: String,
    val menu_weight: String
)
