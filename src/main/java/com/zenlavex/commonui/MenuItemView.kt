/*
 * A settings-style menu row with a title, an optional trailing arrow, and either a text value or a
 * round avatar. The constructor reads the SettingMenuItemView attributes, which decide which parts
 * show and how wide the text's end margin is. setContent and loadHeadImg fill in the value
 * afterwards.
 */
package com.zenlavex.commonui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenlavex.commonui.databinding.ViewMenuItemBinding
import kotlin.math.ceil

class MenuItemView : ConstraintLayout {
    var binding: ViewMenuItemBinding

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_menu_item, null)
        binding = ViewMenuItemBinding.bind(inflate)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingMenuItemView)
        val title = typedArray.getString(R.styleable.SettingMenuItemView_menuTitle)
        // An absent or empty title attribute keeps the title text that the layout already has.
        if (!TextUtils.isEmpty(title)) {
            binding.tvUserinfoTitle.text = title
        }
        val isShowMore = typedArray.getBoolean(R.styleable.SettingMenuItemView_menIsShowMore, false)
        binding.ivUserinfoMore.visibility = if (isShowMore) View.VISIBLE else View.GONE
        val isShowAvatar =
            typedArray.getBoolean(R.styleable.SettingMenuItemView_menuIsShowAvatar, false)
        // The avatar and the content text are mutually exclusive: one is visible and the other is
        // gone.
        binding.ivUserinfoIcon.visibility = if (isShowAvatar) View.VISIBLE else View.GONE
        binding.tvUserinfoContent.visibility = if (isShowAvatar) View.GONE else View.VISIBLE
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The content text's end margin is 6dp when the arrow is shown and 16dp otherwise.
        if (isShowMore) {
            linearLayoutParams.marginEnd = dip2px(6f)
        } else {
            linearLayoutParams.marginEnd = dip2px(16f)
        }
        binding.tvUserinfoContent.layoutParams = linearLayoutParams
        typedArray.recycle()
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    /**
     * Loads the image with Glide, cropped to a circle, and shows the default avatar while loading
     * and on error. It does not change visibility, so the image appears only if menuIsShowAvatar
     * was true. Returns this so calls can be chained.
     */
    fun loadHeadImg(imgUrl: String): MenuItemView {
        val decodeFormat =
            RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .placeholder(R.drawable.skin_default_avatar_big_normal)
                .error(R.drawable.skin_default_avatar_big_normal)
                .fitCenter()
        Glide.with(context).load(imgUrl).apply(decodeFormat).transform(
            CircleCrop()
        ).into(binding.ivUserinfoIcon)
        return this
    }


    fun setContent(content: String) {
        binding.tvUserinfoContent.text = content
    }

    /**
     * Converts dp to pixels using the display density and rounds up: 6dp at density 2.75 gives
     * 16.5, returned as 17. The window manager is queried on every call.
     */
    fun dip2px(dip: Float): Int {
        val metrics = DisplayMetrics()
        val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return ceil((dip * metrics.density).toDouble()).toInt()
    }

}
