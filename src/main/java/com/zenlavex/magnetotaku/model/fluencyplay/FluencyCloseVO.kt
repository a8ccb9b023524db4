/*
 * Request object for closing a play, identified by request_type, carrying the play title and URLs.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * Common client fields are read from PublicVoManager when each instance is constructed, not later.
 */
data class FluencyCloseVO(
    val play_title: String?,
    val page_url: String?,
    val play_url: String?,
    val request_type: String = "lcb/lcb_close") : PublicVo(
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
