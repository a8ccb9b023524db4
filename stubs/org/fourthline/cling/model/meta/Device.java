// Stand-in for Cling's org.fourthline.cling.model.meta.Device, as the Wasu DLNA stand-in exposes it
// (Cling is served by no registry that this build uses).
package org.fourthline.cling.model.meta;

/** A UPnP device that discovery found. */
public class Device {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** True once all of the device's descriptors are known; the stand-in's device is complete at once. */
    public boolean isFullyHydrated() {
        return true;
    }
}
