/*
 * Shows one collected-book tile inside a ConstraintLayout, drawn from a BookCollectItemBean on
 * each updateBookCollect call. When the bean holds a book, its name goes in the title, and its
 * cover loads into the cover card. A missing cover or a failed load shows the default card
 * instead. The bean's category then decides whether the mark label or the load card is visible,
 * and LOAD_LOCAL clears the title. Clicks pass the bean to the callback set through
 * setBookCollectCallback, which is read at click time, so it may be set before or after binding.
 */
package com.zenlavex.magnetotaku.ui.book

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewHomeBookCollectBinding
import com.zenlavex.magnetotaku.ui.book.utils.GlideEngine

class BookCollectItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    var bing: ViewHomeBookCollectBinding
    var bookCollecCallback: BookCollectCallback? = null

    init {
        // The layout is inflated without a parent, so its root layout params are not applied;
        // addView below supplies MATCH_PARENT for both sizes.
        bing = ViewHomeBookCollectBinding.bind(
            LayoutInflater.from(this.context).inflate(R.layout.view_home_book_collect, null)
        )
        addView(bing.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun updateBookCollect(bookCollectItemBean: BookCollectItemBean) {
        // With a null book, this whole block is skipped, so a reused view keeps the previous
        // title, cover and card visibility, and only the mark and load states below change.
        bookCollectItemBean.book?.apply {
            bing.tvHomeBookCollect.text = book_name
            //隐藏四个布局
            bing.cardHomeBookCollect.visibility = GONE
            bing.cardBookCollectDefault.visibility = GONE
            bing.cardBookCollectLoad.visibility = GONE
            bing.tvBookCollectMark.visibility = GONE
            // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to
            // the default card.
            if (!TextUtils.isEmpty(book_cover)) {
                bing.cardHomeBookCollect.visibility = VISIBLE
                GlideEngine.loadCornerRadius(context, book_cover, 10F)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            bing.cardBookCollectDefault.visibility = VISIBLE
                            // Returning true tells Glide the failure is handled, so no error
                            // drawable is set on the target, and the default card stands in for
                            // the cover.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any,
                            target: Target<Drawable>?, dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into
                            // ivHomeBookCollect as usual.
                            return false
                        }
                    }).into(bing.ivHomeBookCollect)
            } else {
                bing.cardBookCollectDefault.visibility = VISIBLE
            }
        }
        // This runs after the apply block, so for LOAD_LOCAL it overrides the book name set above.
        if (bookCollectItemBean.bookCollectE == BookCollectE.LOAD_LOCAL) bing.tvHomeBookCollect.text =
            ""
        // These category checks override the GONE states set inside the book block.
        bing.tvBookCollectMark.visibility =
            if (bookCollectItemBean.bookCollectE == BookCollectE.GOOD_BOOK) VISIBLE else GONE
        bing.cardBookCollectLoad.visibility =
            if (bookCollectItemBean.bookCollectE == BookCollectE.LOAD_LOCAL) VISIBLE else GONE
        // Each update replaces the listener, so a click always reports the most recently bound
        // bean.
        setOnClickListener {
            bookCollecCallback?.bookCollectCallback(bookCollectItemBean)
        }
    }

    /**
     * Returns the same view so the call can be chained after construction.
     */
    fun setBookCollectCallback(callback: BookCollectCallback): BookCollectItemView {
        bookCollecCallback = callback
        return this
    }
}
