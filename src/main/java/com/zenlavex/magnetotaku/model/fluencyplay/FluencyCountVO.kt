/*
 * Request object with no parameters of its own beyond request_type, sent with the common client
 * fields.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * PublicVoManager values are read when each instance is built.
 */
data class FluencyCountVO(
    val  request_type: String = "lcb/get_lcb_right") : PublicVo(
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
