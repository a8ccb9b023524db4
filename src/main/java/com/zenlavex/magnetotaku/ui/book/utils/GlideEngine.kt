package com.zenlavex.magnetotaku.ui.book.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.zenlavex.common.utils.glide.GlideUtils

/**
 * Book covers: the rounded-corner request of GlideUtils with the default gallery image while
 * loading and on error; the caller calls into().
 */
object GlideEngine {
    fun loadCornerRadius(context: Context, url: String?, radius: Float): RequestBuilder<Drawable> {
        return GlideUtils.loadCornerRadius(context, url, radius, -1, -1)
    }
}
