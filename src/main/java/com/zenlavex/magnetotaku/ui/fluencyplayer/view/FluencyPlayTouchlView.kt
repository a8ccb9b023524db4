/*
 * Turns touches on a player overlay into gestures. A single tap or a double tap is passed to the
 * callback. In landscape, a long press starts fast playback, and the speed level then follows how
 * far the finger drags to the right. A scroll in landscape seeks, changes the volume or changes
 * the brightness. Each touch goes first to a GestureDetector driven by playerGesture, and events
 * it does not consume fall through to raw DOWN, MOVE and UP handling. That handling reads the
 * flags set in onDown, onScroll and onLongPress. setActivity must be called for any landscape
 * gesture or brightness change to take effect.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayTouchBinding
import com.zenlavex.magnetotaku.player.BDCloudVideoView
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.min

import splitties.systemservices.audioManager

/**
 * 极速播放放播放器触摸view
 */
class FluencyPlayTouchlView : ConstraintLayout {


    var mVV: BDCloudVideoView?=null
    val TAG="FluencyPlayTouchlView"
    var startX=0f
    var endX=0f
    /**
     * Holds the current speed tier so setSpeed fires only when the tier changes; it is reset to 1
     * on every raw ACTION_DOWN.
     */
    var speedLevel: Int=1//1---1.5倍,2---2倍,3---3倍,4---4倍：
    var isLongPressSpeed=false//是否长按
    var isDoubleClick=false//是否双击
    /**
     * Chosen once per gesture, on the first scroll, and reset in onDown; endGesture reports a seek
     * only when it is true.
     */
    var toSeek=false//手势判断方向 是否为快进
    var volumeControl=false
    /**
     * Set in onDown and cleared after the first onScroll, so the direction and the
     * volume-or-brightness side stay fixed for the rest of the gesture.
     */
    var firstTouch=false
    /**
     * -1 means not yet captured; the first volume slide of a gesture stores the starting volume so
     * that later slides are applied relative to it instead of adding up.
     */
    private var mVolume: Int= -1
    /**
     * Seek target in seconds, computed by onProgressSlide and reported by endGesture.
     */
    private var newPosition=-1
    /**
     * -1 means not yet captured, the same as mVolume but for window brightness.
     */
    private var mBrightness = -1f
    /**
     * Uses the shorter screen side, so the value is the same in portrait and landscape.
     */
    private val screenWidth= getScreenWidth()
    /**
     * Drag distance for one speed tier; on a 1080-pixel short side it is 135 px.
     */
    var oneSpeed=0

    lateinit var binding: ViewFluencyPlayTouchBinding
    private var actW: WeakReference<Activity>? = null
    /**
     * Held weakly so the view does not keep the activity alive; without it isScreenLand returns
     * false and brightness changes do nothing.
     */
    fun setActivity(act: Activity):FluencyPlayTouchlView{
        actW= WeakReference(act)
        return this
    }

    var callback: FluencyPlayerTouchCallback? =null

