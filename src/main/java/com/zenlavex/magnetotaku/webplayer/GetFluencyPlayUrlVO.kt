package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**get_lcb_play_url
 * 获取流畅视频播放信息
 * */
data class GetFluencyPlayUrlVO(
    val play_id: String,
    val vod_number: String,
    val request_type: String = "lcb/get_lcb_play_url",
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
