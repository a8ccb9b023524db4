/*
 * A two-button confirmation dialog that inflates a caller-chosen layout in its init block and
 * looks up title, content, cancel and confirm text views by fixed ids. If the layout lacks an id,
 * the matching setter does nothing. The builder-style setters return the dialog so calls can be
 * chained. onCreate stretches the window to full width and installs the inflated view.
 */
package com.zenlavex.file.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlavex.file.R

class DeleteTipDialog(ctx: Context, resId: Int) : Dialog(ctx, R.style.dialog_custom) {
    /**
     * The init block is declared after these fields, so their null initializers run first and do
     * not overwrite the views it looks up.
     */
    var inflate: View? = null
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var tvCancel: TextView? = null
    var tvSure: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            // inflate is non-null here because the init block always assigns the inflater's
            // result.
            dialogWindow.setContentView(inflate!!)
        }
    }

    /**
     * An empty title keeps whatever text the layout already shows.
     */
    fun title(title: String): DeleteTipDialog {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            if (tvTitle != null) {
                tvTitle!!.text = title
            }
        }
        return this
    }

    fun content(content: String): DeleteTipDialog {
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            if (tvContent != null) {
                tvContent!!.text = content
            }
        }
        return this
    }

    fun cancelClick(listener: View.OnClickListener?): DeleteTipDialog {
        if (null != tvCancel && null != listener && null != tvCancel) {
            // The dialog dismisses itself before forwarding the click. A null listener leaves the
            // button with no handler, so tapping it does not even close the dialog.
            tvCancel!!.setOnClickListener { v ->
                dismiss()
                listener.onClick(v)
            }
        }
        return this
    }

    /**
     * Uses the same dismiss-then-forward wiring as cancelClick, applied to the confirm button.
     */
    fun surelClick(listener: View.OnClickListener?): DeleteTipDialog {
        if (null != tvSure && null != listener && null != tvSure) {
            tvSure!!.setOnClickListener { v ->
                dismiss()
                listener.onClick(v)
            }
        }
        return this
    }

    init {
        // With a null root the attachToRoot flag is ignored and the layout's root params are
        // dropped; onCreate sizes the window instead.
        val view = LayoutInflater.from(ctx).inflate(resId, null, true)
        inflate = view
        if (null != view) {
            tvTitle = view.findViewById<TextView>(R.id.tv_book_tip_title)
            tvContent = view.findViewById<TextView>(R.id.tv_book_tip_content)
            tvCancel = view.findViewById<TextView>(R.id.tv_book_tip_cancel)
            tvSure = view.findViewById<TextView>(R.id.tv_book_tip_sure)
        }
    }
}
