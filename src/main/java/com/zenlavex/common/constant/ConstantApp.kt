package com.zenlavex.common.constant

/**
 * App-wide values kept in memory for the running process.
 */
object ConstantApp {
    /** The safe-box setting the login screens carry between calls ("" until set). */
    var safeBox: String = ""
}
