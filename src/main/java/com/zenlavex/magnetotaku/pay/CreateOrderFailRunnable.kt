/*
 * Runnable that hands a stored IOException to a callback's onException on whatever thread runs it.
 */
package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.utils.http.CommonNetUtils

import java.io.IOException

class CreateOrderFailRunnable(
    private val responseCallBack: CommonNetUtils.ACommonHttpCallback<*>,
    private val e: IOException) : Runnable {
    override fun run() {
        this.responseCallBack.onException(e)
    }
}
