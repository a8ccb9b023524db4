/*
 * Central playback controls overlay: a middle play/pause button plus back and forward buttons
 * whose click handlers come from the caller. The middle icon is set from a boolean through
 * setPlayStatus, or from a BDCloudVideoView.PlayerState through setPlayerStates. show() and hide()
 * only toggle the overlay's visibility.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayControlBinding
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerControllRes
import com.zenlavex.magnetotaku.player.BDCloudVideoView
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * @description :控制层view
 */
class FluencyPlayControlView : ConstraintLayout {
    val TAG="FluencyPlayControlView"
    lateinit var binding: ViewFluencyPlayControlBinding

    constructor(context: Context?) : this(context!!, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewFluencyPlayControlBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_fluency_play_control, null)
        )
        // Added with WRAP_CONTENT, so the inflated layout sizes to its content rather than filling
        // this view.
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    fun setPlayClickListenner(listener: View.OnClickListener) {
        binding.ivFluencyPlayerPlayerMiddel.setOnClickListener(listener)
    }

    /**
     * While playing, the button shows the pause icon; otherwise it shows the play icon.
     */
    fun setPlayStatus(isPlay: Boolean) {
        MyLog.i(TAG,"setPlayStatus isPlay=$isPlay")
        if (isPlay) {
            binding.ivFluencyPlayerPlayerMiddel.setImageResource(R.drawable.ic_play_pause_big)
        } else {
            binding.ivFluencyPlayerPlayerMiddel.setImageResource(R.drawable.ic_play_play_big)
        }
    }

    /**
     * Only PLAYING, PAUSED and PLAYBACK_COMPLETED change the icon. PLAYING gets the pause icon and
     * the other two get the play icon. Any other state leaves the current icon as it is.
     */
    fun setPlayerStates(state: BDCloudVideoView.PlayerState) {
        MyLog.i(TAG,"setPlayerStates state=$state")
        if (state == BDCloudVideoView.PlayerState.STATE_PLAYING || state == BDCloudVideoView.PlayerState.STATE_PAUSED || state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED) {
            if (state == BDCloudVideoView.PlayerState.STATE_PLAYING) {
                binding.ivFluencyPlayerPlayerMiddel.setImageResource(R.drawable.ic_play_pause_big)
            } else {
                binding.ivFluencyPlayerPlayerMiddel.setImageResource(R.drawable.ic_play_play_big)
            }
        }
    }

    /**
     * The lambda is wrapped in an OnClickListener that passes the clicked view through; the same
     * applies to the forward button.
     */
    fun setPlayBackClickListenner(listener: ((View) -> Unit)) {
        binding.ivFluencyPlayerBack15s.setOnClickListener {
            listener.invoke(it)
        }
    }

    fun setPlayForwardClickListenner(listener: ((View) -> Unit)) {
        binding.ivFluencyPlayerForward15s.setOnClickListener {
            listener.invoke(it)
        }
    }

    /**
     * Every branch sets the view VISIBLE, so neither a null controllRes nor its
     * isShowCenterControll value changes the outcome.
     */
    fun show(controllRes: PlayerControllRes?) {
        if (controllRes != null) {
            if (controllRes.isShowCenterControll) visibility = VISIBLE else visibility = VISIBLE
        } else visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
