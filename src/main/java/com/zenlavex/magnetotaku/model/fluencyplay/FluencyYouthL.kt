/*
 * Big layout: one title, an ordered list of content rows and nullable bottun text.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthL(
    val title: FluencyYouthLTitle,
    val content: ArrayList<FluencyYouthLContent>,
    val bottun:String?
    ) {

}
