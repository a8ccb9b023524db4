/*
 * Sends one order request in the background and hands the reply to a callback. run() builds and
 * enqueues a single OkHttp call, and each reply or failure is passed to the UI thread before any
 * callback method runs. PayFailHttpRequest and PayOrderHttpRequest reuse this flow unchanged, with
 * their own request string and callback.
 */
package com.zenlavex.magnetotaku.pay

import android.text.TextUtils
import com.google.gson.Gson
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.common.utils.http.CommonGlobalThreadManager
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.common.utils.http.newCallResponseCommon
import com.zenlavex.common.utils.http.okHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Sends one request of the order service (run on the thread pool): builds the call with
 * CreateOrderRequestBuilder, hands it back through callRef so it can be cancelled, and delivers the
 * decrypted answer to the callback on the UI thread, parsed as the callback's type on SUCCESS.
 */
open class CreateOrderHttpRequest(
    private val callRef: Ref.ObjectRef<Call>,
    private val requestStr: String,
    private val responseCallBack: CommonNetUtils.ACommonHttpCallback<*>
) : Runnable {

    override fun run() {
        val call = okHttpClient.newCallResponseCommon(CreateOrderRequestBuilder(requestStr))
        // Stored before enqueue so the holder of callRef can cancel the call while it is still in
        // flight.
        callRef.element = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                CommonGlobalThreadManager.runInUiThread(CreateOrderFailRunnable(responseCallBack, e))
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val status = response.code.toString()
                val responseStr = try {
                    // A non-2xx reply skips the body and yields an empty string, so deliver
                    // reports only the HTTP status; for example, a 500 reaches onError as "500".
                    if (ok) MOCipher.decrypt(response.body?.string()) else ""
                } catch (e: IOException) {
                    // A failed body read takes the same path as a network failure, and the return
                    // keeps deliver from also running.
                    onFailure(call, e)
                    return
                }
                response.close()
                // Parsing and all callbacks run on the UI thread, so callbacks may touch dialogs
                // and views directly.
                CommonGlobalThreadManager.runInUiThread { deliver(ok, status, responseStr) }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(ok: Boolean, status: String, responseStr: String) {
        // Unchecked cast: Gson builds data from callback.dataType(), so that type must match what
        // the callback expects.
        val callback = responseCallBack as CommonNetUtils.ACommonHttpCallback<Any?>
        if (!ok) {
            callback.onError(status, BaseErrorData(status, ""))
            return
        }
        // Any throw here, including one from a non-JSON body or from onSuccess or onError itself,
        // goes to onException.
        runCatching {
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            // A missing code key gives an empty string from optString and so takes the error
            // branch.
            if ("SUCCESS" == code) {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) ToastUtil.showShort(prompt)
                // The whole reply, not a nested field, is parsed as the data type.
                val data: Any? = Gson().fromJson(responseStr, callback.dataType())
                callback.onSuccess(responseStr, BaseData(code, responseStr, data))
            } else {
                ErrorToast.ToastErrorcode(code)
                callback.onError(code, BaseErrorData(code, responseStr))
            }
        }.onFailure { callback.onException(it) }
    }
}
