/*
 * Fills an OkHttp Request.Builder for creating an order: encrypts the request string with
 * MOCipher, wraps it as a JSON-typed body and POSTs it to the app API path on the host that
 * HostSetting resolves.
 */
package com.zenlavex.magnetotaku.pay

import com.zenlavex.common.utils.MOCipher
import com.zenlavex.common.utils.http.HostSetting

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CreateOrderRequestBuilder(private val requestStr: String) : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        val encodeStr2: String = MOCipher.encrypt(requestStr)
        val body = encodeStr2.toRequestBody("application/json; charset=utf-8".toMediaType())
        builder.url(HostSetting.host("https://api.shop-service.example") + "/app_api/")
        builder.post(body)
    }
}
