/*
 * Shows and drives a popup that reports fluency-play progress over an Activity.
 * popFluencyPlayProgress builds and shows the window, dims the Activity and returns the window;
 * callers then pass that same PopupWindow to startUpdateProgress, setContent and the success or
 * fail methods. startUpdateProgress first shows a small random percentage, and a later call runs a
 * Timer that raises it for about three seconds before showing 100% and the start button. The
 * progress and timer fields are shared by every popup, and dismissing the window resets progress
 * and cancels the timer.
 */
package com.zenlavex.magnetotaku.ui.fluency.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.constant.ConstantLogin
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

object FluencypPopManager {
    val TAG = "FluencypPopManager"
    fun getIsAwalysAsk(): Boolean {
        return ConstantLogin.IS_ALWAYS_ASK
    }
    /**
     * Total run time of the timer in startUpdateProgress, in milliseconds; with the 300 ms period
     * below, the tenth tick reaches it (10 × 300 = 3000).
     */
    val QUICK_UPLOAD_TIME = 3000
    val QUICK_UPLOAD_TIME_PEROID = 300L
    /**
     * Hands a caller the list of selected VideoItemSelect entries; nothing in this object calls
     * it.
     */
    interface VideoItemSelectCallback{
        fun selectItems(selectItems:ArrayList<VideoItemSelect>)
    }

