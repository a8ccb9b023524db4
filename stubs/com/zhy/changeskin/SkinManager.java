// Stand-in for AndroidChangeSkin's com.zhy.changeskin.SkinManager (no registry serves the library).
// The app's skins are its own (SkinCenterManager); this only keeps the activities that register.
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the application context and the activities registered for skin changes. */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    private final List<Activity> activities = new ArrayList<>();
    private Context context;

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Adds the activity once; it stays until unregister. */
    public void register(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
