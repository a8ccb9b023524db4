/*
 * The suspending invoke reads the view model's repository at call time and returns the String from
 * fluencyCount.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class FluencyCountDeferred(
    private val viewModel: FluencyPlayerViewModel
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.fluencyCount()
}
