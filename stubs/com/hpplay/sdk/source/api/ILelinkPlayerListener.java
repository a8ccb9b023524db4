// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.api.ILelinkPlayerListener (no registry serves it).
package com.hpplay.sdk.source.api;

/** The receiver's playback events. Durations and positions are in seconds. */
public interface ILelinkPlayerListener {
    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onInfo(int what, int extra);

    void onInfo(int what, String data);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
