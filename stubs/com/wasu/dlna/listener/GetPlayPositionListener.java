// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.GetPlayPositionListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.PlayPositionResponse;

/** The outcome of asking for the renderer's play position: success, then the received answer; or failure. */
public interface GetPlayPositionListener {
    void onGetPlayPositionSuccess(PlayPositionResponse response);

    void onReceivedPlayPosition(PlayPositionResponse response);

    void onGetPlayPositionFailed(PlayPositionResponse response);
}
