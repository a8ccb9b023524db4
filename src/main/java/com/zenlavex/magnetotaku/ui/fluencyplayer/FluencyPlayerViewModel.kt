/*
 * Runs the fluency player's server requests and turns their JSON replies into LiveData updates.
 * Each request method launches a coroutine on viewModelScope, makes the repository call on the IO
 * dispatcher, and parses the reply string; only a code of SUCCESS counts as success. A success is
 * deserialized with Gson and published to that request's own LiveData. A failure turns loading
 * off, posts a BaseErrorData, toasts the code and, for some requests, also publishes a
 * FluencyPlayerError tagged with the request kind. dealFromFlencyList and getSaveToCloudBean
 * rebuild page data passed in as JSON and can chain into getPlayId.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseComonRes
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCloseRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCloseResult
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCountRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyGetPlayIdRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeRes
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerControllRes
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerVideoItemSwitchVO
import com.zenlavex.magnetotaku.model.response.PlayVideoBean
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayRes
import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayVO
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every Job returned here belongs to viewModelScope, so it is cancelled when the ViewModel is
 * cleared, and any LiveData write it had not yet reached never happens.
 */
class FluencyPlayerViewModel : BaseViewModel() {
    override var TAG = "FluencyPlayerViewModel"

    /**
     * The repository is built the first time it is accessed, so the first request method that runs
     * creates it; every later request reuses that same instance.
     */
    val fluencyResposity: FluencyPlayerRep by lazy {
        FluencyPlayerRep()
    }

    /**
     * Each private and public pair below names one MutableLiveData object. Because the public side
     * is also mutable, outside code can set values that observers cannot tell apart from the ones
     * this class sets.
     */
    private val _fluencyPlayDeatail = MutableLiveData<OpenFluencyPlayCommon>()
    val detail: MutableLiveData<OpenFluencyPlayCommon> = _fluencyPlayDeatail

    /**
     * Carries failures of the page-detail, play-url and commit requests, plus errors handed to
     * dealFromFlencyList. Each is tagged, so one observer can tell which request failed.
     */
    private val _fluencyPlayError = MutableLiveData<FluencyPlayerError>()
    val error: MutableLiveData<FluencyPlayerError> = _fluencyPlayError

    /**
     * Each value's type field is overwritten by commitFluencyPlay with the kind of the wrapper
     * that made the request.
     */
    private val _commitFluencyPlay = MutableLiveData<CommitFluencyPlayRes>()
    val commit: MutableLiveData<CommitFluencyPlayRes> = _commitFluencyPlay

    private val _getFluencyPlayUrl = MutableLiveData<PlayVideoBean>()
    val getFluencyPlayUrl: MutableLiveData<PlayVideoBean> = _getFluencyPlayUrl

    /**
     * Each value pairs the close response with the VideoInfo that was passed to fluencyClose.
     */
    private val _fluencyClose = MutableLiveData<FluencyCloseResult>()
    val fluencyClose: MutableLiveData<FluencyCloseResult> = _fluencyClose

    private val _fluencyCount = MutableLiveData<FluencyCountRes>()
    val fluencyCount: MutableLiveData<FluencyCountRes> = _fluencyCount

    private val _fluencyYouthCharge = MutableLiveData<FluencyYouthChargeRes>()
    val fluencyYouthCharge: MutableLiveData<FluencyYouthChargeRes> = _fluencyYouthCharge

    /**
     * This LiveData also gets a value when getPlayId fails; that value is parsed from the failed
     * reply.
     */
    private val _fluencyGetPlayId = MutableLiveData<FluencyGetPlayIdRes>()
    val fluencyGetPlayId: MutableLiveData<FluencyGetPlayIdRes> = _fluencyGetPlayId

    private val _playerControll = MutableLiveData<PlayerControllRes>()
    val playerControll: MutableLiveData<PlayerControllRes> = _playerControll

