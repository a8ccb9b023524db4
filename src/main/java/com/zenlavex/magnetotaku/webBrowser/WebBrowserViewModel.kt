/*
 * Checks with the server whether a page's video stream can be played, and handles the follow-up
 * the server asks for. Page data comes in through dealJsTitleResult or dealReceiveTitleOrM3u8,
 * which make sure the JSON carries a vod_m3u8 value before calling checkFluencyWebSite. That call
 * runs the repository request on the IO dispatcher and reads the reply's code on the main side. A
 * success publishes the video info with its lcbId on checkFluencyWebsite, a reload code publishes
 * a script on reinjectJs, and a waiting code starts a Timer that polls getLcbNotification every
 * three seconds. The main thread and the Timer thread share the timer fields and the count under
 * the view model's own lock.
 */
package com.zenlavex.magnetotaku.webBrowser

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseComonRes
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.CheckFluencyWebSiteRes
import com.zenlavex.common.model.FluencyVideoInfo
import com.zenlavex.common.model.GetLcbNotificationRes
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.utils.MyLog

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

class WebBrowserViewModel : BaseViewModel() {

    override var TAG: String = "WebBrowserViewModel"
    val webBrowserRepository by lazy { WebBrowserRepository() }

    //检查流畅度网站有结果
    private val _checkFluencyWebsite = MutableLiveData<FluencyVideoInfo>()
    /**
     * Emits the same FluencyVideoInfo object that was passed in, after its lcbId is set. This
     * happens after either a direct success or a successful poll.
     */
    val checkFluencyWebsite: LiveData<FluencyVideoInfo> = _checkFluencyWebsite

    private val _reinjectJs = MutableLiveData<String>()
    /**
     * Carries the browser_script text from an E_INVALID_AND_RELOAD reply, and is only set when
     * that text is not empty.
     */
    val reinjectJs: LiveData<String> = _reinjectJs

    /**
     * These hold only the most recently launched check and poll coroutines. Each new call
     * overwrites the reference, so earlier jobs that are still running cannot be reached from
     * here.
     */
    var jobWebCheck: Job? = null
    var jobWebNotification: Job? = null

    /**
     * Cancels whichever of the two stored jobs is still active and skips null or finished ones. It
     * does not stop the poll Timer, which can launch a new notification job on its next tick.
     */
    fun canCheckAndNotificationJob() {
        MyLog.i(TAG, "canCheckAndNotificationJob")
        if (null != jobWebCheck) {
            jobWebCheck?.let { job ->
                if (job.isActive) {
                    MyLog.i(TAG, "jobWebCheck.cancel()")
                    job.cancel()
                }
            }
        }

        if (null != jobWebNotification) {
            jobWebNotification?.let { job ->
                if (job.isActive) {
                    MyLog.i(TAG, "jobWebNotification.cancel()")
                    job.cancel()
                }
            }
        }
    }


    /**
     * Sends the same request but leaves isHaveRequest untouched, so dealReceiveTitleOrM3u8 may
     * still start its own request for this video later.
     */
    fun checkFluencyWebSiteTimeOut(requestStr: String, videoinfo: FluencyVideoInfo) {
        checkFluencyWebSite(requestStr, videoinfo, true)
    }

    fun checkFluencyWebSite(requestStr: String, videoinfo: FluencyVideoInfo) {
        checkFluencyWebSite(requestStr, videoinfo, false)
    }

