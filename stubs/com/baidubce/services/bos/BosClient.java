// Stand-in for the Baidu BOS Android SDK's com.baidubce.services.bos.BosClient (no registry serves the Android SDK).
package com.baidubce.services.bos;

import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.util.BLog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stores files in BOS: PUT endpoint/bucket/key with the file's bytes, the content type and the
 * session token (header x-bce-security-token). Requests are not signed.
 */
public class BosClient {
    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    /**
     * Sends the file, reporting progress while it streams, and blocks until the server answers.
     * Throws BceServiceException for an error answer and BceClientException when no answer came.
     */
    public void putObject(PutObjectRequest request) {
        String endpoint = config.getEndpoint();
        if (endpoint == null || endpoint.isEmpty()) {
            throw new BceClientException("no endpoint");
        }
        if (!endpoint.contains("://")) {
            endpoint = "http://" + endpoint;
        }
        HttpURLConnection c = null;
        try {
            String url = endpoint.replaceAll("/+$", "") + "/" + path(request.getBucketName()) + "/" + path(request.getKey());
            BLog.debug("PUT " + url);
            long total = request.getFile().length();
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("PUT");
            c.setFixedLengthStreamingMode(total);
            String type = request.getObjectMetadata().getContentType();
            c.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            DefaultBceSessionCredentials credentials = config.getCredentials();
            if (credentials != null && credentials.getSessionToken() != null) {
                c.setRequestProperty("x-bce-security-token", credentials.getSessionToken());
            }
            BosProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(request.getFile())) {
                byte[] buf = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (progress != null) {
                        progress.onProgress(request, sent, total);
                    }
                }
                if (total == 0 && progress != null) {
                    progress.onProgress(request, 0, 0);
                }
            }
            int status = c.getResponseCode();
            if (status < 200 || status >= 300) {
                InputStream err = c.getErrorStream();
                throw new BceServiceException(status + " " + (err == null ? "" : read(err)));
            }
            read(c.getInputStream());
        } catch (IOException e) {
            throw new BceClientException(String.valueOf(e.getMessage()), e);
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    /** Releases the client; each request here opens and closes its own connection, so none is held. */
    public void shutdown() {
    }

    /** A bucket name or key as a URL path, "/" kept. */
    private static String path(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%2F", "/");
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
