// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.SetPlayUrlListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.DlnaResponse;

/** The outcome of loading a media URL on the selected renderer. */
public interface SetPlayUrlListener {
    void onSetPlayItemSuccess(DlnaResponse dlnaResponse);

    void onSetPlayItemFailed(DlnaResponse dlnaResponse);
}
