package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Local file helpers for uploads and saved files.
 */
public class FileUtils {

    /** The last part of path ("a/b/c.mp4" -> "c.mp4"). */
    public static String getFileName(String path) {
        int i = path.lastIndexOf('/');
        return i >= 0 ? path.substring(i + 1) : path;
    }

    /** The extension of the name without the dot ("c.mp4" -> "mp4"); "" when there is none. */
    public static String getFileSuffix(String path) {
        String name = getFileName(path);
        int i = name.lastIndexOf('.');
        return i >= 0 ? name.substring(i + 1) : "";
    }

    /** The size in bytes as text ("0" when the file does not exist). */
    public static String getFileLength(String path) {
        return String.valueOf(getFileLengthLong(path));
    }

    /** The size in bytes (0 when the file does not exist). */
    public static long getFileLengthLong(String path) {
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /** Tells the media store about a new file so galleries show it. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