    fun popFluencyPlayProgress(act: Activity, title: String, view: View, listener: View.OnClickListener): PopupWindow {
        // 用于PopupWindow的View
        val contentView: View
        contentView = LayoutInflater.from(act).inflate(R.layout.window_fluencyplay_progress, null, false)
        // In landscape the popup takes the full screen width in pixels; otherwise it matches the
        // parent width, and the height always matches the parent.
        val w = if (act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ScreenUtils.getScreenWidth()
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        val h = ViewGroup.LayoutParams.MATCH_PARENT
        // The last argument makes the window focusable, so it takes focus while shown.
        val window = PopupWindow(contentView, w, h, true)
        try {

            contentView.findViewById<ImageView>(R.id.iv_smotth_play_close).setOnClickListener {
                window.dismiss()
            }
            contentView.findViewById<View>(R.id.view_smooth_close).setOnClickListener {
                window.dismiss()
            }

            // Dismisses before notifying the caller, so the dismiss listener has already restored
            // the background and stopped the timer when the listener runs.
            contentView.findViewById<LinearLayout>(R.id.ll_fluency_play_start).setOnClickListener{ clicked ->
                window.dismiss()
                listener.onClick(clicked)
            }
            setwindowsOutBackgroud(act, true)
            // Undoes the dim and clears the shared progress and timer, so the next popup starts
            // from 0 rather than from this one's value.
            window.setOnDismissListener {
                setwindowsOutBackgroud(act, false)
                progress = 0
                timer?.cancel()
            }
            //流畅度--进行中
            showFluencyPlayProgress(window,0)
            contentView.findViewById<TextView>(R.id.tv_fluency_play_title).text = title

            // 设置PopupWindow背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isOutsideTouchable = true
            window.isTouchable = true
            window.animationStyle = R.style.anim_menu_topbar // 加入动画
            if (act.requestedOrientation ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Shifts the window by half the difference between screen height and width, for
                // example 1080 high and 2340 wide gives 540 − 1170 = −630.
                window.showAsDropDown(view, ScreenUtils.getScreenHeight() / 2 - ScreenUtils.getScreenWidth() / 2, 0, Gravity.BOTTOM)
            } else {
                window.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
            }
        } catch (e: Throwable) {
            // Any failure while wiring or showing is only logged, and the window is still returned
            // so callers can dismiss or update it.
            MyLog.i(TAG, e.message)
        }
        return window
    }

    /**
     * 这个方法用来控制外面的背景改变
     */
    private fun setwindowsOutBackgroud(act: Activity, isShow: Boolean) {
        // Dims the Activity to half opacity while the popup is up; FLAG_DIM_BEHIND is added in
        // both cases and is not cleared here.
        val window: WindowManager.LayoutParams = act.window.attributes
        window.alpha = if (isShow) {
            0.5f
        } else {
            1.0f
        }
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        act.window.attributes = window
        // Runs on both show and dismiss, so any running timer is stopped at either point.
        timer?.cancel()
    }

    //流畅度--成功
    fun showFluencyPlaySuccess(window: PopupWindow) {
        try {
            // Resets the text to 0% before revealing the start button.
            showFluencyPlayProgress(window,0)
            window.contentView.findViewById<LinearLayout>(R.id.ll_fluency_play_start).visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    //流畅度--进度
    fun showFluencyPlayProgress(window: PopupWindow,progress:Int) {
        try {
            // Joins the saving string, the number and a percent sign, so 42 shows as that text
            // followed by 42%; errors such as a missing view are swallowed.
            window.contentView.findViewById<TextView>(R.id.tv_fluency_play_progress).text = window.contentView.context.getString(R.string.smooth_play_saving_0) + "" + progress + "%"
        } catch (e: Exception) {
        }
    }

    // 用于标记计时器的当前进度
    var progress: Int = 0
    /**
     * One shared timer; each new run cancels the previous one before replacing it.
     */
    var timer: Timer ?= null
    fun startUpdateProgress(window: PopupWindow, isFirst:Boolean=true) {
        MyLog.i(TAG, "startUpdateProgress")
        // The first call only hides the start button and shows a random 1 to 10 percent; no timer
        // starts until a later call with isFirst false.
        if(isFirst){
            try {
                window.contentView.findViewById<LinearLayout>(R.id.ll_fluency_play_start).visibility = View.GONE
            } catch (e: Exception) {
            }
            progress = (1..10).random()
            showFluencyPlayProgress(window,progress)
            return
        }
        timer?.cancel()
        var timeCount = 0L
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                MyLog.i(TAG, "startUpdateProgress timeCount=${timeCount}")
                // isFirst is always false here because the first-call path returned above, so each
                // tick adds 300 ms.
                if(!isFirst) timeCount += QUICK_UPLOAD_TIME_PEROID
                // Picks a value from the current progress up to 99, so the shown percentage never
                // falls; from 7, for example, the next is between 7 and 99.
                progress = (progress until 100).random()
                GlobalThreadManager.runInUiThread {
                    // timeCount is read when this block runs, not when it was posted; once it
                    // reaches 3000 the block shows 100%, stops the timer and reveals the start
                    // button.
                    if(timeCount >= QUICK_UPLOAD_TIME && !isFirst){
                        showFluencyPlayProgress(window,100)
                        timer?.cancel()
                        showFluencyProgressSuccess(window)
                    }else {
                        showFluencyPlayProgress(window,progress)
                    }
                }
            }
        }
        // First run after 300 ms, then every 300 ms on the Timer's own thread, which is why view
        // changes are posted through runInUiThread.
        timer?.schedule(timerTask, QUICK_UPLOAD_TIME_PEROID, QUICK_UPLOAD_TIME_PEROID)
    }

    fun showFluencyProgressFail(window: PopupWindow) {
        timer?.cancel()
        MyLog.i(TAG, "showFluencyProgressFail")
        // Replaces the percentage with the failure text; unlike the other setters this is not
        // wrapped in a try.
        window.contentView.findViewById<TextView>(R.id.tv_fluency_play_progress).text = window.contentView.context.getString(R.string.fluency_play_load_fail)
    }

    fun showFluencyProgressSuccess(window: PopupWindow) {
        timer?.cancel()
        MyLog.i(TAG, "showFluencyProgressSuccess")
        window.contentView.findViewById<LinearLayout>(R.id.ll_fluency_play_start).visibility = View.VISIBLE
    }

    fun  setContent(popupWindow: PopupWindow, title: String) {
        try {
            popupWindow.contentView.findViewById<TextView>(R.id.tv_fluency_play_title).text = title
        } catch (e: Exception) {
        }
    }

    /**
     * Describes one selectable video; isSelect is the only mutable field and starts false.
     */
    data class VideoItemSelect(
        val create_time: String?,
        val filekey: String?,
        val filesize: Int,
        val id: Int,
        val md5: String?,
        val number: Int,
        val progress: Int,
        val sha1: String?,
        val source_playurl: String?,
        val source_type: String?,
        val source_url: String?,
        val title: String?,
        val imgUrl: String?,
        val update_time: String?,
        val video_id: Int,
        var isSelect: Boolean = false
    )

}
