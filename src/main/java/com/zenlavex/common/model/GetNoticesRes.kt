/*
 * Holds a code, an Int request_seq and a non-null list of NotificationsBean.
 */
package com.zenlavex.common.model

import java.util.ArrayList

data class GetNoticesRes(
    val code: String,
    val request_seq: Int,
    val notifications: ArrayList<NotificationsBean>
)
