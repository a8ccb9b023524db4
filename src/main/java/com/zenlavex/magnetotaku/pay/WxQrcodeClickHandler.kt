package com.zenlavex.magnetotaku.pay

import android.view.View

/**
 * The WeChat QR-code dialog's button: the buying screen opens WeChat's scanner for the order.
 */
class WxQrcodeClickHandler(
    private val payCall: PayCallback?,
    private val spOrderId: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        payCall?.openWxScan(spOrderId)
    }
}
