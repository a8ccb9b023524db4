package com.zenlavex.file.ui.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.zenlavex.file.R
import com.zenlavex.file.databinding.PopFileSortBinding

/**
 * Sort choice of a file list: creation time, name or size. The current field shows a mark that
 * points up or down for its order; tapping it again flips the order, tapping another field sorts by that field in the
 * same order. The choice goes to the listener and the popup closes.
 */
class FileSortPop(act: Activity, anchor: View) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    val binding: PopFileSortBinding = PopFileSortBinding.inflate(act.layoutInflater)
    private var listener: FileSortPopClickListener? = null
    private var orderBy = "filename"
    private var orderMode = "asc"

    interface FileSortPopClickListener {
        fun sortClick(orderBy: String, orderMode: String)
    }

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.anim_menu_topbar
        binding.llPopFileCreateTime.setOnClickListener { choose("create_time") }
        binding.llPopFileName.setOnClickListener { choose("filename") }
        binding.llPopFileSize.setOnClickListener { choose("filesize") }
        binding.viewPopFileSort.setOnClickListener { dismiss() }
    }

    fun setFileSortPopClickListener_2(listener: FileSortPopClickListener) {
        this.listener = listener
    }

    /**
     * Marks the current sort and shows the popup under view.
     */
    fun showFileSortPop(orderBy: String, orderMode: String, view: View) {
        this.orderBy = orderBy
        this.orderMode = orderMode
        mark(binding.ivPopFileCreateTime, orderBy == "create_time")
        mark(binding.ivPopFileName, orderBy == "filename")
        mark(binding.ivPopFileSize, orderBy == "filesize")
        showAsDropDown(view)
    }

    private fun mark(iv: ImageView, current: Boolean) {
        iv.visibility = if (current) View.VISIBLE else View.INVISIBLE
        // The mark points up for ascending and down for descending.
        iv.rotation = if (orderMode == "asc") 0f else 180f
    }

    private fun choose(by: String) {
        val mode = if (by == orderBy) (if (orderMode == "asc") "desc" else "asc") else orderMode
        dismiss()
        listener?.sortClick(by, mode)
    }
}
