/*
 * Builds the request body for the charge call. Each instance passes the current PublicVoManager
 * device, app, token, route and oaid values to PublicVo when it is constructed.
 */
package com.zenlavex.magnetotaku.model.fluencyplay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

/**
 * request_type defaults to a fixed string, and any other value reuses the same shared fields.
 */
data class FluencyYouthChargeVO (val request_type:String = "pay/pay_fluency_big_zhangfei_5326")
    : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1,
    PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1, PublicVoManager.token1,
    PublicVoManager.version_code1, PublicVoManager.route1,
    PublicVoManager.oaid1
)
{

}
