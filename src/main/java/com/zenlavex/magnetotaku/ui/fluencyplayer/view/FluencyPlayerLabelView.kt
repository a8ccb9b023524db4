/*
 * Wraps an inflated label layout whose text can come from the labelTitle XML attribute or later
 * from setLabel. Both paths ignore null or empty text, and in that case the text defined in the
 * layout stays.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewFluencyPlayerLabelBinding

class FluencyPlayerLabelView : ConstraintLayout{
    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var bing : ViewFluencyPlayerLabelBinding
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ){
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_fluency_player_label, null)
        bing = ViewFluencyPlayerLabelBinding.bind(inflate)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FluencyPlayerLabelView)
        val labelTitle =
            obtainStyledAttributes.getString(R.styleable.FluencyPlayerLabelView_labelTitle)
        if(!TextUtils.isEmpty(labelTitle)){
            bing.tvFileLabel.text=labelTitle
        }
        // The typed array is released once the attribute has been read and must not be used after
        // this point.
        obtainStyledAttributes.recycle()
        addView(bing.root,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }

    /**
     * An empty string leaves the current text unchanged, so this method cannot clear the label.
     */
    fun setLabel(label: String) {
        if(!TextUtils.isEmpty(label)){
            bing.tvFileLabel.text=label
        }

    }
}
