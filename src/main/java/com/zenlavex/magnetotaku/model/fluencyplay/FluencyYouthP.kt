/*
 * Small layout of image references, where button_img is the only field declared non-null.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthP(
    val top_img: String?,
    val background_img:String?,
    val content_img:String?,
    val button_img: String
) {

}
