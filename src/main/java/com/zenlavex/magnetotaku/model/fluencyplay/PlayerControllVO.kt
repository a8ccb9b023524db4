/*
 * Request body that asks the server for the play-switch setting, adding only a fixed request type
 * to the shared device and session fields.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * The base-class values are read from PublicVoManager when the object is built, so they must be
 * set before construction.
 */
data class PlayerControllVO(
    val request_type: String = "lcb/get_play_switch"
)  : PublicVo(PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1, PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1, PublicVoManager.token1, PublicVoManager.version_code1, PublicVoManager.route1, PublicVoManager.oaid1) {

}
