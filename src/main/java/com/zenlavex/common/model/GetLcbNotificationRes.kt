/*
 * Holds a required code, plus a nullable lcb_id and two nullable timestamp strings.
 */
package com.zenlavex.common.model

data class GetLcbNotificationRes(
    val code: String,
    val lcb_id: String?,
    val timestamp: String?,
    val tendstamp: String?
)
