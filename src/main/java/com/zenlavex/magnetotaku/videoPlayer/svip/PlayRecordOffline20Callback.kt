/*
 * Declares a single-method callback that reports a dismissal to its listener.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

interface PlayRecordOffline20Callback {
    fun onDismiss()
}
