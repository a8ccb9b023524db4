/*
 * Issues the welcome screen's startup requests. Each suspend method serializes a request object
 * with Gson and returns the String from httpPostRequest. Only active takes input: the clipboard
 * text, which may be null and is passed unchanged into ActivateVo.
 */
package com.zenlavex.magnetotaku.ui.skeleton.welcome

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.model.GetAdVo
import com.zenlavex.common.model.GetOaidCertificateVo
import com.zenlavex.common.model.GetSDKIntVO
import com.zenlavex.common.model.GetStartAdsVo
import com.zenlavex.magnetotaku.model.request.ActivateVo

class WelcomeResposity : BaseVMRepository() {
    private val TAG = "WelcomeResposity"

    /**
     * Overrides the base tag getter with a fixed name.
     */
    override fun getTAG(): String {
        return TAG
    }

    suspend fun getOaidCertificateVo() =
        Gson().toJson(GetOaidCertificateVo()).httpPostRequest()

    suspend fun getAd() =
        Gson().toJson(GetAdVo()).httpPostRequest()

    suspend fun getSdkInit(): String {
        val json = Gson().toJson(GetSDKIntVO())
        return json.httpPostRequest()
    }

    suspend fun active(clipboard: String?): String {
        val json = Gson().toJson(ActivateVo(clipboard))
        return json.httpPostRequest()
    }

    suspend fun startAds(): String {
        val json = Gson().toJson(GetStartAdsVo())
        return json.httpPostRequest()
    }


}
