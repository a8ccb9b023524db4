/*
 * Shows a confirm dialog asking the user to grant storage access, and on confirm sends them to the
 * system settings screen that fits the device's Android version.
 */
package com.zenlavex.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.zenlavex.common.utils.MyLog

object MessageDialogManager {
    val TAG = "MessageDialogManager"

    fun showPermissionDialog(context: Context) {
        MyLog.i(TAG, "showPermissionDialog")
        val messageDialog = MessageDialog.Builder(context).setMessage("为保证下载功能正常使用，请前往系统设置开启存储空间权限").setCancelListener {

        }.setConfirmListener {
            // ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION exists only from API 30, so older versions
            // fall back to the app details page, where the user can change its permissions.
            if (Build.VERSION.SDK_INT >= 30) {
                context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            } else {
                val intent = Intent()
                // Opens this app's details page in the system settings
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${context.packageName}")
                context.startActivity(intent)
            }
        }.create()
        messageDialog.setBtnConfirmText("去设置")
        messageDialog.show()
    }
}
