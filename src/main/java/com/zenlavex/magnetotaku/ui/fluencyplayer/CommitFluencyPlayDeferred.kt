/*
 * Holds one CommitFluencyPlayVO; the suspending invoke hands it to
 * fluencyResposity.commitFluencyPlay and returns that call's String.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayVO

internal class CommitFluencyPlayDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val commitFluencyPlayVO: CommitFluencyPlayVO
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.commitFluencyPlay(commitFluencyPlayVO)
}
