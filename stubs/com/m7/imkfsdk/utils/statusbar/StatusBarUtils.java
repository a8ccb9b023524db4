// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.utils.statusbar.StatusBarUtils
// (no registry serves it).
package com.m7.imkfsdk.utils.statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Colours the status bar and picks dark or light status bar text. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** dark: dark icons and text, for a light status bar. */
    public static void setTextDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }
}
