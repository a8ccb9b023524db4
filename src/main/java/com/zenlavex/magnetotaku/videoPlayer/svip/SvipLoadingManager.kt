/*
 * Starts video playback for a file: it asks the backend for the play address, shows a loading
 * dialog and runs a 200 ms ticker that opens the player screen by itself once about two seconds
 * pass without an answer. The shared isTimeOut flag then decides where the answer goes. Before the
 * timeout, playback or a limit popup is started here. After it, the result goes to the already
 * open player or is posted on the LiveDataBus error channel. Successful answers are cached per
 * file id with their arrival time, and the same singleton also drives the after-trial popup, the
 * offline-record popups and a play-record report.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.google.gson.Gson
import com.zenlavex.common.event.EventVideoManager
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.model.request.AfterTryVo
import com.zenlavex.magnetotaku.model.request.PlayRecordVo
import com.zenlavex.magnetotaku.model.request.PlayVideoVo
import com.zenlavex.magnetotaku.model.response.CommonDialogBean
import com.zenlavex.magnetotaku.model.response.GetFilesBean
import com.zenlavex.magnetotaku.model.response.PlayVideoBean
import com.zenlavex.magnetotaku.utils.DialogUtils
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils
import com.zenlavex.magnetotaku.utils.PlayUtiles
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity
import com.zenlavex.magnetotaku.wedget.dialog.RosePopupCommonDialog
import com.zenlavex.magnetotaku.wedget.dialog.SvipLoadingDialog
import com.zenlavex.magnetotaku.widght.LimitRmindsDialog
import com.zenlavex.magnetotaku.yuese.YueSeDataAnalysis
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

/**
 * Kotlin object, so every field below is one process-wide copy shared by all callers and by the
 * timer thread.
 */
object SvipLoadingManager {
    val TAG: String = SvipLoadingManager::class.java.getSimpleName()

    /**
     * Label-tab values a file can carry; the offline checks below compare against them with plain
     * string equality, so case must match exactly.
     */
    const val OSS_NORMAL: String = "normal"
    const val OSS_OFFLINE: String = "offline" //离线下载
    const val OSS_OFFLINE_FAIL: String = "offline_failed" //离线失败
    const val OSS_OFFLINE_SUCCESS: String = "offline_success" //离线成功算 待观看
    /**
     * Cleared by resetData at the start of each playVedio; isTryOrOffline reads it together with
     * the file's label.
     */
    var isSvipTry: Boolean = false //是否是尝鲜会员

    var loadingDialog: SvipLoadingDialog? = null
    /**
     * Milliseconds counted since the timer started, raised by 200 on each tick and reset to 0 for
     * each play.
     */
    var requestTime: Long = 0 //开始请求时间 从0 开始累计

    /**
     * Wall-clock time the play request was sent; the callbacks subtract it to report the backend
     * round-trip time.
     */
    var connectResTime: Long = 0 //上报数据用的记录
    /**
     * Set on the UI thread when the timer reaches RQUEST_TIMEOUT; the request callbacks read it to
     * choose between handling the result here or passing it to the already opened player.
     */
    var isTimeOut: Boolean = false //标志用户拿不到请求结果后RQUEST_TIMEOUT是否超时

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * With ticks at 0, 200, 400 ms and so on, requestTime reaches 2000 on the tenth tick, about
     * 1800 ms after scheduling.
     */
    var RQUEST_TIMEOUT: Long = 2000 //最大请求超时时间
    private var limitDialog: LimitRmindsDialog? = null

    /**
     * File of the most recent playVedio call; the timer, the error dialogs and the popup helpers
     * all read this shared value instead of taking it as a parameter.
     */
    var fileInfo: GetFilesBean.Files? = null

    /**
     * Keyed by file id; entries carry the time they were stored and are not removed here, so a
     * later success for the same id overwrites the earlier one.
     */
    var mRequestCache: HashMap<Int?, PlayVedioCach> = HashMap<Int?, PlayVedioCach>()
    var mRequestErrorCache: HashMap<Int?, PlayVedioErrorCach> = HashMap<Int?, PlayVedioErrorCach>()

    /**
     * 60 * 3000 = 180000 ms, so a cached answer counts as fresh for three minutes.
     */
    var RQUEST_DEPRECATED_TIME: Long = (60 * 3000).toLong() //缓存失效时间

    /**
     * Non-null form of the label check; a null label simply compares unequal.
     */
    fun isFileOfflining(fileInfo: GetFilesBean.Files): Boolean {
        return fileInfo.getLabel_tab() == OSS_OFFLINE
    }

