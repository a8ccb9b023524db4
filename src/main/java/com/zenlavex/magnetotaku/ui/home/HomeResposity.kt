/*
 * Builds the home screen's network requests. Each suspend method creates a request object, passing
 * the optional string argument where one is taken. It turns that object into a JSON string with
 * Gson or the toGson extension and returns the result of httpPostRequest on that string. The
 * methods share no state, so coroutines can call them in any order.
 */
package com.zenlavex.magnetotaku.ui.home

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.GetHomeKeywordVO
import com.zenlavex.common.model.GetHomeMainVO
import com.zenlavex.common.model.GetHomePersonDurationVO
import com.zenlavex.common.model.GetHomeTagsVO
import com.zenlavex.common.model.GetHomeVideoVO
import com.zenlavex.common.model.GetWebSearchEngineVO
import com.zenlavex.magnetotaku.model.fluencyplay.LCBAdvertPopVO

/**
 * description 获取首页数据
 */
class HomeResposity : BaseVMRepository() {
    private val TAG = HomeResposity::class.java.name

    /**
     * Reports the fully qualified class name as the tag required by the base repository.
     */
    override fun getTAG(): String {
        return TAG
    }

    suspend fun getHomeMain() = Gson().toJson(GetHomeMainVO()).httpPostRequest()

    suspend fun getHomeVideo(str: String?) = Gson().toJson(GetHomeVideoVO(str)).httpPostRequest()

    suspend fun getWebSearchEngine() = Gson().toJson(GetWebSearchEngineVO()).httpPostRequest()

    suspend fun getHomePersonDruation() =
        GetHomePersonDurationVO().toGson().httpPostRequest()

    suspend fun getHomeKeywords() =
        GetHomeKeywordVO().toGson().httpPostRequest()

    suspend fun getFluencyAdvertPop(str: String?) =
        LCBAdvertPopVO(str).toGson().httpPostRequest()

    suspend fun getHomeTags() =
        GetHomeTagsVO().toGson().httpPostRequest()


}
