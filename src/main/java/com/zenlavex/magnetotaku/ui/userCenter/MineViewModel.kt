/*
 * Fetches the user-centre data (feedback docs, user info, unread-notice count and paged notices)
 * and publishes each result into its own LiveData for the UI. Every fetch follows the same path.
 * The repository call runs on the IO dispatcher through async, and the coroutine awaits the raw
 * JSON string and reads its "code". Only for "SUCCESS" does it show any non-empty "prompt" as a
 * toast and map the whole string with Gson; any other code clears the inherited loading flag,
 * posts a BaseErrorData to the shared error LiveData and passes the code to ErrorToast. Exceptions
 * thrown inside, such as a JSONException from a non-JSON body, go to the inherited
 * exceptionHandler.
 */
package com.zenlavex.magnetotaku.ui.userCenter

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.GetNoticesRes
import com.zenlavex.common.model.NewNoticeRes
import com.zenlavex.common.model.NotificationsBean
import com.zenlavex.common.model.UserInfoDetail
import com.zenlavex.common.model.UserInfoRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.model.response.GetFeedbackDocsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class MineViewModel : BaseViewModel() {

    override var TAG = "MineViewModel"
    /**
     * Created on the first fetch and then reused by every later call.
     */
    val mineResposity: MineResposity by lazy {
        MineResposity()
    }

    private val _feedbackDocsLiveData = MutableLiveData<GetFeedbackDocsBean>()
    val feedbackDocsLiveData = _feedbackDocsLiveData
    /**
     * Returns the launched Job. This fetch never sets the loading flag to true, but a failure
     * still sets it to false.
     */
    fun getFeedBackDocs() = viewModelScope.launch(exceptionHandler) {
        val deferred = async(Dispatchers.IO) {
            mineResposity.getFeedBackDocs()
        }
        val responseStr = deferred.await()

        // The body is only parsed when the server reports SUCCESS; anything else is reported as an error
        val json = JSONObject(responseStr)
        val code = json.optString("code")
        // The result stays null for any code other than "SUCCESS", and that null is what selects
        // the error branch below. For example, a code of "FAIL" skips parsing and produces a
        // BaseErrorData.
        var result: GetFeedbackDocsBean? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            result = Gson().fromJson(responseStr, GetFeedbackDocsBean::class.java)
        }
        if (result == null) {
            // Writing .value here works because viewModelScope resumes on the main dispatcher
            // after await, and setValue must be called on the main thread.
            _loading.value = false
            val error = BaseErrorData(code, responseStr)
            _errorLiveData.postValue(error)
            error.code?.let { ErrorToast.ToastErrorcode(it) }
        } else {
            val base = BaseData(code, responseStr, result)
            MyLog.i(TAG, "getFeedBackDocs res=${base.responseStr}")
            base.data?.run {
                // Observers receive the whole parsed GetFeedbackDocsBean.
                _feedbackDocsLiveData.value = this
            }
        }
    }

    private val _userInfo = MutableLiveData<UserInfoDetail>()
    val userInfo : LiveData<UserInfoDetail> = _userInfo

    /**
     * This is the only fetch that sets the loading flag to true; both branches below clear it. The
     * Job is returned so the caller can wait for it or cancel it.
     */
    fun getUserInfo_2() : Job{
        // This is set synchronously before the launch, so the method itself must be called on the
        // main thread.
        _loading.value=true

        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                mineResposity.getUserInfo()
            }
            val responseStr = deferred.await()

            MyLog.i(TAG, "getUserInfo responseStr !=responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: UserInfoRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, UserInfoRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val error = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(error)
                error.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val base = BaseData(code, responseStr, result)
                _loading.value=false

                base.data?.let {
                    MyLog.i(TAG, "getUserInfo it=$it")
                    // Only the tags field is published, which is why userInfo is typed as
                    // UserInfoDetail rather than UserInfoRes.
                    _userInfo.value=it.tags
                }
            }

        }
    }

    private val _newNotice = MutableLiveData<Int>()
    val newNotice : LiveData<Int> = _newNotice

    /**
     * Publishes only the unread-notification count. The loading flag is left untouched unless the
     * call fails.
     */
    fun getNewNotice_2()=viewModelScope.launch(exceptionHandler) {
        val deferred = async(Dispatchers.IO) {
            mineResposity.getNewNotice()
        }
        val responseStr = deferred.await()

        val json = JSONObject(responseStr)
        val code = json.optString("code")
        var result: NewNoticeRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            result = Gson().fromJson(responseStr, NewNoticeRes::class.java)
        }
        if (result == null) {
            _loading.value = false
            val error = BaseErrorData(code, responseStr)
            _errorLiveData.postValue(error)
            error.code?.let { ErrorToast.ToastErrorcode(it) }
        } else {
            val base = BaseData(code, responseStr, result)
            MyLog.i(TAG, "getNewNotice base=$base")
            base.data?.run {
                MyLog.i(TAG,"getNewNotice !=null")
                // Observers receive just the number, not the NewNoticeRes.
                _newNotice.value=this.num_new_notification
            }
        }
    }

    private val _newNotices = MutableLiveData<ArrayList<NotificationsBean>>()
    val newNotices : LiveData<ArrayList<NotificationsBean>> = _newNotices


    /**
     * The offset goes to the repository unchanged. Each successful call replaces the list in
     * newNotices instead of appending to it, so nothing in this method merges pages across
     * offsets.
     */
    fun getNewNotices(offset:Int)=viewModelScope.launch(exceptionHandler) {
        val deferred = async(Dispatchers.IO) {
            mineResposity.getNewNotices(offset)
        }
        val responseStr = deferred.await()

        val json = JSONObject(responseStr)
        val code = json.optString("code")
        var result: GetNoticesRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            result = Gson().fromJson(responseStr, GetNoticesRes::class.java)
        }
        if (result == null) {
            _loading.value = false
            val error = BaseErrorData(code, responseStr)
            _errorLiveData.postValue(error)
            error.code?.let { ErrorToast.ToastErrorcode(it) }
        } else {
            val base = BaseData(code, responseStr, result)
            MyLog.i(TAG,"getNewNotices base=$base")
            base.data?.run {
                MyLog.i(TAG,"getNewNotices !=null")
                // Only the notices are published, not the response object.
                _newNotices.value=this.notifications
            }
        }

    }

}
