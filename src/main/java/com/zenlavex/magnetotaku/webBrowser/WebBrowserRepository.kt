/*
 * Sends the browser screen's two server calls through the POST helper inherited from
 * BaseVMRepository and returns each raw response string. Both are suspend functions, so they must
 * be called from a coroutine.
 */
package com.zenlavex.magnetotaku.webBrowser

import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.GetLcbNotificationVO

class WebBrowserRepository : BaseVMRepository() {

    override fun getTAG(): String {
        return TAG
    }

    private var TAG = "WebBrowserRepository"

    fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    suspend fun checkFluencyWebSite(content: String): String {
        val userId = "lcb/check_fluency_website"
        // The fixed string held in userId is merged with content by addPublicVoToJson before
        // posting.
        return httpPostRequest(addPublicVoToJson(content,userId))
    }

   suspend fun getLcbNotification(notification_id: String?): String {
         val getLcbNotificationVO = GetLcbNotificationVO(notification_id)
         return httpPostRequest(getLcbNotificationVO.toGson())
    }

}
