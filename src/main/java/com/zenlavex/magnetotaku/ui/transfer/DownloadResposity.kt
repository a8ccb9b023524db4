/*
 * Wraps the transfer and upload-record requests. Each suspend method puts its argument, if it has
 * one, into a request object, serializes it with Gson and posts it through httpPostRequest. The
 * fids, offset and id values go into the request objects unchanged.
 */
package com.zenlavex.magnetotaku.ui.transfer

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.model.ClearUploadRecordVO
import com.zenlavex.common.model.DeleteUploadListVO
import com.zenlavex.common.model.GetDownloadingFilesHighVO
import com.zenlavex.common.model.GetUploadListVO
import com.zenlavex.common.model.GetUploadRecordVO

class DownloadResposity : BaseVMRepository() {
    /**
     * Mutable so that setTAG can change the name that getTAG returns afterwards.
     */
    private var TAG = "DownloadResposity"

    override fun getTAG(): String = TAG

    fun setTAG(tag: String) {
        TAG = tag
    }

    suspend fun getDownloadingFilesHigh(fids: String) =
        Gson().toJson(GetDownloadingFilesHighVO(fids)).httpPostRequest()

    suspend fun getUploadLogList(offset: Int) =
        Gson().toJson(GetUploadListVO(offset)).httpPostRequest()

    suspend fun delUploadLogList(id: String) =
        Gson().toJson(DeleteUploadListVO(id)).httpPostRequest()

    suspend fun getUploadRecord() =
        Gson().toJson(GetUploadRecordVO()).httpPostRequest()

    suspend fun clearUploadRecord() =
        Gson().toJson(ClearUploadRecordVO()).httpPostRequest()

}
