package com.zenlavex.magnetotaku.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

/**
 * The Baidu cloud player's video view: a VideoView-like state machine over the player's media engine,
 * used by the fluency player screen and its controls, and read by YueSeDataAnalysis for the playback
 * statistics (bit rate, size, duration). The engine is a device service this build does not carry
 * (stubs/ has only its IMediaPlayer interface), so the view renders nothing and fetches nothing: it
 * tracks the state and the play position (advancing with elapsed time at the set speed) and reports
 * them to the listeners as the engine would. The duration stays 0 (unknown, as for a live stream)
 * because no engine reports one, so playback never completes by itself (onCompletion is not called).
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
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    private final Runnable mPrepared = this::onPrepared;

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

    /** Told when a video plays to its end; with no known duration that never happens here. */
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /** Opens a video: PREPARING now, PREPARED (with onPrepared) from the main looper, or ERROR without a path. */
    public void setVideoPath(String path) {
        stopPlayback();
        mPath = path;
        setState(PlayerState.STATE_PREPARING);
        if (mLoadingCallback != null) {
            mLoadingCallback.onLoading(true);
        }
        mHandler.post(mPrepared);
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

    /** Plays; before the video is prepared it plays once prepared. */
    public void start() {
        if (mState == PlayerState.STATE_PREPARING) {
            mStartWhenPrepared = true;
            return;
        }
        if (mState == PlayerState.STATE_IDLE || mState == PlayerState.STATE_ERROR || mState == PlayerState.STATE_PLAYING) {
            return;
        }
        mStartWhenPrepared = false;
        mPositionAt = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_PLAYING);
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mState == PlayerState.STATE_PLAYING) {
            mPosition = getCurrentPosition();
            setState(PlayerState.STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return mState == PlayerState.STATE_PLAYING;
    }

    public boolean isPlayComplete() {
        return mState == PlayerState.STATE_PLAYBACK_COMPLETED;
    }

    /** Moves to position ms (not below 0). */
    public void seekTo(int position) {
        if (mState == PlayerState.STATE_IDLE || mState == PlayerState.STATE_ERROR || mState == PlayerState.STATE_PREPARING) {
            mInitPlayPosition = position;
            return;
        }
        mPosition = Math.max(0, position);
        mPositionAt = SystemClock.uptimeMillis();
    }

    /** Play position in ms; while playing it advances with elapsed time at the set speed. */
    public int getCurrentPosition() {
        long position = mPosition;
        if (mState == PlayerState.STATE_PLAYING) {
            position += (long) ((SystemClock.uptimeMillis() - mPositionAt) * mSpeed);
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
    }

    /** Stops and forgets the video: IDLE at position 0. */
    public void stopPlayback() {
        mHandler.removeCallbacks(mPrepared);
        mStartWhenPrepared = false;
        mPath = null;
        mPosition = 0;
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
        mOnBufferingUpdateListener = null;
        mOnErrorListener = null;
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
