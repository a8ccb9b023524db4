// Stand-in for Cling's org.fourthline.cling.support.model.TransportState (with the Wasu DLNA stand-in).
package org.fourthline.cling.support.model;

/** The AVTransport states a renderer reports; getValue is the UPnP name. */
public enum TransportState {
    STOPPED, PLAYING, PAUSED_PLAYBACK, NO_MEDIA_PRESENT;

    public String getValue() {
        return name();
    }
}
