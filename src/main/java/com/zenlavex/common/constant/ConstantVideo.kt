package com.zenlavex.common.constant

/**
 * Buffer settings handed to the fluency player's setPlayParams; VideoSettingActivity lets them be
 * changed for the running process.
 */
object ConstantVideo {
    /** Most bytes buffered ahead. */
    var maxTanceBytes: Int = 15 * 1024 * 1024
    /** Most milliseconds buffered ahead. */
    var maxTanceDuration: Int = 30000
    /** Most bytes of the player's cache. */
    var maxCache: Int = 50 * 1024 * 1024
    /** Bytes buffered before playback starts. */
    var startPlayBytes: Int = 512 * 1024
    /** Milliseconds buffered before playback starts. */
    var startPlayDuration: Int = 1000
    /** Seconds the player waits for data before it gives up. */
    var fluencyPlayerTimeout: Int = 15
}
