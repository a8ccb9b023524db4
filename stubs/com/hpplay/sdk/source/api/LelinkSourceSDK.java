// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.api.LelinkSourceSDK (no registry serves it).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen casting over Lelink. Browsing finds one stand-in TV; connecting to it and the playback calls
 * succeed and are reported to the listeners as a receiver would, but nothing is rendered.
 */
public final class LelinkSourceSDK {
    /** The one receiver that browsing finds. */
    public static final String STAND_IN_TV = "Stand-in TV";

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private LelinkServiceInfo connected;
    private LelinkPlayerInfo media;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    /** Reports the stand-in TV as found. */
    public void startBrowse() {
        if (browseListener != null) {
            List<LelinkServiceInfo> found = new ArrayList<>();
            found.add(new LelinkServiceInfo(STAND_IN_TV));
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found);
        }
    }

    public void stopBrowse() {
    }

    /** Connects to the receiver (a previous one is disconnected first). */
    public void connect(LelinkServiceInfo info) {
        if (connected != null && connectListener != null) {
            connectListener.onDisconnect(connected, 0, 0);
        }
        connected = info;
        if (connectListener != null) {
            connectListener.onConnect(info, 0);
        }
    }

    /** Loads the media on the connected receiver and starts it; an error when none is connected. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playListener == null) {
            return;
        }
        if (connected == null) {
            playListener.onError(-1, -1);
            return;
        }
        media = info;
        playListener.onLoading();
        playListener.onStart();
    }

    public void pause() {
        if (media != null && playListener != null) {
            playListener.onPause();
        }
    }

    public void resume() {
        if (media != null && playListener != null) {
            playListener.onStart();
        }
    }

    public void stopPlay() {
        if (media != null && playListener != null) {
            media = null;
            playListener.onStop();
        }
    }
}
