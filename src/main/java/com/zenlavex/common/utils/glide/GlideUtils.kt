/*
 * Wraps Glide image requests in one shared pattern: build RequestOptions from the placeholder,
 * error icon, caching flag and a scaling transformation, then load the path into an ImageView or a
 * target. The NoCache variants forward to their counterparts with caching off, and loadSvg falls
 * back to loadImg for other files. Apart from loadCornerRadius, which returns an unstarted
 * builder, a null path makes every method return without loading anything.
 */
package com.zenlavex.common.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.zenlavex.common.R
import com.zenlavex.common.extensions.isAbsUrl
import com.zenlavex.common.extensions.isContentScheme
import com.zenlavex.common.extensions.isDataUrl

import java.io.File

object GlideUtils {
    fun loadImgNoCache(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView
    ) {
        loadImg(context, path, placeHodlerIcon, errorIcon, iv, false)
    }

    fun loadImgCircleNoCache(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView
    ) {
        loadImgCircle(
            context,
            path,
            placeHodlerIcon,
            errorIcon,
            iv,
            false
        )
    }

    fun loadImgCircle(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView,
        isCache: Boolean
    ) {
        path?.let {
            // With isCache false, both the memory and disk caches are bypassed, so every call
            // fetches the source again. With true, both the original and the transformed result
            // are cached.
            val options = RequestOptions()
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)
                .fitCenter()

            Glide.with(context).load(it).apply(options).transform(CircleCrop()).into(iv)
        }
    }

    fun loadImg(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView,
        isCache: Boolean
    ) {
        path?.let {
            val options = RequestOptions()
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)
                .centerCrop()

            Glide.with(context).load(it).apply(options).into(iv)
        }
    }

    fun loadImgNoCenterCrop(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView,
        isCache: Boolean
    ) {
        path?.let {
            val options = RequestOptions()
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)

            Glide.with(context).load(it).apply(options).into(iv)
        }
    }

    /**
     * Delivers the drawable to the caller's CustomTarget instead of an ImageView, so the caller
     * decides what to do with the result.
     */
    fun loadImgRequestListener(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        target: CustomTarget<Drawable>,
        isCache: Boolean
    ) {
        path?.let {
            val options = RequestOptions()
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)
                .centerCrop()

            Glide.with(context).load(it).apply(options).into(target)
        }
    }

    fun loadSvg(
        context: Context,
        path: String?,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView
    ) {
        path?.let {
            // The check is case-sensitive and looks only at the end of the string. A URL with a
            // query after .svg, or an upper-case extension, goes through loadImg as a bitmap
            // without cache.
            if (!it.endsWith(".svg")) {
                loadImg(context, path, placeHodlerIcon, errorIcon, iv, false)
                return
            }

            val options = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)
                .optionalCenterCrop()

            // Decodes into a PictureDrawable rather than a bitmap, with SvgSoftwareLayerSetter
            // registered as the request listener.
            Glide.with(context)
                .`as`(PictureDrawable::class.java).load(it).apply(options)
                .listener(SvgSoftwareLayerSetter())
                .into(iv)

        }
    }

    /**
     * Returns a configured but unstarted RequestBuilder, and nothing loads until the caller calls
     * into. Caching stays at Glide's defaults here.
     */
    fun loadCornerRadius(
        context: Context,
        path: String?,
        radus: Float,
        placeHodlerIcon: Int,
        errorIcon: Int
    ): RequestBuilder<Drawable> {
        // CenterCrop runs first, so the corners are rounded on the already cropped image. The
        // radius is truncated to whole pixels, so 12.7 gives 12. A value of -1 selects the default
        // gallery image as the placeholder or error drawable.
        val options = RequestOptions()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(radus.toInt())))
            .placeholder(if (placeHodlerIcon==-1) R.mipmap.img_gallery_default else placeHodlerIcon)
            .error(if (errorIcon==-1) R.mipmap.img_gallery_default else errorIcon)

        return when {
            // This branch also smart-casts path to a non-null String for the checks below.
            path.isNullOrEmpty() -> {
                Glide.with(context).load(path).apply(options)
            }
            path.isDataUrl() -> {
                Glide.with(context).load(path).apply(options)
            }
            path.isAbsUrl() -> {
                Glide.with(context).load(path).apply(options)
            }
            path.isContentScheme() -> {
                val uri = Uri.parse(path)
                Glide.with(context).load(uri).apply(options)
            }
            else -> {
                // fall back to loading the raw path if loading it as a file fails
                runCatching {
                    // Building the request only records the File, so a missing file shows up later
                    // as a load failure, not inside runCatching.
                    Glide.with(context).load(File(path)).apply(options)
                }.getOrElse {
                    Glide.with(context).load(path).apply(options)
                }
            }
        }

    }

    fun loadImgCornerRadius(
        context: Context,
        path: String?,
        radus: Float,
        placeHodlerIcon: Int,
        errorIcon: Int,
        iv: ImageView,
        isCache: Boolean
    ) {
        // Uses the same rounded-corner transformation as loadCornerRadius, but honours the cache
        // flag and loads straight into the ImageView. No -1 substitution is done here.
        path?.let {
            val options = RequestOptions()
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radus.toInt())))
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                .placeholder(placeHodlerIcon)
                .error(errorIcon)

            Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv)
        }
    }


}
