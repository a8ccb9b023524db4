package com.zenlavex.magnetotaku.ui.crash;

import android.app.Application;
import android.content.Intent;

import com.zenlavex.magnetotaku.utils.MyLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default handler for uncaught exceptions: stores the stack trace and time in CrashCache, opens
 * MyCrashActivity (its own process) to show them, then hands the exception to the handler that
 * was installed before, which ends the process as the platform would.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    private final Application application;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Application application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
    }

    public static void register(Application application) {
        CrashCache.init(application);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Registering twice would chain the handler to itself and open the crash screen twice.
        if (previous instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(application, previous));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            CrashCache.save(writer.toString(), time);
            MyLog.e(TAG, "uncaught exception in " + thread.getName() + ": " + throwable);

            Intent intent = new Intent(application, MyCrashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        } catch (Throwable ignored) {
            // A failure while reporting must not hide the original crash from the previous handler.
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
