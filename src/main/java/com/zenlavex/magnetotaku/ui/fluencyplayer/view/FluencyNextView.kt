/*
 * Countdown overlay shown before the next episode. show() starts a one-second Timer that updates
 * the label each tick. When the count reaches max, it calls timeOut() and then hide(). With an
 * image URL the overlay shows that cover and the auto-play wording; without one it shows only the
 * plain countdown text. hide() cancels the timer, calls onHide() and drops the listener, so
 * setClickListener must be called again before any later show that needs callbacks.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyNextBinding
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.MyLog
import java.util.Timer
import java.util.TimerTask

/**
 * @description :下一集 开始倒计时播放 view
 */
class FluencyNextView : ConstraintLayout {
    val TAG = "FluencyNextView"
    private lateinit var bing: ViewFluencyNextBinding

    constructor(context: Context?) : this(context!!, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bing = ViewFluencyNextBinding.bind(
            LayoutInflater.from(getContext()).inflate(R.layout.view_fluency_next, null)
        )
        addView(bing.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var currentDuration: Int = 0
    var listener: FluencyNextCallback? = null
    /**
     * Set by show() and cleared on timeout or by hide().
     */
    var isCountDowning = false

    interface FluencyNextCallback {
        fun timeOut()
        fun onHide()
    }


    fun setClickListener(listener: FluencyNextCallback) {
        this@FluencyNextView.listener = listener
    }

    val MAX_DURATION_3S = 3 * 1000
    val MAX_DURATION_10S = 10 * 1000
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    fun show3s() {
        MyLog.i(TAG, "show3s")
        show(MAX_DURATION_3S, "")
    }

    fun showPlayComplete10s(imgUrl: String) {
        MyLog.i(TAG, "show10s")
        show(MAX_DURATION_10S, imgUrl)
    }

    /**
     * Any earlier countdown is cancelled first. A non-empty imgUrl selects the play-complete mode
     * with the cover image and auto-play wording; an empty one selects the plain countdown.
     */
    fun show(max: Int, imgUrl: String): FluencyNextView {
        resetTimer()
        isCountDowning = true
        var isComplete = !TextUtils.isEmpty(imgUrl)
        currentDuration = 0
        MyLog.i(TAG, "show max=$max")
        if (!TextUtils.isEmpty(imgUrl)) {
            bing.ivFluencyNextBg.visibility = VISIBLE
            loadImgUrl(imgUrl)
        } else
            bing.ivFluencyNextBg.visibility = GONE
        visibility = VISIBLE
        if (isComplete)
            bing.tvFluencyNext.text = "${max / 1000}S 后为您自动播放下一集"
        else
            bing.tvFluencyNext.text = "视频倒计时：${max / 1000}S"

        timer = Timer()
        // Ticks every second after a one-second delay. Each tick adds 1000 ms and shows the
        // remaining whole seconds. For example, max 3000 starts at 3S, then shows 2S, 1S and 0S,
        // and the third tick also fires timeOut.
        val task = object : TimerTask() {
            override fun run() {
                MyLog.i(TAG, "time count down")
                GlobalThreadManager.runInUiThread {
                    currentDuration += 1000
                    if (isComplete) {
                        bing.tvFluencyNext.text = "${(max - currentDuration) / 1000}S 后为您自动播放下一集"
                    } else {
                        bing.tvFluencyNext.text = "视频倒计时：${(max - currentDuration) / 1000}S"
                    }
                    // timeOut() runs before hide(), while the listener is still set. hide() then
                    // calls onHide() and clears the listener, so a timeout reports both callbacks.
                    if (currentDuration >= max) {
                        listener?.timeOut()
                        isCountDowning = false
                        resetTimer()
                        hide()
                    }
                }
            }
        }
        timerTask = task
        timer?.schedule(task, 1000, 1000)
        return this
    }

    fun loadImgUrl(imgUrl: String): FluencyNextView {
        GlideUtils.loadImgCornerRadius(
            context,
            imgUrl,
            16f,
            R.drawable.img_gallery_default,
            R.drawable.img_gallery_default,
            bing.ivFluencyNextBg,
            true
        )
        return this
    }

    /**
     * Cancelling the Timer drops its scheduled task, so no further ticks are scheduled.
     */
    fun resetTimer() {
        MyLog.i(TAG, "resetTimer")
        timer?.cancel()
        timer = null
        timerTask = null
    }

    fun hide(): FluencyNextView {
        isCountDowning = false
        MyLog.i(TAG, "hide")
        visibility = GONE
        resetTimer()
        listener?.onHide()
        listener = null
        return this
    }
}
