/*
 * Provides a loading overlay that plays an animation and refreshes a speed text every 500 ms while
 * shown. The show overloads all funnel into the four-argument version. That version picks a random
 * tip image, decides whether the tip is visible and restarts the refresh timer. The timer runs on
 * a background thread and posts each update through a main-looper handler, which polls the
 * callback for new text. Detaching stops the timer and remembers whether to restart it on
 * reattach, while hide clears that memory.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewPlayerLoadingBinding
import com.zenlavex.magnetotaku.utils.MyLog
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class PlayerLoadingView : ConstraintLayout, Handler.Callback {
    val TAG = "PlayerLoadingView"
    /**
     * Refresh period in milliseconds; the timer starts with zero delay, so the first refresh
     * happens at once.
     */
    val POSITION_REFRESH_TIME = 500L

    /**
     * View updates must run on the UI thread, so timer ticks post through this handler. Its
     * handleMessage returns false, so only posted runnables have any effect.
     */
    private val mainThreadHandler: Handler = Handler(Looper.getMainLooper(), this)
    private val bing: ViewPlayerLoadingBinding
    private var positionTimer: Timer? = null
    /**
     * Set on detach if the timer was running, so the next attach resumes it. hide clears it, so a
     * hidden view does not restart polling when reattached.
     */
    private var restartTimerOnAttach = false

    interface PlayerLoadingCallback {
        fun fluencyClick(v: View)
        fun getPlayerDownSpeedText(): String
    }

    private var callback: PlayerLoadingCallback? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The inflated root is added with MATCH_PARENT width and WRAP_CONTENT height. Tip taps are
     * forwarded to the callback, or ignored while none is set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_player_loading, null)
        bing = ViewPlayerLoadingBinding.bind(root)
        bing.apply {
            ivPlayerFluencyTip.setOnClickListener {
                callback?.fluencyClick(it)
            }
        }
        addView(bing.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun show(): PlayerLoadingView {
        MyLog.i(TAG, "show")
        // Chains to show(false), which becomes show(false, false, "", true), so the tip stays
        // hidden.
        show(isShowFluency = false)
        return this
    }

    fun show(isShowFluency: Boolean): PlayerLoadingView {
        show(isShowFluency,false,"",true)
        return this
    }

    /**
     * Example: show(true) becomes (true, false, "", true), which passes all three checks and shows
     * the tip. Passing isFromFluencyList = true hides it.
     */
    fun show(isShowFluency: Boolean,isFromFluencyList: Boolean,donwloadSpeedText: String,isShowSaveCloud: Boolean): PlayerLoadingView {
        MyLog.i(TAG, "show isShowFluency=$isShowFluency donwloadSpeedText=$donwloadSpeedText")
        val imgList: MutableList<Int> = mutableListOf<Int>(
            R.drawable.icon_web_player_fluency_tip,
            R.drawable.icon_web_player_fluency_tip1,
            R.drawable.icon_web_player_fluency_tip2,
            R.drawable.icon_web_player_fluency_tip3
        )
        // nextInt(4) yields 0 to 3, which matches the four list entries, so the index is always in
        // range.
        val nextInt = Random.nextInt(4)
        bing.ivPlayerFluencyTip.setImageResource(imgList.get(nextInt))
        visibility = VISIBLE
        bing.lottiePlayerLoading.playAnimation()
        // The initial text is parsed as HTML. Later ticks replace it with the callback's string
        // set as plain text.
        bing.tvPlayerLoading.text = Html.fromHtml(donwloadSpeedText)
        bing.ivPlayerFluencyTip.visibility = GONE
        if (isShowFluency &&!isFromFluencyList&&isShowSaveCloud) {
            bing.ivPlayerFluencyTip.visibility = VISIBLE
        }
        startPositionTimer()
        return this
    }

    fun hide(): PlayerLoadingView {
        MyLog.i(TAG, "hide")
        visibility = GONE
        bing.ivPlayerFluencyTip.visibility = GONE
        bing.lottiePlayerLoading.pauseAnimation()
        restartTimerOnAttach = false
        stopPositionTimer()
        return this
    }

    private fun startPositionTimer() {
        // Any running timer is cancelled first, so repeated show calls leave a single timer
        // running.
        if (positionTimer != null) {
            positionTimer!!.cancel()
            positionTimer = null
        }
        positionTimer = Timer()
        positionTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // run executes on the Timer thread, so the text update is posted to the main
                // thread. With no callback set, each tick changes nothing.
                mainThreadHandler.post {
                    callback?.let {
                        bing.tvPlayerLoading.text = it.getPlayerDownSpeedText()
                    }
                }
            }
        }, 0, POSITION_REFRESH_TIME)
    }

    private fun stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer!!.cancel()
            positionTimer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartTimerOnAttach) {
            restartTimerOnAttach = false
            startPositionTimer()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before stopPositionTimer, because that call nulls the field.
        restartTimerOnAttach = positionTimer != null
        stopPositionTimer()
        // Removes updates that are already posted, so none of them touch the view after detach.
        mainThreadHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }


    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    fun setPlayerLoadingCallback(callback: PlayerLoadingCallback) {
        this.callback = callback
    }
}
