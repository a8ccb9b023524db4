/*
 * Keeps a VideoInfo until invoke runs in a coroutine, then hands it to
 * fluencyResposity.fluencyClose and returns that String.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo

internal class FluencyCloseDeferred(
    private val viewModel: FluencyPlayerViewModel,
    private val videoInfo: VideoInfo
) {
    suspend operator fun invoke(): String =
        viewModel.fluencyResposity.fluencyClose(videoInfo)
}
