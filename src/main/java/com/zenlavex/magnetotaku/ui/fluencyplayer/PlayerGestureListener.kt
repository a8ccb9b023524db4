/*
 * Turns scroll gestures over a player view into progress, volume or brightness callbacks. onDown
 * marks a new gesture, and the first onScroll after it fixes the mode for the rest of that
 * gesture. Every scroll then reports the total displacement since the gesture started, as a
 * fraction of the view's width or height. Nothing is reported until setPlayerGestureCallback is
 * called, and the other overrides just defer to the superclass.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class PlayerGestureListener(val mRootTouceView : View , val screenWidthPixels : Int) :  GestureDetector.SimpleOnGestureListener() {

    /**
     * Mode flags stay fixed from the first scroll of a gesture until the next onDown.
     */
    private var toSeek: Boolean = false
    private var volumeControl: Boolean = false
    private var firstTouch: Boolean = false


    private var callback : PlayerGestureCallback? = null

    override fun onDown(e: MotionEvent): Boolean {
        firstTouch = true
        return super.onDown(e)
    }

    override fun onShowPress(e: MotionEvent) {
        super.onShowPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return super.onSingleTapUp(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // With no start event the origin (0,0) is used, so totals are measured from the view's
        // corner.
        val x1 = e1?.x ?: 0f
        val y1 = e1?.y ?: 0f

        val x2 = e2.x
        val y2: Float = e2.y

        val totalDeltaX = x1 - x2
        val totalDeltaY = y1 - y2
        if (firstTouch) {
            //若在触摸时，横向的滑动大于纵向的滑动，说明滑动手势为横向滑动，变为seek。
            toSeek = abs(distanceX.toDouble()) >= abs(distanceY.toDouble())
            //若不在seek，滑动触点在屏幕左侧或右侧，则改变对应的声音或者亮度
            volumeControl = x1 > screenWidthPixels * 0.5f
            firstTouch = false
        }



        if (toSeek) {
            // Negated so rightward is positive, for example start x 100, now 300, width 1000 gives
            // 0.2.
            callback?.onProgressSlide(-totalDeltaX / mRootTouceView.width)
        }else{
            // Upward movement is positive, for example start y 800, now 600, height 1000 gives
            // 0.2.
            val percent: Float = totalDeltaY / mRootTouceView.height
            if(volumeControl){
                callback?.onVolumeSlide(percent)
            }else{
                callback?.onBrightnessSlide(percent)
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return super.onDoubleTap(e)
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return super.onDoubleTapEvent(e)
    }

    override fun onContextClick(e: MotionEvent): Boolean {
        return super.onContextClick(e)
    }


    fun setPlayerGestureCallback(callback: PlayerGestureCallback){
        this.callback = callback
    }
    /**
     * Each percent is a signed fraction of the view size measured from the gesture's start, not a
     * step since the last event.
     */
    interface PlayerGestureCallback{
        fun onBrightnessSlide(percent : Float)
        fun onVolumeSlide(percent : Float)
        fun onProgressSlide(percent : Float)
    }
}
