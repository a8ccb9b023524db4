/*
 * Lets a logged-in user delete their account. The phone field is filled from the cache and locked,
 * a verification code is requested for it, and the entered code is sent after a confirmation
 * dialog. Both requests go through OkHttpCommonUtils as Gson-serialised, MOCipher-encrypted
 * payloads. A successful code request starts a 60-second countdown that disables the send button.
 * A successful deletion clears the cached token and phone and restarts the app at a one-key login
 * screen in a fresh task.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.common.constant.ConstantSDK;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.DaccountVo;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.model.request.SendCaptchaDaccountVo;
import com.zenlavex.magnetotaku.onekeylogin.OneKeyLoginManager;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.loginCenter.OneKeyLoginActivity;
import com.zenlavex.magnetotaku.ui.loginCenter.OneKeyLoginAliActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zhy.changeskin.SkinManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteOffActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    /**
     * Countdown used by the send button's success path and by onDestroy. It is created in onCreate
     * right after initView, so it exists before any click can reach postCheckNum.
     */
    private TimeCount time;
    private TextView sendCaptcha;
    private EditText phoneEdit,checkEdit;
    private ImageView loginButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_write_off);
        initView();
        // 60000 ms in total with a tick every 1000 ms, so the send button stays locked for about
        // one minute after each successful code request.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    private void initView() {
        checkEdit =  findViewById(R.id.check_edit);
        loginButton =  findViewById(R.id.login_button);

        sendCaptcha = findViewById(R.id.send_captcha);
        // The listener reads phoneEdit only when it is clicked, and by then initView has assigned
        // it further down.
        sendCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request is sent only if the phone passes checkphone. Otherwise a toast
                // explains why and nothing is sent.
                if (checkphone()){
                    String phone=phoneEdit.getText().toString().trim();
                    postCheckNum(phone);
                }

            }
        });


        phoneEdit = findViewById(R.id.phone_edit);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code=checkEdit.getText().toString().trim();
                // Deletion needs a non-empty code in a format that CheckApplication.isCheck
                // accepts. The confirmation dialog is the last step before daccount runs.
                if (check()){

                    showWriteOffDialog(code);
                }
            }
        });

        // The number comes from the cache and the field is disabled, so the code is requested for
        // the logged-in account's phone, not for one the user types.
        phoneEdit.setText(Cache.getCache().getPhone());
        phoneEdit.setEnabled(false);
    }

    /**
     * Kept in a field so the cancel lambda, which is built before create() returns, can reach the
     * finished dialog when it runs.
     */
    MessageDialog dialog;
    private void showWriteOffDialog(String code) {

        dialog = new MessageDialog.Builder(this)
                .setTitle("注意！")
                .setMessage("注意！注销账号后，该账号下的所有数据将被清空且无法找回！是否确认注销？")
                .setCancelListener(view -> dialog.dismiss())
                .setConfirmListener(view -> {
                    daccount(code);
                }).create();
        dialog.setBtnConfirmText("确认");
        dialog.show();

    }

    private boolean check(){
        CheckApplication checkApplication =new CheckApplication();
        String code=checkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            showShortTost("验证码不能为空");
            return false;
        }
        if (!checkApplication.isCheck(code)){

            showShortTost("验证码格式不正确");
            return false;
        }
        return true;
    }


    private boolean checkphone(){
        CheckApplication checkApplication =new CheckApplication();

        String phone=phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showShortTost("手机号不能为空");
            return false;
        }
        if(!checkApplication.isMobileNO(phone)){

            showShortTost("手机号格式不正确");
            return false;
        }


        return true;
    }


    /**
     * Drives the send button. Each tick disables it and shows the whole seconds left, and
     * finishing restores the label and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {//计时完毕时触发
            sendCaptcha.setText("获取验证码");
            sendCaptcha.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            sendCaptcha.setClickable(false);
            // Integer division drops the fraction, so 45500 ms shows 45.
            sendCaptcha.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    private void postCheckNum(String phone){
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new SendCaptchaDaccountVo(phone))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // The timer starts only after the server accepts the request, so a failed send
                // leaves the button usable at once.
                time.start();//开始计时
                showShortTost("验证码发送成功");
            }

            @Override
            public void onError(String errocode, String responsebody) {
                super.onError(errocode, responsebody);
                MyLog.i("yanzhengma", responsebody);
                try {
                    // A body that is not JSON throws here before either branch; the catch then
                    // shows the generic error toast.
                    JSONObject jsonObject = new JSONObject(responsebody);
                    // An account-disabled error shows the server's popup text from the body in a
                    // dialog. Every other code gets the shared error toast.
                    if (Api.E_ACCOUNT_DISABLED.equals(errocode)){
                        DialogUtils.showCommonDialog(WriteOffActivity.this,jsonObject.getString("popup"));
                    }else {
                        Api.ToastErrorcode(errocode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Api.ToastErrorcode(errocode);
                }

            }
        });
    }

    /**
     * Sends the code that deletes the account. On success, local login state is cleared before
     * navigating, so the next screen starts logged out.
     */
    private void daccount(String code){
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DaccountVo(code))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                showShortTost("账号注销成功");
                // The token is cleared in both the cache and PublicVo, and the cached phone is
                // cleared too.
                Cache.getCache().setToken("");
                Cache.getCache().setPhone("");
                PublicVo.setToken("");
                Intent intent = new Intent(WriteOffActivity.this, OneKeyLoginActivity.class);
                MyLog.i("GetLoginAccount", "OneKeyLoginManager init="+OneKeyLoginManager.INSTANCE.isInit());
                // The Ali login screen is chosen when the cached one-key-login setting contains
                // the Ali value, or when OneKeyLoginManager is not initialised. Only when neither
                // holds does OneKeyLoginActivity stay the target.
                if (Cache.getCache().getOneKeyLogin().contains(ConstantSDK.INSTANCE.getVALUE_ONE_KEY_LOGIN_ALI())){
                    intent.setClass(WriteOffActivity.this,OneKeyLoginAliActivity.class);
                }else {
                    if(!OneKeyLoginManager.INSTANCE.isInit()){
                        intent.setClass(WriteOffActivity.this,OneKeyLoginAliActivity.class);
                    }
                }
                // NEW_TASK with CLEAR_TASK removes the existing activities, so Back cannot return
                // to screens of the deleted account.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String errocode, String responsebody) {
                super.onError(errocode, responsebody);
                // On failure no local state changes; only the error code is shown as a toast.
                Api.ToastErrorcode(errocode);
            }
        });
    }


    @Override
    public boolean onActionBarBackClicked(View sourceView) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public void onActionBarCreated(View actionbarCustomView, ImageView backImage, TextView titleText, View moreLayout) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating sendCaptcha after the activity
        // is gone.
        time.cancel();
        SkinManager.getInstance().unregister(this);
    }
}
