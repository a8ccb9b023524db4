/*
 * Builds request bodies for the web collection and search-history calls. Each suspend method wraps
 * its string arguments in a model object and serializes it to JSON with a new Gson instance. It
 * then hands that text to the inherited httpPostRequest and returns the nullable String result
 * unparsed.
 */
package com.zenlavex.web.collect

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.model.WebSearchCollectAddVO
import com.zenlavex.common.model.WebSearchCollectDelVO
import com.zenlavex.common.model.WebSearchCollectsVO
import com.zenlavex.common.model.WebSearchHisDelVO
import com.zenlavex.common.model.WebSearchHisVO

class CollectResposity : BaseVMRepository() {
    /**
     * Each method passes httpPostRequest only the JSON string, so the model class serialized is
     * the only thing that differs between calls; offset and pageIndex travel as text with no
     * checks.
     */
    suspend fun getWebCollects(offset: String): String?{
        val requestJson = Gson().toJson(WebSearchCollectsVO(offset))
        return httpPostRequest(requestJson)
    }

    suspend fun addWebCollects(collectionLabel: String, collectionUrl: String): String?{
        val requestJson = Gson().toJson(WebSearchCollectAddVO(collectionLabel,collectionUrl))
        return httpPostRequest(requestJson)
    }

    suspend fun delWebCollects(collectionId: String): String?{
        val requestJson = Gson().toJson(WebSearchCollectDelVO(collectionId))
        return httpPostRequest(requestJson)
    }

    suspend fun getWebHis(pageIndex: String): String?{
        val requestJson = Gson().toJson(WebSearchHisVO(pageIndex))
        return httpPostRequest(requestJson)
    }

    suspend fun delWebHis(hisId: String): String?{
        val requestJson = Gson().toJson(WebSearchHisDelVO(hisId))
        return httpPostRequest(requestJson)
    }
}
