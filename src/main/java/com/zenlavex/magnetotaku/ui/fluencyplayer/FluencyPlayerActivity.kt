/*
 * Runs a video player screen that plays a page's video through BDCloudVideoView and can switch it
 * to a server-provided fluency stream, with episode lists, history, speed control and
 * save-to-cloud actions. Video requests arrive as EventBus events (postPageFluencyPlay) or as
 * intents (onNewIntent then resetData). They go through the view model's LiveData, whose observers
 * call dealFluencyListDeatailData, dealFluencyPlayUrl and updatePlayerSource. A main-looper
 * Handler sequences menu show and hide, volume-bar hide, loading show and hide, and a repeating
 * one-minute play report, and onPause drops every pending message. State is shared between methods
 * through videoInfo, openFluencyPlayCommon, the download fields and flags cleared by resetFlag,
 * and the intent's PLAY_ID extra, which observers write and click handlers read.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.baidu.cloud.media.player.IMediaPlayer
import com.baidu.cloud.videocache.CacheListener
import com.google.gson.Gson
import com.m7.imkfsdk.utils.ToastUtils
import com.zenlavex.common.constant.ConstantVideo
import com.zenlavex.common.event.EventFluencyManager
import com.zenlavex.common.model.FluencyVideoInfo
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.databinding.ActivityFluencyPlayerBinding
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCloseResult
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCountRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyGetPlayIdRes
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeRes
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerControllRes
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerVideoItemSwitchVO
import com.zenlavex.magnetotaku.model.response.PlayVideoBean
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.player.BDCloudVideoView
import com.zenlavex.magnetotaku.ui.fluency.MyFluencyActivity
import com.zenlavex.magnetotaku.ui.fluency.utils.FluencyPlayNetUtils
import com.zenlavex.magnetotaku.ui.fluency.utils.FluencypPopManager
import com.zenlavex.magnetotaku.ui.fluencyplayer.bottomcontrol.APlayerBottomControlCallback
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyListView
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyNextView
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyPlayTouchlView
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerExitDialog
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerSpeedLDialog
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PLayerSpeedPDialog
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PlayerLoadingView
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.magnetotaku.utils.FileSizeBtoGb
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.videoPlayer.PlayItemsDialog
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager
import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayRes
import com.zenlavex.magnetotaku.webplayer.DownFluencyPlayStatus
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.VideoItem
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp

import java.io.File

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Receives the player's completion, error, buffering, prepared and cache callbacks directly,
 * because initPlayer registers this activity as each of those listeners on the player view.
 */
