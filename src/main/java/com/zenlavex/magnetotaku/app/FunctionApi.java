/*
 * Static helpers that send single requests to the backend, plus the login redirect flow. Every
 * request follows one pattern: build a request object, serialize it to JSON with Gson, encrypt the
 * string with MOCipher, and post it through OkHttpCommonUtils.GetDataFromBacken with a callback.
 * Adding or removing a collection first sends an analytics click event. On success it pushes true
 * onto two LiveDataBus channels so observers reload. getLoginAccount picks a login screen from the
 * outcome of its request and can finish every tracked activity when it is called without an
 * Activity.
 */
package com.zenlavex.magnetotaku.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenlavex.common.constant.ConstantSDK;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.AddCollectionVo;
import com.zenlavex.magnetotaku.model.request.GetLoginAccountVo;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.model.request.RemoveCollectionVo;
import com.zenlavex.magnetotaku.model.request.SetUserSettingsVo;
import com.zenlavex.magnetotaku.model.request.StatisticsVo;
import com.zenlavex.magnetotaku.model.response.GetLoginAccountBean;
import com.zenlavex.magnetotaku.onekeylogin.OneKeyLoginManager;
import com.zenlavex.magnetotaku.ui.loginCenter.LatestActivity;
import com.zenlavex.magnetotaku.ui.loginCenter.OneKeyLoginActivity;
import com.zenlavex.magnetotaku.ui.loginCenter.OneKeyLoginAliActivity;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

