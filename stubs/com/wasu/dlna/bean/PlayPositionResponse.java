// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.bean.PlayPositionResponse (no registry serves the SDK).
package com.wasu.dlna.bean;

import org.fourthline.cling.support.model.PositionInfo;

/** A renderer's PositionInfo answer. */
public class PlayPositionResponse {
    private final PositionInfo response;

    public PlayPositionResponse(PositionInfo response) {
        this.response = response;
    }

    public PositionInfo getResponse() {
        return response;
    }
}
