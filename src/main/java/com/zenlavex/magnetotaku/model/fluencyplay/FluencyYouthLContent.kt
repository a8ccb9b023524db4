/*
 * One content row: name and content text with separate font size and color, plus an icon; every
 * field is nullable.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthLContent(val name:String?,val font_size:String?,val name_font_color:String?,val content_font_size:String?,val content_font_color:String?,val icon:String?,val content:String?) {
}
