/*
 * Play and pause button view that wraps an inflated layout. Click handling and the clickable state
 * go to that layout's root rather than to this container. setPlayerStates shows the pause icon
 * with its label while playing, and the play icon with its label when paused or completed. Other
 * states leave the button untouched. show, hide and setPlayerStates return the view so calls can
 * be chained.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayBinding
import com.zenlavex.magnetotaku.player.BDCloudVideoView
import com.zenlavex.magnetotaku.utils.MyLog

/**
 * 极速播放功能播放view
 */
class FluencyPlayView : ConstraintLayout {
    private  lateinit var bing: ViewFluencyPlayBinding
    val TAG = "FluencyPlayView"

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ){
        // Inflated without a parent, then added so that it fills this layout.
        bing=ViewFluencyPlayBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_fluency_play,null))
        addView(bing.root, LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
    }

    /**
     * The listener is attached to the inflated root, which receives the touches.
     */
    fun setClickListener(listener:(View)-> Unit) {
        bing.root.setOnClickListener { listener(it) }
    }

    /**
     * Applies only to the inflated root; super is not called, so this container's own flag stays
     * unchanged.
     */
    override fun setClickable(clickable: Boolean) {
        bing.root.setClickable(clickable)
    }

    fun setPlayerStates(state: BDCloudVideoView.PlayerState):FluencyPlayView{
        MyLog.i(TAG,"setPlayerStates state=$state")
        if(state== BDCloudVideoView.PlayerState.STATE_PLAYING ||
            state == BDCloudVideoView.PlayerState.STATE_PAUSED ||
            state== BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED
        ){
            if(state == BDCloudVideoView.PlayerState.STATE_PLAYING){
                bing.plFluencyPlayerPlay.setImageResource(R.drawable.icon_web_player_bottom_pause)
                bing.tvFluencyPlayerPlay.setText("暂停")
            }else{
                bing.plFluencyPlayerPlay.setImageResource(R.drawable.icon_web_player_bottom_play)
                bing.tvFluencyPlayerPlay.setText("播放")
            }
        }
        return this
    }

    fun show():FluencyPlayView{
        visibility= View.VISIBLE
        return this
    }
    fun hide():FluencyPlayView{
        visibility= View.GONE
        return this
    }
}
