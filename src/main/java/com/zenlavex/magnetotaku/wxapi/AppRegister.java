/*
 * For any broadcast it receives, creates an API object through the WX open SDK factory with a null
 * app id, then discards it.
 */
package com.zenlavex.magnetotaku.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		WXAPIFactory.createWXAPI(context, null);
	}
}
