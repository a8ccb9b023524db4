/*
 * Post appends timestamped ActionBeans to a shared list. The heartbeat calls UploadYuSedata, which
 * copies the list, encrypts its JSON with MOCipher, and posts it asynchronously. getSearchResult
 * probes a URL with the 5 s client, times the request, and reports the outcome through
 * OkHttpCommonUtils.playStatistics.
 */
package com.zenlavex.magnetotaku.yuese;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.response.CheckNetURLBean;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.common.utils.http.HostSetting;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.yuese.YueSeRequestBean.ActionBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds action events in memory and uploads the whole queue on each heartbeat. Sent events are
 * removed from the queue only after a successful response.
 */
public class YueSeOkHttp {
    /**
     * Adding, copying and removing all lock on this list object. The emptiness check in
     * UploadYuSedata reads its size without the lock.
     */
    public static List<ActionBean> actionBeanList = new ArrayList<>();
    public static final String API_URL = HostSetting.host("https://collector.example") + "/access_data";
    public static final String YUESE = "yuese";
    /**
     * Counts only heartbeats that find the list empty; it is never reset.
     */
    public static int heartbeat = 0;


    /**
     * Null or empty actions are dropped. The timestamp comes from DateUtils.getTenTimeStamp at
     * enqueue time, and the detail is "".
     */
    public static void Post(String action) {
        if (TextUtils.isEmpty(action)) return;
        ActionBean actionBean = new ActionBean(action, DateUtils.getTenTimeStamp(), "");
        synchronized (actionBeanList) {
            actionBeanList.add(actionBean);
        }
    }

    /**
     * Same as the one-argument form, but stores the caller's detail.
     */
    public static void Post(String action, String detail) {
        if (TextUtils.isEmpty(action)) return;
        ActionBean actionBean = new ActionBean(action, DateUtils.getTenTimeStamp(), detail);
        synchronized (actionBeanList) {
            actionBeanList.add(actionBean);
        }
    }

    public static void UploadYuSedata() {
        // 无数据时每10次心跳才上报一次
        if (actionBeanList.size() == 0) {
            // With an empty list, heartbeats 1 to 9 return early and the 10th posts an empty
            // batch. At a 5 s interval, that is one empty upload every 50 s.
            heartbeat++;
            if (heartbeat % 10 != 0)
                return;
        }
        // The request is built and enqueued on the shared thread pool, off the timer thread.
        GlobalThreadManager.runInThreadPool(() -> {
            try {
                final List<ActionBean> sent;
                synchronized (actionBeanList) {
                    // The copy fixes which events this request sends, so events posted while it is
                    // in flight are not removed by its response.
                    sent = new ArrayList<>(actionBeanList);
                }
                MyLog.i("YueSeOkHttp", "UploadYuSedata" + new Gson().toJson(new YueSeRequestBean(sent)));
                // The body is built from the same snapshot as the logged copy, then passed
                // through MOCipher.encrypt and sent as JSON.
                RequestBody body = RequestBody.create(Api.JSON, MOCipher.encrypt(new Gson().toJson(new YueSeRequestBean(sent))));
                Request request = new Request.Builder()
                        .url(API_URL)
                        .post(body)
                        .build();
                // onFailure leaves the list untouched. Until a response succeeds, the same events
                // stay queued and a later heartbeat can include them again.
                App.okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // Non-2xx responses remove nothing.
                            if (response.isSuccessful()) {
                                synchronized (actionBeanList) {
                                    for (ActionBean sentBean : sent) {
                                        for (int i = 0; i < actionBeanList.size(); i++) {
                                            // The match is by reference, so only the exact objects
                                            // that were sent are removed, never an equal-valued
                                            // event added later. break removes one entry per sent
                                            // bean.
                                            if (actionBeanList.get(i) == sentBean) {
                                                actionBeanList.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            MyLog.i(YUESE, "catch" + e.getMessage());
                        } finally {
                            // The response is closed in every path, including when removal throws.
                            response.close();
                        }
                    }
                });
            } catch (Exception e) {

            }
        });
    }

    /**
     * Only a 2xx response counts as "success"; both network failure and non-2xx responses are
     * reported as "error".
     */
    public static void getSearchResult(CheckNetURLBean.UrlListBean data) {
        // The start time is stamped before the task is queued, so any wait in the thread pool is
        // included in the duration.
        data.setStartTime(String.valueOf(System.currentTimeMillis()));
        GlobalThreadManager.runInThreadPool(() -> {
            Request request = new Request.Builder()
                    .url(data.getUrl())
                    .get()
                    .build();
            App.okHttpClient5s.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MyLog.i("getSearchResult2失败", e.getMessage());
                    uploadSearchRes(data, "error");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    MyLog.i("getSearchResult1", response.message());
                    try {
                        if (response.isSuccessful()) {
                            uploadSearchRes(data, "success");
                        } else uploadSearchRes(data, "error");
                    } catch (Exception e) {

                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private static void uploadSearchRes(CheckNetURLBean.UrlListBean data, String status) {
        try {
            data.setEndTime(String.valueOf(System.currentTimeMillis()));
            // Duration is end minus start in milliseconds; for example, start "1000" and end
            // "1850" give "850". If parsing fails, the end time is still set, the duration is left
            // as it was, and the upload still happens.
            long time = Long.parseLong(data.getEndTime()) - Long.parseLong(data.getStartTime());
            data.setDuration(String.valueOf(time));
        } catch (Exception ignored) {
        }
        // If getSearchJson fails, it returns "", which is passed on as-is.
        OkHttpCommonUtils.playStatistics(YueSeDataAnalysis.getSearchJson(status, data));
    }
}
