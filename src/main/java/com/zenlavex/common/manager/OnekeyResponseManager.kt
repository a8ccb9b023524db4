/*
 * Parses the one-key login configuration response. It reads the provider name and builds
 * provider-specific JSON keys from it. It then stores the extracted credentials in the shared bean
 * field and returns the provider name. Providers whose name contains the Ali constant only get a
 * secret key. Every other provider also gets its merchant ID and app ID.
 */
package com.zenlavex.common.manager

import com.zenlavex.common.constant.ConstantSDK
import org.json.JSONObject

/**
 * 取号后响应信息解析
 */
object OnekeyResponseManager {

    private const val ANDROID_ONEKEY_PROVIDER = "android_onekey_provider"
    private const val ANDROID_ = "android_"
    private const val _ONEKEY_SECKY = "_onekey_seckey"
    private const val _ONEKEY_APPID = "_onekey_appid"
    private const val _MCHID = "_mchid"
    const val LIANLU_SOURCE = "shlianlu"
    const val ALI_SOURCE = "aliyun"
    const val ALI_HONGKE_SOURCE = "aliyun_hongke"
    const val AUTH_SECRET = "YOUR_AUTH_SECRET"
    const val AUTH_SECRET_HONGKE = "YOUR_AUTH_SECRET_HONGKE"

    data class OnekeySdkBean(
        val seckey: String,
        val mchid: String,
        val appid: String,
        val provider: String
    )

    /**
     * Holds the credentials from the most recent successful parse and is overwritten on each call.
     * It stays null until the first one. A malformed response leaves the previous value unchanged.
     */
    var bean: OnekeySdkBean? = null
    /**
     * Both branches return the provider string; only how bean is built differs. A missing provider
     * key gives an empty string from optString.
     */
    fun dealResponseSecky(responseStr: String): String {
        val resultStr: String
        val jsonObject = getJsonObject(responseStr)
        val provider = jsonObject.optString(ANDROID_ONEKEY_PROVIDER)
        // This is a substring match, so any provider name containing the Ali constant takes this
        // branch.
        if (provider.contains(ConstantSDK.VALUE_ONE_KEY_LOGIN_ALI)) {
            resultStr = provider
            bean = getAliyunSecky(provider, jsonObject)
        } else {
            resultStr = provider
            bean = getLianluSecky(provider, jsonObject)
        }
        return resultStr
    }

    private fun getLianluSecky(provider: String, responseObj: JSONObject): OnekeySdkBean {
        // For provider "shlianlu" the keys are "android_shlianlu_onekey_seckey",
        // "android_shlianlu_onekey_appid" and "android_shlianlu_mchid". Missing keys become empty
        // strings.
        val seckeyKey = ANDROID_ + provider + _ONEKEY_SECKY
        val appidKey = ANDROID_ + provider + _ONEKEY_APPID
        val mchidKey = ANDROID_ + provider + _MCHID
        val seckey = responseObj.optString(seckeyKey)
        val mchid = responseObj.optString(mchidKey)
        val appid = responseObj.optString(appidKey)
        return OnekeySdkBean(seckey, mchid, appid, provider)
    }

    private fun getAliyunSecky(provider: String, responseObj: JSONObject): OnekeySdkBean {
        val seckeyKey = ANDROID_ + provider + _ONEKEY_SECKY
        val seckey = responseObj.optString(seckeyKey)
        // Only the secret key is read here; mchid and appid are left empty.
        return OnekeySdkBean(seckey, "", "", provider)
    }

    private fun getJsonObject(responseStr: String): JSONObject {
        // org.json throws JSONException on malformed input, and that exception propagates out of
        // dealResponseSecky.
        return JSONObject(responseStr)
    }
}
