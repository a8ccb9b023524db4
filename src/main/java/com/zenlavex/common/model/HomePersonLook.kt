/*
 * Holds one entry's svg_tag, svg_name and svg_url strings plus its SvgBean list.
 */
package com.zenlavex.common.model

data class HomePersonLook(val svg_tag: String,
                          val svg_name: String,
                          val svg_url: String,
                          val svg_contens: ArrayList<SvgBean>)
