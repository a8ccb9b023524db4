/*
 * Holds nullable fields; play_item is a var list of PlayItem, so it can be replaced.
 */
package com.zenlavex.common.model

import java.util.ArrayList

data class GetHomeVideoRes(
    val code: String?,
    var play_item: ArrayList<PlayItem>?,
    val timestamp: String?,
    val tendstamp: String?
)
