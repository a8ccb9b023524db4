/*
 * Runs one-tap login as soon as the activity is created. OneKeyLoginManager opens its
 * authorization page, and the token in that page's result is exchanged with the backend for the
 * app's own login. After a success the app stores the login data, makes a redirect request whose
 * outcome does not matter, and routes by the "next" value. Failures fall back to
 * SendCaptchaLoginActivity through oneKeyLoginFail: a page that fails to open, a back press, an
 * unparsable result, or any backend error other than a disabled account. Every path that leaves
 * this activity also closes the authorization page.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlavex.common.manager.BaiduAdManager;
import com.zenlavex.common.manager.OnekeyResponseManager;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantLogin;
import com.zenlavex.magnetotaku.constant.ConstantLoginTips;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.LoginRedirectVo;
import com.zenlavex.magnetotaku.model.request.OneKeyLoginVo;
import com.zenlavex.magnetotaku.model.response.OneKeyLoginBean;
import com.zenlavex.magnetotaku.onekeylogin.OneKeyLoginManager;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.loginCenter.utils.ConfigUtils;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PhoneInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginActivity extends BaseActivity {

    private static final String TAG = "OneKeyLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_one_key_login);

        // The authorization page is opened straight away, and this activity's layout only sits
        // behind it.
        openAuthor();
    }

    public void openAuthor() {
        // The click listener passed into the page configuration leads to the same captcha-login
        // fallback as a failure.
        OneKeyLoginManager.INSTANCE.openAuthorityPage(ConfigUtils.getCConfig(this, view -> oneKeyLoginFail()), new OneKeyLoginManager.OpenAuthorityPageCallback() {
            @Override
            public void isOpenAuthorPageSuccess(boolean isSuccess) {
                if (!isSuccess){
                    oneKeyLoginFail();
                }
            }

            @Override
            public void clickBack() {
                oneKeyLoginFail();
            }

            @Override
            public void isLoginSuccess(boolean isSuccess, int code, String result) {
                if (!isSuccess){
                    oneKeyLoginFail();
                } else {
                    try {
                        // The result must be JSON. optString returns "" for a missing "token" key
                        // rather than throwing, so an empty token still reaches getLogin, while
                        // invalid JSON falls back.
                        JSONObject o = new JSONObject(result);
                        String token = o.optString("token");
                        MyLog.i(TAG, "appId=" +"YOUR_APP_ID"+ " token received");
                        OneKeyLoginManager.INSTANCE.disableLoading();
                        getLogin(token);
                    } catch (Exception e) {
                        oneKeyLoginFail();
                    }
                }
            }
        });
    }

    private void getLogin(String token){
        // While the loading dialog is showing, a repeated result callback returns here, so only
        // one login request is in flight at a time.
        if (isShowLoading()) {
            return;
        }

        showLoadingDialog("正在登录...");

        // The hard-coded provider is used unless OnekeyResponseManager holds a bean with a
        // non-empty provider.
        String provider = "shlianlu";
        if (OnekeyResponseManager.INSTANCE.getBean() != null && !TextUtils.isEmpty(OnekeyResponseManager.INSTANCE.getBean().getProvider())) {
            provider = OnekeyResponseManager.INSTANCE.getBean().getProvider();
        }
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new OneKeyLoginVo(token, provider))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String object) {
                ConstantLogin.isLogin = true;
                OneKeyLoginBean loginBean = new Gson().fromJson(object, OneKeyLoginBean.class);
                ConstantLoginTips.INSTANCE.setTips(loginBean.getTips());
                // The whole login response is saved as the after-login result, so the later
                // redirect response is only logged.
                ConstantLoginTips.INSTANCE.setAfterLoginRes(object);
                Cache.getCache().setPhone(loginBean.getPhone());
                Cache.getCache().setToken(loginBean.getToken());
                PhoneInfo.getInstance().savePhoneInfo(getApplicationContext());
                getLoginRedirect(loginBean);
            }

            @Override
            public void onError(String code, String errorMsg) {
                super.onError(code, errorMsg);
                dismissLoadingDialog();
                MyLog.i("一键登录",errorMsg);
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    // For a disabled account, the dialog opens on whatever activity
                    // ExitApplication reports as current. No fallback runs, so neither this
                    // activity nor the authorization page is closed on this path.
                    if (Api.E_ACCOUNT_DISABLED.equals(code)) {
                        DialogUtils.showCommonDialog(ExitApplication.getInstance().getCurrentActivity(), jsonObject.getString("popup"));
                    } else {
                        // Any other code shows its toast and then falls back to captcha login.
                        // Non-JSON error text skips the toast and only falls back.
                        Api.ToastErrorcode(code);
                        oneKeyLoginFail();
                    }
                } catch (JSONException e) {
                    oneKeyLoginFail();
                }
            }
        });
    }

    private void getLoginRedirect(OneKeyLoginBean loginBean) {
        MyLog.i(TAG, "getLoginRedirect");
        // Both callbacks call dealLoginResult with the bean from the first request, so a failed
        // redirect still completes the login.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new LoginRedirectVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String object) {
                MyLog.i(TAG, "getLoginRedirect onSuccess");
                dismissLoadingDialog();
                MyLog.i("登录成功", object);
                dealLoginResult(loginBean);
            }

            @Override
            public void onError(String code, String errorMsg) {
                super.onError(code, errorMsg);
                MyLog.i(TAG, "getLoginRedirect onError");
                dismissLoadingDialog();
                dealLoginResult(loginBean);
            }
        });
    }

    private void dealLoginResult(OneKeyLoginBean loginBean) {
        MyLog.i(TAG, "dealLoginResult");
        showShortTost("登录成功");
        if (loginBean.isIs_register()) {
            MyLog.i("test active-regist", "lianlu isRegist");
            // A newly registered account uploads a register event through both managers before
            // routing.
            UmengCommonManager.INSTANCE.uploadRegister(this);
            BaiduAdManager.INSTANCE.uploadRegistToBaidu();
        }

        // "invitation_code" opens InviteCodeActivity and "files" opens MainActivity. For any other
        // value nothing is started and this activity stays open, though the authorization page
        // below is still closed.
        if (loginBean.getNext().equals("invitation_code")) {
            Intent intent = new Intent(OneKeyLoginActivity.this, InviteCodeActivity.class);
            startActivity(intent);
            finish();
        } else if (loginBean.getNext().equals("files")){
            Intent intent = new Intent(OneKeyLoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        // The authorization page is closed only after the next screen has been started.
        OneKeyLoginManager.INSTANCE.finishAuthorPage();
    }

    private void oneKeyLoginFail() {
        MyLog.i(TAG, "oneKeyLoginFail");
        // Captcha login is the single fallback for every one-tap failure. The authorization page
        // is closed after it starts, as on the success path.
        Intent intent = new Intent(OneKeyLoginActivity.this, SendCaptchaLoginActivity.class);
        startActivity(intent);
        finish();

        OneKeyLoginManager.INSTANCE.finishAuthorPage();
    }
}
