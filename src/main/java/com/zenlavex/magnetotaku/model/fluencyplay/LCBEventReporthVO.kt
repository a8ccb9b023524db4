/*
 * Event report request that pairs a required data_type with an optional ext string and a defaulted
 * request_type. Its PublicVo fields are copied from PublicVoManager at construction, so set those
 * values beforehand.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

data class LCBEventReporthVO(
    val data_type: String,
    val ext: String?,
    val request_type: String = "lcb/lcb_event_report",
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
