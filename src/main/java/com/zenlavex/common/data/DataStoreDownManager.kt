/*
 * Keeps one download record as JSON under a single key. saveDownloadHighData merges an incoming
 * record into the stored one and writes the result back, and getDownloadHighData decodes it. Both
 * catch every Throwable, so an error leaves storage as it was or yields null.
 */
package com.zenlavex.common.data

import android.text.TextUtils
import com.google.gson.Gson
import com.zenlavex.common.model.GetDownloadingFilesHighDetail
import com.zenlavex.common.model.GetDownloadingFilesHighRes
import com.zenlavex.common.utils.MyLog

object DataStoreDownManager {
    const val DATASTORE_DOWN_HIGH = "DATASTORE_DOWN_HIGH"
    val TAG: String = "DataStoreDownManager"
    /**
     * Only updates a record that is already stored: when the stored string is empty, the method
     * returns without writing.
     */
    suspend fun saveDownloadHighData(bean: GetDownloadingFilesHighRes) {
        MyLog.i(TAG, "saveDownloadHighData bean=$bean")
        try {
            val fileBeanStr = DataStoreManager.getStringData(DATASTORE_DOWN_HIGH)

            if (!TextUtils.isEmpty(fileBeanStr)) {

                val fileBean: GetDownloadingFilesHighRes =
                    Gson().fromJson(fileBeanStr, GetDownloadingFilesHighRes::class.java)


                // When webviewUrl differs, no field changes and the stored record is written back
                // as it was.
                if (fileBean.webviewUrl == bean.webviewUrl) {

                    fileBean.highMsg = bean.highMsg
                    fileBean.highBtnMsg = bean.highBtnMsg
                    fileBean.highStatus = bean.highStatus
                    fileBean.triggerTag = bean.triggerTag
                    fileBean.days = bean.days
                    fileBean.isShow = bean.isShow


                    // With no stored entries, the incoming list is taken as is. It is assigned by
                    // reference when the stored list is null, and copied in with addAll when it is
                    // empty.
                    if (fileBean.datas == null || fileBean.datas!!.isEmpty()) {
                        bean.datas?.let {
                            if (fileBean.datas == null) fileBean.datas = it else fileBean.datas?.addAll(it)
                        }
                    } else {
                        val newDatas: ArrayList<GetDownloadingFilesHighDetail> = arrayListOf()
                        //判断是否命中
                        var hasHit = false
                        // Each stored entry is compared with each incoming one by fid. A match
                        // copies the incoming fields onto the stored entry. An incoming item that
                        // fails to match some stored entry is queued once, checked by identity.
                        fileBean.datas?.forEach { oldBean ->
                            bean.datas?.forEach { newItem ->
                                if (oldBean.fid == newItem.fid) {
                                    oldBean.highDownloadStatus = newItem.highDownloadStatus
                                    oldBean.uri = newItem.uri
                                    oldBean.highMsg = newItem.highMsg
                                    oldBean.x = newItem.x
                                    oldBean.filename = newItem.filename
                                    oldBean.filesize = newItem.filesize
                                    oldBean.isShow = newItem.isShow
                                    hasHit = true
                                } else {
                                    if (newDatas.none { it === newItem }) newDatas.add(newItem)
                                }
                            }
                        }

                        // Queued items are appended only if no fid matched at all. Stored fids 1
                        // and 2 with incoming 2 and 3 update 2 and drop 3, while stored 1 with
                        // incoming 3 gives 1 and 3.
                        if (!hasHit) {
                            fileBean.datas?.addAll(newDatas)
                        }
                    }
                }

                DataStoreManager.putValue(
                    DATASTORE_DOWN_HIGH,
                    Gson().toJson(fileBean)
                )
            }
        } catch (ignore: Throwable) {

        }
    }

    /**
     * Returns null when nothing is stored or decoding throws.
     */
    fun getDownloadHighData(): GetDownloadingFilesHighRes? {
        try {
            val browsersStr = DataStoreManager.getStringData(DATASTORE_DOWN_HIGH)
             MyLog.i(TAG, "getDownloadHighData browsersStr=$browsersStr")

            if (!TextUtils.isEmpty(browsersStr)) {

                return Gson().fromJson(browsersStr, GetDownloadingFilesHighRes::class.java)

            }
            return null
        } catch (ignore: Throwable) {
            return null
        }
    }

}
