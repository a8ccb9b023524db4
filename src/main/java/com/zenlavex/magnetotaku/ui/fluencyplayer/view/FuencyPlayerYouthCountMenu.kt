/*
 * A panel showing two counters taken from a FluencyCountRes, plus a save button whose clicks go to
 * a lambda supplied by the caller. setYouthBenefts controls the visibility of the whole panel.
 * setCanClick and setFluencyPlayerSaveVisible affect only the save button.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayerYouthCountBinding
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCountRes

class FuencyPlayerYouthCountMenu : ConstraintLayout{
    val TAG = FuencyPlayerYouthCountMenu::class.java.simpleName

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var bing : ViewFluencyPlayerYouthCountBinding
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ){
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_fluency_player_youth_count, null)
        bing = ViewFluencyPlayerYouthCountBinding.bind(inflate)
        addView(bing.root,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
    }

    fun setYouthBenefts(fluencyCountRes: FluencyCountRes) {
        // Hides the panel entirely when isShow is false, but the count texts below are still
        // updated.
        visibility = if(fluencyCountRes.isShow) VISIBLE else GONE
        // The labels read "save count" and "speed-up count", each followed by the raw number from
        // the response.
        bing.tvSaveCloudCount.text="保存次数: ${fluencyCountRes.save_num}"
        bing.tvFastCount.text="加速次数: ${fluencyCountRes.quicken_num}"

    }

    /**
     * Each call replaces the save button's listener. Returns this so the call can be chained right
     * after construction.
     */
    fun setYouthCountCallback(listener: (view: View) -> Unit): FuencyPlayerYouthCountMenu {
        bing.tvFluencyPlayerSave.setOnClickListener {
            listener.invoke(it)
        }
        return this
    }

    /**
     * setOnClickListener marks the button clickable again, so call this after
     * setYouthCountCallback if the disabled state is to hold.
     */
    fun setCanClick(isCanclick: Boolean) {
        if(isCanclick){
            bing.tvFluencyPlayerSave.setTextColor(context.getColor(R.color.white))
            bing.tvFluencyPlayerSave.setBackgroundResource(R.drawable.selector_fluency_player_savecloud)
            bing.tvFluencyPlayerSave.isClickable=true
        }else{
            bing.tvFluencyPlayerSave.setTextColor(context.getColor(R.color.cffe59d))
            bing.tvFluencyPlayerSave.setBackgroundResource(R.drawable.bg_rect_cfff3d3_6dp)
            bing.tvFluencyPlayerSave.isClickable=false
        }


    }

    fun setFluencyPlayerSaveVisible(visible: Boolean) {
        bing.tvFluencyPlayerSave.visibility=if(visible) VISIBLE else GONE

    }


}
