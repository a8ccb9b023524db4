// Stand-in for the Baidu cloud player's com.baidu.cloud.media.player.IMediaPlayer (no registry serves it):
// the player interface with the listeners that the app implements.
package com.baidu.cloud.media.player;

/** A media player; only its listener types are used by the app. */
public interface IMediaPlayer {
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        /** Returns true when the error was handled. */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
}
