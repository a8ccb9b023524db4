/*
 * Builds request objects for listing, deleting and renaming files and for playability checks. Each
 * is serialized with Gson and sent through the inherited httpPostRequest. Every method returns the
 * raw response string and leaves parsing to the caller. A new Gson instance is made on each call.
 */
package com.zenlavex.file.ui

import com.google.gson.Gson
import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.model.FileDelVO
import com.zenlavex.common.model.FileListVO
import com.zenlavex.common.model.FileRenameVO
import com.zenlavex.common.model.GetFilePlayableVO

class FileResposity : BaseVMRepository() {
    suspend fun getFileList(offset: Int, filetype: String, orderBy: String, orderMode: String): String {
        var json = Gson().toJson(FileListVO(offset, filetype, orderBy, orderMode))
        return httpPostRequest(json)
    }

    /**
     * Same request as the four-argument overload, plus a name_filter value.
     */
    suspend fun getFileList(offset: Int, filetype: String, orderBy: String, orderMode: String, nameFilter: String): String {
        var json = Gson().toJson(FileListVO(offset, filetype, orderBy, orderMode, name_filter = nameFilter))
        return httpPostRequest(json)
    }

    suspend fun getFileListPath(offset: Int, path: String, orderBy: String, orderMode: String): String {
        // Lists by path instead of by type: the file type and the last argument are empty strings,
        // and 20 is passed positionally.
        val fileListVO = FileListVO(offset, "", orderBy, orderMode, 20, path, "")
        var json = Gson().toJson(fileListVO)
        return httpPostRequest(json)
    }

    suspend fun fileDel(fid: String): String {
        var json = Gson().toJson(FileDelVO(fid))
        return httpPostRequest(json)
    }

    suspend fun fileRename(fid: String, rename: String): String {
        var json = Gson().toJson(FileRenameVO(fid, rename))
        return httpPostRequest(json)
    }

    suspend fun getFilePlayable(btihIdxs: String, fids: String): String {
        var json = Gson().toJson(GetFilePlayableVO(btihIdxs, fids))
        return httpPostRequest(json)
    }
}
