// Stand-in for the 7moor IMKF core SDK's com.moor.imkf.utils.YKFUtils (no registry serves it).
package com.moor.imkf.utils;

import android.app.Application;

/** Keeps the application for the chat SDK; the chat service itself is not available. */
public final class YKFUtils {
    private static Application application;

    private YKFUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
