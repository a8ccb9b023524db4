/*
 * Binds audio rows. Each row shows the file name, the creation time with a formatted size, a
 * rounded cover or the audio placeholder, and a select icon that follows the inherited
 * isShowSelect flag.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.common.utils.SizeConverter
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ItemFileAudioBinding

class FileAudioAdapter(data: ArrayList<FileListDetail>) :
    BaseFileAdapter(data, R.layout.item_file_audio) {
    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        val binding = ItemFileAudioBinding.bind(holder.itemView)
        binding.tvFileVedio.text = item.filename
        val size = SizeConverter.BTrim.convert(item.filesize)
        // Time and size are joined by a single space; the size text is SizeConverter.BTrim applied
        // to filesize.
        binding.tvFileVedioDate.text = item.create_time + " " + size
        if (!TextUtils.isEmpty(item.cover)) {
            // The corner radius is 4dp turned into pixels by dip2px. The audio icon is passed for
            // both image arguments that follow the radius.
            GlideUtils.loadCornerRadius(
                context, item.cover,
                ScreenUtils.dip2px(4f).toFloat(),
                R.mipmap.icon_file_audio_default, R.mipmap.icon_file_audio_default
            ).into(binding.ivFileVedio)
        } else {
            // A recycled row may still hold, or be loading, another file's cover.
            Glide.with(context).clear(binding.ivFileVedio)
            binding.ivFileVedio.setImageResource(R.mipmap.icon_file_audio_default)
        }
        // In selection mode the icon reflects item.isSelect. Outside it the icon is INVISIBLE
        // rather than GONE, so the row keeps its space when the mode is toggled.
        if (isShowSelect){
            binding.ivFileVedioSelect.visibility = View.VISIBLE
            if (item.isSelect){
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_selected)
            }else{
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_unselected)
            }
        }else{
            binding.ivFileVedioSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the same module type as BaseFileAdapter, so load-more behaves the same for this
     * adapter as for its siblings.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter) // 返回 BaseLoadMoreModule
    }
}
