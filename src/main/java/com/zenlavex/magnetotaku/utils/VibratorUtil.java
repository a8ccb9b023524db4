package com.zenlavex.magnetotaku.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * A short vibration as feedback (needs the VIBRATE permission).
 */
public class VibratorUtil {

    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
