package com.zenlavex.common.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour of a screen (setStatusBarColor is deprecated from API 35 on but still what
 * the screens use).
 */
@SuppressWarnings("deprecation")
public class StatusBarUtils {

    /**
     * Draws the status bar background in color (not translucent).
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
