// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.WasuDlnaManager (no registry serves the SDK).
package com.wasu.dlna;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.wasu.dlna.bean.DlnaResponse;
import com.wasu.dlna.bean.PlayPositionResponse;
import com.wasu.dlna.bean.TransportInfoResponse;
import com.wasu.dlna.core.IWasuDlnaController;
import com.wasu.dlna.listener.BrowseRegistryListener;
import com.wasu.dlna.listener.GetPlayPositionListener;
import com.wasu.dlna.listener.GetTransportInfoListener;
import com.wasu.dlna.listener.PauseListener;
import com.wasu.dlna.listener.PlayListener;
import com.wasu.dlna.listener.SetPlayUrlListener;
import com.wasu.dlna.listener.StopListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Locale;

/**
 * DLNA casting. Discovery finds one stand-in TV. Its controller acts as a renderer would: loading
 * (which starts playing), play, pause and stop succeed and change its transport state, and its position is the time spent
 * playing. Nothing is rendered, so the duration stays unknown (0:00:00). For local files the SDK serves
 * the phone's files to the TV: {@code http://<phone>:8192<path>} answers with the file at that path.
 */
public final class WasuDlnaManager {
    /** The friendly name of the one renderer that discovery finds. */
    public static final String STAND_IN_TV = "Stand-in TV";

    /** The port of the local file server, which the app writes into the addresses of local files. */
    private static final int FILE_PORT = 8192;

    private static final WasuDlnaManager INSTANCE = new WasuDlnaManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Renderer controller = new Renderer();
    private BrowseRegistryListener listener;
    /** The local file server, started by the first init for local files and kept for the process. */
    private HttpServer files;

    private WasuDlnaManager() {
    }

    public static WasuDlnaManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean localFiles, BrowseRegistryListener listener) {
        this.listener = listener;
        if (localFiles && files == null) {
            startFileServer();
        }
    }

    /** Serves each file of the phone at its path on every address of the phone, port 8192 (GET, whole file). */
    private void startFileServer() {
        try {
            files = HttpServer.create(new InetSocketAddress(FILE_PORT), 0);
        } catch (IOException e) {
            Log.w("WASU_DLNA", "file server not started: " + e);
            return;
        }
        files.createContext("/", x -> {
            File file = new File(x.getRequestURI().getPath());
            if (!file.isFile()) {
                x.sendResponseHeaders(404, -1);
                x.close();
                return;
            }
            x.sendResponseHeaders(200, file.length());
            try (OutputStream out = x.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        });
        files.start();
    }

    /** Starts discovery: the stand-in TV is reported on the main thread. */
    public void prepare() {
        final BrowseRegistryListener l = listener;
        if (l != null) {
            main.post(() -> l.deviceAdded(new Device(new DeviceDetails(STAND_IN_TV))));
        }
    }

    /** Stops discovery and releases the selected renderer. */
    public void unInit() {
        listener = null;
        controller.device = null;
        controller.url = null;
        controller.state = TransportState.NO_MEDIA_PRESENT;
    }

    public IWasuDlnaController getWasuDlnaController() {
        return controller;
    }

    /** The selected renderer's state. Commands fail while no renderer (or no media) is selected. */
    private static final class Renderer implements IWasuDlnaController {
        private Device device;
        private String url;
        private TransportState state = TransportState.NO_MEDIA_PRESENT;
        private long playedMs;
        private long playingSince;

        @Override
        public void selectDevice(Device device) {
            this.device = device;
        }

        @Override
        public void setPlayItem(String url, String title, SetPlayUrlListener l) {
            if (device == null) {
                l.onSetPlayItemFailed(new DlnaResponse("no renderer selected"));
                return;
            }
            // The app sends no play after loading (its panel starts out as playing), so loading starts it.
            this.url = url;
            playedMs = 0;
            playingSince = SystemClock.elapsedRealtime();
            state = TransportState.PLAYING;
            l.onSetPlayItemSuccess(new DlnaResponse("playing " + title));
        }

        @Override
        public void play(PlayListener l) {
            if (device == null || url == null) {
                l.onPlayFailed(new DlnaResponse("no media loaded"));
                return;
            }
            if (state != TransportState.PLAYING) {
                playingSince = SystemClock.elapsedRealtime();
                state = TransportState.PLAYING;
            }
            l.onPlaySuccess(new DlnaResponse("playing"));
        }

        @Override
        public void pause(PauseListener l) {
            if (device == null || url == null) {
                l.onPauseFailed(new DlnaResponse("no media loaded"));
                return;
            }
            playedMs = playedMs();
            state = TransportState.PAUSED_PLAYBACK;
            l.onPauseSuccess(new DlnaResponse("paused"));
        }

        @Override
        public void stop(StopListener l) {
            if (device == null || url == null) {
                l.onStopFailed(new DlnaResponse("no media loaded"));
                return;
            }
            playedMs = 0;
            state = TransportState.STOPPED;
            l.onStopSuccess(new DlnaResponse("stopped"));
        }

        @Override
        public void getPlayPosition(GetPlayPositionListener l) {
            PlayPositionResponse r = new PlayPositionResponse(
                    new PositionInfo(url == null ? 0 : 1, "00:00:00", time(playedMs() / 1000), url));
            l.onGetPlayPositionSuccess(r);
            l.onReceivedPlayPosition(r);
        }

        @Override
        public void getTransportInfo(GetTransportInfoListener l) {
            TransportInfoResponse r = new TransportInfoResponse(new TransportInfo(state));
            l.onGetTransportInfoSuccess(r);
            l.onReceivedTransportInfo(r);
        }

        private long playedMs() {
            return state == TransportState.PLAYING
                    ? playedMs + SystemClock.elapsedRealtime() - playingSince : playedMs;
        }

        private static String time(long seconds) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
    }
}
