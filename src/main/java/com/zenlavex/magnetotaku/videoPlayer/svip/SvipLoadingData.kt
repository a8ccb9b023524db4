/*
 * Bundles a PlayVideoBean together with a GetFilesBean.Files entry in one value.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

import com.zenlavex.magnetotaku.model.response.GetFilesBean
import com.zenlavex.magnetotaku.model.response.PlayVideoBean

data class SvipLoadingData(
    val vedioBean: PlayVideoBean,
    val file: GetFilesBean.Files
)
