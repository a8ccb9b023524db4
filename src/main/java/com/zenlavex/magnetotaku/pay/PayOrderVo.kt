/*
 * Request body for paying an existing order by its id, carrying the same shared device and session
 * fields from PublicVoManager as PayFailVo.
 */
package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

data class PayOrderVo(
    val sp_order_id: String, //支付时创建的订单
    val request_type: String = "pay/pay_order",//接口标识，支付订单
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1,
    PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1, PublicVoManager.route1,
    PublicVoManager.oaid1
)
