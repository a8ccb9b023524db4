/*
 * Polls the server for the user's status while the app is in the foreground, and sends the user to
 * login when the session token is rejected. onStartCommand schedules a timer task that runs every
 * 30 seconds. Each tick builds an encrypted status request, sends it with OkHttp from the thread
 * pool, and sends the decrypted reply to a callback on the UI thread. resetTimer is the shared
 * stop path: it cancels the pending call and the timer, and clears isTokenTasking.
 */
package com.zenlavex.magnetotaku.token

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.google.gson.Gson
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.GetUserStatusVO
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.common.utils.http.CommonGlobalThreadManager
import com.zenlavex.common.utils.http.HostSetting
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.common.utils.http.newCallResponseCommon
import com.zenlavex.common.utils.http.okHttpClient
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.app.FunctionApi
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.model.request.PublicVo
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean
import com.zenlavex.magnetotaku.utils.ExitApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class TokenService  : Service()
{

    companion object{
         /**
          * Shared across instances. It is set true when polling starts and set false by
          * resetTimer, so other code can read whether polling is active.
          */
         var isTokenTasking=false
    }

    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    /**
     * Holds the request in flight. It is cleared in both OkHttp callbacks, and the tick uses it to
     * skip sending while a reply is still pending.
     */
    var tokenCall:Call?=null

    val TAG="TokenService"

    /**
     * Given in milliseconds, so 30000 means one request every 30 seconds.
     */
    private val POLLING_INTERVAL: Long = 30000

    /**
     * Stops polling without stopping the service. Cancelling tokenCall makes OkHttp call
     * onFailure, which clears tokenCall and passes the exception to the empty onException.
     */
    internal fun resetTimer() {
        MyLog.i(TAG, "Service resetTimer")
        tokenCall?.cancel()
        isTokenTasking = false
        timer?.cancel()
        timer = null
        timerTask = null
    }


    /**
     * Each start builds a fresh Timer and task. Polling then runs until the app goes to the
     * background, the token is rejected, or the service is destroyed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MyLog.i(TAG, "Service onStartCommand")
        isTokenTasking = true
        MyLog.i(TAG, "startTokenService")
        runCatching {
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    // While a call is out (tokenCall is cleared when its answer or failure
                    // arrives), ticks skip the request, so a slow request is never overlapped.
                    if (tokenCall != null && tokenCall!!.isExecuted()) {
                        MyLog.i(TAG, "已经在请求则不再请求")
                        return
                    }
                    // With no visible activity, the tick stops polling entirely. The service keeps
                    // running, and polling resumes only if onStartCommand is called again.
                    if (App.visibleActivityCount == 0) {
                        MyLog.i(TAG,"切换到后台" )
                        resetTimer()
                        return
                    }
                    MyLog.i(TAG, "httpRequest getUserStatus")
                    val requestStr = GetUserStatusVO().toGson()
                    // Every response path ends here on the UI thread. Only onError does any work
                    // beyond logging.
                    val responseCallBack = object: CommonNetUtils.ACommonHttpCallback<GetUserStatusBean>() {
                        override fun onSuccess(
                            responseStr: String?,
                            data: BaseData<GetUserStatusBean>
                        ) {
                            MyLog.i(TAG, "onSuccess")

                        }

                        override fun onError(
                            code: String?,
                            errorData: BaseErrorData?
                        ) {
                            MyLog.i(TAG, "onError code="+code)
                            code?.let {
                                // The non-empty token check makes the logout run once: after the
                                // token is cleared below, a later invalid-token reply skips this
                                // branch.
                                if ("E_INVALID_TOKEN" == it&&!TextUtils.isEmpty(Cache.getCache().getToken())) {
                                    MyLog.i(TAG, "reset toLogin")
                                    // The timer is stopped first so that no further ticks send
                                    // requests with the token being discarded.
                                    resetTimer()
                                    ErrorToast.toastNeedLogin(ExitApplication.getInstance().currentActivity)
                                    // The token is cleared in both the cache and PublicVo so that
                                    // neither keeps the rejected value before login is opened.
                                    Cache.getCache().setToken("")
                                    PublicVo.setToken("")
                                    FunctionApi.getLoginAccount(App.context)
                                }
                            }
                        }

                        override fun onException(throwable: Throwable?) {

                        }

                    }
                    MyLog.i(CommonNetUtils.TAG, "httpRequest requestStr=$requestStr")
                    var call: Call? = null
                    // The call is built and enqueued on the thread pool; responses are delivered on the UI thread
                    CommonGlobalThreadManager.runInThreadPool {
                        // The request is built and stored on a pool thread, so tokenCall can still
                        // be null during the first moments after a tick.
                        call = okHttpClient.newCallResponseCommon {
                            // The JSON of GetUserStatusVO is encrypted with MOCipher, and the
                            // result is posted as the request body.
                            val encrptRequestStr: String = MOCipher.encrypt(requestStr)
                            val body = encrptRequestStr.toRequestBody("application/json; charset=utf-8".toMediaType())
                            url(HostSetting.host("https://api.app.example") + "/app_api/")
                            post(body)
                        }
                        tokenCall = call
                        call?.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                tokenCall = null
                                CommonGlobalThreadManager.runInUiThread {
                                    responseCallBack.onException(e)
                                }
                            }

                            // Any HTTP reply clears tokenCall first, so the next tick can send
                            // again even if parsing below fails.
                            override fun onResponse(call: Call, response: Response) {
                                tokenCall = null
                                if (response.isSuccessful) {
                                    response.body?.let {
                                        // The body is read and decrypted on OkHttp's callback
                                        // thread, and only the resulting string is handed to the
                                        // UI thread.
                                        val responseStr: String = MOCipher.decrypt(it.string())
                                        CommonGlobalThreadManager.runInUiThread {
                                            runCatching {
                                                MyLog.i(CommonNetUtils.TAG, "httpRequest responsStr=$responseStr")
                                                val jsonObject = JSONObject(responseStr)
                                                val code = jsonObject.optString("code")
                                                // Only a "code" of "SUCCESS" yields a bean. If
                                                // "prompt" is present, it is shown before the reply
                                                // is parsed. Any other code, including an empty one
                                                // from a missing field, gives null and goes to the
                                                // error branch.
                                                val result: GetUserStatusBean? = if ("SUCCESS" == code) {
                                                    val prompt = jsonObject.optString("prompt")
                                                    if (!TextUtils.isEmpty(prompt)) {
                                                        ToastUtil.showShort(prompt)
                                                    }
                                                    Gson().fromJson(responseStr, GetUserStatusBean::class.java)
                                                } else {
                                                    null
                                                }
                                                if (result == null) {
                                                    // Here errorData.code is the server's code from the
                                                    // JSON, so the error toast and onError both see
                                                    // values such as "E_INVALID_TOKEN".
                                                    val errorData = BaseErrorData(code, responseStr)
                                                    errorData.code?.let { errorCode ->
                                                        ErrorToast.ToastErrorcode(errorCode)
                                                    }
                                                    responseCallBack.onError(code, errorData)
                                                } else {
                                                    responseCallBack.onSuccess(responseStr, BaseData(code, responseStr, result))
                                                }
                                            }.onFailure { throwable ->
                                                responseCallBack.onException(throwable)
                                            }
                                        }
                                    }
                                } else {
                                    // The body is never read on this path, so the response is
                                    // closed here to release the connection.
                                    response.close()
                                    CommonGlobalThreadManager.runInUiThread {
                                        val code = response.code.toString()
                                        // The HTTP status becomes the error code, so a 401 arrives
                                        // as "401". That never matches "E_INVALID_TOKEN", so it
                                        // never triggers the logout.
                                        responseCallBack.onError(code, BaseErrorData(code, ""))
                                    }
                                }
                            }
                        })
                    }
                }
            }
            // A delay of 0 sends the first request at once, then again at 30 s, 60 s, and so on,
            // as long as the checks above let each tick through.
            timer?.schedule(timerTask, 0, POLLING_INTERVAL)

        }.onFailure {
            MyLog.i(TAG, "startTokenService onFailure =${it.message}")
        }
        // START_STICKY asks Android to recreate the service if the process is killed. The
        // recreated service starts polling again when onStartCommand is called.
        return START_STICKY

    }

    /**
     * Destroying the service goes through resetTimer, so no timer thread or request outlives it.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyLog.i(TAG, "Service onDestroy")
        resetTimer()
    }

    override fun onCreate() {
        super.onCreate()
        MyLog.i(TAG, "Service onCreate")

    }

    /**
     * Returning null means clients cannot bind to the service; it runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
