package com.zenlavex.magnetotaku.widght

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.WebViewClient
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogLimitRemindsBinding
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.utils.GetPhoneInfoUtils

/**
 * Limit reminder: a server page (a popup's webview_url) in a dialog, shown when a limit is reached
 * (offline quota, downloads, plays). triggerTag is the popup package's trigger tag the page was
 * opened for.
 */
class LimitRmindsDialog(val ctx: Context, val triggerTag: String) : Dialog(ctx, R.style.dialog_custom) {
    val binding: DialogLimitRemindsBinding = DialogLimitRemindsBinding.bind(
        LayoutInflater.from(ctx).inflate(R.layout.dialog_limit_reminds, null, false)
    )

    init {
        binding.webLimitReminds.webViewClient = WebViewClient()
        binding.webLimitReminds.settings.javaScriptEnabled = true
        binding.ivLimitRemindsClose.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Loads url; with needParameters the user's token and device id are added, as for the other
     * server pages.
     */
    fun updateWebUrl(url: String, needParameters: Boolean): LimitRmindsDialog? {
        val use = if (needParameters) {
            url + (if (url.contains("?")) "&" else "?") + "token=" + Cache.getCache().token +
                    "&device_id=" + GetPhoneInfoUtils.getMyUUID(ctx)
        } else {
            url
        }
        binding.webLimitReminds.loadUrl(use)
        return this
    }
}