class FluencyPlayerActivity : BaseCommonActivity<ActivityFluencyPlayerBinding, FluencyPlayerViewModel>(),
    IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnPreparedListener,
    CacheListener {

    companion object

    val TAG = "FluencyPlayerActivity"
    /**
     * Intent extra key holding the current fluency play id. -1 means none is known, and both
     * isCanShowRight and the right-corner click treat -1 as "no replay available".
     */
    val PLAY_ID = "playId"

    /**
     * Observers are kept in fields because they are attached with observeForever, which is not
     * tied to the lifecycle; onDestroy needs the same instances to remove them.
     */
    private lateinit var observerFluencyPlayDetail: Observer<OpenFluencyPlayCommon>
    private lateinit var observerFluencyError: Observer<FluencyPlayerViewModel.FluencyPlayerError>
    private lateinit var observerCommitFluency: Observer<CommitFluencyPlayRes>
    private lateinit var observerSubscribeFluencyPlayUrl: Observer<PlayVideoBean>
    private lateinit var observerFluencyClose: Observer<FluencyCloseResult>
    private lateinit var observerFluencyCount: Observer<FluencyCountRes>
    private lateinit var observerFluencyCharge: Observer<FluencyYouthChargeRes>
    private lateinit var observerFluencyGetPlayId: Observer<FluencyGetPlayIdRes>
    private lateinit var observerPlayerControll: Observer<PlayerControllRes>

    /**
     * -1 means no download status is known yet. Other values are compared against
     * DownFluencyPlayStatus codes, and isDownloadFluencyFile accepts either -1 or COMPLETE with a
     * non-empty playPath.
     */
    var downStatus = -1
    var playPath = ""
    var dialogTips: FluencyPlayerTipDialog? = null
    /**
     * Raw JSON from the "data" intent extra, kept only so the one-minute and completion reports
     * can pass it to the view model.
     */
    var videoInfoStrIntent: String? = null

    // 页面详情
    var openFluencyPlayCommon: OpenFluencyPlayCommon? = null

    // 视频信息
    var videoInfo: VideoInfo? = null
    private var mVV: BDCloudVideoView? = null
    /**
     * Set by onPrepared and cleared whenever a new source is loaded or resetFlag runs. resetData
     * resumes an already-loaded video only while this is true.
     */
    var isPlayerPrepare = false
    /**
     * Becomes true once the fluency stream URL is being played. isNeedShowFlencyPlayUI then
     * returns false, which hides the fluency buttons and loading variant.
     */
    var isCommitFluency = false
    /**
     * Starts at 0 and is later assigned the display height after a rotation or orientation event.
     */
    private var screenWidthPixels = 0
    /**
     * Speed chosen by the user. A long-press can set a temporary speed, and longPressUp restores
     * this value. Switching episodes or intents resets it to 1.
     */
    private var playSpeed = 1f
    /**
     * Handle of the in-flight page-detail request. postPageFluencyPlay cancels it before starting
     * another, so only the latest page's detail can arrive.
     */
    private var requestFluencyDetailJob: Job? = null
    private lateinit var mHandler: Handler

    /**
     * Control settings delivered by getPlayerControll_2. They stay null until that request
     * answers, and the menu show call passes them on as they are.
     */
    var controllRes: PlayerControllRes? = null
    var isComplete = false
    /**
     * Guards the one-time moveTaskToBack in the first onResume.
     */
    var isOnCreate= false

    //pop
    private var popupWindow: PopupWindow? = null
    /**
     * Handler message codes; each branch in initHandler matches one of these values.
     */
    private val MESSAGE_MENU_SHOW = 100002
    private val MESSAGE_MENU_HIDE = 100003
    private val MESSAGE_PROGRESS_UPDATE = 100004
    private val MESSAGE_VOIDE_HIDE = 100006
    private val MESSAGE_LOADING_SHOW = 100011
    private val MESSAGE_LOADING_HIDE = 100012
    private val MESSAGE_PLAYER_1M = 100010
    /**
     * Delay constants in milliseconds: the menu auto-hides after 5000, the volume bar after 2000,
     * the loading view after 1000, and the play report repeats every 60000.
     */
    private val DURATION_60000 = 60 * 1000L
    private val DURATION_30000 = 30 * 1000L
    private val DURATION_5000 = 5 * 1000L
    private val DURATION_3000 = 3 * 1000L
    private val DURATION_2000 = 2 * 1000L
    private val DURATION_1000 = 1000L

    public override val viewModel: FluencyPlayerViewModel by viewModels()

    /**
     * Builds the main-thread handler that drives timed UI changes. Must run before initObserver
     * and initPlayer, since their callbacks post to mHandler, which is lateinit.
     */
    private fun initHandler() {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Showing the menu always re-arms the hide timer. For example, a show at 0 s
                // followed by another show at 3 s moves the hide from 5 s to 8 s, because the
                // earlier pending hide is removed first.
                if (msg.what == MESSAGE_MENU_SHOW) {
                    mBinding?.consFluencyPlayerTitlebar?.visibility = View.VISIBLE
                    mBinding?.let {
                        // The center play control appears only in landscape; the title bar and
                        // bottom control appear in both orientations.
                        if (FluencyPlayerUtils.isPlayerLandscape(this@FluencyPlayerActivity)) {
                            it.fpcFluencyPlayerControl.show(controllRes)
                        }
                        it.fbcFluencyPlayerBottomControl.show(controllRes)
                        // 显示右上角流畅播放
                        if (isCanShowRight()) {
                            it.ivFluencyPlayerRight.visibility = View.VISIBLE
                        }
                    }
                    mHandler.removeMessages(MESSAGE_MENU_HIDE)
                    mHandler.sendEmptyMessageDelayed(MESSAGE_MENU_HIDE, DURATION_5000)
                } else if (msg.what == MESSAGE_MENU_HIDE) {
                    mBinding?.let {
                        it.consFluencyPlayerTitlebar.visibility = View.GONE
                        it.fpcFluencyPlayerControl.hide()
                        it.fbcFluencyPlayerBottomControl.hide()
                        it.voiceFluencyPlayer.hide()
                        it.ivFluencyPlayerRight.visibility = View.GONE
                    }
                } else if (msg.what == MESSAGE_VOIDE_HIDE) {
                    mBinding?.voiceFluencyPlayer?.hide()
                } else if (msg.what == MESSAGE_LOADING_SHOW) {
                    // The message's obj is the stream URL set in dealFluencyPlayUrl. If the
                    // activity is in the background the message is ignored, so the source is not
                    // switched.
                    if (isInForeground()) {
                        // 显示loading
                        mBinding?.viewFluencyPlayerLoading?.show()
                        updatePlayerSource(msg.obj.toString())
                        // The loading view is shown for a fixed second after the source switch and
                        // then hidden, independent of the player's own loading callback.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_LOADING_HIDE, DURATION_1000)
                    }
                } else if (msg.what == MESSAGE_LOADING_HIDE) {
                    mBinding?.viewFluencyPlayerLoading?.hide()
                } else if (msg.what == MESSAGE_PLAYER_1M) {
                    // Reports one minute of play, then re-arms only while the player is still
                    // playing. The player state listener also arms this on STATE_PLAYING and
                    // removes it on any other state.
                    viewModel.lcbEventReportPlay1m(videoInfoStrIntent)
                    if (mVV != null && mVV!!.isPlaying) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_PLAYER_1M, DURATION_60000)
                    }
                }
            }
        }
    }

    /**
     * The order matters: the EventBus registration comes first so page events can reach the
     * subscribers, the handler is created before anything that posts to it, and the player exists
     * before initClickListener hands it to the touch view and bottom control.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initBundle()
        initHandler()
        initObserver()
        initPlayer()
        initClickListener()
        initGestureDetector()
        // Fetches the control settings that the observerPlayerControll observer stores in
        // controllRes.
        viewModel.getPlayerControll_2()
    }

    /**
     * Only for launches from the fluency list: it clears the per-video flags and passes the list's
     * success and error extras, plus the back-entry flag, to the view model.
     */
    private fun initBundle() {
        MyLog.i(TAG, "initBundle finish")
        if (isFromFluencyList()) {
            resetFlag()
            val success = intent.getStringExtra("bundle_key_fluencylist_click_success")
            val error = intent.getStringExtra("bundle_key_fluencylist_click_error")
            viewModel.dealFromFlencyList(success, error, isFromFluencyListBack())
        }
    }

    private fun isFromFluencyList(): Boolean {
        val from = intent.getStringExtra("bundle_key_player_from")
        // True only when the "bundle_key_player_from" extra equals the fluency-list marker; a
        // missing extra or any other value gives false.
        return !TextUtils.isEmpty(from) && from == "bundle_key_player_from_fluencylist"
    }

    /**
     * Every observer attached here with observeForever has a matching removeObserver in onDestroy.
     * The loading and pay-success observers use this activity as their lifecycle owner instead.
     */
    private fun initObserver() {
        observerFluencyPlayDetail = Observer {
            this.dealFluencyListDeatailData(it!!)
        }
        viewModel.detail.observeForever(observerFluencyPlayDetail)
        observerFluencyError = Observer {
            MyLog.i(TAG, "observerFluencyError res=$it")
            when (it.requestType) {
                // The four commit and URL request types share one error path. Without a response
                // body the observer returns early, so no toast or error pop appears for that
                // error.
                FluencyPlayerViewModel.FluencyPlayerErrorType.EXITCOMMIT, FluencyPlayerViewModel.FluencyPlayerErrorType.SAVETOCLOUD, FluencyPlayerViewModel.FluencyPlayerErrorType.COMMIT, FluencyPlayerViewModel.FluencyPlayerErrorType.GETFLUENCYPLAYURL -> {
                    // 提交失败获取原始分集地址播放
                    val error = it.error
                    try {
                        val str = error.responseStr ?: return@Observer
                        if (it.requestType == FluencyPlayerViewModel.FluencyPlayerErrorType.COMMIT) {
                            // On a repeated commit the server's response carries play_id and
                            // vod_number. These are used to request the fluency episode URL
                            // directly, as if the commit had succeeded. Parse failures are
                            // swallowed.
                            if (error.code == "E_REPEATEDLY_SUBMITTED") {
                                // 执行中
                                try {
                                    val jsonObject = JSONObject(str)
                                    val playId = jsonObject.getInt("play_id")
                                    val vodNumber = jsonObject.getInt("vod_number")
                                    dealCommitResult(playId, vodNumber, Gson().toJson(openFluencyPlayCommon))
                                } catch (e: Throwable) {
                                }
                            }

                            // For a collection-data error the original page stream in videoInfo is
                            // played instead.
                            if (error.code == "E_COLLECTION_DATA") {
                                // 播放当前视频
                                videoInfo?.let { it.url?.let { player -> updatePlayerSource(player) } }
                            }
                        }
                        if (it.requestType == FluencyPlayerViewModel.FluencyPlayerErrorType.EXITCOMMIT) {
                            if (error.code == "E_REPEATEDLY_SUBMITTED") {
                                // 执行中
                                ToastUtils.showShort(ExitApplication.getInstance().currentActivity, "已保存至云盘,请前往云盘查看")
                            }
                        }
                        
                        // A repeated URL request still returns video_url in the error body, which
                        // is played through the same path as a successful response.
                        if (it.requestType == FluencyPlayerViewModel.FluencyPlayerErrorType.GETFLUENCYPLAYURL) {
                            if (error.code == "E_REPEATEDLY_SUBMITTED") {
                                // 执行中
                                try {
                                    val res = it.error.responseStr ?: return@Observer
                                    val obj = JSONObject(res)
                                    val url = obj.getString("video_url")
                                    dealFluencyPlayUrl(url)
                                } catch (e: Throwable) {
                                }
                            }
                        }

                        if (it.requestType == FluencyPlayerViewModel.FluencyPlayerErrorType.SAVETOCLOUD) {
                            if (error.code == "E_REPEATEDLY_SUBMITTED") {
                                // 执行中
                                mBinding?.flvFluencyPlayerList?.showSaveProgress()
                            }
                        }
                        // When no video was recognised, the server's "prompt" text is shown if
                        // present.
                        if (error.code == "E_NOT_INFO") {
                            // 未识别到视频
                            try {
                                val jsonObj = JSONObject(str)
                                val info = jsonObj.getString("prompt")
                                if (!TextUtils.isEmpty(info)) {
                                    ToastUtils.showShort(this@FluencyPlayerActivity ,info)
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        if (error.code == "E_INVALID_PLAY_TITLE") {
                            ToastUtils.showShort(this@FluencyPlayerActivity,"服务异常，请客服反馈~")
                        }
                        
                        // After the code-specific handling above, any error with a non-null code
                        // is also passed to showFluencyErrorPop together with the raw response
                        // text.
                        error.code?.let { it1 ->
                            FluencyPlayNetUtils.showFluencyErrorPop(it1,str, this@FluencyPlayerActivity)
                        }
                    } catch (e: Throwable) {
                    }

                }
                FluencyPlayerViewModel.FluencyPlayerErrorType.SUBSCRIBE -> {
                    ToastUtils.showShort(this@FluencyPlayerActivity, "追更失败，可能是网络问题或系统繁忙。请检查网络后再次尝试")
                }
                // When the fluency list fails, the list is hidden and the original stream plays.
                // The download fields are cleared only if that URL is non-empty.
                FluencyPlayerViewModel.FluencyPlayerErrorType.FLUENCYLIST -> {
                    mBinding?.flvFluencyPlayerList?.hide()

                    // 播放当前视频
                    videoInfo?.let {
                        it.url?.let { player ->
                            if (!TextUtils.isEmpty(player)) {
                                updatePlayerSource(player)
                                downStatus = -1
                                playPath = ""
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        viewModel.error.observeForever(observerFluencyError)
        viewModel.loading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // 保存云盘
        observerCommitFluency = Observer {
            ToastUtils.showShort(ExitApplication.getInstance().currentActivity, "已保存至云盘,保存次数-1")
            if (it.type == FluencyPlayerViewModel.FluencyPlayerErrorType.SAVETOCLOUD) {
                mBinding?.flvFluencyPlayerList?.showSaveProgress()
            }
            viewModel.fluencyCount()
        }
        viewModel.commit.observeForever(observerCommitFluency)

        // The success path for the fluency URL request: a toast, then the same popup-driven switch
        // that the repeated-request error path uses.
        observerSubscribeFluencyPlayUrl = Observer {
            ToastUtils.showShort(this@FluencyPlayerActivity, "已加速，流畅播次数-1")
            dealFluencyPlayUrl(it.video_url)
        }
        viewModel.getFluencyPlayUrl.observeForever(observerSubscribeFluencyPlayUrl)

        // 在其他界面时弹出退出弹窗
        observerFluencyClose = Observer {
            // The exit dialog appears only when another activity is on top. ExitDialogCallback
            // carries its save-to-cloud and question-list choices back to this activity.
            val topActivity = ExitApplication.getInstance().lastActivity ?: return@Observer
            if (topActivity != this@FluencyPlayerActivity) {
                PLayerExitDialog(topActivity, it, ExitDialogCallback(this@FluencyPlayerActivity)).show()
            }
        }
        viewModel.fluencyClose.observeForever(observerFluencyClose)
        observerFluencyCount = Observer {
            mBinding?.let { bind ->
                bind.flvFluencyPlayerList.showFluencyCount(it)
            }
        }
        viewModel.fluencyCount.observeForever(observerFluencyCount)
        // 激励内容
        observerFluencyCharge = Observer {
            // Fills the youth VIP dialog with the charge content and shows it on this activity.
            YouthVipDialogManager.setDialogData(it)
            YouthVipDialogManager.showDialog(this)
        }
        viewModel.fluencyYouthCharge.observeForever(observerFluencyCharge)
        // After a payment succeeds, the remaining fluency count is requested again so the list
        // shows the new value.
        LiveDataBus.get().with(Api.E_PAY_SUCCESS).observe(this) {
            MyLog.i(TAG, "E_PAY_SUCCESS")
            viewModel.fluencyCount()
        }

        observerFluencyGetPlayId = Observer {
            try {
                // The play id is written into this activity's intent so that later reads of
                // PLAY_ID see it. A play_id of 0 or below is stored as -1, which keeps the
                // right-corner replay hidden.
                if (it.play_id > 0) {
                    // 显示右上角流畅重播
                    intent.putExtra(PLAY_ID, it.play_id)
                    mBinding?.ivFluencyPlayerRight?.visibility = View.VISIBLE
                } else {
                    intent.putExtra(PLAY_ID, -1)
                }
            } catch (e: Throwable) {
            }
        }
        viewModel.fluencyGetPlayId.observeForever(observerFluencyGetPlayId)

        // 获取控制
        observerPlayerControll = Observer {
            this@FluencyPlayerActivity.controllRes = it
        }
        viewModel.playerControll.observeForever(observerPlayerControll)
    }

    /**
     * Needs videoInfo; without it nothing happens. Shows a progress popup for the video title.
     * When the popup's callback runs, the callback hides the fluency buttons, marks the stream as
     * committed, and posts MESSAGE_LOADING_SHOW carrying the URL so the handler performs the
     * switch.
     */
    private fun dealFluencyPlayUrl(video_url: String) {
        val videoInfo = videoInfo ?: return
        mBinding?.let { bind ->
            // 流畅播放进度
            val popup = FluencypPopManager.popFluencyPlayProgress(this, videoInfo.title, bind.root) {
                mBinding?.let { bind ->
                    bind.ivFluencyPlayerFluencyRes.visibility = View.GONE
                    bind.lottieFluencyAnima.visibility = View.GONE
                    bind.ivFluencyPlayerRight.visibility = View.GONE
                }
                this.isCommitFluency = true
                val message = Message.obtain()
                message.obj = video_url
                message.what = MESSAGE_LOADING_SHOW
                mHandler.sendMessage(message)
            }
            popupWindow = popup
            popup?.let {
                // The popup is anchored to the root view only if it is not already visible, and
                // its content is refreshed in both cases.
                if (!it.isShowing)
                    it.showAsDropDown(bind.root, 0, 0, Gravity.BOTTOM)
                var title = mBinding?.tvFluencyPlayerTitleTop?.text.toString()
                // The visible top title is preferred; the stored video title is used only when the
                // top title is empty.
                if (TextUtils.isEmpty(title)) {
                    this.videoInfo?.title?.let { fallback ->
                        title = fallback
                    }
                }
                FluencypPopManager.setContent(it, title)
                FluencypPopManager.showFluencyProgressSuccess(it)
            }
        }
    }

    /**
     * Any previous player is stopped and released before a new one is created and placed as the
     * only child of viewHolder.
     */
    private fun initPlayer() {
        if (mVV != null) {
            mVV!!.stopPlayback()
            mVV!!.release()
        }
        mVV = BDCloudVideoView(this, true);
        mBinding?.viewHolder?.let {
            it.removeAllViews()
            mVV?.let { view -> it.addView(view) }
        }

        // 必须设置密钥和id
        BDCloudVideoView.setAK("YOUR_BAIDU_AK")
        BDCloudVideoView.setAppId("YOUR_BAIDU_APP_ID")

        mVV?.let {
            // 播放参数设置
            it.setPlayParams(ConstantVideo.maxTanceBytes, ConstantVideo.maxTanceDuration, ConstantVideo.maxCache, ConstantVideo.startPlayBytes, ConstantVideo.startPlayDuration, ConstantVideo.fluencyPlayerTimeout)

            // This activity is registered for prepared, completion, buffering and error callbacks,
            // which reach onPrepared, onCompletion, onBufferingUpdate and onError below.
            it.setOnPreparedListener(this)
            it.setOnCompletionListener(this)
            it.setOnBufferingUpdateListener(this)
            it.setOnErrorListener(this)

            mBinding?.let { bind ->
                bind.fbcFluencyPlayerBottomControl.setVideoPlayer(it)
            }

            // Each state change is passed to the bottom control, the landscape control and the
            // play view. Reaching STATE_PLAYING also hides the load-failure layout.
            it.setOnPlayerStateListener {
                mBinding?.let { bind ->
                    bind.fbcFluencyPlayerBottomControl.setPlayerStates(it)
                }
                mBinding?.let { bind ->
                    bind.fpcFluencyPlayerControl.setPlayerStates(it)
                }
                mBinding?.let { bind ->
                    bind.fpvFluencyPlayer.setPlayerStates(it)
                }
                if (it == BDCloudVideoView.PlayerState.STATE_PLAYING) {
                    mBinding?.viewFluencyPlayerLoadfail?.root?.let { fail ->
                        fail.visibility = View.GONE
                    }
                    mHandler.sendEmptyMessageDelayed(MESSAGE_PLAYER_1M, DURATION_60000)
                } else {
                    mHandler.removeMessages(MESSAGE_PLAYER_1M)
                }
            }
            it.setDecodeMode(0)
            // 开发者调用此方法让SDK显示视频缓存进度
            it.showCacheInfo(true)
            // 设置视频缩放模式
            it.setVideoScalingMode(1)
            // 开发者可调用此方法让SDK显示一些音视频信息
            it.showCacheInfo(true)
            it.setVideoCacheEnabled(true, null)
            it.setSpeed(playSpeed)
            MyLog.i(TAG, "initPlayer finish")
            // The player's own loading signal drives the loading view. isCanRotate is true only
            // when the detail's save_cloud entry has save_play set; otherwise it stays false.
            it.setLoadingCallback { isLoading ->
                if (isLoading) {
                    // 显示loading
                    var isCanRotate = false
                    openFluencyPlayCommon?.let { open ->
                        open.openFluencyPlayRes?.let { res ->
                            res.save_cloud?.let { cloud ->
                                if (cloud.save_play) {
                                    isCanRotate = cloud.save_play
                                }
                            }
                        }
                    }
                    mBinding?.plvFluencyPlayer?.show(isNeedShowFlencyPlayUI(), isFromFluencyList(), dealDownloadSpeedText(), isCanRotate)
                } else {
                    // 关闭loading
                    mBinding?.plvFluencyPlayer?.hide()
                }
            }
        }
    }

    private fun initGestureDetector() {
        mBinding?.let { it ->
            val gestureDetector = GestureDetector(this, PlayerGestureListener(it.viewHolder, screenWidthPixels))
        }
    }

    private fun initClickListener() {
        mBinding?.let { bind ->
            // 底部控制条
            bind.fbcFluencyPlayerBottomControl.setBottomControlCallback(object : APlayerBottomControlCallback() {
                // The speed button opens a landscape or portrait picker, depending on the
                // requested orientation.
                override fun playerSpeedClidk() {
                    this@FluencyPlayerActivity.showPlaySpeedDialog()
                }

                // Toggles the volume bar. Opening it schedules an auto-hide after 2 s, and closing
                // it by hand cancels that pending hide.
                override fun playerVoiceClick() {
                    val visible = bind.voiceFluencyPlayer.visibility
                    if (visible == View.VISIBLE) {
                        mHandler.removeMessages(MESSAGE_VOIDE_HIDE)
                        bind.voiceFluencyPlayer.hide()
                    } else {
                        bind.voiceFluencyPlayer.show()
                        mHandler.sendEmptyMessageDelayed(MESSAGE_VOIDE_HIDE, DURATION_2000)
                    }
                }

                override fun playerPlayClick() {
                    mBinding?.let {
                        this@FluencyPlayerActivity.dealPlayClick(it)
                    }
                }

                override fun playerSvipClick() {
                    FluencyEventReportManager.reportFluencyPlayerSvip()
                    this@FluencyPlayerActivity.viewModel.fluencyCharge()
                }

                // showVideoItemSelect receives the orientation from before the toggle. In
                // landscape the fluency button is hidden; in portrait it shows only when
                // isNeedShowFlencyPlayUI allows it. The holder is then resized with 211F.
                override fun playerRotateClick() {
                    this@FluencyPlayerActivity.mBinding?.fbcFluencyPlayerBottomControl?.showVideoItemSelect(requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    this@FluencyPlayerActivity.mBinding?.let {
                        FluencyPlayerUtils.playerAutoScreenOrientationChange(this@FluencyPlayerActivity)
                        if (this@FluencyPlayerActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            this@FluencyPlayerActivity.mBinding?.ivFluencyPlayerFluencyRes?.visibility = View.GONE
                        } else {
                            this@FluencyPlayerActivity.mBinding?.ivFluencyPlayerFluencyRes?.visibility = if (isNeedShowFlencyPlayUI()) View.VISIBLE else View.GONE
                        }
                        this@FluencyPlayerActivity.screenWidthPixels = this@FluencyPlayerActivity.resources.displayMetrics.heightPixels
                        FluencyPlayerUtils.setPlayerHolderSize(it.viewHolder, it.viewFluencyPlayerTouch, this@FluencyPlayerActivity, 211F)
                    }
                }

                // The episode picker is built from the current detail. When the user picks an
                // episode, selection is marked by matching number, speed and flags are reset,
                // title and info are updated, and the new source plays.
                override fun playerVideoItems() {
                    openFluencyPlayCommon?.let { open ->
                        open.openFluencyPlayRes?.let { res ->
                            PlayItemsDialog(this@FluencyPlayerActivity, requestedOrientation, res.video_item, res.video_doc) {
                                res.video_item.forEach { item ->
                                    if (item.number == it.number) {
                                        item.isSelect = true
                                    } else {
                                        item.isSelect = false
                                    }
                                }
                                playSpeed = 1f
                                mBinding?.fbcFluencyPlayerBottomControl?.setSpeedText(playSpeed)
                                resetFlag()
                                updateVideoInfoAndTitle(openFluencyPlayCommon, it)
                                MyLog.i(TAG, "item click videoItem=$it")
                                updatePlayerSource(it.source_playurl)
                                mBinding?.flvFluencyPlayerList?.updateAdapterItem(openFluencyPlayCommon)
                                // The old play id belongs to the previous episode, so it is
                                // cleared and the replay button hidden until getPlayId answers for
                                // the new one. getPlayId is sent with play_title, or page_title
                                // when play_title is empty.
                                intent.putExtra(PLAY_ID, -1)
                                mBinding?.ivFluencyPlayerRight?.visibility = View.GONE
                                // 当前集播放记录
                                if (!isFromFluencyListBack()) {
                                    val saveCloudBean = viewModel.getSaveToCloudBean(openFluencyPlayCommon, videoInfo)
                                    saveCloudBean?.let {
                                        viewModel.getPlayId(if (TextUtils.isEmpty(it.play_title)) it.page_title else it.play_title, it.page_url, it.play_url)
                                    }
                                }
                            }.show()
                        }
                    }
                }
            })

            // 点击
            bind.fpvFluencyPlayer.setClickListener {
                mBinding?.let { bind ->
                    this@FluencyPlayerActivity.dealPlayClick(bind)
                }
            }

            // 右上角流畅播放
            val onClickListener = View.OnClickListener {
                if (this@FluencyPlayerActivity.downStatus == DownFluencyPlayStatus.INIT.value) {
                    ToastUtils.showShort(this@FluencyPlayerActivity, "下载已启动，稍安勿躁，好剧值得等待")
                    return@OnClickListener
                }
                if (this@FluencyPlayerActivity.downStatus == DownFluencyPlayStatus.FAIL.value || this@FluencyPlayerActivity.downStatus == DownFluencyPlayStatus.UNUSE.value) {
                    ToastUtils.showShort(this@FluencyPlayerActivity, "下载出现问题，未能成功获取剧集。请选择其他剧集并再次尝试")
                    return@OnClickListener
                }
                
                if (it.id == R.id.iv_fluency_player_right) {
                    FluencyEventReportManager.reportFluencyRightClick(videoInfo)
                    val playId = this@FluencyPlayerActivity.intent.getIntExtra(PLAY_ID, -1)
                    // With a stored play id, the fluency URL is requested for every selected
                    // episode, using that episode's number.
                    if (playId != -1) {
                        // 播放播放id获取接口
                        openFluencyPlayCommon?.let { info ->
                            info.openFluencyPlayRes?.let { res ->
                                res.video_item?.let { item ->
                                    item.forEach {
                                        if (it.isSelect) {
                                            this@FluencyPlayerActivity.dealCommitResult(playId, it.number, Gson().toJson(openFluencyPlayCommon))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // 加速
                if (it.id == R.id.iv_player_fluency_tip) {
                    FluencyEventReportManager.reportFluencyHighClick(videoInfo)
                    // 保存收藏
                    val saveCloudBean = this@FluencyPlayerActivity.viewModel.getSaveToCloudBean(openFluencyPlayCommon, videoInfo)
                    saveCloudBean?.let {
                        this@FluencyPlayerActivity.viewModel.saveToCloud(it)
                    }
                }
            }
            bind.ivFluencyPlayerFluencyRes.setOnClickListener(onClickListener)
            bind.ivFluencyPlayerRight.setOnClickListener(onClickListener)
            bind.lottieFluencyAnima.setOnClickListener(onClickListener)

            // 横屏
            val firstCallback = View.OnClickListener {
                this@FluencyPlayerActivity.dealPlayClick(bind)
            }
            // In landscape the play button toggles playback and the side buttons jump 15 s back or
            // forward through backOrForawrd.
            bind.fpcFluencyPlayerControl.apply {
                setPlayClickListenner(firstCallback)
                setPlayBackClickListenner {
                    this@FluencyPlayerActivity.backOrForawrd(true)
                }
                setPlayForwardClickListenner {
                    this@FluencyPlayerActivity.backOrForawrd(false)
                }
            }

            // 返回
            bind.ivFluencyPlayerBack.setOnClickListener {
                onBackPressed()
            }

            // 历史记录
            bind.flvFluencyPlayerList.setFluencyListCallback(object : FluencyListView.FluencyListDetailCallback {
                // A history entry replaces the title and goes through the same detail handling as
                // a fresh server response.
                override fun hisClick(fluencyCommon: OpenFluencyPlayCommon) {
                    FluencyEventReportManager.reportFluencyQuantitylick()
                    this@FluencyPlayerActivity.mBinding?.tvFluencyPlayerTitleTop?.text = fluencyCommon.videoInfo.title
                    this@FluencyPlayerActivity.dealFluencyListDeatailData(fluencyCommon)
                }

                // dialogTips is cleared because showFluencyPlayerTips only opens the dialog when
                // it is null.
                override fun tipsClick() {
                    FluencyPlayerTipDialog.resetPlayerTipShow()
                    this@FluencyPlayerActivity.dialogTips = null
                    this@FluencyPlayerActivity.showFluencyPlayerTips()
                }

                override fun showFluencyButton(isShow: Boolean) {
                }

                // Subscribe and saveCloud both send the same save-to-cloud request built from the
                // current detail and videoInfo.
                override fun subscribe(type: String, videoId: String) {
                    // 保存云盘
                    val saveCloudBean = this@FluencyPlayerActivity.viewModel.getSaveToCloudBean(openFluencyPlayCommon, videoInfo)
                    saveCloudBean?.let {
                        this@FluencyPlayerActivity.viewModel.saveToCloud(it)
                    }
                }

                override fun jumpToCloud() {
                    val intent = Intent(this@FluencyPlayerActivity, MyFluencyActivity::class.java);
                    // The extra tells the cloud list screen that it was opened from the player.
                    intent.putExtra("bundle_key_fluency_list_from", "bundle_key_fluency_list_from_player")
                    startActivity(intent)
                }

                override fun isScrolling(isScrolling: Boolean) {
                }

                override fun saveCloud() {
                    // 保存到云盘
                    val saveCloudBean = this@FluencyPlayerActivity.viewModel.getSaveToCloudBean(openFluencyPlayCommon, videoInfo)
                    saveCloudBean?.let {
                        this@FluencyPlayerActivity.viewModel.saveToCloud(it)
                    }
                }
            })

            // 手势问题
            setFluencyPlayerTouchControl(bind)

            // The loading view reads the live download speed text and forwards its fluency click
            // to the shared listener above.
            bind.plvFluencyPlayer.setPlayerLoadingCallback(object : PlayerLoadingView.PlayerLoadingCallback {
                override fun getPlayerDownSpeedText(): String {
                    return this@FluencyPlayerActivity.dealDownloadSpeedText()
                }

                override fun fluencyClick(view: View) {
                    onClickListener.onClick(view)
                }
            })
        }
    }

    // 获取当前的视频信息
    private fun getCurrentVideoItems(): VideoInfo? {
        var currentVideo: VideoInfo? = null
        openFluencyPlayCommon?.let {
            it.openFluencyPlayRes?.let { res ->
                res.video_item.forEach {
                    if (it.isSelect) {
                        val title = res.video_doc.title + " " + it.title
                        val playerUrl = if (TextUtils.isEmpty(it.source_playurl)) videoInfo?.url else it.source_playurl
                        val pageUrl = if (TextUtils.isEmpty(it.source_url)) videoInfo?.pageUrl else it.source_url
                        currentVideo = VideoInfo(title, playerUrl, pageUrl)
                    }
                }
                if (currentVideo != null) {
                    return currentVideo
                }
            }
        }
        return videoInfo
    }

    // 获取当前的视频信息
    private fun dealVideoInfoFromCommon(): VideoInfo? {
        openFluencyPlayCommon?.let { openCommon ->
            if (openCommon != null) {
                openCommon.openFluencyPlayRes?.let { res ->
                    val doc = res.video_doc
                    // video_doc有播放地址 使用video_doc的
                    if (!TextUtils.isEmpty(doc.source_playurl)) {
                        return VideoInfo(doc.title, doc.source_playurl, doc.source_playurl)
                    }

                    res.video_item.forEach {
                        if (it.isSelect && !TextUtils.isEmpty(it.source_playurl) && !TextUtils.isEmpty(it.source_url) && !TextUtils.isEmpty(it.title)) {
                            return VideoInfo("${doc.title} ${it.title}", it.source_playurl, it.source_playurl)
                        }
                    }
                    if (!TextUtils.isEmpty(res.video_item.get(0).source_playurl) && !TextUtils.isEmpty(res.video_item.get(0).source_url) && !TextUtils.isEmpty(res.video_item.get(0).title)) {
                        return VideoInfo("${doc.title} ${res.video_item.get(0).title}", res.video_item.get(0).source_playurl, res.video_item.get(0).source_playurl)
                    }
                }
            }
        }
        return videoInfo
    }

    /**
     * SVIP users get HTML text that splits the player's download speed into a 10% base and a 90%
     * bonus. For example, a speed of 1000 gives 100 and 900, each formatted by getPrintSize.
     * Without a player the text is empty.
     */
    private fun dealDownloadSpeedText(): String {
        val string = StringBuilder()
        mVV?.let {
            if (SvipLoadingManager.isSvip()) {
                string.append("正在缓冲...<br /><font color='#FFE59D'>SVIP尊享极速加载：</font>")
                val size = FileSizeBtoGb.getPrintSize((mVV!!.downloadSpeed * 0.1).toLong())
                val apexSize = FileSizeBtoGb.getPrintSize((mVV!!.downloadSpeed * 0.9).toLong())
                string.append(size)
                string.append("/s <font color='#FFE59D'>(+")
                string.append(apexSize)
                string.append("/s)</font>")
            } else {
                string.append("正在缓冲...")
            }
        }
        return string.toString()
    }

    /**
     * Connects the touch overlay to the current player and maps its gestures to seeks, speed
     * changes and menu toggles.
     */
    private fun setFluencyPlayerTouchControl(bind: ActivityFluencyPlayerBinding) {
        bind.viewFluencyPlayerTouch.setActivity(this)
        bind.viewFluencyPlayerTouch.setFluencyPlayerTouchCallback(mVV, object : FluencyPlayTouchlView.FluencyPlayerTouchCallback {
            // progress is in seconds and is converted to milliseconds, so 90 seeks to 90000. Zero
            // or negative values are ignored.
            override fun engGuesture(progress: Int) {
                if (progress > 0) {
                    mVV?.let {
                        it.seekTo(progress * 1000)
                    }
                }
            }

            override fun onSingleTapUp(isDoubleClick: Boolean) {
                // When isDoubleClick is true, a tap leaves the menu as it is. Otherwise it toggles
                // the menu based on bottom-control visibility.
                if (!isDoubleClick) {
                    if (bind.fbcFluencyPlayerBottomControl.visibility == View.VISIBLE) {
                        sendMesageMenuHide()
                    } else {
                        sendMesageMenuShow()
                    }
                }
            }

            // setSpeed applies a temporary speed while pressing, and longPressUp restores the
            // user's chosen playSpeed.
            override fun setSpeed(speed: Float) {
                mVV?.setSpeed(speed)
            }

            override fun longPressUp() {
                mVV?.setSpeed(playSpeed)
            }

            override fun onProgressSlide(percent: Float) {
            }
        })
    }

    /**
     * Jumps 15000 ms. Going back from 10000 clamps to 0, and from 40000 lands at 25000. Going
     * forward when 1500 ms or less remain, for example 1000 left of 600000, seeks straight to the
     * duration; otherwise it adds 15000.
     */
    private fun backOrForawrd(isBack: Boolean) {
        mVV?.let {
            val timeBack = 15 * 1000
            if (isBack) {
                if (it.currentPosition <= timeBack) {
                    it.seekTo(0)
                } else {
                    it.seekTo((it.currentPosition - timeBack).toInt())
                }
            } else {
                if (it.duration - it.currentPosition <= 1500) {
                    // 剩下1500毫秒为播放结束
                    it.seekTo(it.duration)
                } else {
                    it.seekTo(it.currentPosition + timeBack)
                }
            }
        }
    }

    /**
     * Both dialogs start from the current playSpeed and report a nullable selection; a null
     * selection changes nothing.
     */
    private fun showPlaySpeedDialog() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            PLayerSpeedLDialog(this, playSpeed, object : PLayerSpeedLDialog.OnSelectListener {
                override fun onSelect(selection: Float?) {
                    selection?.let { this@FluencyPlayerActivity.switchPlaySpeed(it) }
                }
            }).show()
        } else {
            PLayerSpeedPDialog(this, playSpeed, object : PLayerSpeedPDialog.OnSelectListener {
                override fun onSelect(selection: Float?) {
                    selection?.let { this@FluencyPlayerActivity.switchPlaySpeed(it) }
                }
            }).show()
        }
    }

    /**
     * Reports the speed change through YueSeOkHttp, then applies the speed to the player and the
     * bottom control label.
     */
    private fun switchPlaySpeed(selectionSpeed: Float) {
        YueSeOkHttp.Post("video-play-speed")
        playSpeed = selectionSpeed
        mVV!!.setSpeed(playSpeed)
        mBinding?.fbcFluencyPlayerBottomControl?.setSpeedText(playSpeed)
    }

    /**
     * Hides the next-episode overlay first. A finished video always restarts; otherwise the click
     * toggles between pause and play.
     */
    private fun dealPlayClick(bind: ActivityFluencyPlayerBinding) {
        bind.fnvFluencyPlayer.hide()
        mVV?.let {
            if (it.isPlayComplete) {
                playerStart()
            } else {
                if (it.isPlaying) {
                    // 暂停
                    playerPause()
                } else {
                    // 播放
                    playerStart()
                }
            }
        }
    }

    /**
     * 处理提交到云盘之后的分集获取
     */
    private fun dealCommitResult(playId: Int, vodNumber: Int, ext: String) {
        //获取流畅的分集地址
        viewModel.getFluencyPlayUrl(playId, vodNumber, ext)
    }

    /**
     * Shows the first-time tips unless opened from the fluency list, stores the detail, starts
     * playback via dealPlaySource, and fills the episode list. The detail is then added to the
     * in-memory cache.
     */
    private fun dealFluencyListDeatailData(res: OpenFluencyPlayCommon) {
        if (!isFromFluencyList()) {
            showFluencyPlayerTips()
        }
        this.openFluencyPlayCommon = res
        dealPlaySource(res)

        mBinding?.flvFluencyPlayerList?.show()
        // 更新分集列表
        mBinding?.flvFluencyPlayerList?.updateFluencyListData(res.openFluencyPlayRes) { videoItem: VideoItem ->
            // 播放当前点击的分集
            val saveCloudBean = viewModel.getSaveToCloudBean(openFluencyPlayCommon, videoInfo)
            saveCloudBean?.let {
                viewModel.playerVideoItemsSwitch(PlayerVideoItemSwitchVO(it.page_title, it.play_title, it.vod_item_title, it.vod_number, it.video_id, it.page_url, it.play_url, it.lcb_id))
            }
            playSpeed = 1f
            mBinding?.fbcFluencyPlayerBottomControl?.setSpeedText(playSpeed)
            resetFlag()
            updateVideoInfoAndTitle(res, videoItem)
            MyLog.i(TAG, "item click videoItem=$videoItem")
            updatePlayerSource(videoItem.source_playurl)
        }
        // 保存到内存的缓存中
        FluencyPlayerCache.addToCache(res)
        // Only page-driven details go into the web video cache; details opened from the fluency
        // list are left out of it.
        if (!isFromFluencyList()) {
            FluencyPlayerCache.addWebVideoCache(res)
        }
    }

    /**
     * Mutates the shared videoInfo in place, so every holder of that object sees the new URL, page
     * and title. The title is always doc title plus a space plus the episode title.
     */
    private fun updateVideoInfoAndTitle(openFluencyPlayRes: OpenFluencyPlayCommon?, videoItem: VideoItem?) {
        if (openFluencyPlayRes != null && videoItem != null) {
            videoInfo?.let {
                it.url = videoItem.source_playurl
                it.pageUrl = videoItem.source_url
                it.title = openFluencyPlayRes.openFluencyPlayRes.video_doc.title + " " + videoItem.title
            }
            mBinding?.tvFluencyPlayerTitleTop?.text = openFluencyPlayRes.openFluencyPlayRes.video_doc.title + " " + videoItem.title
        }
    }

    /**
     * A non-null dialogTips means the tips were already shown in this activity, so they appear at
     * most once until tipsClick clears it. Playback pauses and resumes on dismiss.
     */
    private fun showFluencyPlayerTips() {
        if (dialogTips == null) {
            dialogTips = FluencyPlayerTipDialog(this, FluencyPlayerTipDialog.FluencyPlayerType.PLAYER)
            dialogTips?.show()
            dialogTips?.setOnDismissListener {
                this@FluencyPlayerActivity.playerStart()
            }
            playerPause()
        }
    }

    /**
     * Passes an initial position of 20000 ms to the view before each start, including restarts
     * after completion.
     */
    private fun playerStart() {
        MyLog.i(TAG, "playerStart")
        mVV?.let { view ->
            view.setInitPlayPosition(20 * 1000L)
            view.start()
        }
    }

    /**
     * pause is called only while the view reports it is playing.
     */
    private fun playerPause() {
        MyLog.i(TAG, "playerPause")
        mVV?.let { view ->
            if (view.isPlaying) {
                view.pause()
            }
        }
    }

    /**
     * Picks a source in this order: the document's play URL, a selected episode, the first episode
     * (which is then marked selected), and finally the page's original URL. The top title follows
     * whichever source wins, and any exception is logged and swallowed.
     */
    private fun dealPlaySource(openFluencyPlayCommon: OpenFluencyPlayCommon?) {
        openFluencyPlayCommon?.let {
            if (it != null) {
                try {
                    var play_url = openFluencyPlayCommon.openFluencyPlayRes.video_doc.source_playurl
                    if (!TextUtils.isEmpty(play_url)) {
                        mBinding?.tvFluencyPlayerTitleTop?.text = (openFluencyPlayCommon.videoInfo.title)
                    }
                    if (TextUtils.isEmpty(play_url) && !openFluencyPlayCommon.openFluencyPlayRes.video_item.isEmpty()) {
                        // 获取selevtindex 播放
                        openFluencyPlayCommon.openFluencyPlayRes.video_item.forEach {
                            if (it.isSelect) {
                                play_url = it.source_playurl
                                mBinding?.tvFluencyPlayerTitleTop?.text = openFluencyPlayCommon.openFluencyPlayRes.video_doc.title + " " + it.title
                            }
                        }
                        if (TextUtils.isEmpty(play_url)) {
                            // 可能都没选中 默认选中第一个
                            openFluencyPlayCommon.openFluencyPlayRes.video_item.get(0).let { item ->
                                if (!TextUtils.isEmpty(item.source_playurl)) {
                                    play_url = item.source_playurl
                                    item.isSelect = true
                                    mBinding?.tvFluencyPlayerTitleTop?.text = openFluencyPlayCommon.openFluencyPlayRes.video_doc.title + " " + item.title
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(play_url)) {
                        // 播放本站的地址
                        MyLog.i(TAG, "dealPlaySource play own url")
                        updatePlayerSource(play_url)
                    } else {
                        if (!TextUtils.isEmpty(openFluencyPlayCommon.videoInfo.url)) {
                            // 播放原地址
                            MyLog.i(TAG, "dealPlaySource play origion url")
                            openFluencyPlayCommon.videoInfo.url?.let { url -> updatePlayerSource(url) }
                            mBinding?.tvFluencyPlayerTitleTop?.text = (openFluencyPlayCommon.videoInfo.title)
                        } else {
                            MyLog.i(TAG, "dealPlaySource no source url")
                        }
                    }
                } catch (e: Throwable) {
                    MyLog.i(TAG, "dealPlaySource onFailure")
                }
            }
        }
    }

    /**
     * Handles a new page video. Flags reset only when there is no current video or it differs by
     * title, page and stream. videoInfo is updated in place, any pending detail request is
     * cancelled, and the detail comes from the cache keyed by page URL or from a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postPageFluencyPlay(player: FluencyVideoInfo) {
        MyLog.i(TAG, "postPageFluencyPlay player=$player")
        try {
            if (videoInfo == null || (videoInfo != null && !(videoInfo!!.isSame(player.pageTitle, player.pageUrl, player.vodM3u8)))) {
                // 重置播放器配置
                resetFlag()
            }
            if (videoInfo == null) {
                videoInfo = VideoInfo(player.pageTitle, player.vodM3u8, player.pageUrl, player.jsResult, player.lcbId)
            } else {
                videoInfo?.title = player.pageTitle
                videoInfo?.pageUrl = player.pageUrl
                videoInfo?.url = player.vodM3u8
                videoInfo?.ext = player.jsResult
                videoInfo?.lcbId = player.lcbId
            }
            mBinding?.tvFluencyPlayerTitleTop?.text = player.pageTitle
            requestFluencyDetailJob?.let {
                if (!it.isCancelled) it.cancel()
            }
            if (FluencyPlayerCache.getCache(player.pageUrl) != null) {
                // 直接显示
                MyLog.i(TAG, "postPageFluencyPlay load cache")
                FluencyPlayerCache.getCache(player.pageUrl)?.let {
                    dealFluencyListDeatailData(it)
                }
            } else {
                MyLog.i(TAG, "postPageFluencyPlay getFluencyPageDetail")
                requestFluencyDetailJob = viewModel.getFluencyPageDetail(player.pageTitle, player.pageUrl, player.vodM3u8, player.lcbId)
            }
        } catch (e: Throwable) {
            MyLog.i(TAG, "postPageFluencyPlay onFailure")
        }
    }

    /**
     * Passes the new history count to the list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postPageFluencyPlay(event: EventFluencyManager.EventFluencyHis) {
        mBinding?.let {
            it.flvFluencyPlayerList.updateHisNum(event.num)
        }
    }

    /**
     * Forwards the orientation event to dealFromFluencyList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealFluecyPlayerOritation(event: EventFluencyManager.EventFluencyPlayerOrientation) {
        dealFromFluencyList(event.isLandsacpe)
    }

    /**
     * Every source change goes through here: it stops, resets the render, sets the path and
     * starts. It also hides the failure layout and clears the prepared and completion flags, so
     * onPrepared must fire again before isPlayerPrepare is true.
     */
    private fun updatePlayerSource(url: String) {
        mBinding?.flvFluencyPlayerList?.resetFlag()
        MyLog.i(TAG, "updatePlayerSource url=$url")
        mVV?.let { view ->
            view.stopPlayback()
            view.reSetRender()
            view.setVideoPath(url)
            playerStart()
        }
        mBinding?.viewFluencyPlayerLoadfail?.consFluencyPlayerLoadfail?.visibility = View.GONE
        isPlayerPrepare = false
        isComplete = false
    }

    override fun getViewBinding(): ActivityFluencyPlayerBinding {
        return ActivityFluencyPlayerBinding.inflate(layoutInflater)
    }

    /**
     * setIntent must come before initBundle and resetData, because they and isFromFluencyList read
     * the extras from the current intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        MyLog.i(TAG, "onNewIntent set intent")
        setIntent(intent)
        initBundle()
        resetData(intent)
        mBinding?.let { binding ->
            binding.fnvFluencyPlayer?.let { next ->
                binding.fpvFluencyPlayer?.isClickable = false
                next.show3s()
                next.setClickListener(object : FluencyNextView.FluencyNextCallback {
                    override fun timeOut() {
                        this@FluencyPlayerActivity.playerStart()
                    }

                    override fun onHide() {
                        mBinding?.fpvFluencyPlayer?.isClickable = true
                    }
                })
            }
        }
        viewModel.fluencyCount()
        resetUI()
    }

    /**
     * Speed resets even when the intent is null. The intent's "data" JSON is parsed into a
     * VideoInfo; if it is not usable, nothing else happens.
     */
    private fun resetData(intent: Intent?) {
        MyLog.i(TAG, "resetData")
        // 重置播放速度和ui
        playSpeed = 1f
        mVV?.setSpeed(1f)
        mBinding?.fbcFluencyPlayerBottomControl?.setSpeedText(playSpeed)
        if (intent == null) {
            return
        }
        try {
            val videoInfoStr = intent.getStringExtra("data")
            videoInfoStrIntent = videoInfoStr
            MyLog.i(TAG, "videoInfoStr=$videoInfoStr")
            val data = Gson().fromJson(videoInfoStr, VideoInfo::class.java)
            // 流畅播放打开页面次数上报
            FluencyEventReportManager.reportOpenQuantityPage(data.pageUrl, data.title)
            if (data == null || !data.isCanUse) {
                return
            }
            videoInfo?.let {
                // For the same video, playback resumes only if the player was prepared and no
                // next-episode countdown is running. A different video is looked up in the cache
                // by title, and without a hit its stream URL plays directly.
                if (data.isSame(it)) {
                    if (isPlayerPrepare) {
                        // 继续播放之前视频
                        mBinding?.let {
                            if (it.fnvFluencyPlayer?.isCountDowning == true) {
                            } else {
                                playerStart()
                            }
                        } ?: playerStart()
                    }
                } else {
                    // 查看缓存是否命中
                    val cache = FluencyPlayerCache.getCache(data.title)
                    if (cache != null) {
                        MyLog.i(TAG, "resetData load cache")
                        dealFluencyListDeatailData(cache)
                    } else {
                        //没命中 直接播放地址
                        MyLog.i(TAG, "resetData load m3u8")
                        updatePlayerSource(data.url)
                    }
                }
            }
            if (videoInfo == null && isFromFluencyList()) {
                MyLog.i(TAG, "resetData isFromFluencyList load m3u8")
                updatePlayerSource(data.url)
            }
            // Only fluency-list launches adopt the intent's data as the current videoInfo. The
            // title is replaced only when no success extra came with it.
            if (isFromFluencyList()) {
                // 从流畅列表来 才需要更换标题
                if (TextUtils.isEmpty(intent.getStringExtra("bundle_key_fluencylist_click_success"))) {
                    mBinding?.tvFluencyPlayerTitleTop?.text = data.title
                }
                MyLog.i(TAG, "resetData isFromFluencyList save videoinfo")
                videoInfo = data
            }
        } catch (e: Throwable) {
            MyLog.i(TAG, "resetData onFailure")
        }
    }

    /**
     * Returns the per-video state to its defaults: no download status, no local path, speed 1, not
     * prepared and not committed.
     */
    private fun resetFlag() {
        // 重置播放器配置
        downStatus = -1
        playPath = ""
        playSpeed = 1f
        isPlayerPrepare = false
        isCommitFluency = false
        // 重置ui
        mBinding?.fbcFluencyPlayerBottomControl?.setSpeedText(playSpeed)
    }

    private fun resetUI() {
        mBinding?.let { binding ->
            // 隐藏loading界面
            binding.viewFluencyPlayerLoading.hide()
            binding.flvFluencyPlayerList.hideHistory()
        }
    }

    /**
     * Removing any queued show first keeps at most one pending show message.
     */
    private fun sendMesageMenuShow() {
        mHandler.removeMessages(MESSAGE_MENU_SHOW)
        mHandler.sendEmptyMessage(MESSAGE_MENU_SHOW)
    }

    private fun sendMesageMenuHide() {
        mHandler.removeMessages(MESSAGE_MENU_HIDE)
        mHandler.sendEmptyMessage(MESSAGE_MENU_HIDE)
    }

    override fun onResume() {
        super.onResume()
        MyLog.i(TAG, "onResume")
        // The very first resume sends the task to the background, so the activity is created
        // without staying in front.
        if (!isOnCreate) {
            moveToBack()
            isOnCreate = true
        }
        // Marks the activity as in the foreground, which lets MESSAGE_LOADING_SHOW and
        // onBufferingUpdate proceed.
        isActivityInForeground = true
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (!isFromFluencyList()) {
                showLandFluencyTips()
            }
        }
        if (isNeedShowFlencyPlayUI()) {
            if (!isFromFluencyList()) {
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                }
            }
        }
        mBinding?.let {
            it.fbcFluencyPlayerBottomControl.setRotateVisible(isFromFluencyList(), isFromFluencyListBack())
        }
        // 显示流畅播放
        mBinding?.ivFluencyPlayerRight?.visibility = if (isCanShowRight()) View.VISIBLE else View.GONE
        mBinding?.let { bind ->
            bind.fbcFluencyPlayerBottomControl.showVideoItemSelect(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }
        sendMesageMenuShow()
        viewModel.fluencyCount()
    }

    /**
     * 处理从流畅列表过来的选集
     */
    private fun dealFromFluencyList(isLandScape: Boolean) {
        MyLog.i(TAG, "dealFromFluencyList isLandScape=$isLandScape")
        mBinding?.let {
            // The orientation helper receives the inverse of the event's flag, and the holder is
            // resized with the same 211F used by the rotate button.
            FluencyPlayerUtils.playerScreenOrientation(this@FluencyPlayerActivity, !isLandScape)
            screenWidthPixels = this@FluencyPlayerActivity.resources.displayMetrics.heightPixels
            FluencyPlayerUtils.setPlayerHolderSize(it.viewHolder, it.viewFluencyPlayerTouch, this, 211F)
        }
    }

    /**
     * isHasShowTips limits the landscape tips to one showing per type. Playback pauses while the
     * tips are shown and starts again on dismiss.
     */
    private fun showLandFluencyTips() {
        if (!FluencyPlayerTipDialog.isHasShowTips(
                FluencyPlayerTipDialog.FluencyPlayerType.PLAYER_LAND_FLOAT
            )
        ) {
            val dialog = FluencyPlayerTipDialog(this, FluencyPlayerTipDialog.FluencyPlayerType.PLAYER_LAND_FLOAT)
            dialog.show()
            dialog.setOnDismissListener {
                this@FluencyPlayerActivity.playerStart()
            }
            playerPause()
        }
    }

    /**
     * Plays the fluency animation at 1.5x speed in place of the static button, and swaps the
     * button back when the animation ends.
     */
    fun showFloatFluencyButtonAni() {
        mBinding?.let { bind ->
            bind.lottieFluencyAnima.visibility = View.VISIBLE
            bind.ivFluencyPlayerFluencyRes.visibility = View.GONE
            bind.lottieFluencyAnima.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画停止后
                    bind.lottieFluencyAnima.visibility = View.GONE
                    bind.ivFluencyPlayerFluencyRes.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            bind.lottieFluencyAnima.setAnimation(R.raw.fluency_float_open)
            bind.lottieFluencyAnima.speed = 1.5f
            bind.lottieFluencyAnima.playAnimation()
        }
    }

    /**
     * Set in onResume and cleared in onPause; isInForeground reads it.
     */
    var isActivityInForeground = false

    private fun moveToBack() {
        MyLog.i(TAG, "moveTaskToBack")
        moveTaskToBack(true)
    }

    /**
     * 显示流畅播放UI
     */
    private fun isNeedShowFlencyPlayUI(): Boolean {
        // 能够播放流畅播放视频
        return !isCommitFluency && isDownloadFluencyFile()
    }

    /**
     * 显示右上角流畅播放按钮：从流畅播放列表来、有播放id且不是返回进入时显示
     */
    private fun isCanShowRight(): Boolean {
        MyLog.i(TAG, "isCanShowRight isFromFluencyList=${isFromFluencyList()}")
        MyLog.i(TAG, "isCanShowRight isNeedShowFlencyPlayUI=${isNeedShowFlencyPlayUI()}")
        // Example: downStatus -1, not committed, opened from the list and PLAY_ID 42 gives true. A
        // back entry still returns false, since it is checked first below.
        val isCanShowRight = isNeedShowFlencyPlayUI() && isFromFluencyList() && intent.getIntExtra(PLAY_ID, -1) != -1
        MyLog.i(TAG, "isCanShowRight isCanShowRight=${isCanShowRight}")
        val isFromBack = isFromFluencyListBack()
        MyLog.i(TAG, "isCanShowRight isFromBack=${isFromBack}")
        if (isFromBack) {
            return false
        }
        if (isCanShowRight) {
            return true
        }
        return false
    }

    private fun isFromFluencyListBack(): Boolean {
        return intent.getBooleanExtra("bundle_key_player_from_back", false)
    }

    /**
     * 是否下载流畅视频文件
     */
    private fun isDownloadFluencyFile(): Boolean {
        // && binds tighter than ||, so this is true for -1, or for COMPLETE with a non-empty
        // playPath. For example, COMPLETE with an empty path gives false.
        return downStatus == -1 || downStatus == DownFluencyPlayStatus.COMPLETE.value && !TextUtils.isEmpty(playPath)
    }

    /**
     * Every handler message is removed here, including a queued MESSAGE_LOADING_SHOW; its source
     * switch is not replayed on resume.
     */
    override fun onPause() {
        super.onPause()
        MyLog.i(TAG, "onPause")
        isActivityInForeground = false
        mBinding?.voiceFluencyPlayer?.hide()
        mHandler.removeMessages(MESSAGE_MENU_SHOW)
        mHandler.removeMessages(MESSAGE_MENU_HIDE)
        mHandler.removeMessages(MESSAGE_VOIDE_HIDE)
        mHandler.removeMessages(MESSAGE_LOADING_SHOW)
        mHandler.removeMessages(MESSAGE_LOADING_HIDE)
        mHandler.removeMessages(MESSAGE_PLAYER_1M)
    }

    /**
     * Playback pauses and the next-episode overlay closes whenever the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        MyLog.i(TAG, "onStop")
        playerPause()
        mBinding?.fnvFluencyPlayer?.hide()
    }

    /**
     * Each observeForever observer from initObserver is removed here before the player is
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyLog.i(TAG, "onDestroy")

        EventBus.getDefault().unregister(this)
        viewModel.error.removeObserver(observerFluencyError)
        viewModel.detail.removeObserver(observerFluencyPlayDetail)
        viewModel.commit.removeObserver(observerCommitFluency)
        viewModel.getFluencyPlayUrl.removeObserver(observerSubscribeFluencyPlayUrl)
        viewModel.fluencyClose.removeObserver(observerFluencyClose)
        viewModel.fluencyCount.removeObserver(observerFluencyCount)
        viewModel.fluencyYouthCharge.removeObserver(observerFluencyCharge)
        viewModel.fluencyGetPlayId.removeObserver(observerFluencyGetPlayId)
        viewModel.playerControll.removeObserver(observerPlayerControll)
        mVV?.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In landscape, and when not opened from the list, back triggers the rotate button instead
        // of leaving. Otherwise the task moves back and playback pauses. Non-list entries also
        // open MainActivity and send fluencyClose with the current episode, whose result drives
        // the exit dialog on the top activity.
        if (FluencyPlayerUtils.isPlayerLandscape(this) && !isFromFluencyList()) {
            mBinding?.fbcFluencyPlayerBottomControl?.rotatePerformClick()
        } else {
            FluencyEventReportManager.reportExitOpenQuantityPage(videoInfo)
            overridePendingTransition(0, 0)
            moveTaskToBack(true)
            playerPause()
            mBinding?.fnvFluencyPlayer?.hide()
            if (!isFromFluencyList()) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                val currentVideo = getCurrentVideoItems()
                currentVideo?.let { viewModel.fluencyClose(it) }
            }
        }
    }

    /**
     * Marks completion and reports it. In landscape the next-episode overlay is shown only when
     * the detail has a poster. When its countdown ends, the next episode's info, list and source
     * are updated in that order.
     */
    override fun onCompletion(mediaPlayer: IMediaPlayer?) {
        isComplete = true
        FluencyEventReportManager.reportFluencyFinishCompleteClick()
        viewModel.lcbEventReportPlayComplete(videoInfoStrIntent)
        MyLog.i(TAG, "onCompletion")

        // 横屏才需要显示
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mBinding?.let { bind ->
                val nextView = bind.fnvFluencyPlayer
                openFluencyPlayCommon?.openFluencyPlayRes?.video_doc?.poster?.let { image ->
                    nextView.showPlayComplete10s(image)
                }
                nextView.setClickListener(object : FluencyNextView.FluencyNextCallback {
                    override fun timeOut() {
                        // 获取下一集
                        val nextVideoItem = FluencyPlayerUtils.getNextVideoItem(openFluencyPlayCommon)
                        val nextVideoUrl = FluencyPlayerUtils.getNextVideoUrl(openFluencyPlayCommon)
                        nextVideoUrl?.let { url ->
                            if (!TextUtils.isEmpty(url)) {
                                nextView.hide()
                                updateVideoInfoAndTitle(this@FluencyPlayerActivity.openFluencyPlayCommon, nextVideoItem)
                                mBinding?.flvFluencyPlayerList?.updateAdapterItem(this@FluencyPlayerActivity.openFluencyPlayCommon)
                                this@FluencyPlayerActivity.updatePlayerSource(url)
                            }
                        }
                    }

                    override fun onHide() {
                    }

                })
            }
        }
    }

    /**
     * Posts the current page, title and URL on E_FLUENCY_PLAYER_SHOW, marks the list as errored,
     * and shows the load-failure layout. Returning true reports the error as handled to the
     * player.
     */
    override fun onError(mediaPlayer: IMediaPlayer?, what: Int, extra: Int): Boolean {
        MyLog.i(TAG, "onError p1=$what p2=$extra")
        videoInfo?.let {
            LiveDataBus.get().with(Api.E_FLUENCY_PLAYER_SHOW).postValue(FluencyVideoInfo(it.pageUrl, it.title, "", "", "", it.url, "", "", "", "", "", false))
        }
        mBinding?.flvFluencyPlayerList?.setIsPlayerError(true)
        mBinding?.fnvFluencyPlayer?.hide()
        mBinding?.viewFluencyPlayerLoadfail?.consFluencyPlayerLoadfail?.visibility = View.VISIBLE
        return true
    }

    /**
     * Buffering updates also act as a pause check: playback pauses when the activity is in the
     * background or while the next-episode countdown is visible and running.
     */
    override fun onBufferingUpdate(mediaPlayer: IMediaPlayer?, percent: Int) {
        if (!isInForeground()) {
            MyLog.i(TAG, "onBufferingUpdate onPause")
            playerPause()
        }
        mBinding?.let {
            it.fnvFluencyPlayer?.let { next ->
                if (next.visibility == View.VISIBLE) {
                    if (next.isCountDowning) {
                        // 倒计时中 暂停
                        playerPause()
                    }
                }
            }
        }
    }

    private fun isInForeground(): Boolean {
        return isActivityInForeground
    }

    /**
     * Records that the current source is ready and tells the list, which resetData relies on when
     * deciding to resume.
     */
    override fun onPrepared(mediaPlayer: IMediaPlayer?) {
        MyLog.i(TAG, "onPrepared")
        isPlayerPrepare = true
        mBinding?.flvFluencyPlayerList?.setIsPlayerPrePare(isPlayerPrepare)
    }

    /**
     * Cache progress is only logged.
     */
    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {
        MyLog.i(TAG, "onCacheAvailable p0=$cacheFile p1=$url p2=$percentsAvailable")
    }
}
