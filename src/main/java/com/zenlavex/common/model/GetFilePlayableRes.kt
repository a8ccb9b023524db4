/*
 * Holds the playable-check reply: a code, per-item playable entries, column names, a text and two
 * stamps.
 */
package com.zenlavex.common.model

data class GetFilePlayableRes(
    val code: String,
    val playable: ArrayList<GetFilePlayableDetail>,
    val playable_column: ArrayList<String>,
    val playable_text: String,
    val timestamp: String,
    val tendstamp: String
)
