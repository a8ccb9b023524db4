/*
 * Works out which files in a list can be played, using a local greenDAO cache keyed by "btih|idx"
 * together with a remote request through FileResposity. getFilePlayable looks up each file's key
 * in the cache first. If every file has a cached row, the cached result is published. Otherwise it
 * requests the uncached keys (or all keys), parses the JSON reply, stores the new rows, merges the
 * cached entries into the reply and publishes it on filePlayableLiveData. Failures go to the error
 * and loading LiveData inherited from BaseViewModel, and vertifyFilePlayable later copies the
 * flags onto the file objects.
 */
package com.zenlavex.magnetotaku.ui.userFiles

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.GetFilePlayableDetail
import com.zenlavex.common.model.GetFilePlayableRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.file.ui.FileResposity
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.dataBaseDao.FileAnalyzeDateBase
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.greendao.gen.FileAnalyzeDateBaseDao
import com.zenlavex.magnetotaku.model.response.GetFilesBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class FileViewModel : BaseViewModel() {

    override var TAG: String = "FileViewModel"

    val fileResposity: FileResposity by lazy {
        FileResposity()
    }

    /**
     * Stays null until getLocalFileAnalyzeData fills it from App's daoSession; while it is null,
     * saveLocalFileAnalyzeData writes nothing.
     */
    var fileanalyzeDao: FileAnalyzeDateBaseDao? = null

    private val _filePlayableLiveData = MutableLiveData<GetFilePlayableRes>()
    val filePlayableLiveData: MutableLiveData<GetFilePlayableRes> = _filePlayableLiveData


    /**
     * Builds the key string from every file, e.g. btih "A" idx 0 and btih "B" idx 2 give
     * "A|0,B|2".
     */
    fun getFilePlayable(files: List<GetFilesBean.Files>): Job {
        val requestBtihIdx = dealFilesBtihIdxs(files)
        return getFilePlayable(files, requestBtihIdx)
    }


    fun getFilePlayable(files: List<GetFilesBean.Files>, btihIdxs: String): Job {

        // viewModelScope runs on the main dispatcher, so the later .value assignments are made on
        // the main thread.
        return viewModelScope.launch(exceptionHandler) {

            //本地如果保存过的就不用再去添加了。
            val localFileAnalyzeData = getLocalFileAnalyzeData(files)
            // The cached result holds one entry per file that has a row, so a size equal to
            // files.size means every file was found.
            if ((localFileAnalyzeData != null) && (localFileAnalyzeData.playable != null) && (localFileAnalyzeData.playable!!.size == files.size)) {
                MyLog.i(TAG, "使用本地存储数据返回")
                _filePlayableLiveData.value = localFileAnalyzeData
                return@launch
            }


            var requestBtihIdx: String? = btihIdxs

            val needRquestFiles = ArrayList<GetFilesBean.Files>()
            // With no cached entries, all files are requested with the key string passed in.
            // Otherwise only the missing files are requested and the key string is rebuilt from
            // them, while getFids below still covers the whole list.
            if ((localFileAnalyzeData == null) || ((localFileAnalyzeData != null) && (localFileAnalyzeData.playable != null) && (localFileAnalyzeData.playable!!.size <= 0))) {
                needRquestFiles.addAll(files)
            } else {
                needRquestFiles.addAll(getNeedRequestBtihIdx(files, localFileAnalyzeData))
                requestBtihIdx = dealFilesBtihIdxs(needRquestFiles)
                MyLog.i(TAG, "部分请求的requestBtihIdx=" + requestBtihIdx)
            }

            MyLog.i(TAG, "requestBtihIdx=${requestBtihIdx}")

            // The request runs on IO, and await resumes this coroutine on the main dispatcher.
            val async = async(Dispatchers.IO) {
                val getFilePlayable = fileResposity.getFilePlayable(requestBtihIdx!!, getFids(files))
                getFilePlayable
            }

            val getFilePlayableResult = async.await()

            val jsonObject = JSONObject(getFilePlayableResult)
            val code = jsonObject.optString("code")

            var getFilePlayableRes: GetFilePlayableRes? = null
            // Only a "SUCCESS" code is parsed into a result, and any non-empty prompt is toasted
            // first; every other code falls into the error branch.
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                getFilePlayableRes = Gson().fromJson<GetFilePlayableRes>(getFilePlayableResult, GetFilePlayableRes::class.java)
            }

            var baseData: BaseData<GetFilePlayableRes>? = null

            // The error path clears loading, posts the code together with the raw body, and toasts
            // the code when it is non-null.
            if (getFilePlayableRes == null) {
                _loading.value = false

                val errorData = BaseErrorData(code, getFilePlayableResult)
                _errorLiveData.postValue(errorData)

                errorData.code?.let {
                    ErrorToast.ToastErrorcode(it)
                }

            } else {
                baseData = BaseData(code, getFilePlayableResult, getFilePlayableRes)


                if (baseData.data != null) {
                    val dataRes = baseData.data!!


                    // Saving happens before the merge, so only entries for files that were just
                    // requested are written and cached rows are not rewritten.
                    saveLocalFileAnalyzeData(dataRes, needRquestFiles)

                    // Cached entries are appended so the published list covers both the requested
                    // files and the cached ones.
                    if ((localFileAnalyzeData != null) && (localFileAnalyzeData.playable != null)) {
                        dataRes!!.playable!!.addAll(localFileAnalyzeData.playable!!)
                    }

                    _filePlayableLiveData.value = dataRes!!

                }
            }
        }
    }


    /**
     * Joins the fids with commas, e.g. fids 7 and 9 give "7,9".
     */
    internal fun getFids(files: List<GetFilesBean.Files>): String {

        val fids = StringBuffer()

        for (temp in files) {
            if (files.indexOf(temp) != 0) {
                fids.append(",")
            }
            fids.append(temp.fid)
        }

        MyLog.i(TAG, "getFids=${fids}")
        return fids.toString()
    }


    /**
     * For each returned entry, scans the requested files for a matching key. Each match is
     * inserted or replaced as a row carrying the reply's shared playable_text, and the cache
     * timestamp is set to the current time.
     */
    private fun saveLocalFileAnalyzeData(getFilePlayableRes: GetFilePlayableRes, needRquestFiles: ArrayList<GetFilesBean.Files>) {
        for (temp in getFilePlayableRes!!.playable!!) {
            for (files in needRquestFiles) {

                val key = appendBtihIdxxs(files.btih, files.idx.toString())
                if (key == temp!!.btih_idx) {

                    val base = FileAnalyzeDateBase().apply {
                        btihIdx = temp.btih_idx
                        playable = temp.playable
                        idx = files.idx
                        fid = files.fid.toString()
                        playableText = getFilePlayableRes.playable_text
                        filename = files.filename
                    }

                    MyLog.i(TAG, "saveLocalFileAnalyzeData ${files.filename}")

                    Cache.getCache().localFileCacheTimeout = System.currentTimeMillis()
                    fileanalyzeDao?.insertOrReplace(base)

                }
            }
        }
    }


    /**
     * Returns, in their original order, the files whose key has no entry in the cached result.
     */
    private fun getNeedRequestBtihIdx(files: List<GetFilesBean.Files>, localFileAnalyzeData: GetFilePlayableRes?): List<GetFilesBean.Files> {
        val rquestFiels = ArrayList<GetFilesBean.Files>()

        for (files in files) {
            var hasCache = false
            for (temp in localFileAnalyzeData!!.playable) {
                val key = appendBtihIdxxs(files.btih, files.idx.toString())
                if (key == temp!!.btih_idx) {
                    hasCache = true
                }
            }
            if (!hasCache) {
                rquestFiels.add(files)
            }
        }
        return rquestFiels
    }


    /**
     * Fetches the DAO lazily and, for each file that has rows, uses the first row. playable_text
     * is every playable value followed by a comma, e.g. "1,0,". An empty result is still returned;
     * null comes back only when the DAO is unavailable or a query throws.
     */
    private fun getLocalFileAnalyzeData(files: List<GetFilesBean.Files>): GetFilePlayableRes? {

        if (fileanalyzeDao == null) {
            fileanalyzeDao = App.getInstances().daoSession.fileAnalyzeDateBaseDao
        }

        val localPlayable = ArrayList<GetFilePlayableDetail>()
        val playable = ArrayList<String>()
        val playableTexts = StringBuffer()

        try {
            if (fileanalyzeDao != null) {
                for (files in files!!) {
                    val key = appendBtihIdxxs(files.btih, files.idx.toString())
                    val list = fileanalyzeDao!!.queryBuilder().where(FileAnalyzeDateBaseDao.Properties.BtihIdx.eq(key)).list()

                    if ((list != null) && (list.isNotEmpty())) {
                        localPlayable.add(GetFilePlayableDetail(list[0].btihIdx, list[0].playable))
                        playable.add(list[0].playable)
                        playableTexts.append(list[0].playable).append(",")
                    }
                }

                return GetFilePlayableRes("", localPlayable, playable, playableTexts.toString(), "", "")
            }
        } catch (e: Throwable) {
            MyLog.i(TAG, "getLocalFileAnalyzeData onFailure msg=" + e.message)
        }

        return null
    }

    /**
     * Key format shared by the cache, the request and the reply, e.g. "A" and "3" give "A|3".
     */
    fun appendBtihIdxxs(btih: String, idx: String): String {
        return "$btih|$idx"
    }


    /**
     * Skips files with an empty btih and puts commas only between entries. If an exception occurs,
     * it is logged and the string built so far is returned.
     */
    fun dealFilesBtihIdxs(files: List<GetFilesBean.Files>): String {
        val requestBtihIdx = StringBuffer("")
        try {
            for (file in files!!) {
                if (!TextUtils.isEmpty(file!!.btih)) {
                    if (requestBtihIdx.isNotEmpty()) {
                        requestBtihIdx.append(",")
                    }
                    requestBtihIdx.append(appendBtihIdxxs(file.btih, file.idx.toString()))
                }
            }
        } catch (e: Throwable) {
            MyLog.i(TAG, "dealFilesBtihIdxs onFailure msg=" + e.message)
        }
        return requestBtihIdx.toString()
    }

    /**
     * 筛选哪个是不可播放的。
     */
    fun vertifyFilePlayable(playables: ArrayList<GetFilePlayableDetail>, files: List<GetFilesBean.Files>): Boolean {

        // When either list is empty nothing changes, and the method returns true in every case.
        if (files != null && files.isNotEmpty() && playables != null && playables.isNotEmpty()) {

            for (files in files) {
                for (playableDetail in playables) {

                    // Only "regular" files with a btih are updated. canPlay becomes true exactly
                    // when the matching entry's playable value is "1".
                    if (!TextUtils.isEmpty(files!!.btih) && files.filetype == "regular") {
                        val key = appendBtihIdxxs(files.btih, files.idx.toString())
                        if (key == playableDetail!!.btih_idx) {
                            files.canPlay = playableDetail.playable == "1"
                        }
                    }
                }
            }
        }

        return true
    }
}
