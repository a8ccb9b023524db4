// Stand-in for OpenInstall's com.fm.openinstall.listener.AppInstallAdapter (no registry serves the SDK).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the install's attribution data. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
