/*
 * Wraps the one-key login SDK's singleton and turns its numeric result codes into success and
 * failure callbacks. init must run first, and its callback must report code 1022 before
 * getPhoneInfo is called, because getPhoneInfo throws while isInit is false. openAuthorityPage
 * shows the authorization page with the given UI config and reports both the page opening and the
 * later login result. The other methods pass single settings or actions straight to the SDK.
 */
package com.zenlavex.magnetotaku.onekeylogin

import android.app.Activity
import android.content.Context
import com.shlogin.sdk.listener.LoginActivityStatusListener
import com.shlogin.sdk.tool.LoginUIConfig
import com.zenlavex.common.utils.MyLog
import com.shlogin.sdk.OneKeyLoginManager as SdkOneKeyLoginManager

object OneKeyLoginManager {
    val TAG = "OneKeyLoginManager"
    /**
     * Treated as the success code for both init and getPhoneInfo.
     */
    val INIT_SUCCESS = 1022
    var isInit = false
    /**
     * Passed to setTimeOutForPreLogin on each init, so a change affects only later init calls.
     */
    var GetPhoneInfoTImeOut = 6
    fun init(context: Context, callback: InitCallback) {
        SdkOneKeyLoginManager.getInstance().setDebug(false)
        SdkOneKeyLoginManager.getInstance().setTimeOutForPreLogin(GetPhoneInfoTImeOut)
        val start = System.currentTimeMillis()
        // isInit follows the latest result, so a failed re-init makes getPhoneInfo throw again.
        SdkOneKeyLoginManager.getInstance().init(context, "YOUR_APP_ID") { code, result ->
            MyLog.i(TAG, "init code=$code result=$result")
            if (code == INIT_SUCCESS) {
                isInit = true
                callback.success()
            } else {
                isInit = false
                callback.fail(code, result)
            }
        }
        // The timing covers only the init call itself, not the wait for its result lambda.
        val end = System.currentTimeMillis()
        MyLog.i(TAG, "initTime=${end - start}")
    }


    fun getPhoneInfo(callback: GetPhoneInfoCallback) {
        if (isInit.not()) {
            throw Exception("OneKeyLoginManager not init")
        }
        // Success calls back with no data; the result string reaches the caller only on failure.
        SdkOneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            if (code == INIT_SUCCESS) {
                MyLog.i(TAG, "getPhoneInfo sucess code=$code result=${result}")
                callback.success()
            } else {
                MyLog.i(TAG, "getPhoneInfo fail code=$code result=${result}")
                callback.fail(code, result)
            }
        }
    }

    fun openAuthorityPage(protraiConfig: LoginUIConfig, callback: OpenAuthorityPageCallback) {
        SdkOneKeyLoginManager.getInstance().setAuthThemeConfig(protraiConfig, null)
        // The first lambda reports whether the page opened, where 1000 means yes. The second
        // reports the login outcome: 1000 is success, 1011 means the user pressed back, and any
        // other code hides the button's loading before reporting failure.
        SdkOneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            MyLog.i(TAG, "openAuthorityPage code=$code result=${result}")
            try {
                when (code) {
                    1000 -> {
                        callback.isOpenAuthorPageSuccess(true)
                    }

                    else -> {
                        callback.isOpenAuthorPageSuccess(false)
                    }
                }
            } catch (e: Exception) {
                // If the callback itself throws, it is called again with false, so a throwing
                // isOpenAuthorPageSuccess(true) is followed by isOpenAuthorPageSuccess(false).
                MyLog.i(TAG, "openAuthorityPage Exception")
                callback.isOpenAuthorPageSuccess(false)
            }
        }, { code, result ->
            MyLog.i(TAG, "openAuthorityPage login code=$code result=${result}")
            try {
                when (code) {
                    1000 -> {
                        callback.isLoginSuccess(true, code, result)
                    }

                    1011 -> {
                        callback.clickBack()
                    }

                    else -> {
                        SdkOneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        callback.isLoginSuccess(false, code, result)
                    }
                }
            } catch (e: Exception) {
                // Same pattern here: an exception from clickBack or isLoginSuccess ends in
                // isLoginSuccess(false) with the original code.
                MyLog.i(TAG, "openAuthorityPage Exception")
                callback.isLoginSuccess(false, code, result)
            }
        })
    }

    fun setAuthorityPageStatusListener(listener: AuthorityPageStatusListener) {
        SdkOneKeyLoginManager.getInstance()
            .setLoginActivityStatusListener(object : LoginActivityStatusListener {
                override fun onActivityCreated(activity: Activity?) {
                    listener.onActivityCreated()
                }

                override fun onActivityDestroyed(activity: Activity?) {
                    listener.onActivityDestroyed()
                }
            })
    }


    fun finishAuthorPage() {
        // Closes the page before removing the SDK's listeners.
        SdkOneKeyLoginManager.getInstance().finishAuthActivity()
        SdkOneKeyLoginManager.getInstance().removeAllListener()
    }

    /**
     * 隐藏登录按钮的loading
     */
    fun hideLoginLoading() {
        SdkOneKeyLoginManager.getInstance().setLoadingVisibility(false)
    }

    /**
     * 设置checkbox状态
     */
    fun checkBox(isCheck: Boolean) {
        SdkOneKeyLoginManager.getInstance().setCheckBoxValue(isCheck)
    }

    /**
     * Makes the same SDK call as hideLoginLoading.
     */
    fun disableLoading() {
        // 设置登录按钮loading 关闭
        SdkOneKeyLoginManager.getInstance().setLoadingVisibility(false)
    }

    fun clearCache(context: Context) {
        // 清除sdk缓存
        SdkOneKeyLoginManager.getInstance().clearScripCache(context)
    }

    /**
     * 获取运营商类型
     */
    fun getOperatorType(context: Context): String {
        return SdkOneKeyLoginManager.getInstance().getOperatorType(context)
    }

    interface InitCallback {
        fun success()
        fun fail(code: Int, result: String)
    }

    interface GetPhoneInfoCallback {
        fun success()
        fun fail(code: Int, result: String)
    }

    interface OpenAuthorityPageCallback {
        // 打开授权页是否成功
        fun isOpenAuthorPageSuccess(isSuccess: Boolean)

        // 是否登陆成功
        fun isLoginSuccess(isSuccess: Boolean, code: Int, result: String)

        // 用户点击了授权页返回
        fun clickBack()
    }

    interface AuthorityPageStatusListener {
        fun onActivityCreated()
        fun onActivityDestroyed()
    }


}
