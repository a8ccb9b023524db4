/*
 * Binds an event type and an ext string, and sends both to lcbEventReport when invoke is called,
 * returning its String.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

internal class LcbEventReportDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val type: String,
    private val ext: String
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.lcbEventReport(type, ext)
}
