/*
 * Shows the forgotten-password screen by inflating its layout and adds no listeners or logic of
 * its own; its action-bar callbacks supply no menu view and leave the bar unchanged.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;

public class ForgetPassActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
    }


    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public void onActionBarCreated(View tintedView, ImageView logoImage, TextView titleText, View menuHost) {

    }

    /**
     * Returns false without acting on the back tap, as the feedback screen does.
     */
    @Override
    public boolean onActionBarBackClicked(View toggleHost) {
        return false;
    }
}
