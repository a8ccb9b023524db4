/*
 * Stacks six FileAllListItemView sections, one per file category, and passes each call on to all
 * of them. updateAllDatas stores the grouped lists and hands each one to its section with a fixed
 * type string. It also attaches a shared callback that forwards to the listener addCallback set.
 * Sections copy references, not items, so selection lives in the isSelect flags of the shared
 * FileListDetail objects. resetAdapterData, updateItem and selectAll set those flags and then ask
 * every section to redraw. Apart from addCallback and setOnItemLongClick, every method relies on
 * updateAllDatas having run first.
 */
package com.zenlavex.file.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.zenlavex.common.model.FileAllList
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.model.getDatas
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ViewFileAllBinding

class FileAllListView : ConstraintLayout {

    lateinit var datas: FileAllList
    lateinit var bing: ViewFileAllBinding
    var itemClickListener: FileAllListItemView.FileAllItemnClickListener? = null
    /**
     * Routing clicks through this fixed object lets addCallback be called before or after
     * updateAllDatas, because itemClickListener is read at each event.
     */
    val itemClickCallback = object : FileAllListItemView.FileAllItemnClickListener {
        override fun onItemClick(position: Int, detail: FileListDetail) {
            itemClickListener?.onItemClick(position, detail)
        }

        override fun lookMore(type: String) {
            itemClickListener?.lookMore(type)
        }

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bing = ViewFileAllBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_file_all, null)
        )
        addView(bing.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun updateAllDatas(datas: FileAllList) {
        this.datas = datas
        // Each group goes to its section with the type string that picks its adapter and label; an
        // empty group hides that section.
        bing.faliFileVideo.updateAllDatas(datas.videos, "video")
        bing.faliFileImg.updateAllDatas(datas.imgs, "image")
        bing.faliFileDoc.updateAllDatas(datas.docs, "doc")
        bing.faliFileAudio.updateAllDatas(datas.audios, "audio")
        bing.faliFileZip.updateAllDatas(datas.zips, "zip")
        bing.faliFileFolder.updateAllDatas(datas.folders, "directory")
        bing.faliFileImg.addCallback(itemClickCallback)
        bing.faliFileVideo.addCallback(itemClickCallback)
        bing.faliFileDoc.addCallback(itemClickCallback)
        bing.faliFileAudio.addCallback(itemClickCallback)
        bing.faliFileZip.addCallback(itemClickCallback)
        bing.faliFileFolder.addCallback(itemClickCallback)
    }

    /**
     * Must run before updateAllDatas, since each section gives this listener to its adapter only
     * while building it.
     */
    fun setOnItemLongClick(listener: OnItemLongClickListener?) {
        bing.faliFileImg.setOnItemLongClick(listener)
        bing.faliFileVideo.setOnItemLongClick(listener)
        bing.faliFileDoc.setOnItemLongClick(listener)
        bing.faliFileAudio.setOnItemLongClick(listener)
        bing.faliFileZip.setOnItemLongClick(listener)
        bing.faliFileFolder.setOnItemLongClick(listener)
    }

    fun updateAdapterData(isShow: Boolean) {
        bing.faliFileImg.updateAdapterData(isShow)
        bing.faliFileVideo.updateAdapterData(isShow)
        bing.faliFileDoc.updateAdapterData(isShow)
        bing.faliFileAudio.updateAdapterData(isShow)
        bing.faliFileZip.updateAdapterData(isShow)
        bing.faliFileFolder.updateAdapterData(isShow)
    }
    /**
     * Clears selection in all six groups, then redraws every section with isShow false.
     */
    fun resetAdapterData() {
        datas.docs.forEach {
            it.isSelect = false
        }
        datas.imgs.forEach {
            it.isSelect = false
        }
        datas.videos.forEach {
            it.isSelect = false
        }
        datas.zips.forEach {
            it.isSelect = false
        }
        datas.folders.forEach {
            it.isSelect = false
        }
        datas.audios.forEach {
            it.isSelect = false
        }
        updateAdapterData(false)
    }

    fun addCallback(callback: FileAllListItemView.FileAllItemnClickListener): FileAllListView {
        itemClickListener = callback
        return this
    }

    /**
     * Every group that contains detail, matched by equals, has the same position toggled. For
     * example, a detail found in docs flips item 2 of docs when position is 2. runCatching
     * swallows errors such as a position past a group's end, so the redraw below still runs.
     */
    fun updateItem(isShow: Boolean, position: Int, detail: FileListDetail) {
        kotlin.runCatching {
            if (datas.docs.contains(detail)) {
                bing.faliFileDoc.updateItemData(position)
            }
            if (datas.imgs.contains(detail)) {
                bing.faliFileImg.updateItemData(position)
            }
            if (datas.folders.contains(detail)) {
                bing.faliFileFolder.updateItemData(position)
            }
            if (datas.videos.contains(detail)) {
                bing.faliFileVideo.updateItemData(position)
            }
            if (datas.zips.contains(detail)) {
                bing.faliFileZip.updateItemData(position)
            }
            if (datas.audios.contains(detail)) {
                bing.faliFileAudio.updateItemData(position)
            }
        }
        updateAdapterData(isShow)
    }

    fun selectAll(allSelect: Boolean) {
        // Sets the flag on every item getDatas returns, then redraws all six sections with isShow
        // true.
        datas.getDatas().forEach {
            it.isSelect = allSelect
        }
        bing.faliFileImg.updateAdapterData(true)
        bing.faliFileVideo.updateAdapterData(true)
        bing.faliFileDoc.updateAdapterData(true)
        bing.faliFileAudio.updateAdapterData(true)
        bing.faliFileZip.updateAdapterData(true)
        bing.faliFileFolder.updateAdapterData(true)
    }
}
