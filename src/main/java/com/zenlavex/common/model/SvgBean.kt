/*
 * Immutable pair of non-null seat and scheme strings, with value equality.
 */
package com.zenlavex.common.model

data class SvgBean(
    val seat: String,
    val scheme: String
)
