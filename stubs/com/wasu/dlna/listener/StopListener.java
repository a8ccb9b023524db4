// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.StopListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.DlnaResponse;

/** The outcome of a stop command. */
public interface StopListener {
    void onStopSuccess(DlnaResponse dlnaResponse);

    void onStopFailed(DlnaResponse dlnaResponse);
}
