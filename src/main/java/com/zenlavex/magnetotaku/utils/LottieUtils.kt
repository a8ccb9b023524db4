/*
 * Drives a LottieAnimationView's progress with a ValueAnimator, either forward from 0 to 1 or
 * backward from 1 to 0. The singleton keeps the current animator and its update listener in shared
 * fields. Each play call first detaches the previous listener from the previous animator, then
 * replaces both fields with a new pair and starts it.
 */
package com.zenlavex.magnetotaku.utils

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {
  var animatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
  var valueAnimator: ValueAnimator? = null

  /**
   * 动画进度从0播放到1
   */
  private fun playStartLottieView(lottieAnimationView: LottieAnimationView) {
    releaseAnimatorUpdateListener()

    valueAnimator = ValueAnimator.ofFloat(0.0f, 1f)
    animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
      // animatedValue is cast to Float because ofFloat yields a Float on every frame.
      lottieAnimationView.progress = it.animatedValue as Float
    }
    valueAnimator?.addUpdateListener(animatorUpdateListener)
    valueAnimator?.start()

  }

  /**
   * 动画进度从1播放到0
   */
  private fun playStopLottieView(lottieAnimationView: LottieAnimationView) {
    releaseAnimatorUpdateListener()

    valueAnimator = ValueAnimator.ofFloat(1.0f, 0f)
    animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
      lottieAnimationView.progress = it.animatedValue as Float
    }
    valueAnimator?.addUpdateListener(animatorUpdateListener)
    valueAnimator?.start()

  }

  /**
   * 释放AnimatorUpdateListener
   */
  private fun releaseAnimatorUpdateListener() {
    // Both fields must be set; on the first play call neither exists yet, so nothing is removed.
    if (valueAnimator != null && animatorUpdateListener != null) {
      valueAnimator?.removeUpdateListener(animatorUpdateListener)
    }
  }

}
