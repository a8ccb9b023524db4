/*
 * Process-wide singleton of book preference keys, durations and mutable flags.
 */
package com.zenlavex.magnetotaku.ui.book

object ConstantBook {
     val TAG = "ConstantBook"
     var appUseStart = 0L
    val KEY_IS_IMPORT = "is_import"
    val KEY_SHOW_RECOMEND = "show_recommend"
    var isCanShowRemand = true
    /**
     * Durations in milliseconds: 12 * 60 * 1000 = 720000.
     */
    val MINUTES_12 = 12 * 60 * 1000
    val MINUTES_10 = 10 * 60 * 1000
     var isImport = false
}
