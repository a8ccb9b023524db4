/*
 * Concrete bottom bar bound to a BDCloudVideoView: it inflates the fluency control layout,
 * forwards each button click to the callback, and maps player states to the play icon and the
 * position timer. Widgets are looked up by id on every access rather than cached. Callers attach
 * the player with setVideoPlayer; until then, position and duration read as -1 and seeks are
 * ignored. The configuration methods show, setRotateVisible and showVideoItemSelect only toggle
 * the visibility of individual widgets.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.bottomcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerControllRes
import com.zenlavex.magnetotaku.player.BDCloudVideoView
import com.zenlavex.magnetotaku.utils.MyLog

class BDPlayerBottomControl : APlayerBottomControl {

    /**
     * The position getters check isInitialized first, but setPlayerStates reads this directly on
     * completion, so the player must be set before a completed state arrives.
     */
    private lateinit var player: BDCloudVideoView

    override val TAG: String
        get() = "BDPlayerBottomControl"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setVideoPlayer(player: BDCloudVideoView): BDPlayerBottomControl {
        this.player = player
        return this
    }

    fun setPlayerStates(state: BDCloudVideoView.PlayerState): BDPlayerBottomControl {
        MyLog.i(TAG, "setPlayerStates state=${state}")
        // The icon changes only for playing, paused and completed, and any other state keeps the
        // current icon; playing shows the pause icon, while paused and completed show the play
        // icon.
        if (state == BDCloudVideoView.PlayerState.STATE_PLAYING
            || state == BDCloudVideoView.PlayerState.STATE_PAUSED
            || state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED
        ) {
            if (state == BDCloudVideoView.PlayerState.STATE_PLAYING) {
                getPlayIV().setImageResource(R.drawable.icon_web_player_bottom_pause)
            } else {
                getPlayIV().setImageResource(R.drawable.icon_web_player_bottom_play)
            }
        }
        // Playing restarts the half-second refresh; paused changes only the icon, and the timer
        // keeps running.
        if (state == BDCloudVideoView.PlayerState.STATE_PLAYING) {
            startPositionTimer()
        }
        if (state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED
            || state == BDCloudVideoView.PlayerState.STATE_IDLE
            || state == BDCloudVideoView.PlayerState.STATE_ERROR
        ) {
            stopPositionTimer()
            if (state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED) {
                // Completion fills the bar to its max and writes the duration into both labels, so
                // the bar ends full regardless of the last timer sample.
                getProgressSeekBar()?.let { it.progress = it.max }
                updateCurrentPostion(player.duration)
                updateMaxostion(player.duration)
            }
        }

        return this
    }

    /**
     * 来自流畅播放列表且不是从列表返回时，隐藏横竖屏切换按钮
     */
    fun setRotateVisible(isFormFLuencyList: Boolean, isFromListBack: Boolean) {
        // Coming from the list (true) and not from a list back (false) gives GONE; any other
        // combination gives VISIBLE.
        getRotetaIV()?.visibility = if (isFormFLuencyList && !isFromListBack) View.GONE else View.VISIBLE
    }

    fun showVideoItemSelect(isShow: Boolean) {
        // INVISIBLE keeps the widget's layout space, so neighbouring widgets do not shift.
        getVoiceItems()?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun rootView(): View {
        // The layout is inflated without a parent; the base class adds it at MATCH_PARENT size.
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_fluency_bottom_control,
            null,
            false
        )
    }

    /**
     * 显示控制条，根据数据实体 [PlayerControllRes] 控制各控件的显示与隐藏
     */
    fun show(controllRes: PlayerControllRes? = null) {
        try {
            // A null config skips every toggle. Each false flag makes its widget INVISIBLE, while
            // a true flag leaves the widget as it was, so nothing hidden by an earlier call is
            // shown again here. isShowProgress hides the bar and both time labels together.
            controllRes?.let {
                if (!controllRes.isShowSpeed) {
                    getPlaySpeedTV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowProgress) {
                    getProgressSeekBar()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowProgress) {
                    getCurrentTimeTV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowProgress) {
                    getDurationTimeTV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowVoice) {
                    getVoiceIV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowRotate) {
                    getRotetaIV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowYouthVip) {
                    getSvipTV()?.visibility = View.INVISIBLE
                }
                if (!controllRes.isShowVideoItems) {
                    getVoiceItems()?.visibility = View.INVISIBLE
                }
            }
            // Once the bar is VISIBLE, timer ticks start refreshing progress again.
            visibility = View.VISIBLE
        } catch (e: Throwable) {
            MyLog.i(TAG, "onFailure e=$e")
        }
    }

    override fun initBottomControl() {
        getPlayIV().setOnClickListener {
            mCallback?.playerPlayClick()
        }
        getRotetaIV()?.setOnClickListener {
            mCallback?.playerRotateClick()
        }
        getPlaySpeedTV()?.setOnClickListener {
            mCallback?.playerSpeedClidk()
        }
        getSvipTV()?.setOnClickListener {
            mCallback?.playerSvipClick()
        }
        getVoiceIV()?.setOnClickListener {
            mCallback?.playerVoiceClick()
        }
        getVoiceItems()?.setOnClickListener {
            mCallback?.playerVideoItems()
        }
    }

    /**
     * 播放器当前播放时间的文本控件
     */
    override fun getCurrentTimeTV(): TextView? {
        // rootView here is View.getRootView(), not the rootView() function, so the search starts
        // at the topmost view of the attached hierarchy, or at this control while it is detached.
        return rootView.findViewById<TextView>(R.id.tv_fluency_player_start)
    }

    /**
     * 播放器视频总时长的文本控件
     */
    override fun getDurationTimeTV(): TextView? {
        return rootView.findViewById<TextView>(R.id.tv_fluency_player_end)
    }

    /**
     * 底部控制条播放进度条
     */
    override fun getProgressSeekBar(): SeekBar? {
        return rootView.findViewById<SeekBar>(R.id.seek_fluency_bottom_control)
    }

    /**
     * 视频的播放暂停按钮
     */
    private fun getPlayIV(): ImageView {
        return rootView.findViewById<ImageView>(R.id.pl_fluency_player_play_bottom)
    }

    /**
     * 视频播放倍速调节按钮
     */
    private fun getPlaySpeedTV(): TextView? {
        return rootView.findViewById<TextView>(R.id.tv_fluency_player_speed)
    }

    /**
     * 横竖屏切换按钮
     */
    private fun getRotetaIV(): ImageView? {
        return rootView.findViewById<ImageView>(R.id.iv__fluency_player_rotate)
    }

    /**
     * svip 按钮
     */
    private fun getSvipTV(): ImageView? {
        return rootView.findViewById<ImageView>(R.id.tv_fluency_player_youth)
    }

    /**
     * 视频的声音调节按钮
     */
    private fun getVoiceIV(): ImageView? {
        return rootView.findViewById<ImageView>(R.id.iv__fluency_player_voice)
    }

    /**
     * 视频选集按钮
     */
    private fun getVoiceItems(): TextView? {
        return rootView.findViewById<TextView>(R.id.tv_fluency_player_videoitems)
    }

    /**
     * 设置倍速按钮的文字
     * @param playSpeed 当前播放倍速
     */
    fun setSpeedText(playSpeed: Float) {
        // Exactly 1F shows the fixed label; any other speed shows the number, for example 1.5
        // becomes "1.5 X".
        if (playSpeed == 1F) {
            getPlaySpeedTV()?.text = "倍速"
        } else {
            getPlaySpeedTV()?.text = "${playSpeed} X"
        }
    }

    /**
     * 模拟点击横竖屏切换按钮
     */
    fun rotatePerformClick() {
        // This fires the rotate button's click listener, and through it playerRotateClick, only
        // when the button exists.
        getRotetaIV()?.performClick()
    }

    override fun getCurrentDuration(): Int {
        // Returns -1 until setVideoPlayer; onStopTrackingTouch treats a duration of zero or less
        // as no seek.
        return if (this::player.isInitialized) player.currentPosition else -1
    }

    override fun getDuration(): Int {
        return if (this::player.isInitialized) player.duration else -1
    }

    override fun playerSeekTo(position: Int) {
        // The seek is silently dropped when no player is set.
        if (this::player.isInitialized) {
            player.seekTo(position)
        }
    }
}
