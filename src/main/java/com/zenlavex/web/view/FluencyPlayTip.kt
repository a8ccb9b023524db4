package com.zenlavex.web.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenlavex.magnetotaku.databinding.ViewFluencyhplayTipBinding

/**
 * The browser's floating tip that a video was found on the page: tapping it plays the video in
 * the fluency player; closing hides it.
 */
class FluencyPlayTip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewFluencyhplayTipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

    fun showFluencyTip(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        visibility = View.VISIBLE
    }

    fun hideFluencyTip(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        visibility = View.GONE
    }

    fun setPlayClickListener(listener: View.OnClickListener): FluencyPlayTip {
        binding.tvSmoothPlayVedioNum.setOnClickListener(listener)
        return this
    }

    /** The close mark hides the tip, then tells the caller. */
    fun setCloseClickListener(listener: View.OnClickListener): FluencyPlayTip {
        binding.ivSmotthPlayTip.setOnClickListener {
            visibility = View.GONE
            listener.onClick(it)
        }
        return this
    }
}
