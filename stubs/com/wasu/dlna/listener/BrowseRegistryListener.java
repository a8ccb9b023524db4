// Stand-in for the Wasu DLNA SDK's com.wasu.dlna.listener.BrowseRegistryListener (no registry serves the SDK).
package com.wasu.dlna.listener;

import org.fourthline.cling.model.meta.Device;

/** Told about renderers that discovery finds or loses. */
public abstract class BrowseRegistryListener {
    protected abstract void onDeviceAdded(Device device);

    protected abstract void onDeviceRemoved(Device device);

    /** Called by the manager when discovery finds a renderer. */
    public final void deviceAdded(Device device) {
        onDeviceAdded(device);
    }
}
