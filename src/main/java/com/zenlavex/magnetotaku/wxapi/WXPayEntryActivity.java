/*
 * Receives results from the WX open SDK. onCreate uses the API object shared through PayNewUtils,
 * or creates and registers one with the cached pay app id, then passes the launch intent to
 * handleIntent with this activity as the handler. For pay responses, onResp shows a toast, posts a
 * PayOrderBusBean carrying the raw errCode on the default EventBus, and finishes the activity.
 */
package com.zenlavex.magnetotaku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.bus.PayOrderBusBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.utils.MyLog;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent calls it without a null check and relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PayNewUtils.INSTANCE.getWxApi() != null) {
            api = PayNewUtils.INSTANCE.getWxApi();
        } else {
            // Used when no shared instance exists: the object is created with signature checking
            // on and registered under the same cached app id.
            api = WXAPIFactory.createWXAPI(this, Cache.getCache().getweixinpayAppid(), true);
            api.registerApp(Cache.getCache().getweixinpayAppid());
        }

        try {
            // Errors while handling the intent are printed and swallowed, so onResp is not reached
            // for that intent.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from the client are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信客户端返回给第三方应用的结果在onResp()回调方法中返回：
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            /** 支付结果回调 */
            /**
             * 返回errCode的值，描述如下：
             * 0：成功
             * -1：错误
             * -2：用户取消
             * **/
            int errCode = resp.errCode;
            MyLog.i("orderCreateFailedcode", errCode + "");
            // Every branch posts the same bean type with the unmodified code, so subscribers can
            // tell the outcomes apart by that number alone. Only the toast text differs between
            // branches, and the default case also sets result code -1 before finishing.
            switch (errCode) {
                case 0:
                    /** 支付成功 */
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayOrderBusBean(errCode));
                    finish();
                    break;
                case -1:
                    /** 支付错误 */
                    Toast.makeText(this, "支付失败" + resp.errStr, Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayOrderBusBean(errCode));
                    finish();
                    break;
                case -2:
                    /** 用户取消支付 */
                    Toast.makeText(this, "用户取消支付", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayOrderBusBean(errCode));
                    finish();
                    break;
                default:
                    Toast.makeText(this, "未知错误" + resp.errStr, Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayOrderBusBean(errCode));
                    setResult(-1);
                    finish();
                    break;
            }

        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 小程序回调
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extra = launchMiniProResp.extMsg;
        }
    }
}
