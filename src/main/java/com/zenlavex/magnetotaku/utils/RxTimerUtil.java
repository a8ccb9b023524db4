package com.zenlavex.magnetotaku.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One repeating timer on the main thread (the download screen's per-second trial countdown).
 */
public class RxTimerUtil {

    /** Called on every tick with the tick count, starting at 0. */
    public interface IRxNext {
        void doNext(long number);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable ticker;

    public static boolean isTimerRunning() {
        return ticker != null;
    }

    /**
     * Starts ticking every milliseconds (first tick after one period); a running timer is
     * cancelled first.
     */
    public static void interval(long milliseconds, IRxNext next) {
        cancel();
        ticker = new Runnable() {
            long count = 0;

            @Override
            public void run() {
                if (ticker != this) {
                    return;
                }
                next.doNext(count++);
                if (ticker == this) {
                    handler.postDelayed(this, milliseconds);
                }
            }
        };
        handler.postDelayed(ticker, milliseconds);
    }

    public static void cancel() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
    }
}
