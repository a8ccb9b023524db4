/*
 * A one-method callback that hands an sp order id to whoever implements it.
 */
package com.zenlavex.magnetotaku.pay

interface PayCallback {

    fun openWxScan(spOrderId: String)
}
