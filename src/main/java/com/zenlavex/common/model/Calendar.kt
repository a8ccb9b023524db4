/*
 * Holds nine non-null string fields and an Int isShow; none has a default, so every field must be
 * passed at construction.
 */
package com.zenlavex.common.model

data class Calendar(
    val calendar_day_text: String,
    val calendar_text: String,
    val calendar_date: String,
    val calendar_week: String,
    val calendar_week_l: String,
    val calendar_week_N: String,
    val calendar_week_w: String,
    val isShow: Int,
    val calendar_bg: String,
    val calendar_text_color: String

) {

}
