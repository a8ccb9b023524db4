package com.zenlavex.magnetotaku.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlavex.common.model.GetDownloadingFilesHighRes
import com.zenlavex.magnetotaku.databinding.ViewDownloadHighTipsBinding

/**
 * The high-speed download tip above the downloading list: the server's message and button text from
 * cloud/get_down_files_high_res. The button reports the offer's days left (tag) and whether the
 * high-speed channel is on (complete), and the list screen decides what to open.
 */
class DownloadHighTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewDownloadHighTipsBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the answer's texts; a tap calls back with (days, highStatus). */
    fun update(res: GetDownloadingFilesHighRes, callback: (tag: String, complete: Boolean) -> Unit) {
        binding.tvDownloadHighTips.text = res.highMsg ?: ""
        binding.btnDownloadHighTips.text = res.highBtnMsg ?: ""
        binding.btnDownloadHighTips.setOnClickListener {
            callback(res.days ?: "0", res.highStatus)
        }
    }
}
