/*
 * Holds two optional browser settings: a script URL and shield rules.
 */
package com.zenlavex.common.model

data class Features(
    val browser_script_url: String?,
    val browser_shield_regular_rules: String?
)
