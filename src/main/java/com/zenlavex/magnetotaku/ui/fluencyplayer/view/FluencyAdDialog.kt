/*
 * Shows a full-screen ad dialog with a Lottie animation or a plain image, and closes it after the
 * item's display time. show() picks the source from media_url. An empty URL plays the bundled
 * fluency_ad.json. A URL ending in .json is fetched over HTTP and parsed into a composition. Any
 * other URL is loaded as an image through Glide. Each path that puts content on screen calls
 * initTimer(), whose task posts dismiss() to the UI thread; dismiss() cancels that timer and
 * pauses the animation.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.zenlavex.common.model.PlayItem
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyAdBinding
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.common.utils.ScreenUtils
import java.util.Timer
import java.util.TimerTask

class FluencyAdDialog(val ctx: Context, val playItem: PlayItem, val click: FluencyAdCallback) :
    Dialog(ctx, R.style.dialog_custom) {

    val TAG = "FluencyAdDialog"

    var timer: Timer? = null
    var timerTask: TimerTask? = null

    /**
     * Only window attributes are set here: full screen width and height, centred, with the
     * slide-in animation. The content view was already set in init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.i(TAG, "onCreate")
        var window = window
        val lp = window!!.attributes //获取对话框当前的参数值
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = ScreenUtils.getScreenHeight()
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.pop_window_right_anim)
        window.setAttributes(lp)
    }

    var bind: ViewFluencyAdBinding

    /**
     * The layout is inflated and bound at construction, so bind is usable before show() wires up
     * its views.
     */
    init {
        MyLog.i(TAG, "init")
        bind = ViewFluencyAdBinding.bind(
            layoutInflater.inflate(R.layout.view_fluency_ad, null)
        )
        setContentView(bind.root)
    }

    override fun show() {
        bind.lottieFluencyAd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        bind.lottieFluencyAd.setOnClickListener {
            dismiss()
            click.adOnClick()
        }
        // The animation loops until the timer or a tap dismisses the dialog.
        bind.lottieFluencyAd.repeatMode = LottieDrawable.RESTART
        bind.lottieFluencyAd.repeatCount = LottieDrawable.INFINITE
        if (TextUtils.isEmpty(playItem.media_url)) {
            loadLocalJson()
        } else
            playItem.media_url?.let {
                if (it.endsWith(".json")) {
                    // Both a failed fetch (onFail) and a failed parse (the failure listener) fall
                    // back to the bundled animation.
                    CommonNetUtils.httpRequestGet(it, object : CommonNetUtils.CommonHttpGetCallback {
                        override fun onSuccess(result: String) {
                            MyLog.i(TAG, "load remote Json")
                            LottieCompositionFactory.fromJsonString(result, null)
                                .addListener(LottieListener {
                                    GlobalThreadManager.runInUiThread {
                                        it?.let {

                                            // The timer starts only after the composition is set,
                                            // so the display time counts from when the remote
                                            // animation begins playing.
                                            bind.lottieFluencyAd.setComposition(it)
                                            bind.lottieFluencyAd.playAnimation()
                                            initTimer()
                                        }
                                    }
                                })
                                .addFailureListener(LottieListener {
                                    GlobalThreadManager.runInUiThread {
                                        loadLocalJson()
                                    }
                                })
                        }

                        override fun onFail(failMsg: String?) {
                            loadLocalJson()
                        }
                    })
                } else {
                    MyLog.i(TAG, "load img")
                    // img_gallery_default is passed for both fallback drawables. The timer starts
                    // at once, without waiting for the image to finish loading.
                    GlideUtils.loadImg(
                        ctx,
                        it,
                        R.drawable.img_gallery_default,
                        R.drawable.img_gallery_default,
                        bind.ivFluencyAd, true
                    )
                    initTimer()
                }

            }
        // This runs right after the request is started, so the dialog appears before remote
        // content arrives.
        super.show()
    }

    private fun loadLocalJson() {
        MyLog.i(TAG, "loadLocalJson")
        bind.lottieFluencyAd.setAnimation("fluency_ad.json")
        bind.lottieFluencyAd.playAnimation()
        initTimer()
    }

    /**
     * Schedules a one-shot dismiss after display_time seconds; for example, display_time 5 gives a
     * 5000 ms delay. The task posts to the UI thread because Timer runs its tasks on its own
     * background thread.
     */
    fun initTimer() {
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                GlobalThreadManager.runInUiThread {
                    dismiss()
                }
            }
        }
        timerTask = task
        timer?.schedule(task, playItem.display_time * 1000L)
    }

    fun resetTimer() {
        timer?.cancel()
        timer = null
        timerTask = null
    }

    /**
     * Whether closed by a tap or by the timer, the pending timer is cancelled and the looping
     * animation paused.
     */
    override fun dismiss() {
        super.dismiss()
        resetTimer()
        bind.lottieFluencyAd.pauseAnimation()
    }

    /**
     * adOnClick is invoked after the dialog has already been dismissed.
     */
    interface FluencyAdCallback {
        fun adOnClick()

    }

}
