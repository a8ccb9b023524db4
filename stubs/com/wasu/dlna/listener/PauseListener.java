// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.PauseListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.DlnaResponse;

/** The outcome of a pause command. */
public interface PauseListener {
    void onPauseSuccess(DlnaResponse dlnaResponse);

    void onPauseFailed(DlnaResponse dlnaResponse);
}
