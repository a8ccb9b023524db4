package com.zenlavex.common.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import java.util.Locale

/**
 * The object as Gson JSON (request bodies before encryption).
 */
fun Any.toGson(): String = Gson().toJson(this)

/**
 * How many times str occurs in this string, counting non-overlapping matches.
 */
fun String.countContainStr(str: String): Int {
    if (str.isEmpty()) return 0
    var count = 0
    var index = indexOf(str)
    while (index >= 0) {
        count++
        index = indexOf(str, index + str.length)
    }
    return count
}

/**
 * Milliseconds as player time text: "mm:ss", or "h:mm:ss" from one hour on.
 */
fun Int.forPlayerTime(): String {
    val totalSeconds = (if (this < 0) 0 else this) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/**
 * Closes the soft keyboard of the window this view is in.
 */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses this view and opens the soft keyboard for it.
 */
fun View.showSoftInput() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** A "data:" URL (inline image data). */
fun String?.isDataUrl(): Boolean = this != null && startsWith("data:", ignoreCase = true)

/** An absolute http(s) URL. */
fun String?.isAbsUrl(): Boolean =
    this != null && (startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true))

/** A "content://" URI (Android content provider). */
fun String?.isContentScheme(): Boolean = this != null && startsWith("content://", ignoreCase = true)
