package com.zenlavex.file.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.file.databinding.ViewFileEditBinding

/**
 * Edit bar of the file lists in selection mode: delete, download and rename the selected files.
 * Rename works on exactly one file; download on files only (not folders); an action that does not
 * apply is greyed out. Hidden until showEdit.
 */
class FileEditView : FrameLayout {
    val binding: ViewFileEditBinding
    private var callback: FileEditCallback? = null
    private var selected = ArrayList<FileListDetail>()

    interface FileEditCallback {
        fun onDel(delData: ArrayList<FileListDetail>)
        fun onDown(downData: ArrayList<FileListDetail>)
        fun onRename(detail: FileListDetail)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewFileEditBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE
        binding.llFileDel.setOnClickListener { callback?.onDel(ArrayList(selected)) }
        binding.llFileDown.setOnClickListener {
            if (canDown()) {
                callback?.onDown(ArrayList(selected))
            }
        }
        binding.llFileRename.setOnClickListener {
            if (selected.size == 1) {
                callback?.onRename(selected[0])
            }
        }
    }

    fun addCallback(callback: FileEditCallback): FileEditView {
        this.callback = callback
        return this
    }

    /**
     * Shows the bar for the selected rows of datas and greys out what does not apply.
     */
    fun showEdit(datas: ArrayList<FileListDetail>) {
        selected = ArrayList(datas.filter { it.isSelect })
        binding.llFileRename.alpha = if (selected.size == 1) 1f else 0.4f
        binding.llFileDown.alpha = if (canDown()) 1f else 0.4f
        visibility = View.VISIBLE
    }

    fun hideEdit() {
        selected.clear()
        visibility = View.GONE
    }

    private fun canDown(): Boolean {
        return selected.isNotEmpty() && selected.none { it.filetype == "directory" }
    }
}
