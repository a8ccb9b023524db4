/*
 * Shows a web page in a WebViewFragment under a custom action bar whose look and back behaviour
 * come from query parameters of the url extra. The title, url and needParameters extras are passed
 * to the fragment. showaction=false hides the bar, forbidback=true makes the hardware back key do
 * nothing, and the refresh button posts on LiveDataBus.
 */
package com.zenlavex.magnetotaku.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity;
import com.zenlavex.magnetotaku.utils.HttpUtil;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;

public class NewWebActivity extends BaseActivity {
    private RelativeLayout action_bar;
    private TextView title_tv;
    private ImageView refresh;
    private ImageView back;
    private String title;
    private String url;
    private String forbidback;
    private String needParameters="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView; this class implements neither action bar
        // interface, so the base bar and the status placeholder start hidden.
        setContentView(R.layout.activity_new_web);
        action_bar=findViewById(R.id.action_bar);
        title_tv=findViewById(R.id.title_tv);
        refresh=findViewById(R.id.refresh);
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            needParameters = intent.getStringExtra("needParameters");

            MyLog.i("urlkey==",HttpUtil.getValueByName(url,"showaction"));
            MyLog.i("urlkey2==",HttpUtil.getValueByName(url,"forbidback"));
           forbidback= HttpUtil.getValueByName(url,"forbidback");
            // Only the exact value "false" hides the bar; any other value shows it, with the
            // placeholder from showStatusBar above it.
            if (HttpUtil.getValueByName(url,"showaction").equals("false")){
                action_bar.setVisibility(View.GONE);
            }else {
                showStatusBar();
                action_bar.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(title)) {
                title_tv.setText(title);
            }
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The page is refreshed by publishing true on the Api.BUS_REFRESH_WEB channel
                    // rather than by calling the fragment.
                    LiveDataBus.get().with(Api.BUS_REFRESH_WEB).setValue(true);
                }
            });
        }
        getSupportFragmentManager().beginTransaction().add(R.id.web_frame_layout, WebViewFragment.newInstance(title, url,needParameters)).commit();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // For example, a url ending in ?forbidback=true swallows the back key; the on-screen
            // back button calls onBackPressed directly and is not blocked.
            if (!forbidback.equals("true")) {
                onBackPressed();
                return false;
            }else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // When the page is opened with isFromFluencyPlayer true, back opens FluencyPlayerActivity
        // through BaseActivity.startActivity instead of leaving this page the usual way.
        if (getIntent().getBooleanExtra("isFromFluencyPlayer", false)) {
            startActivity(new Intent(NewWebActivity.this, FluencyPlayerActivity.class));
        } else {
            super.onBackPressed();
        }
    }

}
