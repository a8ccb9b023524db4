/*
 * Copies text to the system clipboard. copy uses the legacy setText and shows a long toast only
 * for non-empty info. copyToPhone sets a plain-text ClipData and ignores any exception.
 */
package com.zenlavex.magnetotaku.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ClickCopyUtils {

    /**
     * 复制任意内容
     */
    public static void copy(String content, Context context,String info) {
        // 复制文本到剪切板
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty content replaces the current clip, which is how UploadLinkActivity clears the
        // clipboard after pasting.
        cmb.setText(content);

        if (!TextUtils.isEmpty(info)) {
            // 提示语
            Toast.makeText(context, info, Toast.LENGTH_LONG).show();
        }
    }

    public static void copyToPhone(String data, Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", data);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
        }
    }
}
