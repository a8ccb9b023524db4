/*
 * Loading view shown while a video prepares: it inflates its layout, wires its buttons to
 * VedioLoadingCallback, and updateCurrentLevel sets the panels and animation from a file's
 * label_tab before starting a 500 ms Timer. Each tick advances loadingDuration and either shows a
 * progress figure, reveals the offline prompts, finishes once setVedioPrepare(true) has been
 * called, ends a trial after 1 s, or times out at 19 s. closeLoading hides the view, cancels the
 * timer and clears the per-run flags. isTrySvip and isFluencyPlay persist across runs and should
 * be set before updateCurrentLevel.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewVedioLoadingSvipBinding
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.model.response.GetFilesBean
import com.zenlavex.magnetotaku.utils.MyLog
import java.util.Timer
import java.util.TimerTask

class SvipLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "SvipLoadingView"
    /**
     * Null until setVedioLoadingCallback; every call uses ?., so events before that are dropped.
     */
    private var callback: VedioLoadingCallback? = null
    /**
     * Thresholds in milliseconds, compared against loadingDuration.
     */
    private val LOADING_DURATION_4 = 4 * 1000
    private val LOADING_DURATION_1 = 1 * 1000
    private val LOADING_DURATION_19 = 19 * 1000
    private val LOADING_DURATION_TRY = 1 * 1000
    /**
     * When true, the 99% stage starts at 1 s instead of 4 s and the offline prompts stay hidden.
     */
    private var isFluencyPlay = false
    /**
     * Milliseconds since the timer started, +500 per tick, reset to 0 by closeLoading.
     */
    private var loadingDuration = 0
    /**
     * Set only by the "offline" label; cleared by closeLoading.
     */
    private var isOfflining = false
    private var isTimeout = false
    private var isVedioPrepare = false
    private var isTrySvip = false
    private var timerTask: TimerTask? = null
    private val PROGRESS_All = 99
    private var progress = 0

    private lateinit var bing: ViewVedioLoadingSvipBinding
    private var timer: Timer? = null
    fun getTAG(): String {
        return TAG
    }

    init {
        bing = ViewVedioLoadingSvipBinding.bind(
            LayoutInflater.from(getContext())
                .inflate(R.layout.view_vedio_loading_svip, null)
        )
        addView(bing.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        bing.lottieVedioLoadingBg.playAnimation()
        loadingDuration = 0
        // Both offline texts share this listener: for an "offline" file clicked at 3000 ms it
        // calls offlining() and closes; at 4000 ms or for other files it only calls offline().
        val offline = OnClickListener {
            if (isOfflining && loadingDuration < LOADING_DURATION_4) {
                bing.lottieVedioLoadingBg.pauseAnimation()
                bing.progressWheelVedioLoading.pauseAnimation()
                callback?.offlining()
                closeLoading()
            } else {
                callback?.offline()
            }
        }
        bing.tvVedioLoadingSvipOffline.setOnClickListener(offline)
        bing.tvVedioLoadingOffline.setOnClickListener(offline)
        bing.lottieVedioLoadingBg.playAnimation()
        bing.progressWheelVedioLoading.playAnimation()
        // Pauses the animations but leaves the timer running and the view open.
        bing.ivVedioLoadingUpSpeed.setOnClickListener {
            bing.lottieVedioLoadingBg.pauseAnimation()
            bing.progressWheelVedioLoading.pauseAnimation()
            callback?.upDownloadSpeed()
        }
        bing.ivVedioPlaySvipBack.setOnClickListener {
            bing.lottieVedioLoadingBg.pauseAnimation()
            bing.progressWheelVedioLoading.pauseAnimation()
            callback?.back()
            closeLoading()
        }
    }

    private fun startTimer() {
        // Cancelling first keeps repeated updateCurrentLevel calls from stacking timers.
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // Each tick posts to the UI thread, which adds 500 ms and does all view work.
                GlobalThreadManager.runInUiThread {
                    loadingDuration += 500
                    // Trial mode ignores isVedioPrepare: the 1000 ms tick calls tryLoadingEnd,
                    // closes, then loadingFinish.
                    if (isTrySvip) {
                        if (loadingDuration >= LOADING_DURATION_TRY) {
                            callback?.tryLoadingEnd()
                            closeLoading()
                            callback?.loadingFinish()
                        }
                    } else {
                        if (loadingDuration >= LOADING_DURATION_19) {
                            // offlineTimeOut runs while isTimeout is true; closeLoading then
                            // clears it.
                            isTimeout = true
                            callback?.offlineTimeOut()
                            closeLoading()
                        } else if (loadingDuration >= LOADING_DURATION_1) {
                            MyLog.i(getTAG(),"loadingDuration >= 1s isFluencyPlay=${isFluencyPlay}")
                            if (isFluencyPlay) {
                                dealOutTime4s()
                            }else{
                                if (loadingDuration >= LOADING_DURATION_4) {
                                    dealOutTime4s()
                                }
                            }
                        } else {
                            // After a reset only the 500 ms tick lands here, so progress goes from
                            // 0 to a random 0–10; the progress..99 range applies only when
                            // progress is already non-zero.
                            progress = if (progress == 0) {
                                (progress..10).random()
                            } else {
                                (progress..PROGRESS_All).random()
                            }
                            bing.tvVedioLoadingProgress.text =
                                "小宅正在努力加载中..." + progress + "%"
                        }
                    }
                }
            }
        }
        // First tick after 500 ms, then every 500 ms.
        timer?.schedule(timerTask, 500, 500)
    }

    /**
     * Shows the 99% stage and, once the video is marked prepared, ends loading.
     */
    private fun dealOutTime4s() {
        bing.tvVedioLoadingProgress.text = "小宅正在努力加载中...99%"
        if (!isFluencyPlay) {
            bing.tvVedioLoadingSvipOffline.visibility = View.VISIBLE
            bing.tvVedioLoadingOffline.visibility = View.VISIBLE
        }
        bing.tvVedioLoadingOffline.text =
            Html.fromHtml("加载太慢？" + "<font color='#FFE59D'>预先离线视频，顺畅观看</font>")
        // closeLoading runs before loadingFinish, so the callback already sees isVedioPrepare
        // false.
        if (isVedioPrepare) {
            closeLoading()
            callback?.loadingFinish()
        }
    }

    fun setFluencyPlay(isFluency: Boolean) {
        this.isFluencyPlay = isFluency
    }

    /**
     * Leaves isTrySvip, isFluencyPlay and the callback untouched; this class never sets its own
     * visibility back to VISIBLE.
     */
    fun closeLoading() {
        isVedioPrepare = false
        isOfflining = false
        isTimeout = false
        visibility = View.GONE
        loadingDuration = 0
        progress = 0
        timer?.cancel()
        timer = null
        timerTask = null
    }

    /**
     * Hides prompts and both panels, then dealSvipLoadingUI re-shows the right panel; a null or
     * unknown label_tab changes nothing more but the timer still starts. Returns this for
     * chaining.
     */
    fun updateCurrentLevel(file: GetFilesBean.Files): SvipLoadingView {
        MyLog.i(TAG, "updateCurrentLevel file=${file}")
        MyLog.i(TAG, "loadingDuration updateCurrentLevel handler send delay")
        bing.tvVedioLoadingSvipOffline.visibility = View.INVISIBLE
        bing.tvVedioLoadingOffline.visibility = View.INVISIBLE
        bing.conVedioLoadingSvip.visibility = View.INVISIBLE
        bing.conVedioLoadingNosvip.visibility = View.INVISIBLE
        dealSvipLoadingUI(file.label_tab)
        MyLog.i(TAG, "updateCurrentLevel label_tab=${file.label_tab}")
        file.label_tab?.let {
            when (it) {
                "normal" -> {
                    bing.lottieVedioLoadingBg.setAnimation(
                        if (isSvip()) R.raw.svip_play else R.raw.svip_try_play
                    )
                }
                "offline" -> {
                    isOfflining = true
                    bing.tvVedioLoadingOffline.visibility = View.VISIBLE
                    bing.tvVedioLoadingSvipOffline.visibility = View.VISIBLE
                    bing.tvVedioLoadingOffline.text = "该文件在离线中，点击观看"
                    bing.tvVedioLoadingSvipOffline.text = "该文件在离线中，点击观看"
                }
                "offline_success" -> {
                    bing.lottieVedioLoadingBg.setAnimation(
                        if (isSvip()) R.raw.svip_offline_play
                        else R.raw.svip_try_offline_play
                    )
                }
            }
        }
        startTimer()
        return this
    }

    /**
     * Non-svip without trial shows only the non-svip panel; svip shows only the svip panel; trial
     * non-svip shows both; "offline_success" always shows the svip panel.
     */
    private fun dealSvipLoadingUI(labelTab: String?) {
        bing.conVedioLoadingSvip.visibility =
            if (isSvip() || isTrySvip) View.VISIBLE else View.GONE
        bing.conVedioLoadingNosvip.visibility =
            if (isSvip()) View.GONE else View.VISIBLE
        if ("offline_success" == labelTab) {
            bing.conVedioLoadingSvip.visibility = View.VISIBLE
        }
    }

    fun setVedioLoadingCallback(callback: VedioLoadingCallback): SvipLoadingView {
        this.callback = callback
        return this
    }


    /**
     * Queried on each use, not cached here.
     */
    private fun isSvip(): Boolean {
        return SvipLoadingManager.isSvip()
    }

    /**
     * offline and offlining come from the offline texts, back and upDownloadSpeed from their
     * buttons, offlineTimeOut from the 19 s tick, tryLoadingEnd from the trial tick, loadingFinish
     * from both finishing paths.
     */
    interface VedioLoadingCallback {
        fun offline()
        fun back()
        fun upDownloadSpeed()
        fun offlining()
        fun offlineTimeOut()
        fun loadingFinish()
        fun tryLoadingEnd()
    }

    fun isVedioPrepare(): Boolean {
        return this.isVedioPrepare
    }

    fun isTimeOut(): Boolean {
        return this.isTimeout
    }

    /**
     * Does not close the view itself; the next tick from 1 s or 4 s acts on it, and trial mode
     * ignores it.
     */
    fun setVedioPrepare(isVedioPrepare: Boolean): SvipLoadingView {
        MyLog.i(TAG, "setIsTrySvip setVedioPrepare=$isVedioPrepare")
        this.isVedioPrepare = isVedioPrepare
        return this
    }

    /**
     * Read on every tick and by dealSvipLoadingUI, and not reset by closeLoading.
     */
    fun setIsTrySvip(isTrySvip: Boolean): SvipLoadingView {
        MyLog.i(TAG, "setIsTrySvip isTrySvip=$isTrySvip")
        this.isTrySvip = isTrySvip
        return this
    }

    fun isTrySvip(): Boolean {
        return this.isTrySvip
    }
}
