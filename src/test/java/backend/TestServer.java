package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

/**
 * The server replacement for tests and the launcher: started once per JVM on a free port, with the
 * host setting (system property magnetotaku.host) pointed at it before any app class loads.
 * AppTestRunner keeps package backend out of Robolectric's sandboxes, so every test sees this one
 * server and its state.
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

    public static State state() {
        return get().getState();
    }
}
