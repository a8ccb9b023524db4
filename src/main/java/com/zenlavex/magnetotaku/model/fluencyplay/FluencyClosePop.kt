/*
 * Four nullable image fields for a popup, so any one of them may be null.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyClosePop(
    val top_img: String?,
    val middle_img: String?,
    val background_img: String?,
    val button_img: String?
)
