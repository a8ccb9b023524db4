/*
 * Binds rows of mixed file types. It picks an icon from the filetype string, fills name, time and
 * size, places a cover over the icon when one exists, and draws the select icon. It extends
 * BaseQuickAdapter directly, not BaseFileAdapter. So it has its own isShowSelect flag, more_lay
 * child-click registration and updateAdapterData, which mirror those of the base class.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.common.utils.SizeConverter
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ItemFileDetailBinding

class FileDetailAdapter(val datas: ArrayList<FileListDetail>) :
    BaseQuickAdapter<FileListDetail, BaseViewHolder>(R.layout.item_file_detail, datas),
    LoadMoreModule {
    var isShowSelect: Boolean = false

    init {
        addChildClickViewIds(R.id.more_lay)
    }

    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        val imgRes: Int
        // Types share icons: "picture" and "image" map to one image, "magnet" and "video" to the
        // video icon, and "doc" and "document" to the doc icon. Any other string yields 0.
        imgRes = when (item.filetype) {
            "magnet" -> R.mipmap.icon_file_vedio_default
            "directory" -> R.drawable.icon_file_folder_default
            "picture" -> R.mipmap.skin_file_list_img_big_normal
            "doc" -> R.mipmap.icon_file_doc_default
            "zip" -> R.mipmap.icon_file_zip_default
            "audio" -> R.mipmap.icon_file_audio_default
            "image" -> R.mipmap.skin_file_list_img_big_normal
            "video" -> R.mipmap.icon_file_vedio_default
            "document" -> R.mipmap.icon_file_doc_default
            else -> {
                0
            }
        }
        // Both image views get the same icon. When the value is 0, which is not a resource,
        // neither view shows a drawable.
        holder.getView<ImageView>(R.id.img_file_detail_default).setImageResource(imgRes)
        holder.getView<ImageView>(R.id.iv_file_detail).setImageResource(imgRes)
        val binding = ItemFileDetailBinding.bind(holder.itemView)
        binding.tvFileDetail.text = item.filename
        val size = SizeConverter.BTrim.convert(item.filesize)
        binding.tvFileDetailDate.text = item.create_time + " " + size
        // Only iv_file_detail receives the cover, with the type icon passed as both fallback
        // images. img_file_detail_default keeps the icon. With no cover, the icon set above stays.
        if (!TextUtils.isEmpty(item.cover)) {
            GlideUtils.loadCornerRadius(
                context, item.cover,
                ScreenUtils.dip2px(4f).toFloat(),
                imgRes, imgRes
            ).into(binding.ivFileDetail)
        }
        // The select icon is visible only in selection mode and is chosen by item.isSelect.
        // INVISIBLE keeps the row layout stable.
        if (isShowSelect) {
            binding.ivFileDetailSelect.visibility = View.VISIBLE
            if (item.isSelect) {
                binding.ivFileDetailSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_selected)
            } else {
                binding.ivFileDetailSelect.setImageResource(com.zenlavex.commonui.R.mipmap.icon_title_select_unselected)
            }
        } else {
            binding.ivFileDetailSelect.visibility = View.INVISIBLE
        }
    }


    /**
     * Switches selection mode and re-binds every row so the icons update together.
     */
    fun updateAdapterData(isShow: Boolean) {
        isShowSelect = isShow
        notifyDataSetChanged()
    }
}
