package com.zenlavex.magnetotaku.wedget.picture;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * The look of PictureSelector's album screens when the app opens them (upload, feedback pictures):
 * the library's own style.
 */
public class SelectorUIStyle {

    public static PictureSelectorStyle getStyle() {
        return new PictureSelectorStyle();
    }
}
