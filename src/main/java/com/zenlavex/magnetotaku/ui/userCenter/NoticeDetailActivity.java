/*
 * Shows one notice. Its title, time and text come from three string extras that NoticeListActivity
 * puts in the launching intent, and they are set on three text views. Nothing is fetched from the
 * network.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;

public class NoticeDetailActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private TextView notice_title;
    private TextView notice_time;
    private TextView notice_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notice_detail);
        // The views are bound before the intent is read, so the extras can be applied right away.
        notice_title = getView(R.id.notice_title);
        notice_time = getView(R.id.notice_time);
        notice_text = getView(R.id.notice_text);
        Intent intent = getIntent();
        // The extra keys must match the ones NoticeListActivity uses. A missing extra gives null,
        // which TextView shows as empty text.
        if (intent != null) {
            notice_title.setText(intent.getStringExtra("notification_title"));
            notice_time.setText(intent.getStringExtra("notification_time"));
            notice_text.setText(intent.getStringExtra("notification_text"));
        }
    }

    @Override
    public void onActionBarCreated(View actionBar, ImageView backButton, TextView titleText, View menuBtn) {

    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }
}
