package com.zenlavex.magnetotaku.ui.empty;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenlavex.common.router.ARouterUrl;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

/**
 * Has no screen of its own (route /jump/empty): opens the saved URL (BUNDLE_KEY_COLLECT_URL) of a
 * favourite or history entry in a new browser tab, then closes.
 */
public class EmptyWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(ARouterUrl.BUNDLE_KEY_COLLECT_URL);
        if (!TextUtils.isEmpty(url)) {
            LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean(url, ""));
        }
        finish();
    }
}
