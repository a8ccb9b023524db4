package com.zenlavex.magnetotaku.ui.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.TestServer;
import backend.ToolsApi;

/**
 * An uncaught exception opens the crash screen, which shows its message and the stored
 * stack trace and sends the crash record to the statistics collector.
 */
@RunWith(AppTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionOpensTheCrashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // One process, one App.onCreate: the handler is registered afresh for this test's App.
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashHandler.register(app);

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(MyCrashActivity.class.getName(), crash.getComponent().getClassName());
        MyCrashActivity screen = Robolectric.buildActivity(MyCrashActivity.class, crash).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_crash_message)).getText().toString().contains("boom"));
        screen.findViewById(R.id.iv_crash_info).performClick();
        assertTrue(((TextView) screen.findViewById(R.id.tv_crash_info)).getText().toString().contains("CrashHandlerTest"));
        Ui.waitFor(() -> ToolsApi.collected(TestServer.state()).stream().anyMatch(r ->
                r.toString().contains("\"data_type\":\"crash\"") && r.toString().contains("boom")));
    }
}
