/*
 * Request body reporting a failed order creation, with supplier, order id and error message. It
 * also carries the shared device and session fields that PublicVoManager holds when the object is
 * built.
 */
package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

data class PayFailVo(
    val pay_supplier: String,//支付类型
    val sp_order_id: String,//支付时创建的订单
    val err_msg: String,//创建订单失败原因

    val request_type: String = "pay/order_create_failed",//接口标识，订单创建失败上报
) : PublicVo(
    PublicVoManager.os_type1, PublicVoManager.os_version1, PublicVoManager.device_type1,
    PublicVoManager.app_version1, PublicVoManager.device_id1, PublicVoManager.channel1,
    PublicVoManager.token1, PublicVoManager.version_code1, PublicVoManager.route1,
    PublicVoManager.oaid1
)
