/*
 * Immutable record of one package's ids, name, trigger tag, pay type and cents.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

data class FluencyYouthPkg(
    val appstore_pkg_id: String?,
    val pkg_name: String,
    val trigger_tag: String,
    val pay_type: String,
    val pkg_id: String,
    val pkg_cents: String
)
