/*
 * Holds the fields of the reply to the SDK initialisation request, all nullable strings.
 */
package com.zenlavex.common.model

data class GetSDKIntRes(
    val code: String?,
    val oneKeyLogin: String?,
    val wxAppid: String?,
    val wxMchid: String?,
    val aliAppid: String?,
    val timestamp: String?,
    val tendstamp: String?
)
