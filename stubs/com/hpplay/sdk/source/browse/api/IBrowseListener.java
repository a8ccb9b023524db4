// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.browse.api.IBrowseListener (no registry serves it).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

/** Receives browse results: code 1 with the receivers found so far. */
public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
