package com.zenlavex.file.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenlavex.file.databinding.ViewFileLabelBinding

/**
 * Title label over a file list section (the file type of the list), set by setLabel.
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
    }

    fun setLabel(label: String) {
        binding.tvFileLabel.text = label
    }
}
