/*
 * Shows the receiver string as a short or long Toast, skipping empty strings so that no blank
 * Toast appears.
 */
package com.zenlavex.common.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

fun String.toastShort(context: Context) {
    if (!TextUtils.isEmpty(this))
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

fun String.toastLong(context: Context) {
    if (!TextUtils.isEmpty(this))
        Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}
