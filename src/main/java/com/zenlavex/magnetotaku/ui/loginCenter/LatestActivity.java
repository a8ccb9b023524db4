/*
 * Signs in with a DeviceLoginVo request once the user has ticked the service and privacy
 * agreement. The masked phone number passed in the intent extras is shown on the screen. A login
 * click runs getDeviceLogin, which stores the login state, phone and token from the response and
 * then calls getLoginRedirect. That call reaches dealLoginResult whether it succeeds or fails.
 * dealLoginResult routes by the response's "next" value. One loading dialog covers both requests,
 * and the screen also offers a switch to password login.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantLogin;
import com.zenlavex.magnetotaku.constant.ConstantLoginTips;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.request.DeviceLoginVo;
import com.zenlavex.magnetotaku.model.request.LoginRedirectVo;
import com.zenlavex.magnetotaku.model.response.LoginBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PhoneInfo;
import com.zhy.changeskin.SkinManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestActivity extends BaseActivity {

    private String phone;
    private String maskPhone;
    private TextView changeLogin;
    private TextView maskPhoneTv;
    private ImageView loginButton;
    private TextView loginLawText;
    private TextView loginLawText2;
    private CheckBox agreementCheckbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_latest);

        // Both values come from intent extras and may be null if the launching intent did not set
        // them.
        phone = getIntent().getStringExtra("phone");
        maskPhone = getIntent().getStringExtra("mask_phone");

        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    private void initView() {
        changeLogin = (TextView)findViewById(R.id.change_login);
        maskPhoneTv = (TextView)findViewById(R.id.mask_phone_tv);
        loginButton = (ImageView)findViewById(R.id.login_button);

        // When the "mask_phone" extra is missing or empty, the text from the layout is left in
        // place.
        if (!TextUtils.isEmpty(maskPhone)) {
            maskPhoneTv.setText(maskPhone);
        }

        agreementCheckbox = (CheckBox)findViewById(R.id.agreement_checkbox);
        // The skin value "normal" selects the normal checkbox drawable, and any other skin value
        // selects the ultra drawable.
        agreementCheckbox.setButtonDrawable(getResources().getDrawable(Cache.getCache().getSkin().equals("normal")
                ? R.drawable.skin_checkbox_style_normal : R.drawable.skin_checkbox_style_ultra));
        // The button image follows the checkbox state. The bitmap name is a state prefix plus the
        // current skin, so skin "normal" while checked gives "skin_send_pass_login_press_normal".
        // The button stays clickable while unchecked.
        agreementCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(this, "skin_send_pass_login_press_" + Cache.getCache().getSkin()));
            } else {
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(this, "skin_send_pass_login_unpress_" + Cache.getCache().getSkin()));
            }
        });

        loginLawText = (TextView)findViewById(R.id.login_law_text);
        loginLawText2 = (TextView)findViewById(R.id.login_law_text2);
        loginLawText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startServiceAgreement(LatestActivity.this);
            }
        });
        loginLawText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startPrivacyAgreement(LatestActivity.this);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is enforced at click time by showing a toast, not by disabling the
                // button.
                if (!agreementCheckbox.isChecked()){
                    showShortTost("请先勾选并同意磁力宅的《服务协议》及《隐私政策》");
                } else {
                    getDeviceLogin();
                }
            }
        });

        // The link colour follows the skin, using #FB7299 for "normal" and #B1893B for any other
        // skin.
        changeLogin.setTextColor(Color.parseColor(Cache.getCache().getSkin().equals("normal") ? "#FB7299" : "#B1893B"));
        changeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to password login finishes this screen instead of stacking on top of
                // it.
                startActivity(new Intent(LatestActivity.this, PassWordLoginActivity.class));
                finish();
            }
        });

    }

    private void getDeviceLogin() {
        // This dialog stays up across both requests. The error branch here closes it, or the
        // callbacks of getLoginRedirect do.
        showLoadingDialog("正在登录...");
        // DeviceLoginVo is built with no arguments, so nothing typed on this screen goes into the
        // request.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DeviceLoginVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String object) {
                // Login state, tips, phone and token are stored before the redirect request is
                // made. They therefore hold even if that second request fails.
                ConstantLogin.isLogin = true;
                LoginBean loginBean = new Gson().fromJson(object, LoginBean.class);
                ConstantLoginTips.INSTANCE.setTips(loginBean.getTips());
                Cache.getCache().setPhone(loginBean.getPhone());
                Cache.getCache().setToken(loginBean.getToken());
                PhoneInfo.getInstance().savePhoneInfo(getApplicationContext());
                getLoginRedirect(loginBean);
            }

            @Override
            public void onError(String code, String errorMsg) {
                super.onError(code, errorMsg);
                MyLog.i("login111",errorMsg);
                dismissLoadingDialog();
                try {
                    // The error text is parsed as JSON before the code is checked. A message that
                    // is not JSON goes to the catch block, which shows the error code toast.
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    // Only a disabled-account code shows the "popup" text from the error JSON in a
                    // dialog. If that key is missing, getString throws, and the catch block shows
                    // the code toast instead.
                    if (Api.E_ACCOUNT_DISABLED.equals(code)) {
                        DialogUtils.showCommonDialog(LatestActivity.this, jsonObject.getString("popup"));
                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Api.ToastErrorcode(code);
                }
            }
        });
    }

    private void getLoginRedirect(LoginBean loginBean) {
        // Only a success stores the redirect response. Both branches go on with the LoginBean from
        // the first response, so a failed redirect never blocks the login.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new LoginRedirectVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String object) {
                dismissLoadingDialog();
                ConstantLoginTips.INSTANCE.setAfterLoginRes(object);
                dealLoginResult(loginBean);
            }

            @Override
            public void onError(String code, String errorMsg) {
                super.onError(code, errorMsg);
                dismissLoadingDialog();
                dealLoginResult(loginBean);
            }
        });
    }

    private void dealLoginResult(LoginBean loginBean) {
        dismissLoadingDialog();
        showShortTost("登录成功");
        // For a newly registered account, a register event is uploaded once before routing.
        if (loginBean.isIs_register()) {
            UmengCommonManager.INSTANCE.uploadRegister(this);
            MyLog.i("test actvit-regist", "latest isRegist");
        }

        // "invitation_code" opens InviteCodeActivity and "files" opens MainActivity, and each
        // finishes this screen. For any other value, this screen stays open with its dialog
        // closed.
        if (loginBean.getNext().equals("invitation_code")) {
            Intent intent = new Intent(LatestActivity.this, InviteCodeActivity.class);
            startActivity(intent);
            finish();
        } else if (loginBean.getNext().equals("files")){
            Intent intent = new Intent(LatestActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

}
