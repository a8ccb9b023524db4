/*
 * Fixed external-storage folder paths, each ending in a slash: an app root with image and gallery
 * subfolders.
 */
package com.zenlavex.magnetotaku.app;

import android.os.Environment;

public class PathConstants {

    public static final String IV_ROOT = Environment.getExternalStorageDirectory().getPath() + "/cilizhai/";

    public static final String VIDEO_SCREEN_SHOT_PATH = IV_ROOT + "img/";

    public static final String GALLERY_SAVE_PATH = IV_ROOT + "gallery/";
}
