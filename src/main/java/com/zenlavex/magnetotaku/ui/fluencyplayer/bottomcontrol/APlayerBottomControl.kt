/*
 * Base bottom control bar for a video player: it inflates a layout supplied by a subclass into
 * itself, wires the seek bar, and keeps the time labels and the bar in step with playback.
 * Subclasses supply the widgets and the player's position, duration and seek operations, and the
 * base only reads and writes them. A repeating timer, started by subclasses, posts refreshes to
 * the main thread every half second. Refreshing is skipped while the bar is hidden or the user is
 * dragging. Releasing the thumb turns the bar position into a seek.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.bottomcontrol

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.common.extensions.forPlayerTime
import com.zenlavex.magnetotaku.utils.MyLog
import java.util.Timer
import java.util.TimerTask

/**
 * 自定义的播放器底部控制栏
 */
abstract class APlayerBottomControl : ConstraintLayout, SeekBar.OnSeekBarChangeListener {

    /**
     * Open so each subclass can supply its own log tag.
     */
    open val TAG: String = "APlayerBottomControl"

    var mCallback: APlayerBottomControlCallback? = null

    /**
     * At most one timer exists at a time: startPositionTimer replaces it and stopPositionTimer
     * clears it.
     */
    private var positionTimer: Timer? = null

    /**
     * Refresh period of the position timer, in milliseconds.
     */
    private val POSITION_REFRESH_TIME: Long = 500

    /**
     * Timer tasks run on a background thread, so this handler moves the view updates onto the main
     * looper.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper()) { false }

    /**
     * True between touch start and touch stop on the seek bar; while it is true, timer refreshes
     * are skipped so the thumb is not pulled back under the finger.
     */
    private var isDragging = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This runs inside the base constructor, so the subclass hooks that init calls run before
        // the subclass's own property initializers.
        init()
    }

    fun init(): APlayerBottomControl {
        // The inflated layout fills the control, since -1 is MATCH_PARENT for both width and
        // height.
        addView(rootView(), -1, -1)
        initBottomControl()
        initListener()
        return this
    }

    abstract fun rootView(): View

    private fun initListener() {
        getProgressSeekBar()?.setOnSeekBarChangeListener(this)
    }

    abstract fun initBottomControl()


    /**
     * 更新播放进度条进度
     * @param currentMs 当前视频已的播放进度
     * @param durationMs 视频的总时长
     */
    fun updateProgress(currentMs: Int, durationMs: Int) {
        // Max is set before progress so the new value is not clamped to an old max; after a reset
        // max is 0, and setting progress 30000 first would clamp it to 0.
        getProgressSeekBar()?.max = durationMs
        getProgressSeekBar()?.progress = currentMs
    }

    /**
     * 更新播放器当前时间，根据视频播放的进度
     * @param currentMs 当前视频播放的进度
     */
    fun updateCurrentPostion(currentMs: Int) {
        getCurrentTimeTV()?.text = currentMs.forPlayerTime()
    }

    /**
     * 更新播放器总时长，根据视频的时长
     * @param durationMs 视频的总时长
     */
    fun updateMaxostion(durationMs: Int) {
        getDurationTimeTV()?.text = durationMs.forPlayerTime()
    }

    /**
     * 重置控制栏布局
     */
    fun resetControlView(){
        // Fixed placeholder text is used here rather than forPlayerTime.
        getCurrentTimeTV()?.text = "00:00"
        getDurationTimeTV()?.text = "00:00"
        getProgressSeekBar()?.max = 0
        getProgressSeekBar()?.progress = 0
    }

    /**
     * 显示底部控制栏
     */
    fun show() {
        try {
            visibility = View.VISIBLE
        } catch (e: Throwable) {
            MyLog.i(TAG, "onFailure e=$e")
        }
    }

    /**
     * 通知播放进度刷新
     */
    protected fun startPositionTimer() {
        // Cancelling any existing timer keeps a single refresh loop running when this is called
        // repeatedly, for example on every playing state.
        if (positionTimer != null) {
            positionTimer?.cancel()
            positionTimer = null
        }
        positionTimer = Timer()
        // The first run has no delay, and the task then repeats every POSITION_REFRESH_TIME ms
        // until it is cancelled.
        positionTimer?.schedule(object : TimerTask() {
            override fun run() { //异步回调界面逻辑放在主线程
                mainThreadHandler.post(object : Runnable {
                    override fun run() {
                        onPostProgressUpdate()
                    }
                })
            }
        }, 0, POSITION_REFRESH_TIME)
    }

    /**
     * 更新进度播放
     */
    private fun onPostProgressUpdate(): Boolean {
        // When the bar is hidden or gone the update is skipped, but the timer keeps firing and
        // resumes updating once the bar is visible again.
        if (visibility != View.VISIBLE) {
            return false
        }
        if (!isDragging) {
            updateProgress(getCurrentDuration(), getDuration())
            // 更新播放进度
            updateCurrentPostion(getCurrentDuration())
            // 更新播放总进度
            updateMaxostion(getDuration())
            return true
        }
        return false
    }

    /**
     * 停止播放进度刷新
     */
    fun stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer!!.cancel()
            positionTimer = null
        }
    }

    /**
     * 隐藏底部控制栏
     */
    fun hide() {
        MyLog.i(TAG, "hide")
        visibility = View.GONE
    }

    /**
     * 设置控制栏点击事件
     */
    fun setBottomControlCallback(callback: APlayerBottomControlCallback): APlayerBottomControl {
        mCallback = callback
        return this
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        MyLog.i(TAG, "onStartTrackingTouch")
        isDragging = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        MyLog.i(TAG, "onStopTrackingTouch progress=${seekBar?.progress}")
        // A duration of zero or less, including the -1 a subclass may return when no player is
        // set, means no seek; the drag flag is still cleared either way.
        if ((getDuration() > 0) && seekBar != null) {
            var newPostion = seekBar.progress
            playerSeekTo(newPostion)
        }
        isDragging = false
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        MyLog.i(TAG, "onProgressChanged progress=${progress}")
    }

    /**
     * 获取播放器当前播放时间的文本控件
     */
    abstract fun getCurrentTimeTV(): TextView?

    /**
     * 获取播放器视频总时长的文本控件
     */
    abstract fun getDurationTimeTV(): TextView?

    /**
     * 获取播放进度条
     */
    abstract fun getProgressSeekBar(): SeekBar?

    /**
     * 获取当前播放进度
     */
    abstract fun getCurrentDuration(): Int

    /**
     * 获取视频总时长
     */
    abstract fun getDuration(): Int

    /**
     * 设置播放进度
     */
    abstract fun playerSeekTo(position: Int)
}
