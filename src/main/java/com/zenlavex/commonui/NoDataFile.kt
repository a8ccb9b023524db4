/*
 * An empty-state placeholder that shows a message and, optionally, a search row. showNodata takes
 * its message from the tip attribute read at construction. showNodataFileSearch takes both its
 * message and its search label from the caller. hideNodata removes the view from layout.
 */
package com.zenlavex.commonui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.commonui.databinding.NodataFileBinding

class NoDataFile : ConstraintLayout {
    lateinit var binding: NodataFileBinding
    /**
     * Null when the tip attribute is not set, in which case showNodata shows no text.
     */
    var title: String? = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.nodata_file, null)
        binding = NodataFileBinding.bind(inflate)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NoDataFile)
        title = ta.getString(R.styleable.NoDataFile_tip)
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        ta.recycle()
    }

    fun showNodata() {
        visibility = View.VISIBLE
        binding.tvFileNodataContent.text = title
    }

    /**
     * A non-empty searchContent attaches clickListener to the search row, stores content as the
     * row's tag and uses searchContent as its label.
     */
    fun showNodataFileSearch(content: String, searchContent: String, clickListener: OnClickListener) {
        visibility = View.VISIBLE
        binding.tvFileNodataContent.text = content
        if (!TextUtils.isEmpty(searchContent)) {
            binding.llFileSearch.visibility = View.GONE
            binding.llFileSearch.setOnClickListener(clickListener)
            binding.llFileSearch.tag = content
            binding.tvNodataFileSearch.text = searchContent
        } else {
            binding.llFileSearch.visibility = View.GONE
        }
    }

    fun hideNodata() {
        visibility = View.GONE
    }
}
