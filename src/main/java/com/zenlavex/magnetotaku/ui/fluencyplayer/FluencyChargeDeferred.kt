/*
 * The suspending invoke forwards to fluencyResposity.fluencyCharge and passes back its String
 * unchanged.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class FluencyChargeDeferred(
    private val viewModel: FluencyPlayerViewModel
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.fluencyCharge()
}
