package com.zenlavex.magnetotaku.noticeCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ToastUtil;

/**
 * Network-change receiver that every screen (BaseActivity) registers while it lives: tells the
 * user when the connection is lost. One instance is shared through the static field.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    public static MyBroadcastReceiver myBroadcastReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = FunctionApi.isNetConnection(context);
        MyLog.i("MyBroadcastReceiver", "network connected=" + connected);
        if (!connected) {
            ToastUtil.showShort("请检查网络是否连接");
        }
    }
}
