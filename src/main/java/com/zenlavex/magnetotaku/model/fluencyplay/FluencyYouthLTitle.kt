/*
 * Title text with a font size and start and end colors; every field may be null.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthLTitle(val name:String?,val font_size:String?,val font_color_start:String?,val font_color_end:String?) {
}
