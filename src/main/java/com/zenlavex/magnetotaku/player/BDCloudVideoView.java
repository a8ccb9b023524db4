package com.zenlavex.magnetotaku.player;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The Baidu cloud player's video view (begun here for the playback statistics that YueSeDataAnalysis
 * builds): it keeps what the player reports about the loaded video, its bit rate, size and
 * duration. The player itself is attached by the playback screens that use this view.
 */
public class BDCloudVideoView extends FrameLayout {

    protected long mBitRate;
    protected int mVideoWidth;
    protected int mVideoHeight;
    protected int mDuration;

    public BDCloudVideoView(Context context, boolean useTextureView) {
        super(context);
    }

    /** Bits per second of the loaded video, 0 before one is loaded. */
    public long getBitRate() {
        return mBitRate;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /** Duration of the loaded video in milliseconds. */
    public int getDuration() {
        return mDuration;
    }
}
