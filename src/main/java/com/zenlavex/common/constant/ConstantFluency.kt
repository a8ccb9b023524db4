package com.zenlavex.common.constant

/**
 * State of the fluency player kept for the running process.
 */
object ConstantFluency {
    /** Whether the exit pop-up has been shown. */
    var isPopWj: Boolean = false
}
