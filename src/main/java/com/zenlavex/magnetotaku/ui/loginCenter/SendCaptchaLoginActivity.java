/*
 * Runs the phone-number and SMS-code login screen: the user enters a number, asks for a code, then
 * logs in once the agreement box is ticked. Each request is a Gson-serialised request object whose
 * JSON is passed through MOCipher.encrypt and sent with OkHttpCommonUtils.GetDataFromBacken. A
 * successful login stores the phone and token, then makes a second redirect request, and only
 * after that does it route to the invite-code screen or the main screen. Text found on the
 * clipboard when the screen resumes is parked in ConstantApp's safe box and written back to the
 * clipboard after login.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.common.constant.ConstantApp;
import com.zenlavex.common.manager.BaiduAdManager;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.common.utils.ToastUtil;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantLogin;
import com.zenlavex.magnetotaku.constant.ConstantLoginTips;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.ClipManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.request.CaptchaLoginVo;
import com.zenlavex.magnetotaku.model.request.LoginRedirectVo;
import com.zenlavex.magnetotaku.model.request.SendCaptchaLoginVo;
import com.zenlavex.magnetotaku.model.response.CaptchaLoginBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PhoneInfo;
import com.zhy.changeskin.SkinManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCaptchaLoginActivity extends BaseActivity {

    /**
     * Countdown that locks the send-code button for 60 seconds after a code is sent; started only
     * from the send-code success callback and cancelled in onDestroy.
     */
    private TimeCount time;
    private EditText loginPhoneEdit;
    private ImageView loginButton;
    private EditText loginCheckEdit;
    private CheckBox agreementCheckbox;
    private TextView sendCaptcha;
    private TextView loginLawText;
    private TextView loginLawText2;
    private TextView changeLoginPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the skin manager does not keep a
        // destroyed activity.
        SkinManager.getInstance().register(this);

        setContentView(R.layout.activity_send_captcha_login);
        initView();
        time = new TimeCount(60000, 1000);
    }

    private void initView() {
        loginCheckEdit = findViewById(R.id.login_check_edit);
        loginButton = findViewById(R.id.login_button);
        agreementCheckbox = findViewById(R.id.agreement_checkbox);
        // Only the skin named "normal" gets the normal checkbox drawable; every other skin value
        // gets the ultra one.
        agreementCheckbox.setButtonDrawable(getResources().getDrawable(
                Cache.getCache().getSkin().equals("normal") ? R.drawable.skin_checkbox_style_normal : R.drawable.skin_checkbox_style_ultra));
        agreementCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The bitmap name is built from the current skin, e.g. skin "normal" gives
                // "skin_send_code_login_press_normal", so each skin needs both press and unpress
                // images.
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(SendCaptchaLoginActivity.this, "skin_send_code_login_press_" + Cache.getCache().getSkin()));
            } else {
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(SendCaptchaLoginActivity.this, "skin_send_code_login_unpress_" + Cache.getCache().getSkin()));
            }
        });

        changeLoginPass = findViewById(R.id.change_login_pass);
        // Switches to password login and hands over the typed number under "bundle_key_login_tel",
        // the same key this screen reads below, so the number follows the user either way.
        changeLoginPass.setOnClickListener(v -> {
            Intent intent = new Intent(SendCaptchaLoginActivity.this, PassWordLoginActivity.class);
            if (loginPhoneEdit != null) {
                String loginPhone = loginPhoneEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(loginPhone)) {
                    intent.putExtra("bundle_key_login_tel", loginPhone);
                }
            }
            startActivity(intent);
            // Finishing makes the two login screens replace each other instead of stacking up.
            finish();
        });

        sendCaptcha = findViewById(R.id.send_captcha);
        sendCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginPhoneEdit is assigned a few lines later, but a click can only happen after
                // initView has returned, so the field is set by then.
                if (checkphone()) {
                    postCheckNum(loginPhoneEdit.getText().toString().trim());
                }
            }
        });
        loginPhoneEdit = findViewById(R.id.login_phone_edit);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement gate comes before field validation, so with the box unticked no
                // field errors are shown.
                if (!agreementCheckbox.isChecked()) {
                    showShortTost("请先勾选并同意磁力宅的《服务协议》及《隐私政策》");
                    return;
                }
                String loginPhone = loginPhoneEdit.getText().toString().trim();
                String loginCheck = loginCheckEdit.getText().toString().trim();
                if (check()) {
                    getLogin(loginPhone, loginCheck);
                }
            }
        });

        loginLawText =  findViewById(R.id.login_law_text);
        loginLawText2 =  findViewById(R.id.login_law_text2);
        loginLawText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startServiceAgreement(SendCaptchaLoginActivity.this);
            }
        });
        loginLawText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startPrivacyAgreement(SendCaptchaLoginActivity.this);
            }
        });
        // Pre-fills the number passed from the password screen and puts the cursor at its end.
        if (getIntent()!=null) {
            if (loginPhoneEdit != null) {
                String phone = getIntent().getStringExtra("bundle_key_login_tel");
                if (!TextUtils.isEmpty(phone)) {
                    loginPhoneEdit.setText(phone);
                    loginPhoneEdit.setSelection(phone.length());
                }
            }
        }
    }

    /**
     * Checks stop at the first failure in this order: empty phone, phone format, empty code, code
     * format; each failure shows its own toast and returns false.
     */
    private boolean check() {
        CheckApplication application = new CheckApplication();
        String loginPhone = loginPhoneEdit.getText().toString().trim();
        String loginCheck = loginCheckEdit.getText().toString().trim();
        if (TextUtils.isEmpty(loginPhone)) {
            showShortTost("手机号不能为空");
            return false;
        }
        if (!application.isMobileNO(loginPhone)) {
            showShortTost("手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(loginCheck)) {
            showShortTost("验证码不能为空");
            return false;
        }
        if (!application.isCheck(loginCheck)) {
            showShortTost("验证码格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Phone-only subset of check(), used before asking for a code, when no code field is needed.
     */
    private boolean checkphone() {
        CheckApplication application = new CheckApplication();
        String loginPhone = loginPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(loginPhone)) {
            showShortTost("手机号不能为空");
            return false;
        }
        if (!application.isMobileNO(loginPhone)) {
            showShortTost("手机号格式不正确");
            return false;
        }
        return true;
    }

    private void postCheckNum(String tel) {
        SendCaptchaLoginVo sendCaptchaLoginVo = new SendCaptchaLoginVo(tel);
        Gson gson = new Gson();
        String result = gson.toJson(sendCaptchaLoginVo);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(result), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                // The countdown starts only once the server accepts the request, so a failed send
                // leaves the button usable.
                time.start();
                showShortTost("验证码发送成功");
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                MyLog.i("yanzhengma", message);
                JSONObject reader = null;
                try {
                    // The error message is read as JSON; a disabled account shows the server's
                    // "popup" text in a dialog, any other code gets a toast for that code. If the
                    // message is not JSON, only a stack trace is printed and nothing is shown to
                    // the user.
                    reader = new JSONObject(message);
                    if (Api.E_ACCOUNT_DISABLED.equals(code)) {
                        String popupContent = reader.getString("popup");
                        DialogUtils.showCommonDialog(SendCaptchaLoginActivity.this, popupContent);
                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getLogin(String loginPhone, String loginCheck) {
        // The loading dialog stays up through both this request and the redirect request; it is
        // dismissed in whichever callback ends the chain.
        showLoadingDialog("正在登录...");
        CaptchaLoginVo captchaLoginVo = new CaptchaLoginVo(loginPhone, loginCheck);
        Gson gson = new Gson();
        String result = gson.toJson(captchaLoginVo);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(result), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                // The login flag, phone, token and device info are stored before the redirect
                // call, so the session counts as logged in even if the redirect fails.
                ConstantLogin.isLogin = true;
                CaptchaLoginBean captchaLoginBean = gson.fromJson(res, CaptchaLoginBean.class);
                ConstantLoginTips.INSTANCE.setTips(captchaLoginBean.getTips());
                Cache.getCache().setPhone(captchaLoginBean.getPhone());
                Cache.getCache().setToken(captchaLoginBean.getToken());
                PhoneInfo.getInstance().savePhoneInfo(getApplicationContext());
                getLoginRedirect(captchaLoginBean);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                dismissLoadingDialog();
                JSONObject reader = null;
                try {
                    reader = new JSONObject(message);
                    if (Api.E_ACCOUNT_DISABLED.equals(code)) {
                        String popupContent = reader.getString("popup");
                        DialogUtils.showCommonDialog(SendCaptchaLoginActivity.this, popupContent);
                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the send-code path, a message that is not JSON still shows a toast
                    // for the error code.
                    Api.ToastErrorcode(code);
                }
            }
        });
    }

    private void getLoginRedirect(CaptchaLoginBean captchaLoginBean) {
        LoginRedirectVo loginRedirectVo = new LoginRedirectVo();
        Gson gson = new Gson();
        String result = gson.toJson(loginRedirectVo);
        // The redirect body is an empty LoginRedirectVo; its response is kept in ConstantLoginTips
        // for later use.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(result), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                dismissLoadingDialog();
                ConstantLoginTips.INSTANCE.setAfterLoginRes(res);
                MyLog.i("登录成功", res);
                dealLoginResult(captchaLoginBean);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                dismissLoadingDialog();
                // A failed redirect still finishes the login, so the user is never stuck on this
                // screen after the login itself succeeded.
                dealLoginResult(captchaLoginBean);
            }
        });
    }

    private void dealLoginResult(CaptchaLoginBean captchaLoginBean) {
        // Restores clipboard text saved by onResume; clearing the safe box afterwards stops a
        // later login from restoring the same text again.
        String boxContent = ConstantApp.INSTANCE.getSafeBox();
        if (!TextUtils.isEmpty(boxContent)) {
            ToastUtil.showShort(SendCaptchaLoginActivity.this, "系统已为您恢复剪贴板内容");
            ClipManager.INSTANCE.writeToClipbroad(boxContent);
            ConstantApp.INSTANCE.setSafeBox("");
        } else {
            showShortTost("登录成功");
        }
        // New accounts trigger the registration report calls once, at the point the login response
        // says the account was just registered.
        if (captchaLoginBean.isIs_register()) {
            UmengCommonManager.INSTANCE.uploadRegister(SendCaptchaLoginActivity.this);
            //百度推广上报
            BaiduAdManager.INSTANCE.uploadRegistToBaidu();
            MyLog.i("test active-regist", "send message isRegist");
        }
        // The server's "next" value picks the destination: "invitation_code" opens the invite-code
        // screen, "files" opens the main screen; for any other value the activity stays open.
        if (captchaLoginBean.getNext().equals("invitation_code")) {
            Intent intent = new Intent(SendCaptchaLoginActivity.this, InviteCodeActivity.class);
            startActivity(intent);
            finish();
        } else if(captchaLoginBean.getNext().equals("files")){
            Intent intent = new Intent(SendCaptchaLoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is read 300 ms after resume instead of at once; any non-empty text is
        // saved to the safe box, overwriting what was stored before.
        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                String boxContent = ClipManager.INSTANCE.getClipContent();
                if (!TextUtils.isEmpty(boxContent)) {
                    ConstantApp.INSTANCE.setSafeBox(boxContent);
                    ToastUtil.showShort(SendCaptchaLoginActivity.this, "检测到您的剪贴板里存在内容，为防止丢失，已帮您保存至保险箱，登录/注册后会自动激活");
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        // Cancelling stops onTick from touching sendCaptcha after the activity is gone.
        time.cancel();
    }

    // 计时器
    class TimeCount extends CountDownTimer {
        /**
         * Built in onCreate with 60000 ms total and 1000 ms steps, i.e. about sixty ticks before
         * onFinish.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕
            sendCaptcha.setText("获取验证码");
            // Re-enables the button that onTick keeps unclickable during the countdown.
            sendCaptcha.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            sendCaptcha.setClickable(false);
            // Integer division drops the fraction, e.g. 42300 ms left shows "42秒".
            sendCaptcha.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
