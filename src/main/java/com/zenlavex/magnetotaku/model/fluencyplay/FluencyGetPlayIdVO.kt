/*
 * Request object for looking up a play id from a title, page URL and play URL, all nullable.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * Has the same fields as FluencyCloseVO; only the request_type default differs.
 */
data class FluencyGetPlayIdVO (
    val play_title: String?,
    val page_url: String?,
    val play_url: String?,
    val request_type: String = "lcb/get_lcb_info") :PublicVo(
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
