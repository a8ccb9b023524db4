/*
 * Shows the current file sort order as a text label and an up or down arrow icon. The layout is
 * inflated into this view once, at construction. Callers refresh it through updateCurrentSortType,
 * passing an order field and a direction.
 */
package com.zenlavex.commonui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.commonui.databinding.FileSortBinding

class FileSortView : ConstraintLayout {
    val CREATE = "create"
    val NAME = "name"
    val SIZE = "size"
    val DOWN = "desc"
    val UP = "asc"
    var binding: FileSortBinding? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.file_sort, null)
        binding = FileSortBinding.bind(inflate)
        addView(inflate)
    }

    /**
     * Keys are matched by substring and checked in the order create, name, size, so "create_time"
     * picks the creation-time label. An orderBy that matches none of them leaves the label
     * unchanged. The arrow points up only when orderMode contains "asc"; any other value shows the
     * down arrow.
     */
    fun updateCurrentSortType(orderBy: String, orderMode: String) {
        if (orderBy.contains(CREATE)) {
            binding?.tvFileSort?.text =
                context.getString(R.string.sort_file_create_time)
        } else if (orderBy.contains(NAME)) {
            binding?.tvFileSort?.text =
                context.getString(R.string.sort_file_name)
        } else if (orderBy.contains(SIZE)) {
            binding?.tvFileSort?.text =
                context.getString(R.string.sort_file_size)
        }
        if (orderMode.contains(UP)) {
            binding?.ivFileSort?.setImageResource(R.mipmap.icon_file_up)
        } else {
            binding?.ivFileSort?.setImageResource(R.mipmap.icon_file_down)
        }
    }
}
