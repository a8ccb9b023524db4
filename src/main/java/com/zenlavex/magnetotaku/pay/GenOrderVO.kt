/*
 * Builds an order request from a package id, a price in cents, a supplier and a trigger tag.
 * Common fields are copied from PublicVoManager each time an instance is constructed.
 */
package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.model.PublicVo
import com.zenlavex.common.model.PublicVoManager

data class GenOrderVO(val pkg_id: Int,
                      val pay_supplier: String?,
                      val pkg_cents: Int,
                      val trigger_tag: String?,
                      val request_type: String = "pay/gen_order_no1"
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
