package com.zenlavex.magnetotaku.glide

import android.content.Context
import android.widget.ImageView
import com.zenlavex.common.utils.glide.GlideUtils

/**
 * The app's image loads, each handed on to GlideUtils (cached, no placeholder unless given).
 */
object ImageLoader {

    fun loadImg(context: Context, iv: ImageView, url: String?) {
        GlideUtils.loadImg(context, url, 0, 0, iv, true)
    }

    /** Rounded corners of radius px. */
    fun loadRadiusImg(context: Context, iv: ImageView, url: String?, radius: Float) {
        GlideUtils.loadImgCornerRadius(context, url, radius, 0, 0, iv, true)
    }

    /** Rounded corners; errorRes is shown while loading and when the load fails. */
    fun loadRadiusImgError(context: Context, iv: ImageView, url: String?, errorRes: Int, radius: Int) {
        GlideUtils.loadImgCornerRadius(context, url, radius.toFloat(), errorRes, errorRes, iv, true)
    }

    /** A frame of a local or remote video, rounded. */
    fun loadVideoRadiusImg(context: Context, iv: ImageView, url: String?, radius: Int) {
        GlideUtils.loadImgCornerRadius(context, url, radius.toFloat(), 0, 0, iv, true)
    }

    /** The thumbnail of a cloud video file, rounded. */
    fun loadVideoFilesRadiusImgCloud(context: Context, iv: ImageView, url: String?, radius: Float) {
        GlideUtils.loadImgCornerRadius(context, url, radius, 0, 0, iv, true)
    }

    /** A site icon, scaled by the ImageView's own scaleType. */
    fun loadWebImg(context: Context, iv: ImageView, url: String?) {
        GlideUtils.loadImgNoCenterCrop(context, url, 0, 0, iv, true)
    }

    /** A site icon that may be SVG. */
    fun loadWebSvg(context: Context, iv: ImageView, url: String?) {
        GlideUtils.loadSvg(context, url, 0, 0, iv)
    }

    fun loadSvg(context: Context, iv: ImageView, url: String?) {
        GlideUtils.loadSvg(context, url, 0, 0, iv)
    }
}
