// Stand-in for Cling's org.fourthline.cling.support.model.TransportInfo (with the Wasu DLNA stand-in).
package org.fourthline.cling.support.model;

/** A renderer's GetTransportInfo answer. */
public class TransportInfo {
    private final TransportState currentTransportState;

    public TransportInfo(TransportState currentTransportState) {
        this.currentTransportState = currentTransportState;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }

    @Override
    public String toString() {
        return "(TransportInfo) " + currentTransportState;
    }
}
