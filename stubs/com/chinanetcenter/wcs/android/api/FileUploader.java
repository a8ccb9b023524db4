// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.api.FileUploader (no registry serves the SDK).
package com.chinanetcenter.wcs.android.api;

import android.content.Context;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;
import com.chinanetcenter.wcs.android.listener.FileUploaderListener;
import com.chinanetcenter.wcs.android.listener.FileUploaderStringListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads a file to the upload URL that the app got from its server: one multipart POST with the
 * fields token, key (ParamsConf.keyName) and file (named ParamsConf.fileName), on a thread of its own.
 * The listener hears the progress while the file is sent, then the server's answer or the failure.
 */
public final class FileUploader {
    private static String uploadUrl;
    private static ParamsConf params = new ParamsConf();

    private FileUploader() {
    }

    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public static void setParams(ParamsConf conf) {
        params = conf;
    }

    /** Answers with the server's body as JSON; a body that is not JSON is a failure. */
    public static void upload(Context context, String token, File file, Map<String, String> callbackBody,
                              FileUploaderListener listener) {
        start(token, file, callbackBody, listener::onProgress, listener::onFailure, (status, body) -> {
            try {
                listener.onSuccess(status, new JSONObject(body));
            } catch (JSONException e) {
                listener.onFailure(new OperationMessage(status, body));
            }
        });
    }

    /** Answers with the server's body as text. */
    public static void upload(Context context, String token, File file, Map<String, String> callbackBody,
                              FileUploaderStringListener listener) {
        start(token, file, callbackBody, listener::onProgress, listener::onFailure, listener::onSuccess);
    }

    private interface Progress {
        void onProgress(UploadFileRequest request, long currentSize, long totalSize);
    }

    private interface Failure {
        void onFailure(OperationMessage message);
    }

    private interface Success {
        void onSuccess(int status, String body);
    }

    private static void start(String token, File file, Map<String, String> fields, Progress progress,
                              Failure failure, Success success) {
        final String url = uploadUrl;
        final ParamsConf conf = params;
        new Thread(() -> {
            try {
                post(url, conf, token, file, fields, progress, failure, success);
            } catch (IOException e) {
                failure.onFailure(new OperationMessage(0, String.valueOf(e.getMessage())));
            }
        }, "wcs-upload").start();
    }

    private static void post(String url, ParamsConf conf, String token, File file, Map<String, String> fields,
                             Progress progress, Failure failure, Success success) throws IOException {
        if (url == null || url.isEmpty()) {
            failure.onFailure(new OperationMessage(0, "no upload url"));
            return;
        }
        String boundary = "----wcs" + UUID.randomUUID();
        StringBuilder head = new StringBuilder();
        field(head, boundary, "token", token);
        if (conf.keyName != null) {
            field(head, boundary, "key", conf.keyName);
        }
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                field(head, boundary, e.getKey(), e.getValue());
            }
        }
        String name = conf.fileName != null ? conf.fileName : file.getName();
        head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
                .append(name).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
        byte[] before = head.toString().getBytes(StandardCharsets.UTF_8);
        byte[] after = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        long total = file.length();

        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            c.setFixedLengthStreamingMode(before.length + total + after.length);
            UploadFileRequest request = new UploadFileRequest(file);
            try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(before);
                byte[] buf = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    progress.onProgress(request, sent, total);
                }
                out.write(after);
            }
            int status = c.getResponseCode();
            InputStream body = status < 400 ? c.getInputStream() : c.getErrorStream();
            String answer = body == null ? "" : read(body);
            if (status >= 200 && status < 300) {
                success.onSuccess(status, answer);
            } else {
                failure.onFailure(new OperationMessage(status, answer));
            }
        } finally {
            c.disconnect();
        }
    }

    private static void field(StringBuilder sb, String boundary, String name, String value) {
        sb.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(name)
                .append("\"\r\n\r\n").append(value).append("\r\n");
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
