/*
 * Fetches and clears upload records off the main thread and publishes the results through LiveData
 * for the UI to observe. Each call sets the shared loading flag, runs the repository request on
 * Dispatchers.IO, and parses the reply as JSON. Only a "code" of "SUCCESS" counts as success, and
 * those replies are deserialized with Gson. Any other code becomes a BaseErrorData on the error
 * LiveData, plus an error toast. Both methods return their Job so callers can cancel or join it.
 */
package com.zenlavex.magnetotaku.ui.transfer

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseComonRes
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.GetUploadRecordDetail
import com.zenlavex.common.model.GetUploadRecordRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class UploadViewModel : BaseViewModel() {

    override var TAG: String = "DownloadViewModel"

    /**
     * Holds the inner list taken from the record response, not the whole response object.
     */
    private val _uploadRecordsLiveData = MutableLiveData<ArrayList<GetUploadRecordDetail>>()
    val uploadRecordsLiveData : MutableLiveData<ArrayList<GetUploadRecordDetail>> = _uploadRecordsLiveData

    private val _clearUploadRecordsLiveData = MutableLiveData<BaseComonRes>()
    val clearUploadRecordsLiveData : MutableLiveData<BaseComonRes> = _clearUploadRecordsLiveData

    /**
     * Created on first use, so the repository is built only when a request actually runs.
     */
    val downloadResposity by lazy {
        DownloadResposity()
    }

    fun getUploadRecord() :Job{
        // setValue is used here because the method is expected to run on the main thread, before
        // the coroutine starts.
        _loading.setValue(true)

        return viewModelScope.launch(exceptionHandler) {
            val result = async(Dispatchers.IO) {
                downloadResposity.getUploadRecord()
            }.await()

            var uploadRecordRes : GetUploadRecordRes? = null
            val job  = JSONObject(result);
            // optString gives an empty string when "code" is absent, so a reply without a code
            // takes the failure branch.
            val baseCode = job.optString("code")

            // The server's prompt is toasted only on success, and only when it is non-empty.
            if(baseCode.equals("SUCCESS")){
                val prompt = job.optString("prompt")
                if(!TextUtils.isEmpty(prompt)){
                    ToastUtil.showShort(prompt)
                }
                uploadRecordRes = Gson().fromJson(result,GetUploadRecordRes::class.java)
            }

            // The response stays null for every code other than "SUCCESS", which routes the raw
            // reply into the error path.
            if(null==uploadRecordRes){
                _loading.value = false
                val error = BaseErrorData(baseCode, result)
                _errorLiveData.postValue(error)
                error.code?.let { ErrorToast.ToastErrorcode(it) }
            }else{
                val res = BaseData(baseCode, result, uploadRecordRes)
                _loading.value = false
                MyLog.i(TAG, "getUploadRecord res=" + res.responseStr)

                // The outer response wraps the record list, so the list published to the UI is
                // records.data.
                val records = res.data
                if(null != records){
                    _uploadRecordsLiveData.value = records.data
                }
            }
        }
    }

    fun clearUploadRecord() :Job{
        _loading.setValue(true)

        return viewModelScope.launch(exceptionHandler) {
            val result = async(Dispatchers.IO) {
                downloadResposity.clearUploadRecord()
            }.await()

            var plainDataRes : BaseComonRes? = null
            val job  = JSONObject(result);
            val baseCode = job.optString("code")

            // Same success test as getUploadRecord: an exact match on "SUCCESS", which is
            // case-sensitive.
            if(baseCode.equals("SUCCESS")){
                val prompt = job.optString("prompt")
                if(!TextUtils.isEmpty(prompt)){
                    ToastUtil.showShort(prompt)
                }
                plainDataRes = Gson().fromJson(result,BaseComonRes::class.java)
            }

            // The loading flag is cleared in both branches, so a failed clear does not leave the
            // UI stuck in loading.
            if(null==plainDataRes){
                _loading.value = false
                val error = BaseErrorData(baseCode, result)
                _errorLiveData.postValue(error)
                error.code?.let { ErrorToast.ToastErrorcode(it) }
            }else{
                val res = BaseData(baseCode, result, plainDataRes)
                _loading.value = false
                MyLog.i(TAG, "clearUploadRecord res=" + res.responseStr)

                val baseComonRes = res.data
                if(null != baseComonRes){
                    _clearUploadRecordsLiveData.value = baseComonRes
                }
            }
        }
    }
}
