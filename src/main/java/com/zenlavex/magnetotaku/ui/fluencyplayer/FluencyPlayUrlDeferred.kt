/*
 * Keeps the two Int arguments playId and vodNumber plus ext, and on invoke returns the String from
 * getFluencyPlayUrl for them.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class FluencyPlayUrlDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val playId: Int,
    private val vodNumber: Int,
    private val ext: String
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.getFluencyPlayUrl(playId, vodNumber, ext)
}
