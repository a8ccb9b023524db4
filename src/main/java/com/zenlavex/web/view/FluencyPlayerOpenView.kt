package com.zenlavex.web.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenlavex.web.databinding.ViewPlayerFluencyLoadingBinding

/**
 * The animation the browser plays before it opens the fluency player by itself; the player opens
 * when the animation ends.
 */
class FluencyPlayerOpenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewPlayerFluencyLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

    /** Plays the animation, then runs onEnd (at once when no animation is loaded). */
    fun show(onEnd: () -> Unit) {
        if (binding.lottieFluencyLoadingBg.composition == null) {
            onEnd()
            return
        }
        visibility = View.VISIBLE
        binding.lottieFluencyLoadingBg.removeAllAnimatorListeners()
        binding.lottieFluencyLoadingBg.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hide()
                onEnd()
            }
        })
        binding.lottieFluencyLoadingBg.playAnimation()
    }

    fun hide() {
        binding.lottieFluencyLoadingBg.cancelAnimation()
        visibility = View.GONE
    }
}
