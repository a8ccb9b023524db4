/*
 * A full-width tip dialog built on a caller-supplied layout, holding a title, a content text and
 * cancel and confirm buttons. The layout is inflated and its four text views are looked up at
 * construction, but the view only becomes the window content in onCreate. Callers chain title,
 * content, cancelClick and surelClick, which each return the same dialog, before calling show(). A
 * button tapped through a registered listener dismisses the dialog before forwarding the click.
 */
package com.zenlavex.magnetotaku.ui.book.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenlavex.magnetotaku.R

class BookTipDialog(ctx: Context, resId: Int) : Dialog(ctx, R.style.dialog_custom) {

    /**
     * With a null root the attach flag has no effect, so this is the layout's own root view with
     * no parent layout params.
     */
    var inflate: View? = LayoutInflater.from(ctx).inflate(resId, null, true)

    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var tvCancel: TextView? = null
    var tvSure: TextView? = null


    /**
     * Lookups happen here so the chained setters work before show(); an id absent from the layout
     * leaves its field null and that setter does nothing.
     */
    init {
        val view = inflate
        if (view != null) {
            tvTitle = view.findViewById(R.id.tv_book_tip_title)
            tvContent = view.findViewById(R.id.tv_book_tip_content)
            tvCancel = view.findViewById(R.id.tv_book_tip_cancel)
            tvSure = view.findViewById(R.id.tv_book_tip_sure)
        }

    }

    /**
     * Runs on first show; the width and height are written back to the window before the content
     * view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val pam = window.attributes
            pam.width = ViewGroup.LayoutParams.MATCH_PARENT
            pam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = pam
            window.setContentView(inflate)
        }
    }

    /**
     * An empty title keeps whatever text the layout already holds.
     */
    fun title(title: String): BookTipDialog {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle?.text = title
        }
        return this
    }

    fun content(content: String): BookTipDialog {
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            tvContent?.text = content
        }
        return this
    }

    /**
     * With a null listener no handler is set, so tapping cancel does not dismiss the dialog.
     */
    fun cancelClick(listener: View.OnClickListener?): BookTipDialog {
        if (tvCancel != null && listener != null) {
            tvCancel?.setOnClickListener {
                dismiss()
                listener.onClick(it)
            }
        }
        return this
    }

    fun surelClick(listener: View.OnClickListener?): BookTipDialog {
        if (tvSure != null && listener != null) {
            tvSure?.setOnClickListener {
                dismiss()
                listener.onClick(it)
            }
        }
        return this
    }


}
