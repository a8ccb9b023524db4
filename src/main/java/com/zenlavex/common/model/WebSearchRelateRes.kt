/*
 * Holds a response code and searching results as plain strings.
 */
package com.zenlavex.common.model

data class WebSearchRelateRes(
    val code: String,
    val searching: ArrayList<String>,
)
