// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.bean.TransportInfoResponse (no registry serves the SDK).
package com.wasu.dlna.bean;

import org.fourthline.cling.support.model.TransportInfo;

/** A renderer's TransportInfo answer. */
public class TransportInfoResponse {
    private final TransportInfo response;

    public TransportInfoResponse(TransportInfo response) {
        this.response = response;
    }

    public TransportInfo getResponse() {
        return response;
    }
}
