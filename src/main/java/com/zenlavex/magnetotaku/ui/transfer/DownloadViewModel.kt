/*
 * Backs the transfer screen by fetching high-quality details for downloading files, the upload log
 * list, and upload log deletion from the repository. All three requests follow one pattern: the
 * call runs on the IO dispatcher, the raw JSON body is checked for code "SUCCESS", any prompt is
 * toasted, and the body is parsed with Gson into the matching LiveData. Any other code posts an
 * error and clears loading. Details from a successful high-quality fetch are also copied into a
 * list shared by every instance.
 */
package com.zenlavex.magnetotaku.ui.transfer

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.data.DataStoreDownManager
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.DeleteUploadListRes
import com.zenlavex.common.model.DownloadBean
import com.zenlavex.common.model.GetDownloadingFilesHighDetail
import com.zenlavex.common.model.GetDownloadingFilesHighRes
import com.zenlavex.common.model.GetUploadListRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class DownloadViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by all three requests of this instance.
     */
    val downloadResposity by lazy { DownloadResposity() }
    private val _getDownloadingLiveData = MutableLiveData<GetDownloadingFilesHighRes>()
    val getDownloadingLiveData: MutableLiveData<GetDownloadingFilesHighRes> = _getDownloadingLiveData
    private val _uploadListLiveData = MutableLiveData<GetUploadListRes>()
    val uploadListLiveData: MutableLiveData<GetUploadListRes> = _uploadListLiveData
    private val _delUploadListLiveData = MutableLiveData<DeleteUploadListRes>()
    val delUploadListLiveData: MutableLiveData<DeleteUploadListRes> = _delUploadListLiveData
    /**
     * A getter, so each read asks DataStoreDownManager again rather than holding the first value.
     */
    val downHigh get() = DataStoreDownManager.getDownloadHighData()

    override var TAG: String = "DownloadViewModel"

    //获取下载中文件的高画质信息
    fun getDownloadingFilesHigh(listData: List<NDownLoadDateBase>): Job {
        var buffer = StringBuffer()
        if (listData.isNotEmpty()) {
            listData.forEach {
                buffer.append(it.fileId)
                if (listData.size > 1) {
                    buffer.append(",")
                }
            }
        }
        // Exceptions thrown in this coroutine go to exceptionHandler, including the JSONException
        // that JSONObject throws when the body is not valid JSON.
        return viewModelScope.launch(exceptionHandler) {
            val async = async(Dispatchers.IO) {
                MyLog.i(TAG, "getDownloadingFilesHigh fids=${buffer}")
                downloadResposity.getDownloadingFilesHigh(buffer.toString())
            }
            // The coroutine resumes on the viewModelScope dispatcher, so the LiveData below can be
            // set directly with value.
            val body = async.await()
            //设置不一定返回data拿不到responseStr的情况
            val jsonObject = JSONObject(body)
            // optString returns an empty string when code is absent, so a missing code also takes
            // the error path.
            var code = jsonObject.optString("code")
            var data: GetDownloadingFilesHighRes? = null
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(body, GetDownloadingFilesHighRes::class.java)
            }
            // data is non-null only when the code was "SUCCESS" and Gson produced an object.
            if (data == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, body)
                // Loading is cleared at once with value, while the error is queued with postValue
                // and is delivered after this coroutine step.
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData = BaseData(code, body, data)
                MyLog.i(TAG, "getDownloadingFilesHigh res=${resData.responseStr}")
                val resBean = resData.data
                if (resBean != null) {
                    _getDownloadingLiveData.value = resBean
                    // The shared list is replaced, not merged: it is cleared first, so if datas is
                    // null it ends up empty.
                    highDownloads.clear()
                    resBean.datas?.let { highDownloads.addAll(it) }
                }
            }
        }
    }

    /**
     * Does nothing when the bean or its highInfo is null; otherwise the write runs in
     * viewModelScope and is dropped if the ViewModel is cleared first.
     */
    fun saveDownHigh(downloadBean: DownloadBean?) {
        viewModelScope.launch {
            downloadBean?.highInfo?.let { DataStoreDownManager.saveDownloadHighData(it) }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every DownloadViewModel instance reads and writes the
         * same list; only getDownloadingFilesHigh changes it here.
         */
        val highDownloads: ArrayList<GetDownloadingFilesHighDetail> = arrayListOf()
    }


    /**
     * offset is passed unchanged to the repository. Each success replaces the value in
     * uploadListLiveData instead of adding to it.
     */
    fun getUploadLogList(offset: Int): Job {
        return viewModelScope.launch(exceptionHandler) {
            val async = async(Dispatchers.IO) {
                downloadResposity.getUploadLogList(offset)
            }
            val body = async.await()
            //设置不一定返回data拿不到responseStr的情况
            val jsonObject = JSONObject(body)
            var code = jsonObject.optString("code")
            var data: GetUploadListRes? = null
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(body, GetUploadListRes::class.java)
            }
            // Same error path as the high-quality fetch: loading cleared, error posted, and a
            // toast chosen by the code.
            if (data == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, body)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData = BaseData(code, body, data)
                MyLog.i(TAG, "getUploadLogList res=${resData.responseStr}")
                val resBean = resData.data
                if (resBean != null) {
                    _uploadListLiveData.value = resBean
                }
            }
        }
    }

    /**
     * ids goes to the repository exactly as given; this method does not split or check it.
     */
    fun delUploadLogLists(ids: String): Job {
        return viewModelScope.launch(exceptionHandler) {
            val async = async(Dispatchers.IO) {
                downloadResposity.delUploadLogList(ids)
            }
            val body = async.await()
            //设置不一定返回data拿不到responseStr的情况
            val jsonObject = JSONObject(body)
            var code = jsonObject.optString("code")
            var data: DeleteUploadListRes? = null
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                data = Gson().fromJson(body, DeleteUploadListRes::class.java)
            }
            if (data == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, body)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData = BaseData(code, body, data)
                MyLog.i(TAG, "delUploadLogLists res=${resData.responseStr}")
                val resBean = resData.data
                if (resBean != null) {
                    // Observers get the parsed deletion result. The upload list is not reloaded
                    // here, so a fresh list needs another getUploadLogList call.
                    _delUploadListLiveData.value = resBean
                }
            }
        }
    }
}
