// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.utils.ToastUtils (no registry serves it).
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a Toast. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
