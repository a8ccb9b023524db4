/*
 * Holds an intercept flag and four string lists; unlike the sibling results, both stamps are
 * Strings here.
 */
package com.zenlavex.common.model

data class WebInterceptRes(
    val code: String,
    val isIntercept: Boolean,
    val whiteUrl: ArrayList<String>,
    val topUrl: ArrayList<String>,
    val hosts: ArrayList<String>,
    val prefixs: ArrayList<String>,
    val timestamp: String,
    val tendstamp: String
)
