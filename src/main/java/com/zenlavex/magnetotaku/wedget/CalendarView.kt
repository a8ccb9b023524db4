/*
 * Shows a calendar card: a rounded background image plus week and date text, both drawn in a
 * colour that the data supplies. The view inflates its layout once, in the three-argument
 * constructor, and stays hidden until updateCalendarData fills it and makes it visible.
 */
package com.zenlavex.magnetotaku.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlavex.common.model.Calendar
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewCalendarBinding

class CalendarView : ConstraintLayout {

    var binding: ViewCalendarBinding? = null
    val TAG = "TitleBarFileSelect"

    /**
     * Every constructor ends up here. A null context throws through the !! operator. The layout is
     * inflated without a parent and then added as a child that fills the width and wraps its
     * height.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :super(context!!,attrs,defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_calendar, null)
        binding = ViewCalendarBinding.bind(inflate)
        addView(binding?.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs,0)


    @SuppressLint("CheckResult")
    fun updateCalendarData(calendarData: Calendar) {
        // If the binding was never created, the update does nothing and visibility is not changed.
        val binding = binding?:return
        visibility = VISIBLE
        // The same drawable serves as placeholder and error image, so a failed load looks like no
        // URL at all.
        GlideUtils.loadCornerRadius(context,
            calendarData.calendar_bg, 16f, R.mipmap.icon_calendar_bg, R.mipmap.icon_calendar_bg
        ).into(binding.ivCalendarBg)
        binding.tvCalendarDate.text = calendarData.calendar_week
        binding.tvCalendarDay.text = calendarData.calendar_date
        // Color.parseColor throws IllegalArgumentException on an unparseable string, and nothing
        // here catches it.
        binding.tvCalendarDay.setTextColor(Color.parseColor(calendarData.calendar_text_color))
        binding.tvCalendarDate.setTextColor(Color.parseColor(calendarData.calendar_text_color))
    }


}
