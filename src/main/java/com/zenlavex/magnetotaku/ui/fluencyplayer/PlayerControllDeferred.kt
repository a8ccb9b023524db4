/*
 * The suspending invoke calls getPlayerControll on the view model's repository and returns its
 * String.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class PlayerControllDeferred(
    private val viewModel: FluencyPlayerViewModel
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.getPlayerControll()
}
