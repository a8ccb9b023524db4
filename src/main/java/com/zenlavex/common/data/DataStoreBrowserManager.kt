/*
 * Stores browser settings in DataStoreManager under fixed keys: a Boolean traceless flag, and a
 * list of browse records saved as one JSON string. Saving a record reads and decodes the whole
 * list, appends the record, and writes the whole list back. Clearing writes an empty string, which
 * both readers treat as no records.
 */
package com.zenlavex.common.data

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlavex.common.utils.MyLog

object DataStoreBrowserManager {
    const val DATASTORE_BROWSER_IS_TRACELESS = "DATASTORE_BROWSER_IS_TRACELESS"
    /**
     * Passes false as the default, so an unset flag reads as false.
     */
    suspend fun isTraceLess(): Boolean {
        return DataStoreManager.getBooleanData(DATASTORE_BROWSER_IS_TRACELESS, false)
    }

    suspend fun setTraceLess(isTraceLess: Boolean) {
        DataStoreManager.putValue(DATASTORE_BROWSER_IS_TRACELESS, isTraceLess)
    }

    const val DATASTORE_BROWSER_LABEL = "DATASTORE_BROWSER_LABEL"


    data class WebBrowseBean(val url: String, val id: Long, val title: String, val cacheImgPath: String, val isTraceLess: Boolean)


    suspend fun saveBrowserLabels(
        bean: WebBrowseBean
    ) {
        MyLog.i("saveBrowserLabel", "bean=$bean")
        val browsersStr = DataStoreManager.getStringData(DATASTORE_BROWSER_LABEL)
        val browsers: MutableList<WebBrowseBean> = mutableListOf()
        /**
         * The isEmpty check covers both a missing value and the empty string that
         * clearBrowserLabels writes.
         */
        if (!TextUtils.isEmpty(browsersStr)) {

            val type = object : TypeToken<List<WebBrowseBean>>() {}.type
            val htmlUrls: List<WebBrowseBean> = Gson().fromJson(browsersStr, type)

            for (item in htmlUrls) {
                browsers.add(item)
            }
        }
        /**
         * The new record goes at the end with no check for an equal id or url, so saving the same
         * page twice stores it twice.
         */
        browsers.add(bean)

        DataStoreManager.putValue(DATASTORE_BROWSER_LABEL, Gson().toJson(browsers))
    }

    fun getBrowserLabels(
    ): List<WebBrowseBean> {
        val browsersStr = DataStoreManager.getStringData(DATASTORE_BROWSER_LABEL)

        val browsers: MutableList<WebBrowseBean> = mutableListOf()
        if (!TextUtils.isEmpty(browsersStr)) {
            val type = object : TypeToken<List<WebBrowseBean>>() {}.type
            val htmlUrls: List<WebBrowseBean> = Gson().fromJson(browsersStr, type)

            for (item in htmlUrls) {
                browsers.add(item)
            }
        }
        return browsers
    }


    suspend fun clearBrowserLabels() {
        DataStoreManager.putValue(DATASTORE_BROWSER_LABEL, "")
    }


}
