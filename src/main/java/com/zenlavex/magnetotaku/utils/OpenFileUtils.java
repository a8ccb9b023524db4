package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Hands a downloaded file to another app that can open its type.
 */
public class OpenFileUtils {

    /**
     * Opens path with ACTION_VIEW and the MIME type of its extension (any type when unknown). When
     * no app takes it, or the system refuses the file URI, nothing opens and the reason is logged.
     */
    public static void openFile(Context context, String path) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileSuffix(path).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            MyLog.e("OpenFileUtils", "openFile " + path + ": " + e);
        }
    }
}
