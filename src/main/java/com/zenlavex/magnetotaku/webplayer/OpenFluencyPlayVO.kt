/*
 * Carries a web page's title and address, a video address and lcb_id, plus the common device and
 * app fields that PublicVo receives from PublicVoManager.
 */
package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * request_type defaults to "lcb/get_plot"; PublicVoManager's fields are read again for each new
 * instance.
 */
data class OpenFluencyPlayVO(
    /** 网页标题 */
    val page_title: String?,
    /** 网页地址 */
    val page_url: String?,
    /** 视频地址 */
    val play_url: String?,
    val lcb_id: String?,
    val request_type: String = "lcb/get_plot"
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
