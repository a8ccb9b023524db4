/*
 * Immutable record holding a code, a nested UserInfoDetail in tags, and two Int stamps.
 */
package com.zenlavex.common.model

data class UserInfoRes(
    val code: String,
    val tags: UserInfoDetail,
    val tendstamp: Int,
    val timestamp: Int
)
