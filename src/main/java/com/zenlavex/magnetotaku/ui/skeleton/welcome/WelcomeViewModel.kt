/*
 * Runs the welcome screen's network requests and turns each server reply into LiveData for the
 * screen to observe. Each public method starts a coroutine in viewModelScope with the inherited
 * exceptionHandler, waits for one repository call on the IO dispatcher, then handles the raw JSON
 * string back on the main dispatcher. A reply counts as a success only when its "code" field
 * equals "SUCCESS": any non-empty "prompt" is toasted, and the body is parsed with Gson into a
 * typed result that is set on that method's LiveData. Any other code clears the inherited loading
 * flag, posts a BaseErrorData to the inherited error stream and hands the code to ErrorToast. The
 * methods share only the lazily created repository and these holders, so they can be called
 * independently and in any order.
 */
package com.zenlavex.magnetotaku.ui.skeleton.welcome

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.GetAdRes
import com.zenlavex.common.model.GetOaidCertificateRes
import com.zenlavex.common.model.GetSDKIntRes
import com.zenlavex.common.model.GetStartAdsRes
import com.zenlavex.common.model.StartAdsBean
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.model.response.ActivateBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

class WelcomeViewModel : BaseViewModel() {
    override var TAG = "WelcomeViewModel"


    /**
     * Created on the first request and then reused by every method.
     */
    val welcomeResposity: WelcomeResposity by lazy {
        WelcomeResposity()
    }

    /**
     * Set only after a successful reply; the public getter returns this same mutable object.
     */
    private val _oaidCertificateLiveData = MutableLiveData<GetOaidCertificateRes>()
    val oaidCertificateLiveData: MutableLiveData<GetOaidCertificateRes>
        get() = _oaidCertificateLiveData

    private val _adLiveData = MutableLiveData<GetAdRes>()
    val adLiveData: MutableLiveData<GetAdRes>
        get() = _adLiveData

    /**
     * Holds the raw reply string rather than a parsed GetSDKIntRes.
     */
    private val _sdkInitLiveData = MutableLiveData<String>()
    val sdkInitLiveData: MutableLiveData<String>
        get() = _sdkInitLiveData

    private val _activeLiveData = MutableLiveData<ActivateBean>()
    val activeLiveData: MutableLiveData<ActivateBean>
        get() = _activeLiveData

    private val _startAdsImgLiveData = MutableLiveData<StartAdsBean>()
    val startAdsImgLiveData: MutableLiveData<StartAdsBean>
        get() = _startAdsImgLiveData

    private val _startAdsVideoLiveData = MutableLiveData<StartAdsBean>()
    val startAdsVideoLiveData: MutableLiveData<StartAdsBean>
        get() = _startAdsVideoLiveData

    /**
     * Gets the same BaseErrorData that getSDKInit posts to the shared error stream, so the screen
     * can react to an SDK-init failure on its own.
     */
    private val _sdkInitErrorLiveData = MutableLiveData<BaseErrorData>()
    val sdkInitErrorLiveData: MutableLiveData<BaseErrorData>
        get() = _sdkInitErrorLiveData

