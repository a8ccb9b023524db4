/*
 * Backs a file search screen: it turns a selected tab position into a file type, fetches matching
 * file lists from FileResposity on the IO dispatcher, and publishes results, flags and errors
 * through LiveData for the view to observe. Tab 0 runs getAllFiles, which builds a short preview
 * of every category, while the other tabs run getFiles, which pages through one type using the
 * shared offset field. Every network call follows the same pattern: read the JSON code, toast any
 * prompt on SUCCESS, decode with Gson, or else post a BaseErrorData and toast its code. Helper
 * methods handle search history, item navigation, renaming, deletion and the isSelect flags on
 * FileListDetail items.
 */
package com.zenlavex.file.ui

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.data.DataStoreFileManager
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.FileAllList
import com.zenlavex.common.model.FileComonRes
import com.zenlavex.common.model.FileDelRes
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.model.FileListRes
import com.zenlavex.common.router.ARouterDoc
import com.zenlavex.common.router.ARouterFile
import com.zenlavex.common.router.ARouterImg
import com.zenlavex.common.router.ARouterVideo
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.file.R
import com.zenlavex.file.ui.search.TabEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class FileSearchViewMode : BaseViewModel() {
    override var TAG = "FileSearchViewMode"
    /**
     * Created on first use and shared by every request method in this view model.
     */
    val fileResposity: FileResposity by lazy {
        FileResposity()
    }

    private val _files = MutableLiveData<ArrayList<FileListDetail>>()
    val files: MutableLiveData<ArrayList<FileListDetail>> get() = _files

    private val _delFile = MutableLiveData<Boolean>()
    val delFile: MutableLiveData<Boolean> get() = _delFile

    private val _renameFile = MutableLiveData<FileComonRes>()
    val renameFile: MutableLiveData<FileComonRes> get() = _renameFile

    private val _filesTab = MutableLiveData<ArrayList<TabEntity>>()
    val filesTabs: MutableLiveData<ArrayList<TabEntity>> get() = _filesTab

    private val _filesAll = MutableLiveData<FileAllList>()
    val filesAll: MutableLiveData<FileAllList> get() = _filesAll

    /**
     * Sort settings for every search query made through getFileByTab; getFilesByPath takes its own
     * orderBy and orderMode parameters, which shadow these two.
     */
    private var orderBy = "create_time"
    private var orderMode = "asc"

    private val _filesSearchHis = MutableLiveData<ArrayList<String>>()
    val filesSearchHis: MutableLiveData<ArrayList<String>> get() = _filesSearchHis

    private val _subfilesNoData = MutableLiveData<Boolean>()
    val subfilesNoData: MutableLiveData<Boolean> get() = _subfilesNoData

    private val _subfilesShow = MutableLiveData<Boolean>()
    val subfilesShow: MutableLiveData<Boolean> get() = _subfilesShow

    private val _allfilesNoData = MutableLiveData<Boolean>()
    val allfilesNoData: MutableLiveData<Boolean> get() = _allfilesNoData

    private val _allfilesShow = MutableLiveData<Boolean>()
    val allfilesShow: MutableLiveData<Boolean> get() = _allfilesShow

    /**
     * Paging cursor shared by getAllFiles, getFiles and getFilesByPath: getFileByTab sets it to 0
     * for a first page, then getFiles and getFilesByPath replace it with the offset the server
     * returns, so a later call without a reset fetches the next page.
     */
    var offset = 0


    /**
     * Unlike getFileByRefresh, this also stores the search text in local history before querying.
     */
    fun getFileBySearch(nameFilter: String, position: Int): Job {
        saveSearchHistory(nameFilter)
        return getFileByTab(nameFilter, position)
    }

    fun getFileByRefresh(nameFilter: String, position: Int): Job {
        return getFileByTab(nameFilter, position)
    }

    /**
     * Resets paging to the first page and dispatches on the tab's type; an empty type means tab 0
     * (or an unknown position), which runs the all-categories preview instead of a single-type
     * list.
     */
    fun getFileByTab(nameFilter: String, position: Int): Job {
        val filetype: String = dealTabSelect(position)
        this.offset = 0
        return if (TextUtils.isEmpty(filetype)) {
            getAllFiles(nameFilter)
        } else {
            getFiles(filetype, nameFilter)
        }
    }

    fun getAllFiles(nameFilter: String): Job {
        // Runs on the main dispatcher, so the LiveData writes below use value directly; only the
        // network calls move to Dispatchers.IO.
        return viewModelScope.launch(exceptionHandler) {
            _loading.value = true

            val allFiles = ArrayList<ArrayList<FileListDetail>>()
            // Requests are made one after another: each async is awaited before the next type is
            // fetched, so the six results are appended in this order.
            for (position in arrayListOf("video", "image", "doc", "audio", "zip", "directory")) {
                val deferred = async(Dispatchers.IO) {
                    fileResposity.getFileList(offset, position, orderBy, orderMode, nameFilter)
                }
                val response: String = deferred.await()
                // Any code other than SUCCESS leaves data null and takes the error branch below; a
                // body that is not valid JSON throws here and is left to exceptionHandler.
                val jsonObject = JSONObject(response)
                val code = jsonObject.optString("code")
                var data: FileListRes? = null
                if ("SUCCESS" == code) {
                    val prompt = jsonObject.optString("prompt")
                    if (!TextUtils.isEmpty(prompt)) {
                        ToastUtil.showShort(prompt)
                    }
                    data = Gson().fromJson(response, FileListRes::class.java)
                }
                if (data == null) {
                    _loading.value = false
                    allFiles.add(ArrayList())
                    val errorCollectData = BaseErrorData(code, response)
                    _errorLiveData.postValue(errorCollectData)
                    errorCollectData.code?.let { ErrorToast.ToastErrorcode(it) }
                } else {
                    val baseData = BaseData(code, response, data).data
                    if (baseData == null) {
                        allFiles.add(ArrayList())
                    }
                    if (baseData != null) {
                        val subFileList = ArrayList<FileListDetail>()
                        // images preview up to 6 items, other types up to 4
                        if (position == "image") {
                            // Example: 10 images gives a preview of the first 6, while 3 documents
                            // are copied in full.
                            if (baseData.files.size > 6) {
                                for (file in baseData.files.subList(0, 6)) {
                                    subFileList.add(file)
                                }
                            } else {
                                for (file in baseData.files) {
                                    subFileList.add(file)
                                }
                            }

                        } else {
                            if (baseData.files.size > 4) {
                                for (file in baseData.files.subList(0, 4)) {
                                    subFileList.add(file)
                                }
                            } else {
                                for (file in baseData.files) {
                                    subFileList.add(file)
                                }
                            }

                        }
                        // A type's preview is added here when its request succeeds; a failed type
                        // adds an empty list instead, so every type keeps its index.
                        allFiles.add(subFileList)
                    }
                }
            }
            // Reached after all six types, whether or not they failed, so allFiles holds six lists
            // and indexes 0 to 5 below exist.
            _loading.value = false

            val fileAllInfo = FileAllList(
                allFiles[0],
                allFiles[1],
                allFiles[2],
                allFiles[3],
                allFiles[4],
                allFiles[5]
            )
            _filesAll.value = fileAllInfo
            // The no-data flag is true only when all six previews are empty, checked through
            // isAllEmpty.
            _allfilesNoData.value = isAllEmpty(fileAllInfo)
            // Switches the screen from the single-type list to the per-category preview; getFiles
            // makes the opposite switch.
            _subfilesShow.value = false
            _allfilesShow.value = true

        }
    }


    /**
     * Takes a tab position instead of a type string and, unlike getFileByTab, keeps the current
     * offset, so it fetches the page after the last one loaded.
     */
    fun getFiles(nameFilter: String, position: Int): Job {
        val filetype: String = dealTabSelect(position)
        return getFiles(filetype, nameFilter)
    }

    /**
     * Loads one page of a single file type, sends it to files and moves offset forward for the
     * next call.
     */
    fun getFiles(filetype: String, nameFilter: String): Job {
        MyLog.i(
            TAG,
            "offset=$offset getFiles filetype=$filetype orderBy=$orderBy orderMode=$orderMode nameFilter=$nameFilter"
        )
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                fileResposity.getFileList(offset, filetype, orderBy, orderMode, nameFilter)
            }
            val response: String = deferred.await()

            val jsonObject = JSONObject(response)
            val code = jsonObject.optString("code")
            var data: FileListRes? = null
            if ("SUCCESS" == code) {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(response, FileListRes::class.java)
            }
            if (data == null) {
                _loading.value = false
                val errorCollectData = BaseErrorData(code, response)
                _errorLiveData.postValue(errorCollectData)
                errorCollectData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, response, data).data
                if (baseData != null) {
                    _files.value = baseData.files
                    // Evaluated before offset is overwritten on the next line, so "no data" is
                    // reported only when the first page (offset 0) comes back empty; an empty
                    // later page just means the end of the list.
                    _subfilesNoData.value = offset == 0 && baseData.files.isEmpty()
                    offset = baseData.offset
                }
            }
            // Set even when the request failed, so the single-type view is shown in both cases.
            _subfilesShow.value = true
            _allfilesShow.value = false
        }
    }

    /**
     * Lists the contents of a folder path rather than search results; isRefresh true starts again
     * at offset 0, false continues from the last returned offset.
     */
    fun getFilesByPath(
        path: String, orderBy: String, orderMode: String, isRefresh: Boolean
    ): Job {
        if (isRefresh) {
            offset = 0
        }
        MyLog.i(
            TAG,
            "offset=$offset getFiles filetype=$path orderBy=$orderBy orderMode=$orderMode"
        )
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                fileResposity.getFileListPath(offset, path, orderBy, orderMode)
            }
            val response: String = deferred.await()
            val jsonObject = JSONObject(response)
            val code = jsonObject.optString("code")
            var data: FileListRes? = null
            if ("SUCCESS" == code) {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(response, FileListRes::class.java)
            }
            if (data == null) {
                _loading.value = false
                val errorCollectData = BaseErrorData(code, response)
                _errorLiveData.postValue(errorCollectData)
                errorCollectData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, response, data).data
                if (baseData != null) {
                    // Unlike getFiles, this sets no no-data or visibility flags; it only updates
                    // the cursor and the file list.
                    offset = baseData.offset
                    _files.value = baseData.files
                }
            }
        }
    }

    /**
     * Chooses a viewer by the item's filetype; any type not listed here, such as audio or zip,
     * does nothing when clicked.
     */
    fun dealItemClick(
        fileListDetail: FileListDetail,
        docTitle: String,
        path: String,
        pathName: String
    ) {
        when (fileListDetail.filetype) {
            "video", "magnet" -> {
                jumpToPlayVideo(fileListDetail)
            }

            "image", "picture" -> {
                jumpToImgPreview(fileListDetail)
            }

            "directory" -> {
                // Builds the child folder path from the caller's path and pathName, e.g. path
                // "/docs/" and pathName "work" gives "/docs/work/", and uses pathName as the
                // title.
                ARouterFile.fileDetailNavigation("$path$pathName/", pathName)
            }

            "doc", "document" -> {
                jumpToDocPreview(fileListDetail, docTitle)
            }

        }
    }

    fun jumpToImgPreview(fileListDetail: FileListDetail) {
        // Opens the preview with a one-item list holding this file's url, and the same url as the
        // current image.
        ARouterImg.imgPreviewNavigation(
            arrayListOf(fileListDetail.url),
            fileListDetail.url,
            1
        )
    }

    fun jumpToPlayVideo(fileListDetail: FileListDetail) {
        // Passes the whole item to the player as a JSON string instead of separate fields.
        ARouterVideo.fileVideoPlayNavigation(Gson().toJson(fileListDetail))
    }

    fun jumpToDocPreview(fileListDetail: FileListDetail, title: String) {
        // Loads the file's view_url in the shared web page screen, titled with the given text.
        ARouterDoc.webCommonNavigationBuilder()
            .withString("BUNDLE_KEY_WEB_TITLE", title)
            .withString("BUNDLE_KEY_WEB_URL", fileListDetail.view_url)
            .navigation()

    }


    /**
     * The tab order built here must match dealTabSelect and dealLookMoreTabIndex: 0 All, 1 video,
     * 2 folder, 3 image, 4 doc, 5 audio, 6 zip.
     */
    fun initTabData(context: Context) {
        val mTabEntities = ArrayList<TabEntity>()
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.all),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_video_title),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_folder_title),
                R.drawable.icon_file_folder_default,
                R.drawable.icon_file_folder_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_img_title),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_doc_title),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_audio_title),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        mTabEntities.add(
            TabEntity(
                context.getString(R.string.file_zip_title),
                R.mipmap.icon_file_audio_default,
                R.mipmap.icon_file_audio_default
            )
        )
        _filesTab.value = mTabEntities
    }

    /**
     * Maps a tab index to the file type the server expects; 0 and any position outside 0 to 6 give
     * an empty string, which getFileByTab treats as the all-categories view.
     */
    fun dealTabSelect(position: Int): String {
        return when (position) {
            0 -> {
                ""
            }

            1 -> {
                "video"
            }

            2 -> {
                "directory"
            }

            3 -> {
                "image"
            }

            4 -> {
                "doc"
            }

            5 -> {
                "audio"
            }

            6 -> {
                "zip"
            }

            else -> {
                ""
            }
        }
    }

    fun saveSearchHistory(content: String) {
        // Storage runs in viewModelScope, so the search call does not wait for it to finish.
        viewModelScope.launch {
            DataStoreFileManager.saveFileLocalSearch(content)
        }
    }


    /**
     * Copies the stored search terms into a new ArrayList and publishes it on filesSearchHis.
     */
    fun getSearchHistory() {
        viewModelScope.launch {
            val arrayList = ArrayList<String>()
            for (it in DataStoreFileManager.getFileLocalSearchResults()) {
                arrayList.add(it)
            }
            _filesSearchHis.value = arrayList
        }
    }

    /**
     * Sends the fids of the selected items in one request; on SUCCESS it sets delFile to true for
     * the view to refresh.
     */
    fun delFiles(datas: ArrayList<FileListDetail>): Job {
        // Built on the caller's thread before the coroutine starts, so it reflects the isSelect
        // flags at the time of the call.
        val fid: String = dealDelData(datas)
        MyLog.i(TAG, "delFiles fid=$fid")
        return viewModelScope.launch(exceptionHandler) {


            val deferred = async(Dispatchers.IO) {
                fileResposity.fileDel(fid)
            }
            val response: String = deferred.await()
            val jsonObject = JSONObject(response)
            val code = jsonObject.optString("code")
            var data: FileDelRes? = null
            if ("SUCCESS" == code) {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(response, FileDelRes::class.java)
            }
            if (data == null) {
                _loading.value = false
                val errorCollectData = BaseErrorData(code, response)
                _errorLiveData.postValue(errorCollectData)
                errorCollectData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                BaseData(code, response, data)
                _delFile.value = true
            }
        }
    }

    /**
     * Shows loading before the request starts; the loading flag is cleared on both success and
     * failure, and a successful result is published on renameFile.
     */
    fun fileRename(fid: String, rename: String): Job {
        _loading.value = true
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                fileResposity.fileRename(fid, rename)
            }
            val response: String = deferred.await()
            val jsonObject = JSONObject(response)
            val code = jsonObject.optString("code")
            var data: FileComonRes? = null
            if ("SUCCESS" == code) {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(response, FileComonRes::class.java)
            }
            if (data == null) {
                _loading.value = false
                val errorCollectData = BaseErrorData(code, response)
                _errorLiveData.postValue(errorCollectData)
                errorCollectData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, response, data).data
                _loading.value = false
                _renameFile.value = baseData
            }
        }
    }

    /**
     * Joins the fids of selected items, each followed by a comma: selected fids "a" and "b" give
     * "a,b," and no selection gives an empty string.
     */
    fun dealDelData(datas: ArrayList<FileListDetail>): String {
        val sb = StringBuffer()
        for (allData in datas) {
            if (allData.isSelect) {
                sb.append(allData.fid).append(",")
            }
        }
        return sb.toString()
    }

    /**
     * Toggles isSelect on every item whose fid equals the item at position and returns the index
     * to refresh, or -1 if nothing matched; position must be a valid index into datas or
     * datas[position] throws.
     */
    fun getAdapterUpdateIndex(datas: ArrayList<FileListDetail>, position: Int): Int {
        var index = -1
        for (allData in datas) {
            if (allData.fid == datas[position].fid) {
                allData.isSelect = !allData.isSelect
                index = datas.indexOf(allData)
            }
        }
        return index
    }

    // 判断是否已经全部选择
    fun isAllSelect(datas: ArrayList<FileListDetail>): Boolean {
        // Starts true, so an empty list counts as fully selected.
        var isAllSelect = true
        for (allData in datas) {
            if (!allData.isSelect) {
                isAllSelect = false
            }
        }
        return isAllSelect
    }

    // 判断选择内容的个数
    fun selectCount(datas: ArrayList<FileListDetail>): Int {
        // Counts every selected item in the list; an empty list gives 0.
        var count = 0
        for (allData in datas) {
            if (allData.isSelect) {
                count++
            }
        }
        return count
    }

    // 判断是否有选中的内容
    fun isHasSelect(datas: ArrayList<FileListDetail>): Boolean {
        // Starts false, so an empty list counts as having nothing selected.
        var isHasSelect = false
        for (allData in datas) {
            if (allData.isSelect) {
                isHasSelect = true
            }
        }
        return isHasSelect
    }

    fun clearFileSearchHis() {
        viewModelScope.launch {
            DataStoreFileManager.clearFileSearchHis()
        }
    }

    /**
     * Maps a preview category back to its tab index, the reverse of dealTabSelect; unknown types
     * give 0, the All tab.
     */
    fun dealLookMoreTabIndex(fileType: String): Int {
        return when (fileType) {
            "video" -> {
                1
            }

            "image" -> {
                3
            }

            "doc" -> {
                4
            }

            "audio" -> {
                5
            }

            "zip" -> {
                6
            }

            "directory" -> {
                2
            }

            else -> {
                0
            }
        }
    }

    /**
     * True only when all six category lists are empty; used to set allfilesNoData after
     * getAllFiles.
     */
    fun isAllEmpty(allFileList: FileAllList): Boolean {
        return allFileList.videos.isEmpty() && allFileList.imgs.isEmpty() && allFileList.docs.isEmpty() && allFileList.audios.isEmpty() && allFileList.zips.isEmpty() && allFileList.folders.isEmpty()
    }
}
