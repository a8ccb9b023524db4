/*
 * Adds a JSONObject extension that reads a string field as non-null String.
 */
package com.zenlavex.common.extensions

import org.json.JSONObject

fun JSONObject.optStringExt(name: String): String {
    // A null from optString becomes an empty string.
    return optString(name) ?: ""
}
