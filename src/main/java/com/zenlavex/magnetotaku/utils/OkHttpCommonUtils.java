package com.zenlavex.magnetotaku.utils;

import android.os.Handler;
import android.os.Looper;

import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests of the app module to the main API, the book API and the stats collector. A request body
 * is MOCipher text of the request JSON, sent by POST; the answer is MOCipher text of one JSON
 * object whose "code" is "SUCCESS" or an error code. Every callback runs on the main thread, so
 * callers may touch views.
 */
public class OkHttpCommonUtils {

    private static final String TAG = "OkHttpCommonUtils";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The answer of one request. onSuccess gets the decrypted JSON (the whole object for the main
     * API, the "data" payload for the book API); any other code goes to onError with the code and
     * the decrypted JSON, which by default does nothing: callers that show the error call
     * Api.ToastErrorcode themselves (after super.onError), once.
     */
    public static abstract class ResponseCallBack {

        public abstract void onSuccess(String responsStr);

        public void onError(String code, String responsStr) {
        }

        /** The answer could not be decrypted or read as JSON. */
        public void onException() {
        }

        /** The request did not reach the server or got no answer (no network, timeout). */
        public void onOKhttpFailure() {
        }
    }

    /**
     * The size of an http link (Content-Length of a HEAD request), asked before a link upload.
     */
    public static abstract class UpLoadHttpUrl {

        public void onSuccess(String fileSize) {
        }

        public void onError() {
        }
    }

    /**
     * POSTs encryptBody (MOCipher text the caller made) to the main API, Api.ApiStr.
     */
    public static void GetDataFromBacken(String encryptBody, ResponseCallBack callBack) {
        post(Api.ApiStr, encryptBody, false, callBack);
    }

    /**
     * POSTs json, encrypted here, to the book API at Api.ApiReadStr + requestType (for example
     * "books/search"); onSuccess gets the answer's "data" (the whole answer when it has none).
     */
    public static void GetDataFromBackenReturnRead(String json, String requestType, ResponseCallBack callBack) {
        post(Api.ApiReadStr + requestType, MOCipher.encrypt(json), true, callBack);
    }

    /**
     * Sends a statistics record (JSON with its data_type), encrypted, to the stats collector; the
     * answer is not read.
     */
    public static void playStatistics(String json) {
        MyLog.i(TAG, "playStatistics " + json);
        Request request = new Request.Builder().url(YueSeOkHttp.API_URL)
                .post(RequestBody.create(MOCipher.encrypt(json), Api.JSON)).build();
        App.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MyLog.i(TAG, "playStatistics failed " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * Asks the size of url with a HEAD request; onSuccess gets Content-Length in bytes, onError
     * runs when the link does not answer 2xx or gives no length.
     */
    public static void getFileSize(String url, UpLoadHttpUrl callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(callBack::onError);
            return;
        }
        App.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(callBack::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String length = response.header("Content-Length");
                boolean ok = response.isSuccessful() && length != null && !length.isEmpty();
                response.close();
                mainHandler.post(() -> {
                    if (ok) {
                        callBack.onSuccess(length);
                    } else {
                        callBack.onError();
                    }
                });
            }
        });
    }

    /**
     * POSTs the cipher text to url, decrypts the answer and routes it by "code". A non-2xx HTTP
     * answer goes to onError with the status as code.
     */
    private static void post(String url, String encryptBody, boolean unwrapData, ResponseCallBack callBack) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(encryptBody == null ? "" : encryptBody, Api.JSON)).build();
        App.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MyLog.i(TAG, "request failed " + url + " " + e);
                if (callBack != null) {
                    mainHandler.post(callBack::onOKhttpFailure);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    MyLog.i(TAG, "request failed " + url + " " + e);
                    if (callBack != null) {
                        mainHandler.post(callBack::onOKhttpFailure);
                    }
                    return;
                }
                int status = response.code();
                boolean httpOk = response.isSuccessful();
                response.close();
                if (callBack == null) {
                    return;
                }
                if (!httpOk) {
                    mainHandler.post(() -> callBack.onError(String.valueOf(status), ""));
                    return;
                }
                String responsStr = MOCipher.decrypt(body);
                MyLog.i(TAG, "responsStr=" + responsStr);
                JSONObject json;
                try {
                    json = new JSONObject(responsStr);
                } catch (Exception e) {
                    mainHandler.post(callBack::onException);
                    return;
                }
                String code = json.optString("code");
                if ("SUCCESS".equals(code)) {
                    String result = unwrapData && json.has("data") ? String.valueOf(json.opt("data")) : responsStr;
                    mainHandler.post(() -> callBack.onSuccess(result));
                } else {
                    mainHandler.post(() -> callBack.onError(code, responsStr));
                }
            }
        });
    }
}