    fun getPlayerControll_2(): Job {
        MyLog.i(TAG,"getPlayerControll")
        // The launch block runs on the main thread, and async moves only the repository call to
        // IO. await suspends without blocking, so the .value writes after it happen on the main
        // thread.
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.getPlayerControll() }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            // JSONObject throws if the reply is not a JSON object, so the block stops before any
            // LiveData is touched.
            val json = JSONObject(responseStr)
            // A reply with no code never equals SUCCESS, so it takes the failure path.
            val code = json.optString("code")
            var result: PlayerControllRes? = null
            if (code == "SUCCESS") {
                // On success, a non-empty prompt in the reply is toasted before the body is
                // deserialized.
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, PlayerControllRes::class.java)
            }
            // result is null only when the code was not SUCCESS, so this branch is the failure
            // path.
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                // The error goes to the shared error LiveData and is toasted by its code.
                // playerControll gets no value, so its observers see nothing on failure.
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"getPlayerControll responseStr=$responseStr")
                baseData.data?.let {
                    _playerControll.value = it
                }
            }
        }
    }

    /**
     * The three strings are passed to the repository unchanged. dealFromFlencyList calls this with
     * the title, page url and play url from the bean built by getSaveToCloudBean.
     */
    fun getPlayId(playTilte:String,pageUrl:String,playUrl:String): Job {
        MyLog.i(TAG,"getPlayId")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.fluencyGetPlayId(playTilte,pageUrl,playUrl) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: FluencyGetPlayIdRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, FluencyGetPlayIdRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                // postValue delivers later on the main thread, while the .value write just below
                // reaches observers at once. So fluencyGetPlayId observers hear of the failure
                // before error observers do.
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
                // The failed reply is parsed into the success type and published, so observers get
                // a value on both paths and must check its contents.
                _fluencyGetPlayId.value = Gson().fromJson(errordata.responseStr,FluencyGetPlayIdRes::class.java)
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"getPlayId responseStr=$responseStr")
                baseData.data?.let {
                    _fluencyGetPlayId.value = it
                }
            }
        }
    }

    //瞬间畅看
    fun fluencyCharge(): Job {
        // Loading is turned on before the coroutine starts so it shows at once; both branches
        // below turn it off again.
        _loading.value = true
        MyLog.i(TAG,"fluencyCharge")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.fluencyCharge() }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: FluencyYouthChargeRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, FluencyYouthChargeRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
                _loading.value = false
                // As in getPlayId, the failed reply is published as a FluencyYouthChargeRes, so
                // observers must check its contents, not just whether a value arrived.
                _fluencyYouthCharge.value = Gson().fromJson(errordata.responseStr,FluencyYouthChargeRes::class.java)
            } else {
                val baseData = BaseData(code, responseStr, result)
                _loading.value = false
                MyLog.i(TAG,"fluencyCharge responseStr=$responseStr")
                baseData.data?.let {
                    _fluencyYouthCharge.value = it
                }
            }
        }
    }

    /**
     * Only a success publishes a count; a failure reaches observers only through the shared error
     * LiveData and the toast.
     */
    fun fluencyCount(): Job {
        MyLog.i(TAG,"fluencyCount")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.fluencyCount() }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: FluencyCountRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, FluencyCountRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"fluencyCount responseStr=$responseStr")
                baseData.data?.let {
                    _fluencyCount.value = it
                }
            }
        }
    }

    /**
     * videoInfo is sent with the request and also kept to label the result.
     */
    fun fluencyClose(videoInfo: VideoInfo): Job {
        MyLog.i(TAG,"fluencyClose videoInfo=$videoInfo ")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.fluencyClose(videoInfo) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: FluencyCloseRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, FluencyCloseRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"responseStr=$responseStr")
                baseData.data?.let {
                    // Pairing the response with this call's own videoInfo tells the observer which
                    // video the close belongs to, even when several closes are in flight.
                    _fluencyClose.value = FluencyCloseResult(it,videoInfo)
                }
            }
        }
    }

    /**
     * All four arguments may be null and go to the repository as they are. The title, source and
     * page url are also kept to build the VideoInfo sent with the result.
     */
    fun getFluencyPageDetail(pageTitle:String?,pageUrl:String?,videoSource:String?,ext:String?): Job {
        MyLog.i(TAG,"getFluencyPageDetail")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.getFluencyPageDetail(pageTitle,pageUrl,videoSource,ext) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: OpenFluencyPlayRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, OpenFluencyPlayRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
                // Failures are tagged FLUENCYLIST, the same tag used by errors that
                // dealFromFlencyList receives, so one handler covers both sources.
                _fluencyPlayError.value = FluencyPlayerError(FluencyPlayerErrorType.FLUENCYLIST,errordata)
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"responseStr=$responseStr")
                baseData.data?.let {
                    // The VideoInfo is built from this call's own arguments, so the published
                    // detail records which page it came from.
                    var videoInfo = VideoInfo(pageTitle,videoSource,pageUrl)
                    _fluencyPlayDeatail.value = OpenFluencyPlayCommon(it,videoInfo)
                }
            }
        }
    }

    /**
     * Takes a page detail and an error as JSON strings, either of which may be null. Any value
     * present is published to the same LiveData the network requests use. isFromFluencyListBack
     * decides whether a play id is requested.
     */
    fun dealFromFlencyList(fluencyList:String?,fluencyListError:String?,isFromFluencyListBack:Boolean) {
        runCatching {
            if(fluencyList != null) {
                MyLog.i(TAG, "dealFromFlencyList fluencyList=$fluencyList")
                // The JSON must match the OpenFluencyPlayCommon shape, because the detail
                // observers receive this object exactly as deserialized.
                val openFluencyPlayCommon =
                    Gson().fromJson(fluencyList, OpenFluencyPlayCommon::class.java)
                _fluencyPlayDeatail.value = openFluencyPlayCommon
                // A new OpenFluencyPlayCommon is built from the parsed one's parts. If it holds a
                // response, the bean comes from the selected video item; if not, it falls back to
                // videoInfo.
                val bean = getSaveToCloudBean(
                    OpenFluencyPlayCommon(openFluencyPlayCommon.openFluencyPlayRes, openFluencyPlayCommon.videoInfo),
                    openFluencyPlayCommon.videoInfo)
                //只是去获取云端对应id
                if (bean != null && !isFromFluencyListBack) {
                    // The id is requested only when not returning from the list. A null bean, for
                    // example when no item is selected, also skips the request.
                    getPlayId(bean.play_title, bean.page_url, bean.play_url)
                }
            }
            // Checked separately from fluencyList, so one call can publish both a detail and an
            // error. If the first block throws, this block is not reached.
            if(fluencyListError != null) {
                MyLog.i(TAG, "dealFromFlencyList fluencyListError=$fluencyListError")
                // The !! throws if Gson yields null. runCatching catches that the same way it
                // catches a bad JSON string.
                _fluencyPlayError.value = FluencyPlayerError(FluencyPlayerErrorType.FLUENCYLIST,Gson().fromJson(fluencyListError, BaseErrorData::class.java)!!)
            }
        }.onFailure {
            // Any failure is only logged: no LiveData, loading or error state changes.
            MyLog.i(TAG, "dealFromFlencyList onFailure")
        }
    }

    /**
     * playId and vodNumber go to the repository as they are. A failure is tagged GETFLUENCYPLAYURL
     * so the observer can tell it apart from detail or commit errors.
     */
    fun getFluencyPlayUrl(playId:Int,vodNumber:Int,ext:String?): Job {
        MyLog.i(TAG, "getFluencyPlayUrl playId=$playId")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.getFluencyPlayUrl(playId,vodNumber,ext) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: PlayVideoBean? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, PlayVideoBean::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
                _fluencyPlayError.value = FluencyPlayerError(FluencyPlayerErrorType.GETFLUENCYPLAYURL,errordata)
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"getFluencyPlayUrl responseStr=$responseStr")
                baseData.data?.let {
                    _getFluencyPlayUrl.value = it
                }
            }
        }
    }

    /**
     * The two wrappers differ only in the fixed event type they pass; ext is passed through
     * unchanged.
     */
    fun lcbEventReportPlay1m(ext:String?) = lcbEventReport("lcb_play10_report",ext)

    fun lcbEventReportPlayComplete(ext:String?) = lcbEventReport("lcb_play_complete_report",ext)

    /**
     * Only reports an event: a success is logged and nothing is published, while a failure still
     * toasts and posts the shared error.
     */
    fun lcbEventReport(type:String,ext:String?): Job {
        MyLog.i(TAG,"lcbEventReport type=$type ext=$ext")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.lcbEventReport(type,ext) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: BaseComonRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, BaseComonRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                BaseData(code, responseStr, result)
                MyLog.i(TAG,"lcbEventReport responseStr=$responseStr")
            }
        }
    }

    /**
     * A success publishes nothing and is only logged. Callers hear about this request only through
     * the shared error LiveData when it fails.
     */
    fun playerVideoItemsSwitch(playerVideoItemSwitchVO: PlayerVideoItemSwitchVO): Job {
        MyLog.i(TAG,"playerVideoItemsSwitch vo=$playerVideoItemSwitchVO")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.playerVideoItemsSwitch(playerVideoItemSwitchVO) }
            val responseStr = deferred.await()
            MyLog.i(TAG,"playerVideoItemsSwitch responseStr=$responseStr")
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: PlayVideoBean? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, PlayVideoBean::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                BaseData(code, responseStr, result)
            }
        }
    }

    /**
     * Builds the commit bean from the first selected video item in the response. With no response,
     * it builds the bean from videoInfo alone. It returns null when the response has no selected
     * item, or when both arguments are null.
     */
    fun getSaveToCloudBean(openFluencyPlayCommon:OpenFluencyPlayCommon?,videoInfo:VideoInfo?):CommitFluencyPlayVO? {
        var bean:CommitFluencyPlayVO? = null
        openFluencyPlayCommon?.openFluencyPlayRes?.let {res->
            for (videoItem in res.video_item) {
                if (videoItem.isSelect) {

                    // play_title becomes an empty string when videoInfo is null or its title is
                    // empty, so the !! below never meets a null title.
                    val play_title = if(videoInfo != null && !TextUtils.isEmpty(videoInfo?.title)) videoInfo?.title else ""
                    val video_title = res.video_doc.title
                    val play_url = videoItem.title
                    val play_number = videoItem.number.toString()
                    val page_resource_id = res.video_doc.video_id//视频id
                    val page_url = videoItem.source_url
                    val url = videoItem.source_playurl
                    val lcbId = videoInfo?.lcbId
                    //记录播放数据，云端保存收藏播放记录
                    bean =
                        CommitFluencyPlayVO(
                            play_title!!,
                            video_title,
                            play_url!!,
                            play_number,
                            page_resource_id,
                            page_url,
                            url,
                            lcbId
                        )
                    // return@let leaves the let block, so the first selected item wins. For
                    // example, with A unselected and B and C selected, the bean comes from B.
                    return@let
                }
            }
        }
        //流畅播界面在子连接开始播放之前关闭, 要能够把之前已经观看的记录保存云端
        if(openFluencyPlayCommon == null ||openFluencyPlayCommon.openFluencyPlayRes == null) {
            // This fallback runs only when there is no response to scan. The title fills both
            // title fields, and play url, number and resource id are empty strings.
            videoInfo?.let {
                val play_title = it.title
                val page_url = it.pageUrl
                val url = it.url
                val lcbId = it.lcbId
                bean = CommitFluencyPlayVO(
                    play_title,
                    play_title,
                    "",
                    "",
                    "",
                    page_url,
                    url,
                    lcbId
                )
            }
        }
        return bean
    }



    /**
     * The three public wrappers send the same request and differ only in the kind they pass. That
     * kind tags both the success value and the error, so observers can tell the callers apart.
     */
    fun commitFluencyPlay(commitFluencyPlayVO: CommitFluencyPlayVO) = commitFluencyPlay(commitFluencyPlayVO,FluencyPlayerErrorType.COMMIT)

    fun saveToCloud(commitFluencyPlayVO: CommitFluencyPlayVO) = commitFluencyPlay(commitFluencyPlayVO,FluencyPlayerErrorType.SAVETOCLOUD)

    fun exitCommitFluencyPlay(commitFluencyPlayVO: CommitFluencyPlayVO) = commitFluencyPlay(commitFluencyPlayVO,FluencyPlayerErrorType.EXITCOMMIT)

    //上传播放数据，云端保存收藏播放记录
    private fun commitFluencyPlay(commitFluencyPlayVO: CommitFluencyPlayVO,requestType:FluencyPlayerErrorType): Job {
        // Loading is set before the coroutine starts, and both branches clear it once the reply is
        // handled.
        _loading.value = true
        MyLog.i(TAG,"commitFluencyPlay vo=$commitFluencyPlayVO")
        return viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) { fluencyResposity.commitFluencyPlay(commitFluencyPlayVO) }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val json = JSONObject(responseStr)
            val code = json.optString("code")
            var result: CommitFluencyPlayRes? = null
            if (code == "SUCCESS") {
                val prompt = json.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                result = Gson().fromJson(responseStr, CommitFluencyPlayRes::class.java)
            }
            if (result == null) {
                _loading.value = false
                val errordata = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(errordata)
                errordata.code?.let { ErrorToast.ToastErrorcode(it) }
                _loading.value = false
                // The error carries the wrapper's kind, so, for example, a failed SAVETOCLOUD can
                // be handled differently from a failed EXITCOMMIT.
                _fluencyPlayError.value = FluencyPlayerError(requestType,errordata)
            } else {
                val baseData = BaseData(code, responseStr, result)
                MyLog.i(TAG,"commitFluencyPlay responseStr=$responseStr")
                _loading.value = false
                baseData.data?.let {
                    // The response is tagged before it is published, so one commit LiveData can
                    // serve all three wrappers.
                    it.type = requestType
                    _commitFluencyPlay.value = it
                }
            }
        }
    }

    /**
     * Pairs the request kind with the error built from the failed reply.
     */
    data class FluencyPlayerError(val requestType:FluencyPlayerErrorType,val error:BaseErrorData)
    /**
     * Names the request a FluencyPlayerError came from; the commit wrappers also use these values
     * to tag successful commit responses.
     */
    enum class FluencyPlayerErrorType {
        COMMIT,EXITCOMMIT,SUBSCRIBE,GETSUBSCRIBE,DOWN,FLUENCYLIST,GETFLUENCYPLAYURL,SAVETOCLOUD
    }
}
