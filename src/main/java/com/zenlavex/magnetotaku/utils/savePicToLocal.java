/*
 * Downloads an image from a URL into a new gallery file on external storage and reports the
 * outcome with a toast. saveImageToLocal checks permission on the calling thread, then on a
 * background thread checks that the SD card is mounted and that the target's parent directory
 * exists, and hands the URL and generated path to getFile. getFile starts another thread that
 * enqueues an asynchronous OkHttp request on the shared App client; the response callback streams
 * the body into the file and then toasts either an error or the save directory. Every toast goes
 * through showToastOnMain because all of this work runs off the UI thread.
 */
package com.zenlavex.magnetotaku.utils;

import com.zenlavex.common.utils.PermissionUtil;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.App;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class savePicToLocal {

    private Context mContext;

    public savePicToLocal(Context context) {
        mContext = context;
    }

    public void saveImageToLocal(String imgUrl) {

        String uri = imgUrl;

        Log.i("saveImageUri", uri + "");
        // Checked on the caller's thread before any thread starts, so the permission dialog is
        // shown from there and nothing is downloaded when permission is missing.
        if (!PermissionUtil.checkPermissionOnlyCheck(mContext)) {
            DialogUtils.showPermissionDialog(mContext);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {


                if (!PathUtils.isSdcardMounted()) {
                    // Toast needs a Looper on the thread that creates it, so it is shown from the
                    // main thread.
                    showToastOnMain(mContext.getString(R.string.toast_sdcard_not_mounted));
                    return;
                }
                String picPath = PathUtils.generateGallerySavePath();
                // If the parent directory cannot be made, the user gets a toast and no request is
                // sent.
                if (!PathUtils.ensureParentExists(picPath)) {
                    showToastOnMain(mContext.getString(R.string.toast_sdcard_cannot_create_dir));
                    return;
                }
                String path = uri;
                MyLog.i("saveImageUri", "qiniu: " + path);
                getFile(path, picPath);
            }
        }).start();
    }


    /**
     * A null or empty URL makes this return at once, with no toast.
     */
    public void getFile(String uri, String picPath) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        File cacheFile = new File(picPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(uri)
                            .get()
                            .build();


                    // enqueue returns immediately and the callbacks run on OkHttp's own threads,
                    // so the catch below only covers building and enqueuing the request, not the
                    // download.
                    App.okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                InputStream is = response.body().byteStream();
                                BufferedInputStream bis = null;
                                FileOutputStream fos = null;
                                try {
                                    bis = new BufferedInputStream(is);
                                    fos = new FileOutputStream(cacheFile);
                                    // Copies in 4096-byte chunks until read returns -1 at end of
                                    // stream.
                                    byte[] buffer = new byte[4096];
                                    int len;
                                    while ((len = bis.read(buffer)) >= 0) {
                                        fos.write(buffer, 0, len);
                                    }
                                    fos.flush();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Removing the partial file makes the existence check below
                                    // report the save as failed.
                                    cacheFile.delete();
                                } finally {
                                    closeSilently(bis);
                                    closeSilently(fos);
                                }
                                String result;
                                // The message depends only on whether the file exists after
                                // copying; on success, a parent of "/x/Pictures" gives
                                // "/x/Pictures/" in the message.
                                if (cacheFile == null || !cacheFile.exists()) {
                                    result = mContext.getString(R.string.activity_gallery_big_browse_save_error);
                                } else {
                                    result = mContext.getString(R.string.activity_gallery_big_browse_save_local_done, cacheFile.getParent() + "/");
                                    FileUtils.scanFile(mContext, cacheFile.toString());
                                }
                                showToastOnMain(result);

                            } else {
                                // A non-2xx response is closed without writing anything and
                                // without a toast.
                                response.close();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Can be called from any thread because the toast is built and shown inside a runnable on the
     * main looper.
     */
    private void showToastOnMain(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts null and swallows any Throwable, so in the finally block both streams get a close
     * attempt even if the first close fails.
     */
    public void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }
}
