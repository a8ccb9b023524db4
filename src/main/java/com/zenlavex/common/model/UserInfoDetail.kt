/*
 * Immutable user profile of five non-null strings, compared by value.
 */
package com.zenlavex.common.model

data class UserInfoDetail(
    val phone: String,
    val headicon: String,
    val regist_time: String,
    val sex: String,
    val channel: String
)
