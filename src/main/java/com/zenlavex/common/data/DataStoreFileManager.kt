/*
 * Keeps local file search history as one comma-joined string, oldest first. Saving reads the list
 * back, drops the oldest entry once 20 are held, and writes the rest plus the new term.
 */
package com.zenlavex.common.data

import android.text.TextUtils
import com.zenlavex.common.utils.MyLog

object DataStoreFileManager {
    const val DATASTORE_FILE_LOACAL_SEARCH = "DATASTORE_FILE_LOACAL_SEARCH"

    suspend fun saveFileLocalSearch(searchContent: String) {
        // With 20 stored, index 0 is removed and the new term brings the count back to 20.
        // Duplicate terms are kept.
        val searchs: MutableList<String> = getFileLocalSearchResults()
        //历史最多存20条
        if (searchs.size >= 20) searchs.removeAt(0)

        val valueBuffe = StringBuffer()
        for (item in searchs) {
            valueBuffe.append(item)
            valueBuffe.append(",")
        }
        valueBuffe.append(searchContent)

        MyLog.i("saveFileLocalSearch", "valueBuffe=$valueBuffe")
        DataStoreManager.putValue(DATASTORE_FILE_LOACAL_SEARCH, valueBuffe.toString())
    }

    fun getFileLocalSearchResults(): MutableList<String> {
        val searchStr = DataStoreManager.getStringData(DATASTORE_FILE_LOACAL_SEARCH, "")
        val resultsOld = mutableListOf<String>()
        if (!TextUtils.isEmpty(searchStr)) {
            // An empty stored value yields an empty list rather than a single empty entry.
            val temps: List<String> = searchStr.split(",")
            for (tempStr in temps) {
                resultsOld.add(tempStr)
            }
        }
        return resultsOld
    }

    suspend fun clearFileSearchHis() {
        DataStoreManager.putValue(DATASTORE_FILE_LOACAL_SEARCH, "")
    }


}
