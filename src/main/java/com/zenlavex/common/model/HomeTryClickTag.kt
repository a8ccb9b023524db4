/*
 * Holds an id and keyword strings; only keyword_scheme may be null.
 */
package com.zenlavex.common.model

data class HomeTryClickTag(
        val id: String,
        val keyword: String,
        val keyword_outside: String,
        val keyword_scheme: String?,
)
