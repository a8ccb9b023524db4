// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.bean.DlnaResponse (no registry serves the SDK).
package com.wasu.dlna.bean;

/** The answer to a DLNA command: what happened, in words. */
public class DlnaResponse {
    private final String message;

    public DlnaResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
