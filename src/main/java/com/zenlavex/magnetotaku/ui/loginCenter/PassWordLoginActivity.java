/*
 * Password login screen: it checks a phone number and password, sends the MD5 of the password
 * inside an encrypted JSON request, and on success stores the phone and token. It then makes a
 * post-login request and opens either the invite-code screen or the main screen. The agreement
 * checkbox must be ticked before a login is tried, and its state also swaps the login button
 * image. While the screen is resumed, non-empty clipboard text is saved into ConstantApp's
 * safeBox, and after login that text is written back to the clipboard and cleared. The typed phone
 * number passes between this screen and the captcha-login and reset-password screens under the
 * "bundle_key_login_tel" extra.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.common.constant.ConstantApp;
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
import com.zenlavex.magnetotaku.model.request.LoginRedirectVo;
import com.zenlavex.magnetotaku.model.request.LoginVo;
import com.zenlavex.magnetotaku.model.response.LoginBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.MD5;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PhoneInfo;
import com.zhy.changeskin.SkinManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PassWordLoginActivity extends BaseActivity {
    private TextView resetPass;//重设密码
    private ImageView loginButton;//确认登录按钮
    private EditText loginPhoneEdit;//登录手机号
    private TextView changeLoginChapter;//切换验证码登录
    private ImageView passHide;//密码显示与隐藏的标志按钮
    private EditText loginPassEdit;//登录密码
    private CheckBox agreementCheckbox;//是否同意按钮
    private boolean isPassHide = false;//密码可见
    private TextView loginLawText;//登录协议
    private TextView loginLawText2;//登录协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);

        setContentView(R.layout.activity_pass_word_login);
        initView();
    }

    private void initView() {
        resetPass = (TextView) findViewById(R.id.reset_pass);
        loginButton = (ImageView) findViewById(R.id.login_button);
        loginPhoneEdit = (EditText) findViewById(R.id.login_phone_edit);
        changeLoginChapter = (TextView) findViewById(R.id.change_login_chapter);
        passHide = (ImageView) findViewById(R.id.pass_hide);
        loginPassEdit = (EditText) findViewById(R.id.login_pass_edit);
        // The checkbox drawable set next uses the normal style only when the cached skin equals
        // "normal"; any other skin name gets the ultra style.
        agreementCheckbox = (CheckBox) findViewById(R.id.agreement_checkbox);
        //checkBox样式
        agreementCheckbox.setButtonDrawable(getResources().getDrawable(Cache.getCache().getSkin().equals("normal") ? R.drawable.skin_checkbox_style_normal:R.drawable.skin_checkbox_style_ultra));
        //checkBox事件
        agreementCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The bitmap name is built from the current skin, e.g. skin "normal" gives
            // skin_send_pass_login_press_normal; ticked shows the press image, unticked the
            // unpress one.
            if (isChecked) {
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(this, "skin_send_pass_login_press_" + Cache.getCache().getSkin()));
            } else {
                loginButton.setImageBitmap(SkinCenterManager.getBitmapByName(this, "skin_send_pass_login_unpress_" + Cache.getCache().getSkin()));
            }
        });
        //点击显示与隐藏密码
        passHide.setOnClickListener(v -> {
            // isPassHide starts false with the field masked. Each tap flips it, so true means the
            // password shows as plain text. The icon is picked from the old value before the flip.
            passHide.setImageResource(isPassHide ? R.drawable.ic_pass_hide : R.drawable.ic_pass_unhide);//图标随之改变
            isPassHide = !isPassHide;//状态取反
            loginPassEdit.setTransformationMethod(isPassHide ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        });
        //切换验证码登录界面
        changeLoginChapter.setOnClickListener(v -> {
            // Any non-empty typed phone is carried over so the captcha screen can prefill it.
            Intent intent = new Intent(this, SendCaptchaLoginActivity.class);
            if (loginPhoneEdit != null) {
                String phone = loginPhoneEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(phone))
                    intent.putExtra("bundle_key_login_tel", phone);
            }
            startActivity(intent);
            // Finishing removes this screen, so pressing back on the captcha screen does not
            // return here.
            finish();

        });
        //确认登录
        loginButton.setOnClickListener(v -> {
            // The agreement must be accepted before any field check or network call runs.
            if (!agreementCheckbox.isChecked()) {
                showShortTost("请先勾选并同意磁力宅的《服务协议》及《隐私政策》");
                return;
            }
            String phone = loginPhoneEdit.getText().toString().trim();
            // The digest is computed before check() runs. check() reads the raw field text itself,
            // so validation applies to what the user typed, while getLogin receives only the MD5
            // string.
            String pass = MD5.MD5(loginPassEdit.getText().toString().trim());
            if (check()) {
                getLogin(phone, pass);
            }

        });
        //重设密码
        resetPass.setOnClickListener(v -> {
            // Unlike the captcha switch, this screen is not finished, so backing out of the reset
            // screen returns here with the fields intact.
            Intent intent = new Intent(this, ResetPassActivity.class);
            String phone = loginPhoneEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra("bundle_key_login_tel", phone);
            }
            startActivity(intent);


        });
        //下方协议  服务协议
        loginLawText = (TextView) findViewById(R.id.login_law_text);
        loginLawText2 = (TextView) findViewById(R.id.login_law_text2);
        //下方协议  服务协议
        loginLawText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startServiceAgreement(PassWordLoginActivity.this);
            }
        });
        //隐私政策
        loginLawText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.startPrivacyAgreement(PassWordLoginActivity.this);
            }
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

    //判断输入的手机号和密码是否为空以及格式是否正确
    private boolean check() {
        // Checks run in this order: phone empty, phone format, password empty, password format.
        // The first failure shows its toast and returns false, so each tap shows at most one
        // message.
        CheckApplication checkApplication = new CheckApplication();//检测格式
        String phone = loginPhoneEdit.getText().toString().trim();
        String password = loginPassEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showShortTost("手机号不能为空");
            return false;
        } else {
            if (!checkApplication.isMobileNO(phone)) {
                showShortTost("手机格式不正确");
                return false;
            }

        }
        if (TextUtils.isEmpty(password)) {
            showShortTost("密码不能为空");
            return false;
        }
        if (!checkApplication.isPassword(password)) {
            showShortTost("密码格式不正确");
            return false;
        }
        return true;
    }

    //登录接口
    private void getLogin(String phone, String password) {
        // The dialog stays up across both requests. It is dismissed in getLoginRedirect's
        // callbacks, or here in onError if the login fails.
        showLoadingDialog("正在登录...");
        // The request body is LoginVo serialized by Gson and then passed through MOCipher.encrypt.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new LoginVo(phone, password))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String value) {
                // The login flag, tips, cached phone and token are all set before getLoginRedirect
                // runs, so the redirect request is sent after the token is cached.
                ConstantLogin.isLogin = true;
                LoginBean loginBean = new Gson().fromJson(value, LoginBean.class);
                ConstantLoginTips.INSTANCE.setTips(loginBean.getTips());
                Cache.getCache().setPhone(loginBean.getPhone());
                Cache.getCache().setToken(loginBean.getToken());
                PhoneInfo.getInstance().savePhoneInfo(getApplicationContext()); // 保存设备信息
                getLoginRedirect(loginBean);
            }

            @Override
            public void onError(String code, String errormessage) {
                super.onError(code, errormessage);
                MyLog.i("login111", errormessage);
                dismissLoadingDialog();
                try {
                    // errormessage is parsed as a JSON object first. If it does not parse, the
                    // catch falls back to the toast for the code. For a disabled account, the
                    // "popup" string from that JSON is shown in a dialog instead of a toast.
                    JSONObject jsonObject = new JSONObject(errormessage);
                    if (Api.E_ACCOUNT_DISABLED.equals(code)) {
                        String popup = jsonObject.getString("popup");
                        DialogUtils.showCommonDialog(PassWordLoginActivity.this, popup);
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

    private void getLoginRedirect(LoginBean loginBean){
        // This runs only after a successful login. Its raw response is stored as the after-login
        // result. On both success and error, dealLoginResul still runs with the same LoginBean, so
        // a failed redirect request does not block navigation.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new LoginRedirectVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String value) {
                dismissLoadingDialog();
                ConstantLoginTips.INSTANCE.setAfterLoginRes(value);
                dismissLoadingDialog();
                dealLoginResul(loginBean);
            }

            @Override
            public void onError(String code, String errormessage) {
                super.onError(code, errormessage);
                dismissLoadingDialog();
                dealLoginResul(loginBean);
            }
        });
    }

    private void dealLoginResul(LoginBean loginBean){
        // A non-empty safeBox holds clipboard text saved in onResume. It is written back to the
        // clipboard and reset to empty, so it is restored only once, and its toast replaces the
        // plain success toast.
        String safeBox = ConstantApp.INSTANCE.getSafeBox();
        if (!TextUtils.isEmpty(safeBox)){
            ToastUtil.showShort(this, "系统已为您恢复剪贴板内容");
            ClipManager.INSTANCE.writeToClipbroad(safeBox);
            ConstantApp.INSTANCE.setSafeBox("");
        }else {
            showShortTost("登录成功");
        }
        //上传注册成功事件
        if (loginBean.isIs_register()) {
            UmengCommonManager.INSTANCE.uploadRegister(this);
            MyLog.i("test active-regist", "password isRegist");
        }

        // Routing follows the server's next value. "invitation_code" opens InviteCodeActivity and
        // "files" opens MainActivity, and each finishes this screen. Any other value leaves the
        // user here with the loading dialog already dismissed.
        if (loginBean.getNext().equals("invitation_code")){
            //进入邀请码填写界面
            Intent intent = new Intent(PassWordLoginActivity.this, InviteCodeActivity.class);
            startActivity(intent);
            finish();

        }else if(loginBean.getNext().equals("files")){
            //进入首页界面
            Intent intent = new Intent(PassWordLoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is read 300 ms after each resume. Every resume that finds non-empty
        // content overwrites safeBox with the current clipboard text.
        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                String content = ClipManager.INSTANCE.getClipContent();
                if (!TextUtils.isEmpty(content)) {
                    ConstantApp.INSTANCE.setSafeBox(content);
                    ToastUtil.showShort(PassWordLoginActivity.this, "检测到您的剪贴板里存在内容，为防止丢失，已帮您保存至保险箱，登录/注册后会自动激活");
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }


}
