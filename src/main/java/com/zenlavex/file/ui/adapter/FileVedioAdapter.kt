/*
 * Binds video rows with name, time and size, a cover when present, and the select icon. Then, for
 * names that FileTypeUtils classifies as video, it loads a local thumbnail file into the same
 * image view. The thumbnail key is "httpfile" plus size for items with a url, and btih plus size
 * for items without one.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.BitmapUtils
import com.zenlavex.common.utils.FileTypeUtils
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.common.utils.SizeConverter
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ItemFileVedioBinding

class FileVedioAdapter(data: ArrayList<FileListDetail>) :
    BaseFileAdapter(data, R.layout.item_file_vedio) {

    override fun convert(holder: BaseViewHolder, item: FileListDetail) {
        val binding = ItemFileVedioBinding.bind(holder.itemView)
        binding.tvFileVedio.text = item.filename
        val size = SizeConverter.BTrim.convert(item.filesize)
        binding.tvFileVedioDate.text = item.create_time + " " + size
        // The cover loads with 4dp corners. For video files a later load targets the same view,
        // and Glide keeps only the newest request per view, so the thumbnail takes its place.
        if (!TextUtils.isEmpty(item.cover)) {
            GlideUtils.loadCornerRadius(
                context, item.cover,
                ScreenUtils.dip2px(4f).toFloat(),
                R.mipmap.icon_file_vedio_default, R.mipmap.icon_file_vedio_default
            ).into(binding.ivFileVedio)

        }
        // The select icon is shown only in selection mode and is chosen by item.isSelect.
        // INVISIBLE keeps the row's layout fixed.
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
        //如果是http
        if (!TextUtils.isEmpty(item.url) && FileTypeUtils.getFileType(item.filename) == FileTypeUtils.VIDEO) {
            // For example, a filesize of 1024 gives the key "httpfile-1024". getFileThumb builds a
            // thumbnail name from it, and getDownPath turns that into a local path.
            val name = "httpfile" + "-" + item.filesize
            val path = BitmapUtils.getDownPath(
                context,
                BitmapUtils.getFileThumb(name, true)
            )
            val realPath = "file://$path"
            GlideUtils.loadImgCornerRadius(
                context,
                realPath,
                16f,
                R.mipmap.icon_file_vedio_default,
                R.mipmap.icon_file_vedio_default,
                binding.ivFileVedio, true
            );
        }
        //种子磁力
        if (TextUtils.isEmpty(item.url) && FileTypeUtils.getFileType(item.filename) == FileTypeUtils.VIDEO) {
            // Keys url-less items by their btih. For example, btih "abc" with filesize 1024 gives
            // "abc-1024".
            val name = item.btih + "-" + item.filesize
            val path = BitmapUtils.getDownPath(
                context,
                BitmapUtils.getFileThumb(name, true)
            )
            val realPath = "file://$path"
            GlideUtils.loadImgCornerRadius(
                context,
                realPath,
                16f,
                R.mipmap.icon_file_vedio_default,
                R.mipmap.icon_file_vedio_default,
                binding.ivFileVedio, true
            );
        }

    }
}
