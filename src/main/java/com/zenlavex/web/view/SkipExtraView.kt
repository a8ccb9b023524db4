package com.zenlavex.web.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.zenlavex.web.databinding.SkipExtraViewBinding

/**
 * The browser's question before a page opens another app: "open" starts the app for the URL,
 * "cancel"/close stay; with "remember" ticked the answer (1 allow, 2 deny) goes to the callback.
 */
class SkipExtraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Receives the remembered answer. */
    fun interface Callback {
        fun onRemember(allow: Int)
    }

    private val binding = SkipExtraViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var url: String? = null
    private var callback: Callback? = null

    init {
        visibility = View.GONE
        binding.okBtn.setOnClickListener {
            if (binding.rememberCheckbox.isChecked) callback?.onRemember(1)
            visibility = View.GONE
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Toast.makeText(context, "未安装目标应用", Toast.LENGTH_SHORT).show()
            }
        }
        val deny = View.OnClickListener {
            if (binding.rememberCheckbox.isChecked) callback?.onRemember(2)
            visibility = View.GONE
        }
        binding.cancelBtn.setOnClickListener(deny)
        binding.closeBtn.setOnClickListener(deny)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** The link that asks to open another app. */
    fun setUrl(url: String) {
        this.url = url
    }
}
