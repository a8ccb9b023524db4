/*
 * A ConstraintLayout that inflates a tip layout, adds it as a child view, and keeps the image and
 * count text inside it; callers set the shown count with setVedioNum and store a click listener
 * with setPlayClickListener.
 */
package com.zenlavex.magnetotaku.ui.fluency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.magnetotaku.R

/**
 * Description: 流畅播放按钮
 */
class FluencyPlayButton : ConstraintLayout {
    var tvVedioNum: TextView
    var smoothPlayClickListener: OnClickListener? = null
    var ivSmoothPlay: ImageView

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so inflation runs once per instance; a null context
     * fails at the !! assertion, and the null inflate root means the layout root's own layout_
     * attributes are dropped.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        val view: View = LayoutInflater.from(this.context).inflate(R.layout.view_fluencyhplay_tip, null)
        ivSmoothPlay = view.findViewById<ImageView>(R.id.iv_smotth_play_tip)
        tvVedioNum = view.findViewById<TextView>(R.id.tv_smooth_play_vedio_num)
        addView(view)
    }

    fun setPlayClickListener(listener: OnClickListener) {
        smoothPlayClickListener = listener
    }

    fun setVedioNum(num: Int) {
        // Shows the count as plain decimal text, so 12 becomes "12".
        tvVedioNum.text = num.toString()
    }
}