    /**
     * Awaiting async right away means the coroutine suspends until the IO work finishes; the reply
     * is then handled on viewModelScope's main dispatcher.
     */
    fun getOaidCertificateVo() = viewModelScope.launch(exceptionHandler) {
        val dealResponse  = async(Dispatchers.IO) {
            welcomeResposity.getOaidCertificateVo()
        }.await()
        // A body that is not a JSON object makes JSONObject throw, and the exception goes to
        // exceptionHandler with no LiveData updated; optString gives "" for a missing "code",
        // which leads to the error branch.
        val json = JSONObject(dealResponse)
        var code = json.optString("code")
        var data: GetOaidCertificateRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            data = Gson().fromJson(
                dealResponse,
                GetOaidCertificateRes::class.java
            )
        }
        // data stays null exactly when code was not "SUCCESS", so this branch is the failure path.
        if (data == null) {
            // Set directly because the coroutine runs on the main thread; the error below is
            // posted, so observers see it on a later main-loop pass.
            _loading.value = false
            val errorData = BaseErrorData(code, dealResponse)
            _errorLiveData.postValue(errorData)
            errorData.code?.let {
                ErrorToast.ToastErrorcode(it)
            }
        } else {
            // Wraps the reply only for the log line; res.data is the same object parsed above.
            val res =  BaseData(code, dealResponse, data)
            MyLog.i(TAG, "getOaidCertificateVo res=" + res.responseStr)
            res.data?.let {
                _oaidCertificateLiveData.value = it
            }
        }
    }

    /**
     * Same flow as getOaidCertificateVo, with the parsed GetAdRes delivered through adLiveData.
     */
    fun getAd() = viewModelScope.launch(exceptionHandler) {
        val dealResponse  = async(Dispatchers.IO) {
            welcomeResposity.getAd()
        }.await()
        val json = JSONObject(dealResponse)
        var code = json.optString("code")
        var data: GetAdRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            data = Gson().fromJson(
                dealResponse,
                GetAdRes::class.java
            )
        }
        if (data == null) {
            _loading.value = false
            val errorData = BaseErrorData(code, dealResponse)
            _errorLiveData.postValue(errorData)
            errorData.code?.let {
                ErrorToast.ToastErrorcode(it)
            }
        } else {
            val res =  BaseData(code, dealResponse, data)
            MyLog.i(TAG, "getAd res=" + res.responseStr)
            res.data?.let {
                _adLiveData.value = it
            }
        }
    }


    /**
     * Unlike the other methods, it also logs the raw reply before parsing and signals failure on
     * an extra LiveData.
     */
    fun getSDKInit() = viewModelScope.launch(exceptionHandler) {
        val dealResponse  = async(Dispatchers.IO) {
            welcomeResposity.getSdkInit()
        }.await()
        Log.i(TAG,"dealResponse responseStr="+dealResponse)
        val json = JSONObject(dealResponse)
        var code = json.optString("code")
        var data: GetSDKIntRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil.showShort(prompt)
            }
            data = Gson().fromJson(
                dealResponse,
                GetSDKIntRes::class.java
            )
        }
        if (data == null) {
            _loading.value = false
            val errorData = BaseErrorData(code, dealResponse)
            _errorLiveData.postValue(errorData)
            errorData.code?.let {
                ErrorToast.ToastErrorcode(it)
            }

            // Set in addition to the shared error post, so a screen observing both gets the
            // failure twice.
            _sdkInitErrorLiveData.value = errorData
        } else {
            val res =  BaseData(code, dealResponse, data)
            MyLog.i(TAG, "getSDKInit res=" + res.responseStr)
            res.data?.let {
                // Emits the whole reply string; the parsed object is used only to choose this
                // branch.
                _sdkInitLiveData.value = dealResponse
            }
        }
    }

    /**
     * Passes the clipboard text unchanged to the repository; on success the parsed ActivateBean
     * goes to activeLiveData.
     */
    fun active(clipboard:String) = viewModelScope.launch(exceptionHandler) {
        val dealResponse  = async(Dispatchers.IO) {
            welcomeResposity.active(clipboard)
        }.await()
        val json = JSONObject(dealResponse)
        var code = json.optString("code")
        var data: ActivateBean? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil .showShort(prompt)
            }
            data = Gson().fromJson(
                dealResponse,
                ActivateBean::class.java
            )
        }
        if (data == null) {
            _loading.value = false
            val errorData = BaseErrorData(code, dealResponse)
            _errorLiveData.postValue(errorData)
            errorData.code?.let {
                ErrorToast.ToastErrorcode(it)
            }

        } else {
            val res =  BaseData(code, dealResponse, data)
            MyLog.i(TAG, "active res=" + res.responseStr)
            res.data?.let {
                _activeLiveData.value = it
            }
        }
    }


    /**
     * On success, sorts the returned start ads into an image stream and a video stream instead of
     * emitting the whole response.
     */
    fun startAds() = viewModelScope.launch(exceptionHandler) {
        val dealResponse  = async(Dispatchers.IO) {
            welcomeResposity.startAds()
        }.await()
        val json = JSONObject(dealResponse)
        var code = json.optString("code")
        var data: GetStartAdsRes? = null
        if (code == "SUCCESS") {
            val prompt = json.optString("prompt")
            if (!TextUtils.isEmpty(prompt)) {
                ToastUtil .showShort(prompt)
            }
            data = Gson().fromJson(
                dealResponse,
                GetStartAdsRes::class.java
            )
        }
        if (data == null) {
            _loading.value = false
            val errorData = BaseErrorData(code, dealResponse)
            _errorLiveData.postValue(errorData)
            errorData.code?.let {
                ErrorToast.ToastErrorcode(it)
            }

        } else {
            val res =  BaseData(code, dealResponse, data)
            MyLog.i(TAG, "startAds res=" + res.responseStr)
            res.data?.let {
                // A null or empty ads_lcb emits nothing on either stream and posts no error.
                res.data!!.ads_lcb?.let {
                    if(it.isNotEmpty()) {
                        // Split start ads by media type into image and video streams
                        for (startAdsBean in it) {
                            // Each match replaces the previous value, so for [image A, video B,
                            // image C] the image LiveData ends at C and the video one at B; active
                            // observers get each value in turn, and an item of any other
                            // media_type is skipped.
                            if (startAdsBean.media_type == "image") {
                                _startAdsImgLiveData.value = startAdsBean
                            }
                            if (startAdsBean.media_type == "video") {
                                _startAdsVideoLiveData.value = startAdsBean
                            }
                        }
                    }
                }
            }
        }
    }
}
