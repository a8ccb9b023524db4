package com.zenlavex.magnetotaku.pay

interface PayCallback {

    /**
     * Opens WeChat's scanner for the order; the buying screen checks spOrderId for null.
     */
    fun openWxScan(spOrderId: String?)
}
