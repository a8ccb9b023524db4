package com.zenlavex.magnetotaku;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import backend.State;

import com.zenlavex.common.model.PublicVoManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The server replacement for the tests: started once on a free port, with the host setting
 * (system property magnetotaku.host) pointed at it before the app's network classes load; a
 * signed-in user made in its state; and waiting for answers, which arrive on other threads and
 * are posted to the main looper.
 */
public final class TestServer {

    private static BackendServer server;

    private TestServer() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            BackendServer started = new BackendServer(Paths.get("stubs/backend/data.json"));
            try {
                int port = started.start(0);
                System.setProperty("magnetotaku.host", "http://127.0.0.1:" + port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server = started;
        }
        return server;
    }

    /**
     * A new account signed in on this device: its token is what the requests carry.
     */
    public static State.User signIn(String phone) {
        State state = get().getState();
        State.User user = state.register(phone, "");
        PublicVoManager.INSTANCE.setToken(state.login(user, ""));
        return user;
    }

    /**
     * Runs the main looper until done holds (or 15 s pass).
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
