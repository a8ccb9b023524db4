/*
 * Nullable popup images plus button_href, so every field may be null.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyClosePopWj(
    val top_img: String?,
    val centre_img: String?,
    val background_img: String?,
    val button_img: String?,
    val button_href: String?
)
