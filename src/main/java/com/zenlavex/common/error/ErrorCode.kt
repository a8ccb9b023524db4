/*
 * Holds a shared error-code string constant for callers to compare against.
 */
package com.zenlavex.common.error

object ErrorCode {
    const val E_FLUENCY_COLLECTION_DATA = "E_COLLECTION_DATA"
}
