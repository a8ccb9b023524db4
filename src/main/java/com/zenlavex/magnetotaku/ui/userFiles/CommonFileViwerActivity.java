/*
 * Shows a CollectUserFilesFragment for the path passed in the "path" extra, and drives back
 * navigation through that fragment's static mFragmentUtils stack. When the path is null or empty,
 * no fragment is added. Each back press either pops one fragment level or finishes the activity.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.MyLog;

public class CommonFileViwerActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    /**
     * Replaced by the extra in onCreate; it becomes null when the intent lacks "path".
     */
    String path = "";
    private CollectUserFilesFragment userFilesFragment;
    private RelativeLayout fragContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_file_viwer);
        fragContent = findViewById(R.id.fragContent);
        Intent intent = getIntent();
        if (intent != null) {
            path = intent.getStringExtra("path");
            // TextUtils.isEmpty covers both null and "", so the container stays empty in either
            // case.
            if (!TextUtils.isEmpty(path)) {
                addDefaultFragment(path);
            }
        }


    }


    public void addDefaultFragment(String path) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Arguments are passed exactly as given: 0, the requested path, and the literal "123".
        userFilesFragment = CollectUserFilesFragment.newInstance(0, path, "123");
        transaction.add(R.id.fragContent, userFilesFragment);
        transaction.commit();
    }


    @Override
    public void onActionBarCreated(View actionBarView, ImageView btnBack, TextView titleTv, View btnMenu) {

    }

    /**
     * Returns true, handles this press and installs a click listener on v. Each press pops one level
     * and finishes only when getPopCount() is 0.
     */
    @Override
    public boolean onActionBarBackClicked(View v) {
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the current pop count before it is used to decide.
                MyLog.i("ceshifanhui111", "" + CollectUserFilesFragment.mFragmentUtils.getPopCount());
                // A count above 0 means nested levels remain, so only the top level is removed and
                // the activity stays open.
                if (CollectUserFilesFragment.mFragmentUtils.getPopCount() != 0) {
                    CollectUserFilesFragment.mFragmentUtils.popBackStack();
                    MyLog.i("ceshifanhui", "2222");
                } else {
                    MyLog.i("ceshifanhui", "3333");
                    finish();
                }
            }
        };
        v.setOnClickListener(backListener);
        // Invoking the listener directly makes the current press take effect now, not just later
        // clicks on v.
        backListener.onClick(v);

        return true;
    }

    @Override
    public View onCreateActionBarMenu() {
        // Returns null, so this screen supplies no menu view.
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
