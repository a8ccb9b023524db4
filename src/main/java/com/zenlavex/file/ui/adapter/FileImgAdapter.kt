/*
 * Binds image tiles. These carry no name or size text, only a rounded cover or the image
 * placeholder and the select icon, whose visibility follows the inherited isShowSelect flag.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ItemFileImgBinding

class FileImgAdapter(data: ArrayList<FileListDetail>) :
    BaseFileAdapter(data, R.layout.item_file_img) {
    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        // Only the image and the select icon are bound, so no filename, time or size appears on
        // these tiles.
        val binding = ItemFileImgBinding.bind(holder.itemView)
        // A non-empty cover loads with 4dp corners. The placeholder image is used for both
        // fallbacks and whenever the cover is empty.
        if (!TextUtils.isEmpty(item.cover)) {
            GlideUtils.loadCornerRadius(
                context, item.cover,
                ScreenUtils.dip2px(4f).toFloat(),
                R.mipmap.skin_file_list_img_big_normal, R.mipmap.skin_file_list_img_big_normal
            ).into(binding.ivFileVedio)

        } else {
            // A recycled row may still hold, or be loading, another file's cover.
            Glide.with(context).clear(binding.ivFileVedio)
            binding.ivFileVedio.setImageResource(R.mipmap.skin_file_list_img_big_normal)
        }
        // In selection mode the icon reflects item.isSelect. Otherwise it is INVISIBLE, which
        // keeps the tile's layout unchanged.
        if (isShowSelect) {
            binding.ivFileVedioSelect.visibility = View.VISIBLE
            if (item.isSelect){
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_selected)
            }else{
                binding.ivFileVedioSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_unselected)
            }
        } else {
            binding.ivFileVedioSelect.visibility = View.INVISIBLE
        }
    }
}
