/*
 * Holds a notice reply: a code, text, a count of new notifications and two integer stamps.
 */
package com.zenlavex.common.model

data class NewNoticeRes(
    val code: String,
    val notification_text: String,
    val num_new_notification: Int,
    val tendstamp: Int,
    val timestamp: Int
)
