package com.zenlavex.file.ui.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenlavex.file.R
import com.zenlavex.file.databinding.DialogFileDelBinding

/**
 * Asks before the selected files are deleted. The texts come from dialog_file_del; cancel only
 * closes it, sure closes it and runs the caller's action.
 */
class FileDelDialog(act: Activity) : Dialog(act, R.style.dialog_custom) {
    val binding: DialogFileDelBinding = DialogFileDelBinding.inflate(act.layoutInflater)

    init {
        binding.tvBookTipCancel.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    fun surelClick(listener: View.OnClickListener): FileDelDialog {
        binding.tvBookTipSure.setOnClickListener { v ->
            dismiss()
            listener.onClick(v)
        }
        return this
    }
}
