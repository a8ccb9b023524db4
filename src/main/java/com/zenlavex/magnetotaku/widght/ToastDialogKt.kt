@file:JvmName("ToastDialogKt")

package com.zenlavex.magnetotaku.widght

import android.content.Context

/**
 * Extend Context to create a [ToastDialog].
 *
 * @param builderAction DSL to set the [ToastDialogBuilder].
 * @return [ToastDialog]
 */
inline fun Context.toastDialog(
    builderAction: ToastDialogBuilder.() -> Unit
): ToastDialog {
    // The block runs before build, so all settings must be made inside it.
    return ToastDialogBuilder(this)
        .also { it.builderAction() }.build()
}
