package com.zenlavex.magnetotaku.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Skin images looked up by name: the callers build names from the skin in Cache (for example
 * "skin_file_list_more_" + skin), so the image follows the chosen skin.
 */
public class SkinCenterManager {

    /** "tl" while the browser's traceless (no-trace) mode is on, else "norm". */
    private static String webSkin = "norm";

    /**
     * The drawable (or else mipmap) named resName as a Bitmap; null when there is none, which
     * leaves the ImageView empty.
     */
    public static Bitmap getBitmapByName(Context context, String resName) {
        String pkg = context.getPackageName();
        int id = context.getResources().getIdentifier(resName, "drawable", pkg);
        if (id == 0) {
            id = context.getResources().getIdentifier(resName, "mipmap", pkg);
        }
        if (id == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Vector and shape drawables are drawn at their own size (1px when they have none).
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The browser switched to traceless mode. */
    public static void setWebTLSkin() {
        webSkin = "tl";
    }

    /** The browser switched back to normal mode. */
    public static void setWebNormSkin() {
        webSkin = "norm";
    }

    public static String getWebSkin() {
        return webSkin;
    }
}
