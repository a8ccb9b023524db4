// Stand-in for Cling's org.fourthline.cling.model.meta.DeviceDetails (with the Wasu DLNA stand-in).
package org.fourthline.cling.model.meta;

/** A device's descriptive details; only its friendly name is used. */
public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
