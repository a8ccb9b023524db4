/*
 * Bundles a FluencyCloseRes with a VideoInfo so both travel as one value.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo

data class FluencyCloseResult(
    val res: FluencyCloseRes,
    val videoInfo: VideoInfo
)
