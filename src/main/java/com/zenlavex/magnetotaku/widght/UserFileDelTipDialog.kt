/*
 * Shows a cancelable dialog that lets the user either delete a file or take it offline. The init
 * block inflates and binds the layout, puts the remaining offline count in the label and wires the
 * three tappable views. Each of these views dismisses the dialog before it calls the caller's
 * callback. onCreate then sizes and animates the window according to the current activity's
 * requested orientation.
 */
package com.zenlavex.magnetotaku.widght

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.DialogUserFilesDelTipsBinding
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.common.utils.ScreenUtils

/**
 * The constructor parameters are read only in init, which runs before onCreate.
 */
class UserFileDelTipDialog(ctx: Context, offlineCount: Int, callback: UserFileDelCallback) : Dialog(ctx, R.style.dialog_custom) {
    val TAG = "UserFileDelTipDialog"
    var binding: DialogUserFilesDelTipsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is non-null here because init sets it before the dialog is shown.
        setContentView(this.binding!!.root)
        val window = window
        if (window != null) {
            val lp = this.window!!.attributes
            if (this.binding != null) {
                // Any requested orientation other than portrait or unspecified takes this branch.
                // The width is 60% of the screen height, so a height of 1080 px gives 648 px, and
                // the dialog enters from the right.
                if (ExitApplication.getInstance().currentActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && ExitApplication.getInstance().currentActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    lp.width = (ScreenUtils.getScreenHeight() * 0.6).toInt()
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.setGravity(Gravity.CENTER)
                    window.setWindowAnimations(R.style.pop_window_right_anim)
                } else {
                    // A width of 1080 px gives 864 px, and the dialog enters from the bottom.
                    lp.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.setGravity(Gravity.CENTER)
                    window.setWindowAnimations(R.style.pop_window_bottom_anim)
                }
                // Writing the attributes back is what applies the new width and height.
                window.attributes = lp
            }
        }
    }

    /**
     * Each method is called at most once per tap, after the dialog has already been dismissed.
     */
    interface UserFileDelCallback {
        fun offline()
        fun delete()
    }

    init {
        // Because the root is null, the inflated view is returned as is and gets attached through
        // setContentView.
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_user_files_del_tips, null, true)
        binding = DialogUserFilesDelTipsBinding.bind(view)
        if (this.binding != null) {
            // The offline button's label includes the offlineCount value passed by the caller.
            binding!!.tvFileDelOffline.text = "离线(剩余:${offlineCount}次)"
            binding!!.ivFileDelClose.setOnClickListener { dismiss() }
            binding!!.tvFileDel.setOnClickListener {
                dismiss()
                callback.delete()
            }
            binding!!.tvFileDelOffline.setOnClickListener {
                dismiss()
                callback.offline()
            }
        }
        // Closing the dialog with back or an outside tap calls neither callback method.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
