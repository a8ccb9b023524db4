package com.zenlavex.magnetotaku.ui.loginCenter;

import android.content.Intent;
import android.os.Bundle;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.MyLog;

/**
 * One-key sign-in page for the Aliyun provider, opened instead of OneKeyLoginActivity when the
 * start-up SDK keys name that provider or the other one-key SDK did not start. The Aliyun number
 * authentication SDK is not part of this build, so the page takes the path OneKeyLoginActivity
 * takes when one-key sign-in fails: SMS-code sign-in.
 */
public class OneKeyLoginAliActivity extends BaseActivity {

    private static final String TAG = "OneKeyLoginAliActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        oneKeyLoginFail();
    }

    private void oneKeyLoginFail() {
        MyLog.i(TAG, "oneKeyLoginFail");
        Intent intent = new Intent(OneKeyLoginAliActivity.this, SendCaptchaLoginActivity.class);
        startActivity(intent);
        finish();
    }
}
