/*
 * Request for the advert pop call with one nullable string and a defaulted request_type.
 * PublicVoManager's device, app and session values are read when an instance is built, so they
 * must be set first.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

data class LCBAdvertPopVO(
    val str: String?,
    val request_type: String = "lcb/lcb_advert_pop_5331",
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
    PublicVoManager.oaid1,
)
