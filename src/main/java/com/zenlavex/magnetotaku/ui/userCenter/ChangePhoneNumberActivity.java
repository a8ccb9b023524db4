/*
 * Rebinds the account to a new phone number in two server steps: first request an SMS code for the
 * entered number, then submit the number together with that code. Both steps validate the inputs
 * locally with CheckApplication before anything is sent. After a code is sent, a TimeCount
 * countdown keeps the send button unclickable for 60 seconds. A successful change clears the token
 * and phone in Cache and PublicVo, calls ExitApplication.exit and opens login, so the user must
 * sign in again.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.model.request.SendCaptchaUptPhoneVo;
import com.zenlavex.magnetotaku.model.request.UptPhoneVo;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

public class ChangePhoneNumberActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    private TextView tips;
    private TextView sendCaptcha;
    private EditText changePhoneEdit;
    private EditText changeCheckEdit;
    private TextView changeButton;

    private TimeCount time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);

        tips=findViewById(R.id.tips);
        // Shows the phone number currently held in Cache, for comparison with the new one.
        tips.setText("当前手机号："+ Cache.getCache().getPhone());
        sendCaptcha=findViewById(R.id.send_captcha);
        changePhoneEdit=findViewById(R.id.change_phone_edit);
        changeCheckEdit=findViewById(R.id.change_check_edit);
        changeButton=findViewById(R.id.change_button);
        // 60,000 ms in total with 1,000 ms ticks. The timer is created once and restarted by each
        // successful code request.
        time=new TimeCount(60000,1000);

        sendCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending a code needs only a valid phone number. The value passed as mCheckcode
                // is the trimmed phone text.
                if (checkphone()) {
                    String mCheckcode= changePhoneEdit.getText().toString().trim();
                    postCheckNum(mCheckcode);
                }
            }
        });

        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone= changePhoneEdit.getText().toString().trim();
                String code= changeCheckEdit.getText().toString().trim();
                // check validates the phone again along with the code. phone and code are read
                // before validation but are used only if check passes.
                if (check()) {
                    resetPhone(phone,code);
                }
            }
        });


    }

    /**
     * Validates the new number: empty first, then isMobileNO format. Only the first failure is
     * toasted, and false stops the send.
     */
    private boolean checkphone(){
        boolean b=true;
        CheckApplication checkApplication =new CheckApplication();
        String mobile = changePhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showShortTost("手机号不能为空");
            b=false;
        } else if (!checkApplication.isMobileNO(mobile)) {
            showShortTost("手机号格式不正确");
            b=false;
        }
        return b;
    }
    /**
     * Checks in order: phone empty, phone format, code empty, then code format through isCheck. It
     * stops at the first failure and toasts only that one, so an empty phone hides any problem
     * with the code.
     */
    private boolean check(){
        boolean b=true;
        CheckApplication checkApplication =new CheckApplication();
        String mobile = changePhoneEdit.getText().toString().trim();
        String checknum = changeCheckEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showShortTost("手机号不能为空");
            b=false;
        } else if (!checkApplication.isMobileNO(mobile)) {
            showShortTost("手机号格式不正确");
            b=false;
        } else if (TextUtils.isEmpty(checknum)) {
            showShortTost("验证码不能为空");
            b=false;
        } else if (!checkApplication.isCheck(checknum)) {
            showShortTost("验证码格式不正确");
            b=false;
        }
        return b;
    }
    /**
     * Countdown bound to sendCaptcha: each tick blocks clicks and shows the whole seconds left,
     * and finishing restores the original label and clickability.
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
            // Integer division truncates, so 45,300 ms remaining shows as 45 seconds.
            sendCaptcha.setText(millisUntilFinished / 1000 + "秒");
        }
    }
    /**
     * Asks the server to text a code to the new number. The timer starts only on success, so a
     * failed request leaves the button usable. E_PHONE_UPDATE_LIMIT means the yearly change limit
     * is reached; the screen toasts that and closes instead of allowing a retry.
     */
    private void postCheckNum(String mCheckcode) {
        Gson gson=new Gson();
        SendCaptchaUptPhoneVo sendCaptchaUptPhoneVo =new SendCaptchaUptPhoneVo(mCheckcode);
        String Loginjson=gson.toJson(sendCaptchaUptPhoneVo);
        String baseData=MOCipher.encrypt(Loginjson);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                time.start();
                showShortTost("验证码发送成功");
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                /*
                * 超过本年度更换次数（超过2次不可更改）
                * */
                if (Api.E_PHONE_UPDATE_LIMIT.equals(errorCode)){
                    showShortTost("您本年度更换账号次数已超过两次，不可进行改绑操作");
                    ChangePhoneNumberActivity.this.finish();
                } else {
                    Api.ToastErrorcode(errorCode);
                }

            }
        });
    }
    /**
     * Submits the new number with the code. On success the whole session is dropped, so the user
     * signs in again. On error the code is toasted and the screen stays open for another attempt.
     */
    private void resetPhone(String phone,String smscode) {
        Gson gson=new Gson();
        UptPhoneVo uptPhoneVo =new UptPhoneVo(phone,smscode);
        String Loginjson=gson.toJson(uptPhoneVo);
        String baseData=MOCipher.encrypt(Loginjson);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                showShortTost("手机号修改成功");
                Cache.getCache().setToken("");
                Cache.getCache().setPhone("");
                PublicVo.setToken("");
                ExitApplication.getInstance().exit();
                FunctionApi.getLoginAccount(ChangePhoneNumberActivity.this);

            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no further tick or finish call touches sendCaptcha after the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    /**
     * The three ActionBarCallbacks methods do no work: back returns false, creation does nothing,
     * and no menu view is supplied.
     */
    @Override
    public boolean onActionBarBackClicked(View view) {
        return false;
    }

    @Override
    public void onActionBarCreated(View container, ImageView logoView, TextView titleView, View menuView) {

    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }
}
