/*
 * Pairs a btih_idx with its playable value, as one entry in GetFilePlayableRes.
 */
package com.zenlavex.common.model

data class GetFilePlayableDetail(
    val btih_idx: String,
    val playable: String
)
