/*
 * Response holding a nullable code string and a non-null AdvBean payload.
 */
package com.zenlavex.common.model

data class GetAdRes(
    val code: String?,
    val adv: AdvBean
)
