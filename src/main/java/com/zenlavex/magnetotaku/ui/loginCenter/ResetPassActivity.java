/*
 * Password reset screen: the user requests a captcha for a phone number, then submits the phone,
 * captcha and new password, with the password sent as an MD5 digest inside an encrypted JSON
 * request. A successful captcha request starts a 60-second countdown that makes the send button
 * unclickable and shows the seconds left; onDestroy cancels the timer. When the screen is opened
 * with "fromSetting" true, the phone field is disabled and filled from the cached phone, and a
 * non-empty "bundle_key_login_tel" extra also prefills it. A successful reset closes the screen.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.ResetPasswordVo;
import com.zenlavex.magnetotaku.model.request.SendCaptchaResetPassword;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.MD5;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zhy.changeskin.SkinManager;

public class ResetPassActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private EditText passwordEdit;//输入密码
    private ImageView passHide;//密码显示与隐藏的标志按钮
    private EditText loginCheckEdit;//输入验证码
    private ImageView loginButton;//确认修改的按钮
    private EditText loginPhoneEdit;//登录手机号
    private TextView sendCaptcha;//获取验证码
    private TimeCount time;
    private boolean isPassHide = false;//密码可见
    /**
     * Read from the intent before initView, which uses it to decide whether the phone field can be
     * edited.
     */
    private boolean fromSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_reset_pass);

        Intent intent = getIntent();
        if (intent != null) {
            fromSetting = intent.getBooleanExtra("fromSetting", false);
        }

        initView();
        // 60 000 ms in total with 1 000 ms ticks. The timer is created after initView but only
        // started from the captcha success callback.
        time = new TimeCount(60000, 1000);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        passHide = (ImageView) findViewById(R.id.pass_hide);
        loginCheckEdit = (EditText) findViewById(R.id.login_check_edit);
        loginButton = (ImageView) findViewById(R.id.login_button);
        sendCaptcha = (TextView) findViewById(R.id.send_captcha);
        sendCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkphone()) {
                    postCheckNum(loginPhoneEdit.getText().toString().trim());
                }
            }

        });
        // When opened from settings, the field is disabled and shows the cached phone, so the
        // captcha and the reset both go to that number.
        loginPhoneEdit = findViewById(R.id.login_phone_edit);
        if (fromSetting) {
            loginPhoneEdit.setClickable(false);
            loginPhoneEdit.setEnabled(false);
            loginPhoneEdit.setText(Cache.getCache().getPhone());
        }
        //确认修改的按钮
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = loginPhoneEdit.getText().toString().trim();
                String checknum = loginCheckEdit.getText().toString().trim();
                // The digest is computed before check(). check() validates the raw typed text, and
                // only the digest is sent.
                String password = MD5.MD5(passwordEdit.getText().toString().trim());
                if (check()) {
                    passResetPass(phone, checknum, password);
                }

            }
        });

        //点击显示与隐藏密码
        passHide.setOnClickListener(v -> {
            passHide.setImageResource(isPassHide ? R.drawable.ic_pass_hide : R.drawable.ic_pass_unhide);//图标随之改变
            isPassHide = !isPassHide;//状态取反
            passwordEdit.setTransformationMethod(isPassHide ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        });
        //设置传递的登录手机
        if (getIntent() != null) {
            if (loginPhoneEdit != null) {
                //获取传递的手机号
                String phone = getIntent().getStringExtra("bundle_key_login_tel");
                if (!TextUtils.isEmpty(phone)) {
                    loginPhoneEdit.setText(phone);
                    loginPhoneEdit.setSelection(phone.length());
                }
            }
        }
    }

    /**
     * 判断填写的内容是否正确
     */
    private boolean check() {
        // Stops at the first failure, in the order phone, captcha, password, checking each for
        // empty and then for format, so one toast is shown at most.
        CheckApplication checkApplication = new CheckApplication();
        String phone = loginPhoneEdit.getText().toString().trim();
        String checknum = loginCheckEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortTost("手机号不能为空");
            return false;
        } else {
            if (!checkApplication.isMobileNO(phone)) {
                showShortTost("手机号格式不正确");
                return false;
            }
        }
        if (TextUtils.isEmpty(checknum)) {
            showShortTost("验证码不能为空");
            return false;
        } else {
            if (!checkApplication.isCheck(checknum)) {
                showShortTost("验证码格式不正确");
                return false;
            }

        }
        if (TextUtils.isEmpty(password)) {
            showShortTost("密码不能为空");
            return false;
        } else {
            if (!checkApplication.isPassword(password)) {
                showShortTost("密码格式不正确");
                return false;
            }
        }
        return true;

    }

    /**
     * 检验手机号的正确性
     */
    private boolean checkphone() {
        // Uses the same phone rules as check(), on their own, so a captcha can be requested before
        // the other fields are filled.
        CheckApplication checkApplication = new CheckApplication();
        String phone = loginPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortTost("手机号不能为空");
            return false;
        } else {
            if (!checkApplication.isMobileNO(phone)) {
                showShortTost("手机号格式不正确");
                return false;
            }
        }
        return true;

    }

    /**
     * 此方法用于获取验证码
     */
    private void postCheckNum(String tel) {
        // The countdown starts only when the server accepts the captcha request; on error, the
        // send button stays clickable.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new SendCaptchaResetPassword(tel))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String value) {
                time.start();
                showShortTost("验证码发送成功");
            }

            @Override
            public void onError(String code, String errormessage) {
                super.onError(code, errormessage);
                Api.ToastErrorcode(code);
            }
        });
    }

    /**
     * 修改密码
     */
    private void passResetPass(String phone, String checknum, String password) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new ResetPasswordVo(phone, checknum, password))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String value) {
                // finish() returns to the screen that opened this one; the password login screen,
                // for one, stays open beneath it.
                showShortTost("密码重置成功");
                finish();
            }

            @Override
            public void onError(String code, String errormessage) {
                super.onError(code, errormessage);
                MyLog.i("重置密码", errormessage);
                Api.ToastErrorcode(code);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and the finish callback from updating sendCaptcha after
        // the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onActionBarCreated(View barView, ImageView logoView, TextView titleView, View actionMenuView) {

    }

    @Override
    public boolean onActionBarBackClicked(View backBtnView) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }


    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the original label and makes the button clickable again once the 60 seconds
            // run out.
            sendCaptcha.setText("获取验证码");
            sendCaptcha.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the button unclickable and shows the whole seconds left by integer
            // division, e.g. 42 700 ms left shows "42秒".
            sendCaptcha.setClickable(false);
            sendCaptcha.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
