/*
 * Holds one notification: a Long id, title, time as text, body and an integer unread marker.
 */
package com.zenlavex.common.model

data class NotificationsBean(
    val notification_id: Long,
    val notification_title: String,
    val notification_time: String,
    val notification_text: String,
    val unread: Int
)
