/*
 * Pairs an OpenFluencyPlayRes response with its VideoInfo; both fields can be reassigned.
 */
package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo

data class OpenFluencyPlayCommon(
    var openFluencyPlayRes: OpenFluencyPlayRes,
    var videoInfo: VideoInfo
)
