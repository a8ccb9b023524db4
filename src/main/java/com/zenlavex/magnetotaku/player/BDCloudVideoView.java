package com.zenlavex.magnetotaku.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The Baidu cloud player's video view: a VideoView-like state machine over the player's media engine,
 * used by the fluency player screen and its controls, and read by YueSeDataAnalysis for the playback
 * statistics (bit rate, size, duration). The engine is a device service this build does not carry
 * (stubs/ has only its IMediaPlayer interface), so the view renders nothing: it tracks the state and
 * the play position (advancing with elapsed time at the set speed) and reports them to the listeners
 * as the engine would. While preparing it reads the duration from the video itself (an mp4's movie
 * header, an m3u8 playlist's segments); where that is unknown (0, as for a live stream) playback
 * never completes by itself.
 */
public class BDCloudVideoView extends FrameLayout {

    /** The player states that the controls show. */
    public enum PlayerState {
        STATE_ERROR, STATE_IDLE, STATE_PREPARING, STATE_PREPARED, STATE_PLAYING, STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED
    }

    /** Told every state change. */
    public interface OnPlayerStateListener {
        void onPlayerStateChanged(PlayerState state);
    }

    /** Told when loading starts (true) and ends (false), so the screen shows or hides its loading view. */
    public interface LoadingCallback {
        void onLoading(boolean isLoading);
    }

    /** onError's what when the video cannot be opened (as android.media.MediaPlayer's). */
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    /** How many first bytes of an http address are searched for the mp4's movie header. */
    private static final int HEADER_BYTES = 1 << 16;
    /** The box types that the movie header is found by: moov holds mvhd. */
    private static final int MOOV = 0x6d6f6f76, MVHD = 0x6d766864;

    protected long mBitRate;
    protected int mVideoWidth;
    protected int mVideoHeight;
    protected int mDuration;

    /** The engine handed to the listeners. */
    private final IMediaPlayer mMediaPlayer = new IMediaPlayer() {
    };
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlayerState mState = PlayerState.STATE_IDLE;
    /** Whether start() was asked for before the video was prepared. */
    private boolean mStartWhenPrepared;
    private String mPath;
    /** Position in ms at mPositionAt (uptime); while playing it advances from there at mSpeed. */
    private long mPosition;
    private long mPositionAt;
    private long mInitPlayPosition;
    private float mSpeed = 1f;
    /** The engine's buffer settings (setPlayParams' arguments in order), null until set. */
    private int[] mPlayParams;

    private OnPlayerStateListener mOnPlayerStateListener;
    private LoadingCallback mLoadingCallback;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    private final Runnable mCompleted = this::onCompleted;

    public BDCloudVideoView(Context context, boolean useTextureView) {
        super(context);
    }

    /** The SDK's access key; the stand-in engine checks no key. */
    public static void setAK(String ak) {
    }

    /** The SDK's app id; the stand-in engine checks no id. */
    public static void setAppId(String appId) {
    }

    /** Buffer sizes and timeout for the engine, kept as it would hold them; nothing is buffered here. */
    public void setPlayParams(int maxBufferBytes, int maxBufferDuration, int maxCacheBytes,
                              int startPlayBytes, int startPlayDuration, int timeoutSeconds) {
        mPlayParams = new int[]{maxBufferBytes, maxBufferDuration, maxCacheBytes, startPlayBytes, startPlayDuration, timeoutSeconds};
    }

    /** Hardware or software decoding; nothing is decoded here. */
    public void setDecodeMode(int decodeMode) {
    }

    /** Shows the engine's cache and media info over the video; nothing is rendered here. */
    public void showCacheInfo(boolean show) {
    }

    /** How the video fills the view; nothing is rendered here. */
    public void setVideoScalingMode(int mode) {
    }

    /** Caches the video on disk while it plays; nothing is fetched here. */
    public void setVideoCacheEnabled(boolean enabled, String cachePath) {
    }

    /** Recreates the render surface before a new source; there is no surface here. */
    public void reSetRender() {
    }

    /** Bytes per second the engine is fetching; 0, as nothing is fetched. */
    public long getDownloadSpeed() {
        return 0;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        mOnPlayerStateListener = listener;
    }

    public void setLoadingCallback(LoadingCallback callback) {
        mLoadingCallback = callback;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /** Told when a video plays to its end; with an unknown duration that never happens. */
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * Opens a video: PREPARING now; once its duration is read (on another thread, as it may come over
     * the network) PREPARED (with onPrepared) from the main looper, or ERROR without a path.
     */
    public void setVideoPath(String path) {
        stopPlayback();
        mPath = path;
        setState(PlayerState.STATE_PREPARING);
        if (mLoadingCallback != null) {
            mLoadingCallback.onLoading(true);
        }
        int timeout = mPlayParams == null ? 0 : mPlayParams[5] * 1000;
        new Thread(() -> {
            int duration = path == null || path.isEmpty() ? 0 : readDuration(path, timeout);
            mHandler.post(() -> {
                // Unless another video was opened (or none) meanwhile.
                if (path == mPath && mState == PlayerState.STATE_PREPARING) {
                    mDuration = duration;
                    onPrepared();
                }
            });
        }).start();
    }

    /**
     * The duration in ms of the video at path (a local file or an http address), 0 when unknown: the
     * summed #EXTINF durations of an m3u8 playlist that ends (#EXT-X-ENDLIST), or the mvhd box of an
     * mp4's moov box among its top-level boxes (within the first bytes of an http address). An http
     * address is given the engine's timeout (setPlayParams; none before that is set).
     */
    private static int readDuration(String path, int timeoutMs) {
        boolean http = path.startsWith("http://") || path.startsWith("https://");
        try {
            InputStream source;
            if (http) {
                URLConnection connection = new URL(path).openConnection();
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                source = connection.getInputStream();
            } else {
                source = new FileInputStream(path);
            }
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(source))) {
                byte[] magic = new byte[7];
                in.mark(magic.length);
                in.readFully(magic);
                if ("#EXTM3U".equals(new String(magic, StandardCharsets.ISO_8859_1))) {
                    return playlistDuration(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                }
                in.reset();
                return movieDuration(in, http ? HEADER_BYTES : Long.MAX_VALUE);
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The summed segment durations (#EXTINF) in ms of a playlist that ends; 0 for a live one, which grows. */
    private static int playlistDuration(BufferedReader lines) throws IOException {
        double seconds = 0;
        boolean ended = false;
        for (String line; (line = lines.readLine()) != null; ) {
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
            ended |= line.startsWith("#EXT-X-ENDLIST");
        }
        return ended ? (int) Math.round(seconds * 1000) : 0;
    }

    /** Walks the boxes from the stream's start (into moov) to mvhd, reading no box that begins at limit or later. */
    private static int movieDuration(DataInputStream in, long limit) throws IOException {
        long at = 0;
        while (true) {
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == MVHD) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                long ms = timescale == 0 ? 0 : duration * 1000 / timescale;
                // All ones (read as -1 or beyond an int) is the header's own "unknown".
                return ms > 0 && ms <= Integer.MAX_VALUE ? (int) ms : 0;
            }
            if (size < header) {
                return 0;
            }
            // moov's own boxes follow its header; any other box is passed over whole.
            long skip = type == MOOV ? 0 : size - header;
            at += header + skip;
            if (at >= limit) {
                return 0;
            }
            while (skip > 0) {
                long skipped = in.skip(skip);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                skip -= skipped;
            }
        }
    }

    /** Position to begin at once the video is prepared (ms). */
    public void setInitPlayPosition(long position) {
        mInitPlayPosition = position;
    }

    private void onPrepared() {
        if (mPath == null || mPath.isEmpty()) {
            setState(PlayerState.STATE_ERROR);
            if (mLoadingCallback != null) {
                mLoadingCallback.onLoading(false);
            }
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mMediaPlayer, MEDIA_ERROR_UNKNOWN, 0);
            }
            return;
        }
        mPosition = Math.max(0, mInitPlayPosition);
        if (mDuration > 0) {
            mPosition = Math.min(mPosition, mDuration);
        }
        mInitPlayPosition = 0;
        mPositionAt = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_PREPARED);
        if (mLoadingCallback != null) {
            mLoadingCallback.onLoading(false);
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mMediaPlayer);
        }
        // Nothing is fetched, so the whole video counts as buffered.
        if (mOnBufferingUpdateListener != null) {
            mOnBufferingUpdateListener.onBufferingUpdate(mMediaPlayer, 100);
        }
        if (mStartWhenPrepared) {
            start();
        }
    }

    /** Plays; before the video is prepared it plays once prepared, after completion it restarts at 0. */
    public void start() {
        if (mState == PlayerState.STATE_PREPARING) {
            mStartWhenPrepared = true;
            return;
        }
        if (mState == PlayerState.STATE_IDLE || mState == PlayerState.STATE_ERROR || mState == PlayerState.STATE_PLAYING) {
            return;
        }
        if (mState == PlayerState.STATE_PLAYBACK_COMPLETED) {
            mPosition = 0;
        }
        mStartWhenPrepared = false;
        mPositionAt = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_PLAYING);
        scheduleCompletion();
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mState == PlayerState.STATE_PLAYING) {
            mPosition = getCurrentPosition();
            mHandler.removeCallbacks(mCompleted);
            setState(PlayerState.STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return mState == PlayerState.STATE_PLAYING;
    }

    public boolean isPlayComplete() {
        return mState == PlayerState.STATE_PLAYBACK_COMPLETED;
    }

    /** Moves to position ms (clamped to 0 and a known duration); a completed video is then paused there. */
    public void seekTo(int position) {
        if (mState == PlayerState.STATE_IDLE || mState == PlayerState.STATE_ERROR || mState == PlayerState.STATE_PREPARING) {
            mInitPlayPosition = position;
            return;
        }
        mPosition = Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
        mPositionAt = SystemClock.uptimeMillis();
        if (mState == PlayerState.STATE_PLAYBACK_COMPLETED) {
            setState(PlayerState.STATE_PAUSED);
        }
        scheduleCompletion();
    }

    /** Play position in ms; while playing it advances with elapsed time at the set speed. */
    public int getCurrentPosition() {
        long position = mPosition;
        if (mState == PlayerState.STATE_PLAYING) {
            position += (long) ((SystemClock.uptimeMillis() - mPositionAt) * mSpeed);
        }
        if (mDuration > 0) {
            position = Math.min(position, mDuration);
        }
        return (int) position;
    }

    /** Playback speed, 1 for normal; the position so far is kept. */
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        mPosition = getCurrentPosition();
        mPositionAt = SystemClock.uptimeMillis();
        mSpeed = speed;
        scheduleCompletion();
    }

    /** Stops and forgets the video: IDLE at position 0, duration unknown. */
    public void stopPlayback() {
        mHandler.removeCallbacks(mCompleted);
        mStartWhenPrepared = false;
        mPath = null;
        mPosition = 0;
        mDuration = 0;
        if (mState != PlayerState.STATE_IDLE) {
            setState(PlayerState.STATE_IDLE);
        }
    }

    /** Stops and lets go of the listeners; the view is not used again. */
    public void release() {
        stopPlayback();
        mOnPlayerStateListener = null;
        mLoadingCallback = null;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnErrorListener = null;
    }

    /** While playing a video of known duration, completes it when the position reaches the end. */
    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompleted);
        if (mState == PlayerState.STATE_PLAYING && mDuration > 0) {
            mHandler.postDelayed(mCompleted, (long) ((mDuration - getCurrentPosition()) / mSpeed));
        }
    }

    private void onCompleted() {
        mPosition = mDuration;
        setState(PlayerState.STATE_PLAYBACK_COMPLETED);
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mMediaPlayer);
        }
    }

    private void setState(PlayerState state) {
        mState = state;
        if (mOnPlayerStateListener != null) {
            mOnPlayerStateListener.onPlayerStateChanged(state);
        }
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
