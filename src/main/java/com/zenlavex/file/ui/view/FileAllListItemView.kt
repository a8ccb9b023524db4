/*
 * One titled section of the file overview that shows a single category of files in a RecyclerView,
 * with a "more" link. updateAllDatas copies the given list into the view's own list and picks an
 * adapter and layout manager from the type string. It then wires clicks and long clicks to the
 * listeners set on the view. The click listener is read when a click happens, but the long-click
 * listener is handed over while the adapter is built. setOnItemLongClick therefore has to come
 * first. updateItemData and updateAdapterData work on the adapter from the last updateAllDatas
 * call and throw if there has been none.
 */
package com.zenlavex.file.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ViewFileAllItemBinding
import com.zenlavex.file.ui.adapter.BaseFileAdapter
import com.zenlavex.file.ui.adapter.FileAudioAdapter
import com.zenlavex.file.ui.adapter.FileDocAdapter
import com.zenlavex.file.ui.adapter.FileFolderAdapter
import com.zenlavex.file.ui.adapter.FileImgAdapter
import com.zenlavex.file.ui.adapter.FileVedioAdapter
import com.zenlavex.file.ui.adapter.FileZipAdapter

class FileAllListItemView : ConstraintLayout {
    var longItemClick: OnItemLongClickListener? = null
    private lateinit var adapter: BaseFileAdapter
    /**
     * The section's own copy of its items. Adapters are built over this list, so positions passed
     * to onItemClick and to updateItemData index into it.
     */
    private var dataVideos = arrayListOf<FileListDetail>()
    lateinit var bing: ViewFileAllItemBinding
    var itemClickListener: FileAllItemnClickListener? = null
    /**
     * Callbacks to the owner. onItemClick passes the adapter position and its item; lookMore
     * passes this section's type string, such as "video".
     */
    interface FileAllItemnClickListener {
        fun onItemClick(position: Int, detail: FileListDetail)
        fun lookMore(type:String)
    }

    public fun addCallback(callback: FileAllItemnClickListener): FileAllListItemView {
        itemClickListener = callback
        return this
    }

    fun setOnItemLongClick(listener: OnItemLongClickListener?) {
        longItemClick = listener
    }

    private fun initAdapter() {
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated without a parent and then added at full width and wrapping
        // height, so its own root layout params are not used.
        bing = ViewFileAllItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_file_all_item, null)
        )
        initAdapter()
        addView(bing.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    public fun updateAllDatas(datas: ArrayList<FileListDetail>, filetype: String) {
        dataVideos.clear()
        dataVideos.addAll(datas)
        // An empty list hides the whole section, including its header and the "more" link.
        visibility = View.VISIBLE
        if (datas.isEmpty()) visibility = View.GONE
        // A type not matched here leaves the previous adapter in place. That adapter must already
        // exist, or the assignment below throws.
        when (filetype) {
            "video" -> {
                // Only the video branch hides the top view and sets the adapter and layout manager
                // itself. Both are set again below for every type.
                bing.viewFileVideoTop.visibility = View.GONE
                bing.flvFileVideo.setLabel(context.getString(R.string.file_video_title))
                adapter = FileVedioAdapter(dataVideos)
                bing.rlvFileVideo.adapter = adapter
                bing.rlvFileVideo.layoutManager=LinearLayoutManager(context)
            }

            "image" -> {
                bing.flvFileVideo.setLabel(context.getString(R.string.file_img_title))
                adapter = FileImgAdapter(dataVideos)
            }

            "audio" -> {
                bing.flvFileVideo.setLabel(context.getString(R.string.file_audio_title))
                adapter = FileAudioAdapter(dataVideos)
            }

            "doc" -> {
                bing.flvFileVideo.setLabel(context.getString(R.string.file_doc_title))
                adapter = FileDocAdapter(dataVideos)
            }

            "zip" -> {
                bing.flvFileVideo.setLabel(context.getString(R.string.file_zip_title))
                adapter = FileZipAdapter(dataVideos)
            }

            "directory" -> {
                bing.flvFileVideo.setLabel(context.getString(R.string.file_folder_title))
                adapter = FileFolderAdapter(dataVideos)
            }
        }
        bing.rlvFileVideo.adapter = adapter
        // Images use a three-column grid; every other type uses a vertical list.
        if (filetype == "image"){
            bing.rlvFileVideo.layoutManager=GridLayoutManager(context,3)
        }else{
            bing.rlvFileVideo.layoutManager=LinearLayoutManager(context)
        }
        bing.tvFileVideoMore.setOnClickListener {
            if (itemClickListener!=null){
                itemClickListener!!.lookMore(filetype)
            }
        }
        // The listener is looked up on each click, so a callback added after this call still
        // receives clicks.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(position, dataVideos[position])
            }
        }
        // The current value is passed now. A later setOnItemLongClick does not reach this adapter
        // until the next updateAllDatas.
        adapter.setOnItemLongClickListener(longItemClick)
    }

    /**
     * Only toggles the flag and does not refresh the adapter, so callers follow it with
     * updateAdapterData. A position outside the list throws IndexOutOfBoundsException.
     */
    public fun updateItemData(position: Int) {
        dataVideos[position].isSelect = !dataVideos[position].isSelect
    }

    fun updateAdapterData(isShow: Boolean) {
        adapter.updateAdapterData(isShow)
    }
}
