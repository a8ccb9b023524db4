/*
 * Stores a play title, page URL and play URL; invoke forwards them in that order to
 * fluencyGetPlayId and returns the String reply.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class FluencyPlayIdDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val playTilte: String,
    private val pageUrl: String,
    private val playUrl: String
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.fluencyGetPlayId(playTilte, pageUrl, playUrl)
}