    fun isFileOfflieSuccess(fileInfo: GetFilesBean.Files): Boolean {
        return fileInfo.getLabel_tab() == OSS_OFFLINE_SUCCESS
    }

    /**
     * Only a dialog that is showing gets dismissed first; a fresh dialog is always built, so the
     * isShowing check after it is false and show runs.
     */
    fun showLoadingDialog(context: Context) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            dismissLoadingDialog()
        }
        loadingDialog = SvipLoadingDialog(context)
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }


    /**
     * Keeps the reference, so a later isShowing check sees the dismissed instance.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * True for either of two user tag values; any other tag, including null, yields false.
     */
    fun isSvip(): Boolean {
        return Cache.getCache().getUserTag() == "diamond" || Cache.getCache().getUserTag() == "supreme"
    }

    /**
     * True when the trial flag is set, whatever the file is, or when the file is an offline
     * success.
     */
    fun isTryOrOffline(file: GetFilesBean.Files?): Boolean {
        return isSvipTry || isOfflineSuccess(file)
    }

    /**
     * Null-tolerant version of isFileOfflieSuccess: a null file or null label gives false.
     */
    fun isOfflineSuccess(file: GetFilesBean.Files?): Boolean {
        var isCloud = false
        if (file != null && file.getLabel_tab() != null) {
            isCloud = file.getLabel_tab() == OSS_OFFLINE_SUCCESS
        }
        return isCloud
    }

    /**
     * Order matters: canCelTimerAndLoading stops any timer and dialog left by a previous call, and
     * resetData clears requestTime and isTimeOut before initTimer starts counting, so an old
     * ticker cannot keep adding to the shared fields.
     */
    fun playVedio(context: Context, fileInfo: GetFilesBean.Files) {
        this.fileInfo = fileInfo
        resetData()
        canCelTimerAndLoading()
        initTimer(context)
        showLoadingDialog(context)

        // Both statistics calls fire before the request goes out and their outcome does not change
        // the flow below.
        YueSeOkHttp.Post("video-play")
        OkHttpCommonUtils.playStatistics(YueSeDataAnalysis.getPlayInfoJsonError(fileInfo, "play_click_analyze"))
        // Taken just before sending so the reported duration covers only the backend call.
        connectResTime = System.currentTimeMillis()
        OkHttpCommonUtils.GetDataFromBacken(
            MOCipher.encrypt(
                Gson().toJson(
                    PlayVideoVo(
                        fileInfo.getFid(),
                        "playvideo"
                    )
                )
            ), object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    FluencyEventReportManager.reportFluencyVideoReTime(
                        System.currentTimeMillis() - connectResTime,
                        Gson().toJson(fileInfo),
                        responsStr
                    )
                    // Stops the ticker and the loading dialog as soon as an answer arrives;
                    // whether the timeout had already fired is read from isTimeOut below.
                    canCelTimerAndLoading()
                    try {
                        MyLog.i(TAG, responsStr)
                        val playVideoBean = Gson().fromJson(responsStr, PlayVideoBean::class.java)
                        // Stored before video_url_origin is copied, but the map holds the same
                        // bean object, so the cached entry also sees that copy.
                        mRequestCache.put(
                            fileInfo.getFid(),
                            PlayVedioCach(
                                playVideoBean,
                                System.currentTimeMillis()
                            )
                        )
                        playVideoBean.video_url_origin = playVideoBean.video_url
                        // Not timed out: the user still waits on the loading dialog, so playback
                        // starts from here. Timed out: PlayActivity is already open, so the bean
                        // goes to PlayUtiles.toPlayViewTimeOut instead.
                        if (!isTimeOut) {
                            dealNoTimeOutRes(context, playVideoBean)
                        } else {
                            PlayUtiles.toPlayViewTimeOut(context, playVideoBean, fileInfo)
                        }
                    } catch (e: Exception) {
                        // A parse failure posts an empty string on the error channel regardless of
                        // isTimeOut.
                        postResponseStrToPlayError("")
                        MyLog.i(TAG, "Exception responsStr=" + responsStr)
                    }
                }

                override fun onError(code: String, responsStr: String) {
                    super.onError(code, responsStr)
                    // On errors the response body goes in the second argument and the third is
                    // empty, unlike the success report.
                    FluencyEventReportManager.reportFluencyVideoReTime(
                        System.currentTimeMillis() - connectResTime,
                        responsStr,
                        ""
                    )
                    canCelTimerAndLoading()
                    MyLog.i(TAG, "onError responsStr=$responsStr")
                    // Before the timeout the error popup is shown here; after it the raw response
                    // goes to the player screen through LiveDataBus.
                    if (!isTimeOut) {
                        showErrorDialog(context, responsStr)
                    } else {
                        postResponseStrToPlayError(responsStr)
                    }
                }

                // Transport failure: no time report, just the empty error post, in both timeout
                // states.
                override fun onOKhttpFailure() {
                    super.onOKhttpFailure()
                    canCelTimerAndLoading()
                    postResponseStrToPlayError("")
                }
            })
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why initTimer always builds a new one.
     */
    fun canCelTimerAndLoading() {
        if (timer != null) {
            timer!!.cancel()
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        dismissLoadingDialog()
    }

    /**
     * isSvipTry is cleared here too, so each play starts as a non-trial play.
     */
    private fun resetData() {
        requestTime = 0
        isTimeOut = false
        isSvipTry = false
    }

    /**
     * Dispatches on the response's "code" field: six limit codes show a popup,
     * E_OSS_PRIVILEGE_TRIAL shows a trial popup carrying a playable bean, and any other code shows
     * a toast. A JSONException from a missing "code" or "popup" ends the method with no dialog and
     * no event.
     */
    fun showErrorDialog(context: Context, responsStr: String?) {
        try {
            val jsonObject = JSONObject(responsStr)
            val code = jsonObject.getString("code")
            if (code == Api.E_OFFLINE_STATUS_PROMPT // 离线状态提示
                || code == Api.E_TRIAL_LIMITATION_REACHED // 试用次数上限
                || code == Api.E_VIOLATION_DOCUMENT // 违规内容
                || code == Api.E_APPLY_PRIVATE_LINK // 私密的链接
                || code == Api.E_PLAY_LIMITATION_REACHED // 播放限制达到
                || code == Api.E_GETTING_VIDEO_URL // 获取视频地址时错误
            ) {
                val popup_type = Gson().fromJson(
                    jsonObject.getString("popup"),
                    CommonDialogBean::class.java
                )
                // A non-empty webview_url wins over popup_type and returns early, so this path
                // skips the "video-play-limit" post and sets no dismiss listener.
                if (!TextUtils.isEmpty(popup_type.webview_url)) {
                    // Falls back to an empty trigger source when popup_package or its trigger_tag
                    // is missing.
                    var trigrSource: String = ""
                    if (popup_type.popup_package != null && !TextUtils.isEmpty(popup_type.popup_package.trigger_tag)) {
                        trigrSource = popup_type.popup_package.trigger_tag
                    }
                    limitDialog = LimitRmindsDialog(context, trigrSource)
                    val dialog = limitDialog!!.updateWebUrl(popup_type.webview_url, true)
                    if (dialog != null) {
                        dialog.show()
                    }
                    return
                }
                // Both popup variants post postGetPlayUrlFail when dismissed, so listeners learn
                // that the play did not start once the user closes the popup.
                if (popup_type.popup_type != null && popup_type.popup_type == "rose_popup") {
                    MyLog.i(TAG, "roserose")
                    val rosePopupCommonDialog = RosePopupCommonDialog.Builder(context)
                        .setDialogJson(jsonObject.getString("popup"))
                        .setCode(code)
                        .create()
                    rosePopupCommonDialog.show()

                    rosePopupCommonDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                        EventVideoManager.postGetPlayUrlFail()
                    })
                } else {
                    val commonDialog = DialogUtils.showCommonDialogR(
                        context,
                        code,
                        jsonObject.getString("popup"),
                        fileInfo,
                        "playvideo"
                    )
                    commonDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                        EventVideoManager.postGetPlayUrlFail()
                    })
                }
                YueSeOkHttp.Post("video-play-limit")
            } else if (code == Api.E_OSS_PRIVILEGE_TRIAL) {
                // This code still carries a playable bean in the same body, parsed from the full
                // response.
                val playVideoBean = Gson().fromJson(responsStr, PlayVideoBean::class.java)
                playVideoBean.video_url_origin = playVideoBean.video_url
                // For encrypted streams the domain text inside video_url is replaced by the cached
                // netty IP joined to the given port with ":"; video_url_origin keeps the unchanged
                // URL.
                if (playVideoBean.isIs_encrypted && playVideoBean.encrypted_param != null) {
                    playVideoBean.video_url = playVideoBean.video_url.replace(
                        playVideoBean.encrypted_param.domian,
                        Cache.getCache().getNettyIp() + ":" + playVideoBean.encrypted_param.port
                    )
                }
                YueSeOkHttp.Post("video-play-limit")
                OkHttpCommonUtils.playStatistics(YueSeDataAnalysis.getPlayInfoJsonError(fileInfo, "play_link_limit"))
                val commonDialog = DialogUtils.showCommonDialogR(
                    context,
                    jsonObject.getString("popup"),
                    fileInfo,
                    playVideoBean,
                    "playvideo"
                )
                commonDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                    EventVideoManager.postGetPlayUrlFail()
                })
            } else {
                // Unlisted codes get only a toast and the fail event, without any popup.
                Api.ToastErrorcode(code)
                EventVideoManager.postGetPlayUrlFail()
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * If the shared play dialog is showing, the file and bean are parked in PlayUtiles caches
     * instead of opening the player, leaving that dialog in charge; when it is hidden or absent,
     * playback opens right away.
     */
    fun dealNoTimeOutRes(context: Context?, playVideoBean: PlayVideoBean?) {
        MyLog.i(TAG, "dealNoTimeOutRes")
        if (DialogUtils.commonDialogPlay != null) { //有可能出现弹窗
            if (DialogUtils.commonDialogPlay.isShowing()) {
                MyLog.i(TAG, "DialogUtils.commonDialogPlay.isShowing")
                PlayUtiles.fileInfoCache = fileInfo
                PlayUtiles.playVideoBeanCache = playVideoBean
            } else {
                MyLog.i(TAG, "!DialogUtils.commonDialogPlay.isShowing")
                PlayUtiles.toPlayView(context, playVideoBean, fileInfo)
            }
        } else {
            MyLog.i(TAG, "DialogUtils.commonDialogPlay == null")
            PlayUtiles.toPlayView(context, playVideoBean, fileInfo)
        }
    }

    /**
     * Linear scan by id that returns the entry only while younger than RQUEST_DEPRECATED_TIME;
     * stale entries stay in the map but read as null. Example: stored at 0 ms, a read at 179999 ms
     * returns it, at 180000 ms returns null.
     */
    fun getRequestCach(fid: Int): PlayVedioCach? {
        for (entry in mRequestCache.entries) {
            if (entry.key == fid) {
                if (System.currentTimeMillis() - entry.value.time < RQUEST_DEPRECATED_TIME) {
                    return entry.value
                }
            }
        }
        return null
    }

    /**
     * Same freshness rule, applied to the error cache.
     */
    fun getRequestErrorCach(fid: Int): PlayVedioErrorCach? {
        for (entry in mRequestErrorCache.entries) {
            if (entry.key == fid) {
                if (System.currentTimeMillis() - entry.value.time < RQUEST_DEPRECATED_TIME) {
                    return entry.value
                }
            }
        }
        return null
    }


    /**
     * Posts on the LiveDataBus channel keyed by Api.E_PLAY_VEDIO_ERROR; postValue lets this be
     * called from any thread.
     */
    fun postResponseStrToPlayError(resStr: String) {
        MyLog.i(TAG, "postResponseStrToPlayError");
        LiveDataBus.get().with(Api.E_PLAY_VEDIO_ERROR).postValue(resStr)
    }

    /**
     * Unlike getRequestCach, this ignores the entry's age and returns whatever was stored last for
     * the id.
     */
    fun getPlayVedioRes(fid: Int): PlayVedioCach? {
        if (!mRequestCache.isEmpty() && mRequestCache.containsKey(fid)) {
            return mRequestCache.get(fid)
        }
        return null
    }

    /**
     * Ticks start at once and repeat every 200 ms on the Timer's background thread; UI work is
     * pushed to the main thread with runInUiThread.
     */
    private fun initTimer(context: Context?) {
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // The increment and the limit check run on the Timer thread; only the work after
                // the limit moves to the UI thread.
                requestTime += 200
                if (requestTime >= RQUEST_TIMEOUT) {
                    // Once the limit is reached, the UI runnable marks the timeout, stops the
                    // timer, drops the loading dialog and opens PlayActivity with fileInfo in the
                    // bundle, so the user reaches the player while the request is still pending.
                    GlobalThreadManager.runInUiThread(Runnable {
                        isTimeOut = true
                        MyLog.i(TAG, "timerTask RQUEST_TIMEOUT")
                        if (timer != null) {
                            timer!!.cancel()
                        }
                        dismissLoadingDialog()
                        val intent = Intent(context, PlayActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("fileInfo", fileInfo)
                        intent.putExtras(bundle)
                        context!!.startActivity(intent)
                        // Extra bus notifications: free users trigger a user-status post of false,
                        // and a play room sorted by "lately_watch" gets an update signal; setValue
                        // is allowed here because this runs on the main thread.
                        if (Cache.getCache().getUserTag() == "free") {
                            LiveDataBus.get().with(Api.BUS_GET_USERSTATUS).postValue(false)
                        }
                        if (Cache.getCache().getPlayRoomOrderBy() == "lately_watch") {
                            LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true)
                        }
                    })
                }
            }
        }
        timer!!.schedule(timerTask, 0, 200)
    }

    //显示pop
    fun showPopView(context: Context, view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down_in))
    }

    //隐藏pop
    fun hidePopView(context: Context, view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down_out))
    }

    /**
     * Shows the loading dialog while the after-trial popup is fetched; errors and transport
     * failures only dismiss it, with no message.
     */
    fun afterTryPopRequest(context: Context, listener: View.OnClickListener) {
        showLoadingDialog(context)
        OkHttpCommonUtils.GetDataFromBacken(
            MOCipher.encrypt(Gson().toJson(AfterTryVo())),
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    try {
                        dismissLoadingDialog()

                        // showAfterRequestDeal calls dismissLoadingDialog again, which only
                        // repeats dismiss on the same instance.
                        showAfterRequestDeal(context, responsStr, listener)
                    } catch (e: Exception) {
                        MyLog.i(TAG, " afterTryPopRequest Exception responsStr=$responsStr")
                    }
                }

                override fun onError(code: String, responsStr: String) {
                    super.onError(code, responsStr)
                    dismissLoadingDialog()
                }

                override fun onOKhttpFailure() {
                    super.onOKhttpFailure()
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * A "rose_popup" type gets the rose dialog in after-trial mode; any other type gets the common
     * dialog in after-trial mode. Parse errors are only logged.
     */
    fun showAfterRequestDeal(context: Context, responsStr: String?, listener: View.OnClickListener) {
        dismissLoadingDialog()
        MyLog.i(TAG, "showAfterRequestDeal responsStr=$responsStr")
        try {
            val jsonObject = JSONObject(responsStr)
            val popup_type = Gson().fromJson(
                jsonObject.getString("popup"),
                CommonDialogBean::class.java
            )
            if (popup_type.popup_type != null && popup_type.popup_type == "rose_popup") {
                val rosePopupCommonDialog = RosePopupCommonDialog.Builder(context)
                    .setDialogJson(jsonObject.getString("popup"))
                    .create()
                rosePopupCommonDialog.setIsAfterTry(true)
                rosePopupCommonDialog.show()
            } else {
                val commonDialog = DialogUtils.showCommonDialogR(
                    context,
                    jsonObject.getString("popup"),
                    fileInfo,
                    "playvideo"
                )
                commonDialog.setIsAfterTry(true)
                // Replaces the close button's own listener, so dismiss must be called here before
                // the caller's listener sees the click.
                commonDialog.findViewById<View>(R.id.close_btn).setOnClickListener { v ->
                    commonDialog.dismiss()

                    listener.onClick(v)
                }
            }
        } catch (e: JSONException) {
            MyLog.i(TAG, "onError responsStr=" + responsStr)
        }
    }

    /**
     * Both offline-record popups use the file from the last playVedio call; they differ only in
     * the popup key and the boolean passed, and both forward dismissal to the same callback type.
     */
    fun playRecordOffline20(context: Context?, callback: PlayRecordOffline20Callback) {
        DialogUtils.getPopupsCommonPlay(
            context,
            "MOUI02_92",
            fileInfo,
            false,
            { callback.onDismiss() })
    }

    fun playRecordOffline80(context: Context?, callback: PlayRecordOffline20Callback) {
        DialogUtils.getPopupsCommonPlay(
            context,
            "MOUI02_81",
            fileInfo,
            true,
            { callback.onDismiss() })
    }

    /**
     * Reports a play record built from the given fields; the result is only logged and no caller
     * is notified. The value object is built twice, once for the log and once for the encrypted
     * request body.
     */
    fun playRecordOffline20UploadFail(context: Context?, action: String?, source: String?, file_id: Int, status: String?) {
        MyLog.i(
            TAG,
            "playRecordOffline20UploadFail gson=" + Gson().toJson(
                PlayRecordVo(
                    action,
                    source,
                    file_id,
                    status
                )
            )
        )
        OkHttpCommonUtils.GetDataFromBacken(
            MOCipher.encrypt(
                Gson().toJson(
                    PlayRecordVo(
                        action,
                        source,
                        file_id,
                        status
                    )
                )
            ), object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    MyLog.i(TAG, "playRecordOffline20UploadFail responsStr=$responsStr")
                }

                override fun onError(code: String, responsStr: String) {
                    super.onError(code, responsStr)
                    MyLog.i(TAG, "playRecordOffline20UploadFail onError=$responsStr")
                }
            })
    }
}
