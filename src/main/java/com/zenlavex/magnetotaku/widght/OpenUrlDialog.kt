/*
 * Builds a confirmation dialog that shows a URL and hands it to an `OpenUrlCallback` when the user
 * confirms. The constructor inflates the layout, fills in the texts and wires the clicks. It also
 * builds the intro line from `mianzeContent` followed by `mianze`, where the `mianze` part can
 * become a clickable link. `onCreate` then installs the prepared view and sizes the window from
 * the current activity's orientation. The dialog can be cancelled by back press or by touching
 * outside it.
 */
package com.zenlavex.magnetotaku.widght

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogOpenUrlBinding
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.common.utils.ScreenUtils

class OpenUrlDialog(ctx: Context,
                    urlData: OpenUrlData,
                    callback: OpenUrlCallback?) : Dialog(ctx, R.style.dialog_custom) {

    val TAG = "OpenUrlDialog"

    /**
     * Set once in the constructor. `onCreate` unwraps it with `!!` because it relies on that.
     */
    var binding: DialogOpenUrlBinding? = null

    /**
     * Both methods are called only after user clicks, and only when a non-null callback was given.
     */
    interface OpenUrlCallback {
        fun openUrl(url: String)
        fun clickIntroUrl(url: String, title: String?)
    }

    /**
     * `url` is shown and passed to `openUrl`. `mianzeContent` and `mianze` are joined in that
     * order for the intro line, and `mianzeUrl` is the link target.
     */
    data class OpenUrlData(
        val title: String?,
        val url: String,
        val cancelContent: String?,
        val sureContent: String?,
        var mianze: String?,
        var mianzeContent: String?,
        var mianzeUrl: String?
    )

    init {
        /**
         * The view is only inflated and bound here. It becomes the dialog's content in `onCreate`.
         */
        binding = DialogOpenUrlBinding.bind(LayoutInflater.from(ctx).inflate(R.layout.dialog_open_url, null, true))
        binding?.apply {
            tvOpenUrlCancel.setOnClickListener { dismiss() }
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            tvOpenUrlSure.setOnClickListener {
                dismiss()
                callback?.openUrl(urlData.url)
            }
            // Null or empty button and title texts keep the layout's defaults.
            urlData.sureContent?.let {
                if (!TextUtils.isEmpty(it)) {
                    tvOpenUrlSure.setText(it)
                }
            }
            urlData.cancelContent?.let {
                if (!TextUtils.isEmpty(it)) {
                    tvOpenUrlCancel.setText(it)
                }
            }
            urlData.title?.let {
                if (!TextUtils.isEmpty(it)) {
                    tvOpenUrlTitle.text = it
                }
            }
            tvOpenUrlContent.text = urlData.url
            // A null part counts as empty. For example, content "Read " and mianze null give "Read
            // ".
            val tip: String = (urlData.mianzeContent ?: "") + (urlData.mianze ?: "")
            if (!TextUtils.isEmpty(tip)) {
                if (!TextUtils.isEmpty(urlData.mianze)
                    && TextUtils.isEmpty(urlData.mianze)
                ) {
                    tvOpenUrlIntro.text = tip
                } else if (!TextUtils.isEmpty(urlData.mianzeContent)
                    && !TextUtils.isEmpty(urlData.mianze)
                ) {
                    // Both parts are non-empty here, so only the trailing `mianze` text becomes a
                    // link.
                    try {
                        val span = SpannableString(tip)
                        val clickSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Nothing happens on click unless `mianzeUrl` is non-empty and a
                                // callback exists. `mianze` is passed along as the title.
                                urlData.mianzeUrl?.let { mianzeUrl ->
                                    if (!TextUtils.isEmpty(urlData.mianzeUrl) && callback != null) {
                                        callback.clickIntroUrl(mianzeUrl, urlData.mianze)
                                    }
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                                ds.color = context.getColor(R.color.c2f00ff)
                            }
                        }
                        // The span runs from the first occurrence of `mianze` to the end. For "See
                        // terms" with mianze "terms", that is 4 to 9. If `mianzeContent` also
                        // contains that word, the span starts earlier.
                        span.setSpan(clickSpan, tip.indexOf(urlData.mianze!!), tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvOpenUrlIntro.text = span
                        tvOpenUrlIntro.movementMethod = LinkMovementMethod.getInstance()
                    } catch (e: Throwable) {
                        // If span setup throws, the intro still shows the plain text.
                        tvOpenUrlIntro.text = tip
                    }
                } else {
                    // Here the whole line is coloured, with no link.
                    tvOpenUrlIntro.text = tip
                    tvOpenUrlIntro.setTextColor(ctx.getColor(R.color.c2f00ff))
                }
            } else {
                // With no intro text, the row is removed from the layout.
                tvOpenUrlIntro.visibility = View.GONE
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        val window = window ?: return
        val layoutParams = window.attributes
        binding?.also {
            // Portrait or unspecified orientation gives 80% of the screen width, so 1080 px gives
            // 864. Otherwise the dialog takes 60% of the screen height, so 1080 gives 648.
            if (ExitApplication.getInstance().currentActivity.requestedOrientation
                == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || ExitApplication.getInstance().currentActivity.requestedOrientation
                == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            ) {
                val screenWidth = ScreenUtils.getScreenWidth()
                layoutParams.width = (screenWidth * 0.8).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.pop_window_bottom_anim)
            } else {
                val screenHeight = ScreenUtils.getScreenHeight()
                layoutParams.width = (screenHeight * 0.6).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.pop_window_right_anim)
            }
            // The changed attributes only take effect once they are assigned back.
            window.attributes = layoutParams
        }
    }
}
