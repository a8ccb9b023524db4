/*
 * Switches the player activity between landscape and portrait with matching immersive full-screen
 * state, sizes the player container, and steps through an episode list. Orientation is read back
 * from activity.requestedOrientation, so the holder-size and landscape checks depend on which
 * orientation method ran last. The episode helpers find the current episode by its isSelect flag;
 * only getNextVideoUrl moves that flag, while the others just look ahead.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenlavex.common.event.EventFluencyManager
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.VideoItem
import org.greenrobot.eventbus.EventBus

object FluencyPlayerUtils {

    val TAG = "FluencyPlayerUtils"

    // 全面屏横竖屏适配
    private fun fullScreen(
        acititiy: Activity,
        isFullScreen: Boolean
    ) {
        MyLog.i(TAG, "fullScreen isFullScreen=" + isFullScreen)
        if (isFullScreen) {
            // Entering lets content draw behind the system bars and hides them.
            acititiy.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            acititiy.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowCompat.setDecorFitsSystemWindows(acititiy.getWindow(), false);

            val windowInsetsController: WindowInsetsControllerCompat? =
                ViewCompat.getWindowInsetsController(acititiy.getWindow().decorView)
            //隐藏顶部状态栏和底部导航栏
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

                // Hidden bars can be swiped back temporarily.
                windowInsetsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );

            }
        } else {
            // Leaving reverses the flags and inset fitting; here the controller comes from the
            // content view, not the decor view, and a null controller leaves the bars as they are.
            acititiy.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            acititiy.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            WindowCompat.setDecorFitsSystemWindows(acititiy.getWindow(), true);

            val windowInsetsController: WindowInsetsControllerCompat? =
                ViewCompat.getWindowInsetsController(
                    acititiy.findViewById<View>(
                        android.R.id
                            .content
                    )
                );
            //显示顶部状态栏和底部导航栏
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
                windowInsetsController.show(WindowInsetsCompat.Type.navigationBars());
            }
        }
    }

    /**
     * true requests portrait and leaves full screen; false requests landscape and enters full
     * screen.
     */
    fun playerScreenOrientation(activity: Activity, isLandScape: Boolean) {
        MyLog.i(TAG, "playerScreenOrientation isLandScape=" + isLandScape)

        activity.requestedOrientation =
            if (isLandScape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreen(activity, !isLandScape)

    }

    /**
     * Only posts an EventFluencyPlayerOrientation on the default EventBus; the activity is not
     * touched.
     */
    fun postFluencyPlayerOrientationLandEvent() {
        postFluencyPlayerOrientationEvent(true);
    }

    fun postFluencyPlayerOrientationPortraitEvent() {

        postFluencyPlayerOrientationEvent(false);
    }

    private fun postFluencyPlayerOrientationEvent(isLandScape: Boolean) {
        EventBus.getDefault()
            .post(EventFluencyManager.EventFluencyPlayerOrientation(isLandScape))
    }

    fun playerScreenOrientationLand(activity: Activity) {

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreen(activity, true)
    }

    fun playerScreenOrientationPortrait(activity: Activity) {

        // UNSPECIFIED matches neither the PORTRAIT nor the LANDSCAPE checks below, so
        // isPlayerLandscape returns false and the holder fills its parent.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        fullScreen(activity, true)
    }

    fun playerAutoScreenOrientationChange(activity: Activity) {
        MyLog.i(TAG, "playerAutoScreenOrientationChange")

        // Passing whether the request is LANDSCAPE makes each call flip orientation; from
        // UNSPECIFIED it goes to landscape.
        playerScreenOrientation(
            activity,
            activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        )
    }

    fun setPlayerHolderSize(
        viewHolder: FrameLayout,
        viewTouch: View,
        activity: FluencyPlayerActivity,
        size: Float
    ) {
        val lp = viewHolder.layoutParams;
        // Only an exact PORTRAIT request gets a fixed height of size dp; every other value fills
        // the parent.
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ScreenUtils.dip2px(size)
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT

        }
        viewHolder.layoutParams = lp;

    }

    /**
     * Example with three items: selected at index 1 gives 2 < 3, true; selected at index 2 gives 3
     * < 3, false. No selection, a null or empty list, or any exception gives false.
     */
    fun isContainNextVideoItem(openFluencyPlayCommon: OpenFluencyPlayCommon?): Boolean {
        try {
            if (openFluencyPlayCommon != null) {
                val video_item = openFluencyPlayCommon.openFluencyPlayRes.video_item
                if (video_item != null && !video_item.isEmpty()) {
                    for (videoItem: VideoItem in video_item) {
                        if (videoItem.isSelect) {
                            // Position comes from indexOf, i.e. the first equal element, not from
                            // a loop counter.
                            val indexOf = video_item.indexOf(videoItem)
                            if (indexOf + 1 < video_item.size) {
                                return true
                            }
                        }
                    }

                }
            }
        } catch (e: Throwable) {
        }
        return false
    }

    /**
     * Same look-ahead as isContainNextVideoItem, but returns the successor without changing the
     * selection.
     */
    fun getNextVideoItem(openFluencyPlayCommon: OpenFluencyPlayCommon?): VideoItem? {
        try {
            if (openFluencyPlayCommon != null) {
                val video_item = openFluencyPlayCommon.openFluencyPlayRes.video_item
                if (video_item != null && !video_item.isEmpty()) {
                    for (videoItem: VideoItem in video_item) {
                        if (videoItem.isSelect) {
                            val indexOf = video_item.indexOf(videoItem)
                            if (indexOf + 1 < video_item.size) {

                                return video_item.get(indexOf + 1)
                            }
                        }
                    }

                }
            }

        } catch (e: Throwable) {
        }
        return null
    
    }

    /**
     * Moves isSelect from the current item to the next and returns the next URL, so repeated calls
     * walk down the list; at the last item or on error it returns an empty string and leaves the
     * selection as is.
     */
    fun getNextVideoUrl(openFluencyPlayCommon: OpenFluencyPlayCommon?): String {
        try {
            if (openFluencyPlayCommon != null) {
                val video_item = openFluencyPlayCommon.openFluencyPlayRes.video_item
                if (video_item != null && !video_item.isEmpty()) {
                    for (videoItem: VideoItem in video_item) {
                        if (videoItem.isSelect) {
                            val indexOf = video_item.indexOf(videoItem)
                            if (indexOf + 1 < video_item.size) {
                                val item = video_item.get(indexOf)
                                item.isSelect = false;

                                val next = video_item.get(indexOf + 1)
                                next.isSelect = true;
                                return next.source_playurl
                            }
                        }
                    }

                }
            }

        } catch (e: Throwable) {
        }
        return ""
    }

    fun getNextVideoText(openFluencyPlayCommon: OpenFluencyPlayCommon?): String {
        try {
            if (openFluencyPlayCommon != null) {
                val nextVideoItem = getNextVideoItem(openFluencyPlayCommon)
                if (nextVideoItem != null) {
                    // Shows number + 1, so an item with number 4 is labelled episode 5.
                    return "点击播放：" + openFluencyPlayCommon.openFluencyPlayRes.video_doc.title + " 第 " + (nextVideoItem.number + 1) + " 集";
                }

            }

        } catch (e: Throwable) {
        }
        // Also returned when an exception occurs; this method never moves the selection.
        return "已经是最后一集了。";
    }

    fun isPlayerLandscape(activity: Activity): Boolean {
        // UNSPECIFIED, as set by playerScreenOrientationPortrait, reads as not landscape.
        return activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
