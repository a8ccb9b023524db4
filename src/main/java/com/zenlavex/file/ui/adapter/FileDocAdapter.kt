/*
 * Binds document rows. It applies the video-row binding class to the item_file_doc layout, then
 * shows name, time and size, a rounded image or the doc placeholder, and the select icon.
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
import com.zenlavex.file.databinding.ItemFileVedioBinding

class FileDocAdapter(data: ArrayList<FileListDetail>) :
    BaseFileAdapter(data, R.layout.item_file_doc) {

    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        // ItemFileVedioBinding.bind looks views up by id and throws if a required one is absent,
        // so item_file_doc must carry the same ids as the video row.
        val binding = ItemFileVedioBinding.bind(holder.itemView)
        binding.tvFileVedio.text = item.filename
        val size = SizeConverter.BTrim.convert(item.filesize)
        binding.tvFileVedioDate.text = item.create_time + " " + size
        // When cover is non-empty, fileImg is loaded with 4dp corners and the doc icon as both
        // fallbacks. Otherwise the doc icon is set directly.
        if (!TextUtils.isEmpty(item.cover)) {
            GlideUtils.loadCornerRadius(
                context, item.fileImg,
                ScreenUtils.dip2px(4f).toFloat(),
                R.mipmap.icon_file_doc_default, R.mipmap.icon_file_doc_default
            ).into(binding.ivFileVedio)

        } else {
            // A recycled row may still hold, or be loading, another file's cover.
            Glide.with(context).clear(binding.ivFileVedio)
            binding.ivFileVedio.setImageResource(R.mipmap.icon_file_doc_default)
        }
        // The select icon is shown only in selection mode and is chosen by item.isSelect.
        // INVISIBLE keeps the row's space.
        if (isShowSelect) {
            binding.ivFileVedioSelect.visibility = View.VISIBLE
            if (item.isSelect) {
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_selected)
            } else {
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_unselected)
            }
        } else {
            binding.ivFileVedioSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the same load-more module as the base class does.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter) // 返回 BaseLoadMoreModule
    }

}
