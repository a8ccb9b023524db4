/*
 * Immutable record whose six fields all accept null; readers must handle absence.
 */
package com.zenlavex.common.model

data class StartAdsBean(
    val title: String?,
    val media_type: String?,
    val display_time: Int?,
    val is_full_screen: Int?,
    val link: String?,
    val media_url: String?
)
