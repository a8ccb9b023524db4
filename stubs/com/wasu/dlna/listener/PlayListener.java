// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.PlayListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.DlnaResponse;

/** The outcome of a play command. */
public interface PlayListener {
    void onPlaySuccess(DlnaResponse dlnaResponse);

    void onPlayFailed(DlnaResponse dlnaResponse);
}
