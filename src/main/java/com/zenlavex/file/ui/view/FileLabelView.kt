package com.zenlavex.file.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ViewFileLabelBinding

/**
 * Title label over a file list section (the file type of the list). The title and its size can
 * come from the layout (styleable FileLabelView) or from setLabel.
 */
class FileLabelView : LinearLayout {
    val binding: ViewFileLabelBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewFileLabelBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FileLabelView)
        ta.getString(R.styleable.FileLabelView_title)?.let { binding.tvFileLabel.text = it }
        val size = ta.getDimension(R.styleable.FileLabelView_titleSize, 0f)
        if (size > 0) {
            binding.tvFileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        ta.recycle()
    }

    fun setLabel(label: String) {
        binding.tvFileLabel.text = label
    }
}
