/*
 * Captures page title, page URL, video source and ext, then on invoke passes them in that same
 * order to getFluencyPageDetail and returns its String.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class FluencyPageDetailDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val pageTitle: String,
    private val pageUrl: String,
    private val videoSource: String,
    private val ext: String
) {
    suspend operator fun invoke(): String = viewModel.fluencyResposity.getFluencyPageDetail(
        pageTitle, pageUrl, videoSource, ext
    )
}
