/*
 * Shows a full-width login tip dialog once, guarded by the shared ConstantLoginTips flags.
 * showLoginTipsDialog loads the tip icon, wires the image and close clicks, sets the shown flag
 * and calls show(). show() then runs onCreate, which sizes the window and attaches the bound
 * layout.
 */
package com.zenlavex.magnetotaku.ui.logintips

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.constant.ConstantLoginTips
import com.zenlavex.magnetotaku.databinding.DialogLoginTipsBinding
import com.zenlavex.magnetotaku.model.response.LoginTips
import com.zenlavex.magnetotaku.utils.GlideEngine

class LoginTipsDialog(ctx: Context) : Dialog(ctx, R.style.dialog_custom) {
    /**
     * Inflated in the constructor so showLoginTipsDialog can set listeners before show() triggers
     * onCreate.
     */
    var binding: DialogLoginTipsBinding = DialogLoginTipsBinding.bind(
        LayoutInflater.from(ctx).inflate(R.layout.dialog_login_tips, null, true)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
            // fits its content height.
            layoutParams.width = -1
            layoutParams.height = -2
            window.attributes = layoutParams
            window.setContentView(binding.root)
        }
    }


    fun showLoginTipsDialog(tips: LoginTips?, click: LoginCallback) = apply {
        // Returns without showing when the tip was already shown or no global tips exist; apply
        // still returns the dialog.
        if (ConstantLoginTips.isShowLoginTips || null == ConstantLoginTips.tips) return@apply
        tips?.icon?.let { GlideEngine.createGlideEngine().loadImage(context, it, binding.ivLoginTips) }
        binding.ivLoginTips.setOnClickListener {
            dismiss()
            tips?.url?.let { click.loginCallback(it) }
        }
        binding.ivLoginTipsClose.setOnClickListener { dismiss() }
        ConstantLoginTips.isShowLoginTips = true
        show()
    }

    interface LoginCallback {
        fun loginCallback(url: String)
    }

}
