// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.api.IConnectListener (no registry serves it).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/** Told when a receiver is connected or disconnected. */
public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int connectType);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
