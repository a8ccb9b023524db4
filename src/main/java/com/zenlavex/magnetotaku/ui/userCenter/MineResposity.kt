/*
 * Wraps the user-centre requests, each a small value object turned into JSON and sent through the
 * inherited httpPostRequest. Each method returns the raw response string for the caller to parse.
 */
package com.zenlavex.magnetotaku.ui.userCenter

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.GetNoticesVO
import com.zenlavex.common.model.NewNoticeVO
import com.zenlavex.common.model.UserInfoVO
import com.zenlavex.magnetotaku.model.request.GetFeedbackDocsVo

class MineResposity : BaseVMRepository() {
    private val TAG = "MineResposity"
    override fun getTAG(): String = TAG
    suspend fun getFeedBackDocs(): String{
        return httpPostRequest(Gson().toJson(GetFeedbackDocsVo()))
    }

    suspend fun getUserInfo(): String{
        return httpPostRequest(UserInfoVO().toGson())
    }

    suspend fun getNewNotice(): String{
        return httpPostRequest(NewNoticeVO().toGson())
    }
    /**
     * The offset is passed into the GetNoticesVO body unchanged, so the caller chooses where the
     * notice list starts.
     */
    suspend fun getNewNotices(offset: Int): String{
        return httpPostRequest(GetNoticesVO(offset).toGson())
    }
}
