// Stand-in for Cling's org.fourthline.cling.support.model.PositionInfo (with the Wasu DLNA stand-in).
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/** A renderer's GetPositionInfo answer: the track number, the "H:MM:SS" duration and elapsed time, and the track URI. */
public class PositionInfo {
    private final UnsignedIntegerFourBytes track;
    private final String trackDuration;
    private final String relTime;
    private final String trackURI;

    public PositionInfo(long track, String trackDuration, String relTime, String trackURI) {
        this.track = new UnsignedIntegerFourBytes(track);
        this.trackDuration = trackDuration;
        this.relTime = relTime;
        this.trackURI = trackURI;
    }

    public UnsignedIntegerFourBytes getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getTrackURI() {
        return trackURI;
    }

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + track + " RelTime: " + relTime + " Duration: " + trackDuration;
    }
}
