/*
 * Receives the caller's permission array after a request fully succeeds; PermissionManager passes
 * true only.
 */
package com.zenlavex.common.permission

fun interface PermissionManagerCallback {
    fun onCall(permissionArray: Array<out String>, isResult: Boolean)
}
