/*
 * Holds one VIP package's details; only pay_action is var, so it alone can be reassigned.
 */
package com.zenlavex.magnetotaku.ui.web

data class WebVipData(
    var   pay_action:String,
    val  pkg_id:Int,
    val   pkg_short:String ,//vip套餐的简称
    val   pkg_name:String ,
    val   appstore_pkg_id:String,//IAP(苹果支付)的套餐ID
    val   auto_renew:Int, //(int)是否自动续费
    val    pkg_cents:Int//套餐价格,单位为分
)
