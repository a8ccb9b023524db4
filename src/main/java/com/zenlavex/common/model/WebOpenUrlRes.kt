/*
 * Response holding a code plus two strings, str and originalStr.
 */
package com.zenlavex.common.model

 data class WebOpenUrlRes(
    val code: String,
    val str: String,
    val originalStr: String)