    /**
     * 极速播放手势回调
     */
    interface FluencyPlayerTouchCallback{
        /**
         * Receives the seek target in whole seconds.
         */
        fun engGuesture(newPosition: Int)
        /**
         * percent is the horizontal drag as a fraction of the view width, positive to the right.
         */
        fun onProgressSlide(percent: Float)
        /**
         * A double tap first delivers false from the first tap's up and then true from
         * onDoubleTap.
         */
        fun onSingleTapUp(isDoubleClick: Boolean)
        fun longPressUp()
        fun setSpeed(speed: Float)
    }


    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle) {
        binding=ViewFluencyPlayTouchBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_fluency_play_touch,null))
        initGestureTouch(context)
        oneSpeed=screenWidth/8
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT))
    }
    private fun initGestureTouch(context: Context) {
        val gestureDetector = GestureDetector(context, playerGesture)
        // Being clickable lets the view's own onTouchEvent claim the stream after the listener
        // returns false, so MOVE and UP keep arriving.
        binding.viewFluencyPlayerTouch.isClickable=true
        binding.viewFluencyPlayerTouch.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let {
                    // Events the detector consumes, such as taps and double taps, skip the raw
                    // handling below.
                    if (gestureDetector.onTouchEvent(event)){
                        MyLog.i(TAG,"gestureDetector.onTouchEvent")
                        return true
                    }
                    // In portrait the raw handling is skipped entirely, so neither speed dragging
                    // nor endGesture runs.
                    if(!isScreenLand()){
                        return true
                    }
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            startX=event.getX()
                            speedLevel=1
                            MyLog.i(TAG,"ACTION_DOWN startX=$startX")

                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Drag distance matters only after onLongPress has set
                            // isLongPressSpeed.
                            if(isLongPressSpeed){
                                endX = event.getX()
                                // Tiers depend on the rightward drag. With oneSpeed 135, a 300 px
                                // drag exceeds 270 and gives 3x. A leftward drag is negative and
                                // falls back to 1.5x. setTopViewSpeed takes the tier index 0 to 3.
                                if ((endX - startX).toInt() > oneSpeed * 3) {
                                    if (speedLevel != 4) {
                                        callback?.setSpeed(4f)
                                        MyLog.i("onLongPressLevel", "4倍速")
                                        binding.speedViewFluencyPlayer.setTopViewSpeed(3)
                                    }
                                    speedLevel = 4
                                } else if ((endX - startX).toInt() > oneSpeed * 2) {
                                    MyLog.i("onLongPressLevel", "3倍速1")
                                    if (speedLevel != 3) {
                                        callback?.setSpeed(3f)
                                        MyLog.i("onLongPressLevel", "3倍速2")
                                        binding.speedViewFluencyPlayer.setTopViewSpeed(2)
                                    }
                                    speedLevel = 3
                                } else if ((endX - startX).toInt() > oneSpeed){
                                    if (speedLevel != 2) {
                                        callback?.setSpeed(2f)
                                        MyLog.i("onLongPressLevel", "2倍速")
                                        binding.speedViewFluencyPlayer.setTopViewSpeed(1)
                                    }
                                    speedLevel = 2
                                } else if ((endX - startX).toInt() <= oneSpeed) {
                                    if (speedLevel != 1) {
                                        callback?.setSpeed(1.5f)
                                        MyLog.i("onLongPressLevel", "1.5倍速")
                                        binding.speedViewFluencyPlayer.setTopViewSpeed(0)
                                    }
                                    speedLevel = 1
                                }
                            }
                        }
                        // Lifting the finger ends fast playback and hides the speed indicator
                        // before the shared gesture cleanup runs.
                        MotionEvent.ACTION_UP -> {
                            MyLog.i(TAG,"ACTION_UP ")
                            if (isLongPressSpeed) {
                                binding.speedViewFluencyPlayer.visibility = View.GONE
                                isLongPressSpeed = false
                                callback?.longPressUp()
                            }
                            endGesture()
                        }
                    }
                }
                return false
            }
        })
    }


    val playerGesture: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // isDoubleClick is false here because onDown has just reset it.
            callback?.onSingleTapUp(isDoubleClick)
            return true
        }
        // event when double tap occurs
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // double tap fired.
            isDoubleClick=true
            callback?.onSingleTapUp(isDoubleClick)
            return true
        }

        // Resets the per-gesture flags; super returns false, so the DOWN still reaches the raw
        // handler, which records startX.
        override fun onDown(e: MotionEvent): Boolean {
            firstTouch=true
            toSeek=false
            isDoubleClick=false
            return super.onDown(e)
        }

        // Starts at 1.5x, index 0, which matches the speedLevel of 1 set on ACTION_DOWN.
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            if(!isScreenLand()){//只有横屏可以长按倍速
                return
            }
            MyLog.i(TAG, "onLongPress")
            isLongPressSpeed=true
            binding.speedViewFluencyPlayer.visibility = View.VISIBLE
            binding.speedViewFluencyPlayer.setTopViewSpeed(0)
            callback?.setSpeed(1.5f)

        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if(!isScreenLand()){//只有横屏可以滑动
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
            // e1 第一个ACTION_DOWN的MotionEvent
            // e2 最后一个ACTION_MOVE的MotionEvent
            // 起始点的位置
            val startY: Float = e1.getY()
            // Local value that shadows the startX field; both offsets are measured from the
            // gesture's first DOWN, not from the previous move.
            val startX: Float = e1.getX()
            //偏移量y
            val mOffsetY: Float = startY - e2.getY()
            // Positive when the finger has moved up or left from the start.
            val mOffsetX: Float = startX - e2.getX()

            if (firstTouch){
                // The first scroll decides the direction, for example distanceX 12 against
                // distanceY 5 gives a seek.
                toSeek = abs(distanceX) >= abs(distanceY)
                // Compared with half the view width: volume when the touch starts in the right
                // half.
                volumeControl = startX > binding.viewFluencyPlayerTouch.width * 0.5f
                firstTouch = false

            }
            if (toSeek) {
                // Negated so that a rightward drag is positive; a 540 px rightward drag on a
                // 1080-wide view gives 0.5.
                val percent: Float= -mOffsetX /binding.viewFluencyPlayerTouch.width
                onProgressSlide(percent)
            } else {
                // An upward drag is positive and raises the level, measured against the value
                // captured at the gesture's start.
                val percent=mOffsetY /binding.viewFluencyPlayerTouch.height
                if (volumeControl) {
                    onVolumeSlide(percent)
                } else {
                    onBrightnessSlide(percent)
                }
            }

            // super returns false, so scroll events are not consumed and still reach the raw MOVE
            // handling.
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

    }

    /**
     * 结束手势
     */
    fun endGesture() {
        // Clearing the caches makes the next gesture read fresh starting values.
        mVolume = -1
        mBrightness = -1f
        binding.appVideoBrightnessBox.visibility = View.GONE
        binding.appVideoVolumeBox.visibility = View.GONE
        binding.appVideoFastForwardBox.visibility = View.GONE
        MyLog.i(TAG,"endGesture newPosition=$newPosition toSeek=$toSeek")
        if (toSeek){
            callback?.engGuesture(newPosition)
        }
    }



    /**
     * 滑动改变亮度
     *
     * @param percent
     */
    private fun onBrightnessSlide(percent: Float) {
        MyLog.i(TAG, "onBrightnessSlide")
        // Returns without an activity, leaving brightness unchanged.
        var mActivity=actW?.get()?:return
        // A stored brightness of zero or below, where a negative value means no override, is
        // treated as 0.5 as the starting point.
        if (mBrightness < 0) {
            mBrightness = mActivity.window.attributes.screenBrightness
            if (mBrightness <= 0.00f) {
                mBrightness = 0.50f
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.0f
            }
        }
        binding.appVideoBrightnessBox.visibility = View.VISIBLE
        var lpa = mActivity.window.attributes
        // Starting at 0.5, a percent of 0.3 gives 0.8, and 0.7 gives 1.2, which is clamped to 1.0.
        // Values below 0.01 become 0.
        lpa.screenBrightness = mBrightness + percent
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.0f
        }
        MyLog.i(TAG, "onBrightnessSlide mBrightness=$mBrightness")
        binding.appVideoBrightness.setText("${(lpa.screenBrightness * 100).toInt()}%")
        // Reassigning the attributes makes the window apply the new brightness.
        mActivity.window.attributes = lpa
    }

    /**
     * 滑动改变声音大小
     *
     * @param percent
     */
    private fun onVolumeSlide(percent: Float) {
        MyLog.i(TAG, "onVolumeSlide percent=$percent")
        if (mVolume == -1) {

            mVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (mVolume < 0) {
                mVolume = 0
            }
        }
        MyLog.i(TAG, "mVolume=$mVolume")
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        MyLog.i(TAG, "mMaxVolume=$streamMaxVolume")
        // With a maximum of 15, a start of 5 and a percent of 0.4, the index is 6 + 5 = 11. A
        // percent of -0.5 gives -7 + 5 = -2, which is clamped to 0.
        var index =  (percent * streamMaxVolume).toInt() + mVolume
        if (index > streamMaxVolume) {
            index = streamMaxVolume
        }
        if (index < 0) {
            index = 0
        }
        MyLog.i(TAG, "index=$index")
        // Flags 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
        // An index of 11 out of 15 gives 73%.
        val volumePercent = (index * 1.0 / streamMaxVolume * 100).toInt()
        var volumeText: String = "$volumePercent"


        volumeText = if (volumePercent == 0) "0%" else "$volumeText%"
        // The muted icon is shown only at 0%.
        binding.appVideoVolumeIcon.setImageResource(if (volumePercent == 0) R.drawable.icon_fluency_player_volume_no else R.drawable.icon_fluency_player_volume)
        binding.appVideoVolume.text=volumeText
        binding.appVideoBrightnessBox.visibility = View.GONE
        binding.appVideoVolumeBox.visibility = View.VISIBLE
    }

    /**
     * 快进快退
     */
    private fun onProgressSlide(percent: Float){
        MyLog.i(TAG, "onProgressSlide")
        if (mVV!=null) {
            // Player times in milliseconds are converted to whole seconds.
            val position: Int = (mVV!!.getCurrentPosition() / 1000).toInt()
            val duration: Int = (mVV!!.getDuration() / 1000).toInt()
            // A seek jumps at most 200 s, or the remaining time if that is shorter. At position
            // 100 with duration 250, deltaMax is 150, so a percent of 0.5 seeks to 175 and -0.5
            // seeks to 25.
            val deltaMax = min(200.0, (duration - position).toDouble()).toInt()
            var delta = (deltaMax * percent).toInt()
            newPosition = delta + position
            if (newPosition > duration) {
                newPosition = duration
            } else if (newPosition <= 0) {
                newPosition = 0
                delta = -position
            }
            MyLog.i(TAG, "onProgressSlide newPosition=$newPosition")
            // The fast-forward box appears only for a nonzero jump.
            if (0 != delta) {
                binding.appVideoFastForwardBox.visibility = View.VISIBLE
                val seekTime = (if (delta > 0) "+" else "") + delta
                binding.appVideoFastForward.setText(seekTime.toString() + "s")
                binding.appVideoFastForwardTarget.setText(generateTime(newPosition.toLong()) + "/")
                binding.appVideoFastForwardAll.setText(generateTime(duration.toLong()))
            }
        }

        // The raw percent is reported even when no player is set.
        callback?.onProgressSlide(percent)
    }

    /**
     * 是否横屏播放
     */
     fun isScreenLand(): Boolean {
        if(actW!=null && actW?.get()!=null){
            // Only an explicitly requested SCREEN_ORIENTATION_LANDSCAPE counts; sensor or reverse
            // landscape values do not.
            return actW?.get()!!.getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        return false
    }

    /**
     * Formats seconds, for example 125 as 02:05 and 3725 as 01:02:05.
     */
    private fun generateTime(time: Long): String {
        val totalSeconds = time.toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format(
            "%02d:%02d",
            minutes,
            seconds
        )
    }

    fun getScreenWidth(): Int{
      return  if(ScreenUtils.getScreenWidth()>ScreenUtils.getScreenHeight()){
            ScreenUtils.getScreenHeight()
        }else{
            ScreenUtils.getScreenWidth()
        }
    }

    /**
     * mVV may be null, in which case scroll seeking only reports the percent.
     */
    fun setFluencyPlayerTouchCallback(mVV: BDCloudVideoView?,callback: FluencyPlayerTouchCallback){
        this.mVV = mVV
        this.callback = callback
    }

}
