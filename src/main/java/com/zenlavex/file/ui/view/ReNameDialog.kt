package com.zenlavex.file.ui.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.utils.FileTypeUtils
import com.zenlavex.file.R
import com.zenlavex.file.databinding.DlgFileRenameBinding

/**
 * Asks for a new name of one file. The edit box starts with the name without its extension (the
 * search screen puts the extension back); confirm hands the typed name, the file and this dialog
 * to the caller, which closes it and sends the rename.
 */
class ReNameDialog(act: Activity, val detail: FileListDetail) : Dialog(act, R.style.dialog_custom) {
    val binding: DlgFileRenameBinding = DlgFileRenameBinding.inflate(act.layoutInflater)

    init {
        val ext = FileTypeUtils.getLastName(detail.filename)
        binding.etRename.setText(detail.filename.removeSuffix(ext))
        binding.ivRenameClear.setOnClickListener { binding.etRename.setText("") }
        binding.btnRenameCancel.setOnClickListener { dismiss() }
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

    fun addRenameCallback(callback: (name: String, detail: FileListDetail, dialog: ReNameDialog) -> Unit): ReNameDialog {
        binding.btnRenameConfirm.setOnClickListener {
            callback(binding.etRename.text.toString().trim(), detail, this)
        }
        return this
    }
}
