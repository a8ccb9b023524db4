/*
 * Shows a 76 dp strip with an SVG background and splits it into invisible tap zones, one per entry
 * in the look data. Each zone's width is weighted by its seat value. A tap on a zone with a
 * non-empty scheme hands that scheme to SchemeManager and then tells the registered callback. If
 * building the zones throws, the whole strip is hidden.
 */
package com.zenlavex.magnetotaku.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.common.model.HomePersonLook
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewClickAreaBinding
import com.zenlavex.magnetotaku.glide.ImageLoader
import com.zenlavex.magnetotaku.scheme.SchemeManager
import com.zenlavex.magnetotaku.utils.MyLog

import kotlin.math.ceil

@SuppressLint("ViewConstructor")
class ClickAreaView : ConstraintLayout {

    lateinit var binding: ViewClickAreaBinding

    val TAG = "ClickAreaView"
    private var areaClick : ClickAreaCallback? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :super(context!!,attrs,defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_click_area, null)
        binding = ViewClickAreaBinding.bind(inflate)
        // The child height matches the 76 dp that setCliclArea gives each zone, so the zones cover
        // the full strip.
        addView(binding.root, LayoutParams.MATCH_PARENT, dip2px(76f))
    }


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs,0)

    /**
     * Returns this so the call can be chained.
     */
    fun loadHeadImg(imgUrl: String): ClickAreaView {
        ImageLoader.loadSvg(context, binding.ivClickAreaBg, imgUrl)
        return this
    }

    /**
     * Zones are appended to llClickArea and existing children are not removed, so a second call
     * adds a second set beside the first.
     */
    fun setCliclArea(look: HomePersonLook){
        loadHeadImg(look.svg_url)
        try {
            if (look.svg_contens.isNotEmpty()){
                for (bean  in look.svg_contens){
                    val area = TextView(context)
                    MyLog.i(TAG,"scheme="+bean.scheme)
                    // Zero width plus weight splits the row by seat. For example, seats 1 and 3
                    // give zones of 25% and 75% of the width.
                    val layoutParams = LinearLayout.LayoutParams(0, dip2px(76f), bean.seat.toFloat())
                    area.setOnClickListener {
                        MyLog.i(TAG,"click scheme="+bean.scheme)
                        // When the scheme is empty, neither the scheme handler nor the callback
                        // runs.
                        if (!TextUtils.isEmpty(bean.scheme)){
                            SchemeManager.dealScheme(bean.scheme)
                            areaClick?.areaClick()
                        }
                    }
                    binding.llClickArea.addView(area, layoutParams)
                }
            }
        }catch (e:Exception){
            // Any failure while building zones hides the whole view, including zones that were
            // already added.
            this.visibility = View.GONE
        }
    }

    fun setClickAreaCallback(c : ClickAreaCallback){
        areaClick = c
    }

    /**
     * Uses the default display's density and rounds up. For example, 76 dp at density 2.625 is
     * 199.5, which becomes 200 px.
     */
    fun dip2px(dpValue: Float): Int {
        val metrics = DisplayMetrics()
        val applicationContext = context.applicationContext
        val systemService = applicationContext.getSystemService(Context.WINDOW_SERVICE)
        (systemService as WindowManager).defaultDisplay.getMetrics(metrics)
        return ceil((dpValue * metrics.density).toDouble()).toInt()
    }

    interface ClickAreaCallback {
        fun areaClick()
    }

}
