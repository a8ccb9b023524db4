// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.GetTransportInfoListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import com.wasu.dlna.bean.TransportInfoResponse;

/** The outcome of asking for the renderer's transport state: success, then the received answer; or failure. */
public interface GetTransportInfoListener {
    void onGetTransportInfoSuccess(TransportInfoResponse response);

    void onReceivedTransportInfo(TransportInfoResponse response);

    void onGetTransportInfoFailed(TransportInfoResponse response);
}
