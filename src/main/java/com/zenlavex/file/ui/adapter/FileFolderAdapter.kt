/*
 * Binds folder rows through the video-row binding class on the item_file_dic layout. It shows
 * name, time and size, an image or the folder icon, and the select icon driven by the inherited
 * flag.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.common.utils.SizeConverter
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ItemFileVedioBinding

class FileFolderAdapter(data: ArrayList<FileListDetail>) :
    BaseFileAdapter(data, R.layout.item_file_dic) {
    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        // bind resolves views by id, so item_file_dic has to define the ids used by
        // ItemFileVedioBinding.
        val binding = ItemFileVedioBinding.bind(holder.itemView)
        binding.tvFileVedio.text = item.filename
        val size = SizeConverter.BTrim.convert(item.filesize)
        binding.tvFileVedioDate.text = item.create_time + " " + size
        // The cover check picks the branch, and fileImg is the image loaded, with 4dp corners. The
        // folder drawable is used as both fallbacks and as the image when there is no cover.
        if (!TextUtils.isEmpty(item.cover)) {
            GlideUtils.loadCornerRadius(
                context, item.fileImg,
                ScreenUtils.dip2px(4f).toFloat(),
                R.drawable.icon_file_folder_default, R.drawable.icon_file_folder_default
            ).into(binding.ivFileVedio)
        } else {
            // A recycled row may still hold, or be loading, another file's cover.
            Glide.with(context).clear(binding.ivFileVedio)
            binding.ivFileVedio.setImageResource(R.drawable.icon_file_folder_default)
        }
        // The select icon follows isShowSelect and item.isSelect. Hiding it with INVISIBLE keeps
        // the row from shifting when selection mode changes.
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
}
