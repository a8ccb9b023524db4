/*
 * Full-size overlay with a Lottie loading animation. show() makes it visible and starts playback.
 * hide() sets it GONE and pauses the animation, so it does not keep running while hidden.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyLoadingBinding

/**
 * @description :加载动画
 */
class FluencyLoadingView : ConstraintLayout {
    val TAG = "SvipLoadingView"
    private lateinit var bing: ViewFluencyLoadingBinding

    constructor(context: Context?) : this(context!!, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout is inflated without a parent and then added to fill this view, so its root's
        // own layout params are replaced by MATCH_PARENT.
        bing = ViewFluencyLoadingBinding.bind(
            LayoutInflater.from(getContext()).inflate(R.layout.view_fluency_loading, null)
        )
        addView(bing.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun show() {
        visibility = VISIBLE
        bing.lottieFluencyLoadingBg.playAnimation()
    }

    fun hide() {
        visibility = GONE
        bing.lottieFluencyLoadingBg.pauseAnimation()
    }
}
