/*
 * Creates a dialog from an already configured builder.
 */
package com.zenlavex.magnetotaku.widght

object ToastDialogManager {

    fun toastDialog(builder: ToastDialogBuilder): ToastDialog {
        return builder.build()
    }

}
