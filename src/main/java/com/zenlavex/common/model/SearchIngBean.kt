/*
 * Immutable pairing of a label with a url; both fields are non-null.
 */
package com.zenlavex.common.model

data class SearchIngBean(
    val label: String,
    val url: String
)
