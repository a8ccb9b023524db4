package com.zenlavex.common.utils.http

import android.text.TextUtils
import com.google.gson.Gson
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Requests of the common and web modules to the main API: the plain request JSON is encrypted with
 * MOCipher and POSTed to /app_api/, the answer decrypted and routed by its "code" (SUCCESS or an
 * error code). Callbacks run on the main thread.
 */
object CommonNetUtils {
    const val TAG = "CommonNetUtils"

    private val API_URL = HostSetting.host("https://api.app.example") + "/app_api/"

    /** The raw decrypted answer: onSuccess for SUCCESS, onError with the code otherwise. */
    abstract class ResponseCallBack {
        abstract fun onSuccess(responsStr: String?)
        open fun onError(code: String?, responsStr: String?) {}
    }

    /**
     * The answer parsed with Gson into T, read from the subclass's type argument
     * (object : ACommonHttpCallback<Bean>() { ... }).
     */
    abstract class ACommonHttpCallback<T> {
        abstract fun onSuccess(responseStr: String?, data: BaseData<T>)
        abstract fun onError(code: String?, errorData: BaseErrorData?)
        abstract fun onException(throwable: Throwable?)

        internal fun dataType(): Type {
            val superType = javaClass.genericSuperclass
            return if (superType is ParameterizedType) superType.actualTypeArguments[0] else Any::class.java
        }
    }

    /** A plain GET; onSuccess gets the body text. */
    interface CommonHttpGetCallback {
        fun onSuccess(result: String)
        fun onFail(failMsg: String?)
    }

    private fun postCall(json: String): Call {
        MyLog.i(TAG, "request $json")
        val body = MOCipher.encrypt(json).toRequestBody("application/json; charset=utf-8".toMediaType())
        return okHttpClient.newCall(Request.Builder().url(API_URL).post(body).build())
    }

    /**
     * Sends json; SUCCESS goes to onSuccess with the decrypted answer, any other code (the HTTP
     * status when not 2xx) to onError. Returns the call so it can be cancelled.
     */
    fun GetDataFromBackenReturn(json: String, callBack: ResponseCallBack): Call {
        val call = postCall(json)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MyLog.i(TAG, "GetDataFromBackenReturn failed $e")
                if (!call.isCanceled()) {
                    CommonGlobalThreadManager.runInUiThread { callBack.onError(null, "") }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val status = response.code.toString()
                val responsStr = try {
                    if (ok) MOCipher.decrypt(response.body?.string()) else ""
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                response.close()
                CommonGlobalThreadManager.runInUiThread {
                    if (!ok) {
                        callBack.onError(status, responsStr)
                        return@runInUiThread
                    }
                    val code = runCatching { JSONObject(responsStr).optString("code") }.getOrDefault("")
                    if ("SUCCESS" == code) callBack.onSuccess(responsStr) else callBack.onError(code, responsStr)
                }
            }
        })
        return call
    }

    /**
     * Sends json; on SUCCESS the answer's prompt (if any) is toasted and the answer is parsed into
     * T; any other code shows its message (ErrorToast) and goes to onError; no answer or an
     * unreadable one goes to onException.
     */
    fun <T> httpRequest(json: String, callBack: ACommonHttpCallback<T>) {
        postCall(json).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                CommonGlobalThreadManager.runInUiThread { callBack.onException(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    val code = response.code.toString()
                    response.close()
                    CommonGlobalThreadManager.runInUiThread { callBack.onError(code, BaseErrorData(code, "")) }
                    return
                }
                val responseStr = try {
                    MOCipher.decrypt(response.body?.string())
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                response.close()
                CommonGlobalThreadManager.runInUiThread {
                    runCatching {
                        MyLog.i(TAG, "httpRequest responsStr=$responseStr")
                        val jsonObject = JSONObject(responseStr)
                        val code = jsonObject.optString("code")
                        if ("SUCCESS" == code) {
                            val prompt = jsonObject.optString("prompt")
                            if (!TextUtils.isEmpty(prompt)) {
                                ToastUtil.showShort(prompt)
                            }
                            val result: T = Gson().fromJson(responseStr, callBack.dataType())
                            callBack.onSuccess(responseStr, BaseData(code, responseStr, result))
                        } else {
                            ErrorToast.ToastErrorcode(code)
                            callBack.onError(code, BaseErrorData(code, responseStr))
                        }
                    }.onFailure { callBack.onException(it) }
                }
            }
        })
    }

    /** GETs url (not the API; for example a Lottie JSON file) and hands over the body text. */
    fun httpRequestGet(url: String, callBack: CommonHttpGetCallback) {
        val request = runCatching { Request.Builder().url(url).get().build() }.getOrElse {
            CommonGlobalThreadManager.runInUiThread { callBack.onFail(it.message) }
            return
        }
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                CommonGlobalThreadManager.runInUiThread { callBack.onFail(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val text = try {
                    response.body?.string() ?: ""
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                val status = response.code
                response.close()
                CommonGlobalThreadManager.runInUiThread {
                    if (ok) callBack.onSuccess(text) else callBack.onFail("HTTP $status")
                }
            }
        })
    }
}