public class FunctionApi {
    //统计
    public static void statistics(String type, String data) {
        // Only logs the reply; errors fall to the base ResponseCallBack methods.
        StatisticsVo statisticsVo = new StatisticsVo(type, data);
        Gson gson = new Gson();
        String request = gson.toJson(statisticsVo);
        request = MOCipher.encrypt(request);
        OkHttpCommonUtils.GetDataFromBacken(request, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("statistics", result);
            }
        });

    }

    //设置用户设置
    public static void setUserSettings(String type) {
        String value = "0";
        // Any type other than screenshot_setting sends the video-time flag. Example:
        // screenshot_setting with getShowVideoImg() true sends "1"; any other type with
        // getShowVideoTime() false sends "0". A null type throws on equals.
        if (type.equals("screenshot_setting")) {
            value = !Cache.getCache().getShowVideoImg() ? "0" : "1";
        } else {
            value = !Cache.getCache().getShowVideoTime() ? "0" : "1";
        }
        SetUserSettingsVo setUserSettingsVo = new SetUserSettingsVo(type, value);
        Gson gson = new Gson();
        String request = gson.toJson(setUserSettingsVo);
        request = MOCipher.encrypt(request);
        OkHttpCommonUtils.GetDataFromBacken(request, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
            }
        });
    }


    //收藏
    public static void addCollection(Context contexts, int cheapApiResId) {
        // The analytics event goes out before the request, so it is counted even when the request
        // fails.
        UmengCommonManager.INSTANCE.uploadClickCollect(contexts);
        String request = new Gson().toJson(new AddCollectionVo(cheapApiResId));
        request = MOCipher.encrypt(request);
        OkHttpCommonUtils.GetDataFromBacken(request, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(contexts, "收藏成功", Toast.LENGTH_SHORT).show();
                // Both channels receive true so screens that observe them refresh the file list
                // and the collection list.
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                LiveDataBus.get().with(Api.BUS_GET_COLLECTS).setValue(true);
            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    //取消收藏
    public static void removeCollection(Context contexts, int cheapApiResId) {
        // As in addCollection, the cancel event is sent before the outcome of the request is
        // known.
        UmengCommonManager.INSTANCE.uploadClickCollectCancek(contexts);
        String request = new Gson().toJson(new RemoveCollectionVo(cheapApiResId));
        request = MOCipher.encrypt(request);
        OkHttpCommonUtils.GetDataFromBacken(request, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(contexts, "取消收藏成功", Toast.LENGTH_SHORT).show();
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                LiveDataBus.get().with(Api.BUS_GET_COLLECTS).setValue(true);

            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                Api.ToastErrorcode(errorCode);
            }
        });
    }


    /**
     * Short form without an incoming intent, so no data URI is forwarded to the login screen.
     */
    public static void getLoginAccount(Context context) {
        getLoginAccount(context, null);
    }

    public static void getLoginAccount(Context context, Intent intentOut) {
        // Cleared before the network check, so the flag is false even when the method returns
        // early.
        Api.MAIN_IS_RUNNING = false;
        // With no connection only a toast is shown and no login screen opens. When called from
        // App's error callback, the token stays cleared.
        if (!isNetConnection(context)) {
            Toast.makeText(context, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
            return;
        }

        String request = new Gson().toJson(new GetLoginAccountVo());
        request = MOCipher.encrypt(request);
        MyLog.i("GetLoginAccount", "device id=" + PublicVo.getDevice_id());

        OkHttpCommonUtils.GetDataFromBacken(request, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("GetLoginAccount", result);
                Gson gson = new Gson();
                // Reads phone and mask_phone from the reply and passes them to LatestActivity as
                // extras.
                GetLoginAccountBean getLoginAccountBean = gson.fromJson(result, GetLoginAccountBean.class);

                Intent intent = new Intent(context, LatestActivity.class);
                // Forwards the data URI of the triggering intent so the login screen receives it.
                if (intentOut != null) {
                    intent.setData(intentOut.getData());
                }
                intent.putExtra("phone", getLoginAccountBean.getPhone());
                intent.putExtra("mask_phone", getLoginAccountBean.getMask_phone());
                // Identity check against App's own context. A call made with that context, as from
                // App's error callback, has no Activity to start from. So every tracked activity
                // is finished, and NEW_TASK is added because an activity started from a
                // non-Activity context needs it.
                if (context == App.getContext()) {
                    MyLog.i("登录context", "全局退出");
                    ExitApplication.getInstance().exit();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    MyLog.i("登录context", "不是全局退出");
                }
                context.startActivity(intent);
                // When an Activity was passed, it finishes, so the login screen replaces it
                // instead of sitting on top of it.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }


            @Override
            public void onException() {
                super.onException();
                MyLog.i("GetLoginAccount", "onException");
                // Defaults to OneKeyLoginActivity. The Ali variant is used when the cached
                // one-key-login value contains the Ali constant or when OneKeyLoginManager is not
                // initialized. Example: a cached value without the Ali constant and an initialized
                // manager keep OneKeyLoginActivity.
                Intent intent = new Intent(context, OneKeyLoginActivity.class);
                MyLog.i("GetLoginAccount", "OneKeyLoginManager init=" + OneKeyLoginManager.INSTANCE.isInit());
                if (Cache.getCache().getOneKeyLogin().contains(ConstantSDK.INSTANCE.getVALUE_ONE_KEY_LOGIN_ALI())) {
                    intent.setClass(context, OneKeyLoginAliActivity.class);
                } else if (!OneKeyLoginManager.INSTANCE.isInit()) {
                    intent.setClass(context, OneKeyLoginAliActivity.class);
                }
                if (context == App.getContext()) {
                    MyLog.i("登录context", "全局退出");
                    ExitApplication.getInstance().exit();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    MyLog.i("登录context", "不是全局退出");
                }
                if (intentOut != null) {
                    intent.setData(intentOut.getData());
                }
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                MyLog.i("GetLoginAccount", message);
                // Same screen choice, exit handling and data forwarding as onException, so both a
                // server error and a failed request land on a one-key login screen.
                Intent intent = new Intent(context, OneKeyLoginActivity.class);
                MyLog.i("GetLoginAccount", "OneKeyLoginManager init=" + OneKeyLoginManager.INSTANCE.isInit());
                if (Cache.getCache().getOneKeyLogin().contains(ConstantSDK.INSTANCE.getVALUE_ONE_KEY_LOGIN_ALI())) {
                    intent.setClass(context, OneKeyLoginAliActivity.class);
                } else if (!OneKeyLoginManager.INSTANCE.isInit()) {
                    intent.setClass(context, OneKeyLoginAliActivity.class);
                }
                if (context == App.getContext()) {
                    MyLog.i("登录context", "全局退出");
                    ExitApplication.getInstance().exit();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    MyLog.i("登录context", "不是全局退出");
                }
                if (intentOut != null) {
                    intent.setData(intentOut.getData());
                }
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise reports
     * whether that network is connected.
     */
    public static boolean isNetConnection(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected();
            }
        }
        return false;
    }

}
