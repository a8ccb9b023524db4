/*
 * Account-settings screen: it shows the cached avatar, phone, user tag and app version, and lists
 * the user's last tags in a RecyclerView whose rows open the matching VIP web page. Each server
 * call follows one pattern: a request object is serialized with Gson, passed through
 * MOCipher.encrypt and sent with OkHttpCommonUtils.GetDataFromBacken, and the callback handles the
 * reply. Logging out is a chain: logoutBefore runs first, and only its success leads to
 * postLogout, which clears the session and returns to login. If logoutBefore instead gets
 * E_SET_PASSWORD, the user sets a password in a dialog, and fastResetPassword then leads into the
 * same postLogout. A payment-success event on LiveDataBus triggers getUserStatus, which refreshes
 * the cache and rebuilds the list.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.UserStatusTipsAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.constant.ConstantLoginTips;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.request.FastResetPassVo;
import com.zenlavex.magnetotaku.model.request.GetUserStatusVo;
import com.zenlavex.magnetotaku.model.request.LogoutBeforeVo;
import com.zenlavex.magnetotaku.model.request.LogoutVo;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerCache;
import com.zenlavex.magnetotaku.ui.loginCenter.ResetPassActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MD5;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;
import com.zenlavex.magnetotaku.wedget.dialog.FastSetPassDialog;
import com.zenlavex.magnetotaku.yuese.YueSeCommonInfo;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManagementActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    private TextView logout;
    private TextView versonalcodeTv;
    private ImageView avatar;
    private TextView wirteoff;

    private TextView phone;
    private TextView userTag;
    private RelativeLayout vipLay;
    private RecyclerView expireDateRecycleView;
    private UserStatusTipsAdapter mAdapter;
    /**
     * Backing list for mAdapter. initAdapter replaces it with the cached list on every call, so
     * this initial empty list is only there until onCreate reaches initAdapter.
     */
    private List<GetUserStatusBean.LastUserTags> datas = new ArrayList<>();

    private RelativeLayout resetPassLay;
    private RelativeLayout changePhoneLay;
    /**
     * Kept as a field so the confirm listener built inside showSetPassDialog can read the two
     * password entries from its own dialog. It is assigned by create() before the dialog is shown,
     * so it is set before any click can arrive.
     */
    private FastSetPassDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);

        // Registered for skin changes here and unregistered in onDestroy; the two calls must stay
        // paired for the same activity instance.
        SkinManager.getInstance().register(this);

        logout=findViewById(R.id.logout);
        wirteoff=findViewById(R.id.wirteoff);

       wirteoff.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(AccountManagementActivity.this, WriteOffActivity.class));
           }
       });


        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutBefore();
            }
        });

        versonalcodeTv=findViewById(R.id.versonalcode_tv);
        // Prefixes versionName with a lowercase v. If the package lookup fails, getVersionName
        // returns an empty string and the label shows just "v".
        versonalcodeTv.setText("v" + getVersionName(this));

        avatar=findViewById(R.id.avator_mine);
        // Loads the avatar URL held in Cache with a corner radius of 160.
        ImageLoader.INSTANCE.loadRadiusImg(this,avatar, Cache.getCache().getAvatar(), 160);

        phone=findViewById(R.id.phone);
        phone.setText(Cache.getCache().getPhone());

        userTag=findViewById(R.id.user_tag);
        userTag.setText(UserStatusUtils.getUserTagString());

        vipLay=findViewById(R.id.vip_lay);
        vipLay.setOnClickListener(view -> {
            runOnUiThread(()-> ConstantWebVip.INSTANCE.jumpToWebvipFromMem(this, ConstantWebVip.WEB_URL_TYPE.MEM_VIP));
        });
        expireDateRecycleView=findViewById(R.id.expire_date_lay);
        // Must run after expireDateRecycleView is found, because initAdapter sets the layout
        // manager and adapter on that view.
        initAdapter();

        resetPassLay=findViewById(R.id.reset_pass_lay);
        resetPassLay.setOnClickListener(view -> {
            Intent intent=new Intent(AccountManagementActivity.this,ResetPassActivity.class);
            intent.putExtra("fromSetting",true);
            startActivity(intent);

        });

        changePhoneLay=findViewById(R.id.change_phone_lay);
        changePhoneLay.setOnClickListener(view -> {
            startActivity(new Intent(AccountManagementActivity.this,ChangePhoneNumberActivity.class));
        });

        // This activity is the lifecycle owner, so the observer follows the activity's lifecycle.
        // A non-empty payload is shown as a long toast, and the user status is fetched again in
        // either case so the tag list reflects the payment.
        LiveDataBus.get().with(Api.E_PAY_SUCCESS_UPDATE, String.class).observe(this, s -> {
            MyLog.i("AccountManagementActivity", "E_PAY_SUCCESS_UPDATE");
            if (!TextUtils.isEmpty(s)) {
                showLongTost(s);
            }
            getUserStatus();
        });

    }

    /**
     * Binds the cached last-user-tags list to the RecyclerView. It is called from onCreate and
     * again after each successful status fetch. Each call builds a new adapter and layout manager
     * instead of updating the old adapter, so the list shows whatever Cache holds at that moment.
     */
    private void initAdapter() {
        datas = Cache.getCache().getLastUserTags();
        mAdapter = new UserStatusTipsAdapter(R.layout.user_status_tips_item, datas, AccountManagementActivity.this);
        expireDateRecycleView.setLayoutManager(new LinearLayoutManager(this));
        expireDateRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            runOnUiThread(()->{
                // The clicked entry is read from Cache by position, not from datas. The adapter
                // was built from that same cached list in the latest initAdapter call.
                GetUserStatusBean.LastUserTags witchData = Cache.getCache().getLastUserTags().get(position);

                // Defaults to MEM_VIP. member and free map to MEM_VIP, eternal to MEM_VIP_PLUS,
                // diamond to MEM_SVIP_PLUS and supreme to MEM_SVIP; any other tag keeps the
                // default. A null tag would make the string switch throw a NullPointerException.
                ConstantWebVip.WEB_URL_TYPE type = ConstantWebVip.WEB_URL_TYPE.MEM_VIP;
                switch (witchData.getUser_tag()) {
                    case "member":
                    case "free": {
                        type = ConstantWebVip.WEB_URL_TYPE.MEM_VIP;
                        break;
                    }
                    case "eternal": {
                        type = ConstantWebVip.WEB_URL_TYPE.MEM_VIP_PLUS;
                        break;
                    }
                    case "diamond": {
                        type = ConstantWebVip.WEB_URL_TYPE.MEM_SVIP_PLUS;
                        break;
                    }
                    case "supreme": {
                        type = ConstantWebVip.WEB_URL_TYPE.MEM_SVIP;
                        break;
                    }
                }

                ConstantWebVip.INSTANCE.jumpToWebvipFromMem(this, type);
            });
        });
    }

    /**
     * Requests the current user status. On success, the member tag, user id and register date are
     * each copied only when they are non-empty, and the raw response is cached. initAdapter then
     * rebuilds the list from Cache. On error, the code is shown through Api.ToastErrorcode.
     */
    private void getUserStatus() {
        Gson gson = new Gson();
        GetUserStatusVo getUserStatusVo = new GetUserStatusVo();
        String params = gson.toJson(getUserStatusVo);

        String baseData = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("AccountManagementActivity", "getUserStatus" + responsStr);
                Gson gson = new Gson();
                GetUserStatusBean getUserStatusBean = gson.fromJson(responsStr, GetUserStatusBean.class);

                if (!TextUtils.isEmpty(getUserStatusBean.getUser_member())) {
                    YueSeCommonInfo.setUserTag(getUserStatusBean.getUser_member());
                }

                if (!TextUtils.isEmpty(getUserStatusBean.getUser_id())) {
                    YueSeCommonInfo.setUID(getUserStatusBean.getUser_id());
                }

                if (!TextUtils.isEmpty(getUserStatusBean.getRegister())) {
                    Cache.getCache().registDate(getUserStatusBean.getRegister());
                }

                // Stored after the individual fields and before initAdapter runs, because
                // initAdapter reads its list from Cache.
                Cache.getCache().setUserStatus(responsStr);

                initAdapter();
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * Final logout step, reached only from the success callbacks of logoutBefore and
     * fastResetPassword. Token and phone are blanked in both Cache and PublicVo before
     * ExitApplication.exit and FunctionApi.getLoginAccount run, so the login flow starts without
     * the old token.
     */
    private void postLogout() {
        Gson gson = new Gson();
        LogoutVo logoutVo = new LogoutVo();
        String params = gson.toJson(logoutVo);

        String baseData = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                showShortTost("退出成功");
                Cache.getCache().setToken("");
                Cache.getCache().setPhone("");
                PublicVo.setToken("");
                ExitApplication.getInstance().exit();
                FunctionApi.getLoginAccount(AccountManagementActivity.this);
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * Handler for the logout button. Login tips and the player cache are cleared before the
     * request is sent, so they are gone even if the server call fails. Success continues to
     * postLogout. E_SET_PASSWORD means a password must be set first, and the dialog opens with the
     * server's prompt text. Any other error is toasted.
     */
    private void logoutBefore() {
        ConstantLoginTips.INSTANCE.logOut();
        //释放播放器缓存
        FluencyPlayerCache.INSTANCE.clear();

        Gson gson = new Gson();
        LogoutBeforeVo logoutBeforeVo = new LogoutBeforeVo();
        String params = gson.toJson(logoutBeforeVo);

        String baseData = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                postLogout();
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                MyLog.i("logoutBefore",responsStr);
                if (Api.E_SET_PASSWORD.equals(errorCode)) {
                    try {
                        // The error body is expected to carry a prompt string. If the body is not
                        // JSON or has no prompt, the exception is printed and no dialog appears.
                        JSONObject jsonObject = new JSONObject(responsStr);
                        showSetPassDialog(jsonObject.getString("prompt"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Api.ToastErrorcode(errorCode);
                }

            }
        });
    }

    /**
     * Builds the password dialog; its cancel listener does nothing. Confirm validates both entries
     * with checkPass. Only if they pass is the MD5 of the password sent and the dialog dismissed.
     * On failure, checkPass has already shown a toast and the dialog stays open for another try.
     */
    private void showSetPassDialog(String message) {
        dialog = new FastSetPassDialog.Builder(this)
                .setMessage(message)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkPass(dialog.getEditpass(), dialog.getEditpassAgaing())) {
                            fastResetPassword(MD5.MD5(dialog.getEditpass()));
                            dialog.dismiss();
                        }
                    }
                }).create();
        // Relabels the confirm button as "reset and log out", matching the fact that a successful
        // reset goes straight into postLogout.
        dialog.setBtnConfirmText("重置并登出");
        dialog.show();
    }

    /**
     * Applies the rules in order: not empty, then CheckApplication.isPassword (the message states
     * 6 to 20 characters), then equality with the repeated entry. Only the first failing rule is
     * toasted. For example, a password that passes isPassword but differs from its repeat gets
     * only the mismatch message.
     */
    private boolean checkPass(String password, String passwordAgain) {
        boolean b = true;
        CheckApplication checkApplication = new CheckApplication();
        if (TextUtils.isEmpty(password)) {
            showShortTost("密码不能为空");
            b = false;
        } else if (!checkApplication.isPassword(password)) {
            showShortTost("您输入的密码不符合规则，需要6-20位，请重新输入");
            b = false;
        } else if (!password.equals(passwordAgain)) {
            showShortTost("您两次输入的密码不一致，请重新输入");
            b = false;
        }
        return b;
    }

    /**
     * Receives the already hashed password, since the dialog passes MD5 output. Success continues
     * to postLogout, so the user is logged out with the new password in place; an error is toasted
     * and the session is left as it was.
     */
    private void fastResetPassword(String password) {
        Gson gson = new Gson();
        FastResetPassVo logoutBeforeVo = new FastResetPassVo(password);
        String params = gson.toJson(logoutBeforeVo);

        String baseData = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                postLogout();
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                Api.ToastErrorcode(errorCode);

            }
        });

    }


    /**
     * Returns the versionName of this app's own package, or an empty string if the lookup throws
     * NameNotFoundException.
     */
    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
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
