// Stand-in for Cling's org.fourthline.cling.support.model.PositionInfo (with the Wasu DLNA stand-in).
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/** A renderer's GetPositionInfo answer: the track number and the "H:MM:SS" duration and elapsed time. */
public class PositionInfo {
    private final UnsignedIntegerFourBytes track;
    private final String trackDuration;
    private final String relTime;

    public PositionInfo(long track, String trackDuration, String relTime) {
        this.track = new UnsignedIntegerFourBytes(track);
        this.trackDuration = trackDuration;
        this.relTime = relTime;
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

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + track + " RelTime: " + relTime + " Duration: " + trackDuration;
    }
}
