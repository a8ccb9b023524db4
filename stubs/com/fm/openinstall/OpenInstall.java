// Stand-in for OpenInstall's com.fm.openinstall.OpenInstall (no registry serves the SDK).
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Install attribution. There is no attribution service, so every install is one without a channel
 * or link data.
 */
public final class OpenInstall {
    private OpenInstall() {
    }

    public static void preInit(Context context) {
    }

    public static void init(Context context) {
    }

    public static void init(Context context, Configuration configuration) {
    }

    public static void clipBoardEnabled(boolean enabled) {
    }

    /** Answers at once with empty channel and data. */
    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData("", ""));
    }
}
