/*
 * Wraps the BaiduAction conversion-tracking SDK. initApplication sets SDK logging and initializes
 * it. Either initAfterAgreePrivacy overload then applies the consent-dependent setup: activation
 * interval, privacy status and clipboard reading. The upload methods report REGISTER or PURCHASE
 * actions through the same SDK.
 */
package com.zenlavex.common.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.baidu.mobads.action.BaiduAction
import org.json.JSONException
import org.json.JSONObject

object BaiduAdManager {
    val TAG = "BaiduAdManager"
    fun initApplication(context: Context, isDebug: Boolean) {
        Log.i(TAG, "initApplication isDebug=${isDebug}")
        BaiduAction.setPrintLog(isDebug)
        BaiduAction.init(context, 0L, "YOUR_BAIDU_APP_SECRET_KEY");
    }

    fun initAfterAgreePrivacy(context: Context,oaid: String) {
        Log.i(TAG, "initAfterAgreePrivacy oaid=${oaid}")
        // An empty OAID is skipped, so the SDK is not given a blank identifier. Apart from that,
        // this overload matches the one-argument version below.
        if (!TextUtils.isEmpty(oaid)){
            BaiduAction.setOaid(oaid);
        }
        BaiduAction.setActivateInterval(context, 30)
        // 合规项，若已经获得用户同意
        BaiduAction.setPrivacyStatus(1)
        BaiduAction.enableClip(true)
    }

    fun initAfterAgreePrivacy(context: Context) {
        Log.i(TAG, "initAfterAgreePrivacy")
        BaiduAction.setActivateInterval(context, 30)
        // 合规项，若已经获得用户同意
        BaiduAction.setPrivacyStatus(1)
        BaiduAction.enableClip(true)
    }


    /**
     * Unlike the overload above, this passes the OAID on even when it is empty.
     */
    fun setOaid(oaid: String){
        Log.i(TAG, "setOaid oaid=${oaid}")
        BaiduAction.setOaid(oaid);
    }

    fun uploadRegistToBaidu(){
        Log.i(TAG, "uploadRegistToBaidu")
        BaiduAction.logAction("REGISTER");
    }

    fun uploadPurchaseToBaidu(){
        Log.i(TAG, "uploadPurchaseToBaidu")
        BaiduAction.logAction("PURCHASE");
    }

    @Throws(JSONException::class)
    fun uploadPurchaseToBaidu(money : Int){
        Log.i(TAG, "uploadPurchaseToBaidu money=${money}")
        JSONObject().put("purchase_money", money)
        BaiduAction.logAction("PURCHASE");

    }

}
