/*
 * When the float button animation ends, hides the Lottie animation view and shows the static
 * fluency image in its place; start, cancel and repeat do nothing.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.animation.Animator
import android.view.View
import com.zenlavex.magnetotaku.databinding.ActivityFluencyPlayerBinding

class FloatButtonAnimationListener  (private val binding: ActivityFluencyPlayerBinding ) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE rather than INVISIBLE, so the animation view no longer takes up layout space.
        binding.lottieFluencyAnima.visibility = View.GONE
        binding.ivFluencyPlayerFluencyRes.visibility  = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
