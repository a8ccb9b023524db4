package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * 提交给服务器的流畅播放信息*/
data class CommitFluencyPlayVO(
    val page_title: String,
    val play_title: String,
    val vod_item_title: String,
    val vod_number: String,
    val video_id: String,
    val page_url: String,
    val play_url: String,
    val lcb_id: String?,
    val request_type: String = "lcb/commit_lcb_play",
) : PublicVo(
    PublicVoManager.os_type1,
    PublicVoManager.os_version1,
    PublicVoManager.device_type1,
    PublicVoManager.app_version1,
    PublicVoManager.device_id1,
    PublicVoManager.channel1,
    PublicVoManager.token1,
    PublicVoManager.version_code1,
    PublicVoManager.route1,
    PublicVoManager.oaid1
)
