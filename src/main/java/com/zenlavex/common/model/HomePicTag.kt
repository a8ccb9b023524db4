/*
 * Holds an id plus pic_url, pic_outside and pic_scheme strings, none of them nullable.
 */
package com.zenlavex.common.model

data class HomePicTag(
        val id: String,
        val pic_url: String,
        val pic_outside: String,
        val pic_scheme: String,
)