    fun checkFluencyWebSite(
        requestStr: String, videoinfo: FluencyVideoInfo,
        isTimeout: Boolean
    ) {
        // Stops any running notification poll first, so the older poll's timer launches no further
        // requests once a new check starts.
        resetRollTimer()
        if (!isTimeout) {
            // Marks the video as requested so that dealReceiveTitleOrM3u8 skips it.
            videoinfo.isHaveRequest = true
        }
        val job = viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                // With no prebuilt body, the request JSON is built from the video's page_url,
                // page_title and vod_m3u8.
                if (TextUtils.isEmpty(requestStr)) {
                    MyLog.i(TAG, "checkFluencyWebSite null==requestStr")
                    var jsonStr = JSONObject().apply {
                        put("page_url", videoinfo.pageUrl)
                        put("page_title", videoinfo.pageTitle)
                        put("vod_m3u8", videoinfo.vodM3u8)
                    }.toString()
                    MyLog.i(TAG, "checkFluencyWebSite jsonStr=$jsonStr")
                    webBrowserRepository.checkFluencyWebSite(jsonStr)
                } else {
                    MyLog.i(TAG, "checkFluencyWebSite requestStr=$requestStr")
                    webBrowserRepository.checkFluencyWebSite(requestStr)
                }

            }
            MyLog.i(TAG, "checkFluencyWebSite deferred.await()")
            // The coroutine resumes on the view model scope's main dispatcher, so the LiveData
            // value setters below run on the main thread.
            val responseStr = deferred.await()
            MyLog.i(TAG, "checkFluencyWebSite responseStr=$responseStr")
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val jsonoBject = JSONObject(responseStr)
            val code = jsonoBject.optString("code")
            val promptX = jsonoBject.optString("prompt")
            // Only the top-level code SUCCESS is parsed into CheckFluencyWebSiteRes. Any other
            // code, including an empty one when the field is missing, yields null and takes the
            // error branch.
            val baseReponseData = when (code) {
                "SUCCESS" -> {
                    if (!TextUtils.isEmpty(promptX)) {
                        ToastUtil.showShort(promptX)
                    }
                    Gson().fromJson(
                        responseStr,
                        CheckFluencyWebSiteRes::class.java
                    )
                }
                else -> {
                    null
                }
            }
            if (null == baseReponseData) {
                _loading.value = false
                // The error path always posts the error and toasts the code, then parses the raw
                // reply again to choose a follow-up by code. Codes other than the three listed do
                // nothing more.
                val baseErrorData = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(baseErrorData)
                baseErrorData.code?.let {
                    ErrorToast.ToastErrorcode(it)
                }
                baseErrorData.responseStr?.let { resStr ->
                    MyLog.i(TAG, "checkFluencyWebSite error resStr=$resStr")
                    val jsonObj = JSONObject(resStr)
                    when (baseErrorData.code) {
                        "E_INVALID_AND_RELOAD" -> {
                            //重新加载
                            var jsContent = jsonObj.optString("browser_script")
                            MyLog.i(
                                TAG, "checkFluencyWebSite 重新加载js " +
                                        jsContent
                            )
                            if (!TextUtils.isEmpty(jsContent)) {
                                _reinjectJs.value = jsContent
                            }
                        }

                        "E_WAITING_FOR_NOTIFICATION" -> {
                            // A waiting reply names a notification to poll; an empty id leaves
                            // polling off.
                            val notificationId = jsonObj.optString("notification_id")
                            MyLog.i(
                                TAG, "checkFluencyWebSite 轮询开始 " +
                                        notificationId
                            )
                            if (!TextUtils.isEmpty(notificationId)) {
                                //开子线程开始轮询
                                startRoll(notificationId, videoinfo)
                            }
                        }
                        "E_NOT_ENTER" -> {
                            //直接退出
                            MyLog.i(
                                TAG, "checkFluencyWebSite E_NOT_ENTER"
                            )
                        }
                    }
                }
            } else {
                // On success the lcb_id is written into the caller's video object, which is then
                // emitted as it is.
                BaseData(code, responseStr, baseReponseData).data?.let {
                    videoinfo.lcbId = it.lcb_id
                    _checkFluencyWebsite.value = videoinfo
                }
            }
        }
        this.jobWebCheck = job
    }

    //轮询
    val MAX_COUNT = 5
    var currentCount = 1
    var timerLcbNotification: Timer? = null
    var timerTaskLcbNotification: TimerTask? = null
    val ROLL_DURATION = 3 * 1000L

    /**
     * Runs under the same lock as resetRollTimer and the task body. Cancelling the old Timer and
     * resetting currentCount makes every call start a fresh cycle. This includes the restart after
     * an E_NOT_ENTER poll reply, so each such reply adds up to three more requests.
     */
    @Synchronized
    private fun startRoll(
        notificationId: String?,
        checkFluencyWebSiteVO: FluencyVideoInfo
    ) {
        timerLcbNotification?.cancel()
        currentCount = 1
        MyLog.i(TAG, "startRoll notificationId=$notificationId")
        val timer = Timer()
        timerLcbNotification = timer
        timerTaskLcbNotification = object : TimerTask() {
            override fun run() {
                synchronized(this@WebBrowserViewModel) {
                    // A task from a timer that was cancelled or replaced may still be running or
                    // due. The identity comparison makes such a task exit without touching the
                    // count or sending a poll.
                    if (timerLcbNotification !== timer) return
                    currentCount++
                    if (currentCount < MAX_COUNT) {
                        // Called on the Timer thread while holding the lock. It only launches a
                        // coroutine, so the lock is released right away.
                        getLcbNotification(notificationId, checkFluencyWebSiteVO)
                    } else {
                        resetRollTimer()
                    }
                }
            }
        }

        // A zero delay sends the first poll immediately, then one every ROLL_DURATION
        // milliseconds.
        timerLcbNotification?.schedule(timerTaskLcbNotification, 0, ROLL_DURATION)
    }


    /**
     * Clearing timerLcbNotification is what makes any still-queued task fail its identity check.
     * The task itself calls this at the end of a cycle, which works because the lock is reentrant.
     */
    @Synchronized
    private fun resetRollTimer() {
        timerLcbNotification?.cancel()
        timerLcbNotification = null
        timerTaskLcbNotification = null
    }

    /**
     * Public, so it can also be called outside the timer; each call replaces jobWebNotification.
     */
    fun getLcbNotification(
        notificationId: String?,
        checkFluencyWebSiteVO: FluencyVideoInfo
    ) {
        MyLog.i(TAG, "getLcbNotification notificationId=$notificationId")
        val job = viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                webBrowserRepository.getLcbNotification(notificationId)
            }
            val responseStr = deferred.await()
            MyLog.i(TAG, "getLcbNotification responseStr=$responseStr")

            val jsonoBject = JSONObject(responseStr)
            val code = jsonoBject.optString("code")
            val promptX = jsonoBject.optString("prompt")
            // The outer code reports whether the request worked; the outcome of the notification
            // itself is in the parsed body's own code.
            val baseReponseData = when (code) {
                "SUCCESS" -> {
                    if (!TextUtils.isEmpty(promptX)) {
                        ToastUtil.showShort(promptX)
                    }
                    Gson().fromJson(
                        responseStr,
                        GetLcbNotificationRes::class.java
                    )
                }
                else -> {
                    null
                }
            }
            if (null == baseReponseData) {
                // Setting the value directly works here even when the call came from the Timer
                // thread, because the coroutine body runs on the main dispatcher.
                _loading.value = false
                val baseErrorData = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(baseErrorData)
                baseErrorData.code?.let {
                    ErrorToast.ToastErrorcode(it)
                }
            } else {
                BaseData(code, responseStr, baseReponseData).data?.let {
                    // An inner SUCCESS ends polling and emits the video, and E_NOT_ENTER restarts
                    // the cycle. Any other inner code leaves the current timer ticking.
                    when (it.code) {
                        "SUCCESS" -> {
                            resetRollTimer()
                            checkFluencyWebSiteVO.lcbId = it.lcb_id
                            _checkFluencyWebsite.value = checkFluencyWebSiteVO
                        }
                        "E_NOT_ENTER" -> {
                            //重新轮询
                            startRoll(notificationId, checkFluencyWebSiteVO)
                        }
                    }

                }
            }
        }
        jobWebNotification = job
    }

    /**
     * Unlike dealReceiveTitleOrM3u8, this ignores isHaveRequest, so it sends a request for a known
     * page even if one was already made. Pages with no entry in videos are skipped.
     */
    fun dealJsTitleResult(
        jsonJs: String, pageTitle: String, pageUrl: String,
        videos: HashMap<String, FluencyVideoInfo>
    ) {
        MyLog.i(
            TAG,
            "dealJsTitleResult jsonJs=$jsonJs pageTitle=$pageTitle pageUrl=$pageUrl"
        )
        // runCatching swallows a malformed jsonJs, as well as any exception thrown synchronously
        // by checkFluencyWebSite before its coroutine starts.
        kotlin.runCatching {
            var fluencyVideoInfo = videos[pageUrl]
            val jsonObject = JSONObject(jsonJs)
            fluencyVideoInfo?.let {
                // For example, a jsonJs with an empty vod_m3u8 and a stored vodM3u8 of a.m3u8 gets
                // that value filled in and is sent; if both are empty, nothing is sent.
                if (TextUtils.isEmpty(jsonObject.optString("vod_m3u8")) && !TextUtils.isEmpty(it.vodM3u8)) {
                    jsonObject.put("vod_m3u8", it.vodM3u8)
                }

                if (!TextUtils.isEmpty(jsonObject.optString("vod_m3u8"))) {
                    //开始走请求
                    MyLog.i(
                        TAG,
                        "dealJsTitleResult checkFluencyWebSite"
                    )
                    checkFluencyWebSite(
                        jsonObject.toString(),
                        it
                    )
                }
            }
        }.onFailure {
            MyLog.i(
                TAG,
                "dealJsTitleResult Exception"
            )
            //失败也不处理
        }
    }

    /**
     * Acts only on a known page that has not been requested yet and already has a jsResult.
     */
    fun dealReceiveTitleOrM3u8(
        pageTitle: String,
        pageUrl: String,
        videos: HashMap<String, FluencyVideoInfo>
    ) {
        MyLog.i(
            TAG,
            "dealReceiveTitleOrM3u8 pageTitle=$pageTitle pageUrl=$pageUrl"
        )
        var fluencyVideoInfo = videos[pageUrl]
        fluencyVideoInfo?.let {
            if (!it.isHaveRequest) {
                if (TextUtils.isEmpty(it.jsResult)) {
                    //不处理他
                } else {
                    //用jsResult 走逻辑
                    val jsonObject = JSONObject(it.jsResult)
                    dealJsStrJsonM3u8Content(it, jsonObject)

                    if (!TextUtils.isEmpty(jsonObject.optString("vod_m3u8"))) {
                        //开始走请求
                        MyLog.i(TAG, "dealReceiveTitleOrM3u8 checkFluencyWebSite")
                        checkFluencyWebSite(
                            jsonObject.toString(),
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes the given JSON in place. vod_m3u8 is copied from the video only when the JSON lacks
     * a non-empty value and the video has one, so an existing value always wins.
     */
    private fun dealJsStrJsonM3u8Content(
        fluencyVideoInfo: FluencyVideoInfo,
        jsonObject: JSONObject
    ) {
        if (!TextUtils.isEmpty(fluencyVideoInfo.jsResult)) {
            if (TextUtils.isEmpty(jsonObject.optString("vod_m3u8"))) {
                if (!TextUtils.isEmpty(fluencyVideoInfo.vodM3u8)) {
                    jsonObject.put("vod_m3u8", fluencyVideoInfo.vodM3u8)
                }
            } else {
                //已经有值了，返回不处理
            }
        }
    }

    /**
     * Sends the same report with the fixed type open_clear_report and returns the Job from
     * lcbEventReport.
     */
    fun lcbEventReportOpenClear(
        ext: String?
    ) = lcbEventReport("open_clear_report", ext)


    /**
     * Returns its job instead of storing it, so canCheckAndNotificationJob does not cancel reports
     * and the caller decides whether to cancel.
     */
    fun lcbEventReport(
        type: String,
        ext: String?
    ): Job {
        MyLog.i(
            TAG,
            "lcbEventReport type=$type ext=$ext"
        )
        val job = viewModelScope.launch(exceptionHandler) {
            val deferred = async(Dispatchers.IO) {
                webBrowserRepository.lcbEventReport(type, ext)
            }
            val responseStr = deferred.await()
            Log.i(TAG, "dealResponse responseStr=$responseStr")
            val jsonoBject = JSONObject(responseStr)
            val code = jsonoBject.optString("code")
            val promptX = jsonoBject.optString("prompt")
            val baseReponseData = when (code) {
                "SUCCESS" -> {
                    if (!TextUtils.isEmpty(promptX)) {
                        ToastUtil.showShort(promptX)
                    }
                    Gson().fromJson(
                        responseStr,
                        BaseComonRes::class.java
                    )
                }
                else -> {
                    null
                }
            }
            // Failures share the error handling of the other requests, including clearing the
            // loading flag. A success only builds the wrapper and logs, with nothing published.
            if (null == baseReponseData) {
                _loading.value = false
                val baseErrorData = BaseErrorData(code, responseStr)
                _errorLiveData.postValue(baseErrorData)
                baseErrorData.code?.let {
                    ErrorToast.ToastErrorcode(it)
                }
            } else {
                val baseModel = BaseData(code, responseStr, baseReponseData)
                MyLog.i(
                    TAG,
                    "lcbEventReport responseStr=$responseStr"
                )
            }
        }
        return job
    }

}
