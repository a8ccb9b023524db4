/*
 * Base screen for the app's activities: it wraps every layout a subclass sets inside
 * activity_base, which supplies an optional action bar, a status-bar placeholder and a content
 * frame. Marker interfaces choose the bar: ActionBarImpl shows a title and back button, and
 * ActionBarCallbacks also adds a menu and a say in what back does. Each created activity registers
 * one shared connectivity receiver and unregisters it on destroy. The class also reports resume
 * and pause to Umeng analytics, offers toasts, a loading dialog and a reminder dialog, and passes
 * the current intent's data URI to activities it starts.
 */
package com.zenlavex.magnetotaku.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.noticeCenter.MyBroadcastReceiver;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.wedget.dialog.LoadingDialog;

@SuppressLint("Registered")
public class BaseActivity extends FragmentActivity {
    /**
     * Reminder dialog from showReminderDiaglog, kept so that a second call while it is showing is
     * ignored.
     */
    public MessageDialog dialog;
    TextView title;
    ImageView holder_bar_img;
    /**
     * The single loading dialog; set to null whenever it is dismissed, so the next show builds a
     * new one with the new message.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the override below, so activity_base becomes the window content and a
        // second copy of it fills the content frame until a subclass calls setContentView with its
        // own layout.
        setContentView(R.layout.activity_base);
        // 1、实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // 2、实例化自定义BroadcastReceiver对象
        if (MyBroadcastReceiver.myBroadcastReceiver == null) {
            MyBroadcastReceiver.myBroadcastReceiver = new MyBroadcastReceiver();
        }
        // 3、注册BroadcastReceiver
        registerReceiver(MyBroadcastReceiver.myBroadcastReceiver, filter);
    }
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Every call resets the window to activity_base, so views from an earlier call are dropped
        // and the action bar is built again.
        super.setContentView(R.layout.activity_base);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//指定状态栏,true和false是设置状态栏字体的颜色
                .init();
        // Inflated with no parent, so the root's XML layout attributes are ignored and the frame
        // gives it match_parent in both directions.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        initActionBar(view, null);
    }
    public void showLoadingDialog(int resid) {
        showLoadingDialog(this.getString(resid));
    }
    public void showLoadingDialog() {
        showLoadingDialog(null);
    }
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    /**
     * dismissLoadingDialog only clears a dialog that is showing; a dialog that exists but is
     * hidden is reused as is, so msg and touchcancel are applied only when a new dialog is built.
     */
    public void showLoadingDialog(String msg, boolean touchcancel) {
        dismissLoadingDialog();
        if (mLoadingDialog == null) {
            // The dialog belongs to the activity that ExitApplication reports as current, which
            // need not be this one.
            mLoadingDialog = new LoadingDialog(ExitApplication.getInstance().getCurrentActivity(), msg);
            mLoadingDialog.setCancelable(touchcancel);
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
    public void showLoadingDialog(String msg, boolean touchcancel,boolean backcancel) {
        dismissLoadingDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(ExitApplication.getInstance().getCurrentActivity(), msg,backcancel);
            mLoadingDialog.setCancelable(touchcancel);
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
    public Boolean isShowLoading() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();

        }
        return false;

    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog=null;
        }
    }
    /**
     * While a reminder is showing, a new call returns at once and its message is never shown;
     * otherwise a fresh dialog is built whose confirm button only closes it.
     */
    public void showReminderDiaglog( String msg, String comfirmbtn) {
        if (dialog!=null&&dialog.isShowing()){
            return;
        }
        dialog = new MessageDialog.Builder(this).setMessage(msg).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).create();
        dialog.setBtnConfirmText(comfirmbtn);
        dialog.show();
    }

    /**
     * holder_bar_img is assigned in initActionBar, so these three methods work only after
     * setContentView has run.
     */
    public void showStatusBar() {
        holder_bar_img.setBackgroundColor(getResources().getColor(R.color.write));
        holder_bar_img.setVisibility(View.VISIBLE);
    }
    public void showStatusBarDark() {
        holder_bar_img.setBackgroundColor(getResources().getColor(R.color.black));
        holder_bar_img.setVisibility(View.VISIBLE);
    }
    public void hintStatusBar() {
        holder_bar_img.setVisibility(View.GONE);
    }

    //    设置actionBar或隐藏actionBar
    private void initActionBar(View view, ViewGroup.LayoutParams params) {
        // Clears the frame first, so a repeated setContentView replaces the earlier layout instead
        // of stacking on it.
        FrameLayout frame = (FrameLayout) getView(R.id.activity_base_content_frame);
        frame.removeAllViews();
        if (params == null) {
            frame.addView(view);
        } else {
            frame.addView(view, params);
        }
        View actionBar = getView(R.id.activity_base_action_bar);
        holder_bar_img = (ImageView)getView(R.id.holder_bar_img);
        ViewGroup.LayoutParams lp = holder_bar_img.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(this);
        holder_bar_img.setLayoutParams(lp);
        // There are three paths here. With neither interface, the bar and the status placeholder
        // are hidden; ActionBarImpl gets a title from getTitle() and a back button that finishes;
        // ActionBarCallbacks also gets an optional menu and decides what back does.
        if (this instanceof ActionBarImpl) {
            final ImageView backView = (ImageView) getView(R.id.action_bar_back);
            title = (TextView) getView(R.id.action_bar_title);
            title.setText(getTitle());
            if (this instanceof ActionBarCallbacks) {
                final ActionBarCallbacks callbacks = (ActionBarCallbacks) this;
                final View menuView = callbacks.onCreateActionBarMenu();
                if (menuView != null) {
                    // The menu stub is inflated only when the subclass returns a menu view; a null
                    // menu leaves the stub alone, and null is passed on to onActionBarCreated.
                    ViewStub viewStub = (ViewStub) getView(R.id.action_bar_menu_stub);
                    viewStub.inflate();
                    FrameLayout menuFrame = (FrameLayout) getView(R.id
                            .activity_base_action_bar_menu_frame);
                    menuFrame.addView(menuView);
                }
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returning true from onActionBarBackClicked keeps the activity open;
                        // false lets it finish.
                        if (!callbacks.onActionBarBackClicked(view)) {
                            finish();
                        }
                    }
                });
                callbacks.onActionBarCreated(actionBar, backView, title, menuView);
            } else {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        } else {
            actionBar.setVisibility(View.GONE);
            hintStatusBar();
        }
    }

    /**
     * Needs title, which initActionBar sets only for ActionBarImpl activities; a String argument
     * picks this overload over Activity's setTitle(CharSequence).
     */
    public void setTitle(String content) {
        title.setText(content);
    }


    /**
     * Unchecked cast: the caller's target type decides T, and a mismatched view type fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T getView(int layoutId) {
        return (T) findViewById(layoutId);
    }

    public <T extends View> T getView(View convertView, int layoutId) {
        return (T) convertView.findViewById(layoutId);
    }

    public void showShortTost(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongTost(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("InlinedApi")
    public void setStatusBarDarkFont(boolean darkfont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkfont)
                .init();
    }

    public static TextView createMenuDefaultTxtBtn(Context context) {
        return (TextView) LayoutInflater.from(context).inflate(R.layout.action_bar_menu_txt_btn, null);
    }

    public static ImageView createMenuDefaultImgBtn(Context context) {
        return (ImageView) LayoutInflater.from(context).inflate(R.layout.action_bar_menu_img_btn, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * 状态栏颜色
     */
    private void fullScreen(Activity activity) {
        // Lays content under a transparent status bar; the second setSystemUiVisibility replaces
        // the first, so the flags left are LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN, without
        // LAYOUT_STABLE.
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each activity registered the shared receiver under its own context in onCreate, so each
        // removes its own registration here.
        if (MyBroadcastReceiver.myBroadcastReceiver != null) {
            unregisterReceiver(MyBroadcastReceiver.myBroadcastReceiver);
        }
    }

    /**
     * 将当前Intent的data传给要启动的Activity
     */
    @Override
    public void startActivity(Intent intent) {
        // A started activity inherits the current intent's data URI only when the caller set no
        // data of its own.
        if (intent.getData() == null && getIntent() != null && getIntent().getData() != null) {
            MyLog.i("startActivity", "setData getData()=" + getIntent().getData());
            intent.setData(getIntent().getData());
        }
        super.startActivity(intent);
    }

    /**
     * Empty marker: implementing it is enough to show the action bar with a title and back button.
     */
    public interface ActionBarImpl {

    }

    /**
     * onCreateActionBarMenu may return null for no menu; onActionBarCreated runs last, after the
     * menu is placed and back is wired.
     */
    public interface ActionBarCallbacks extends ActionBarImpl {
        View onCreateActionBarMenu();

        boolean onActionBarBackClicked(View v);
        void onActionBarCreated(View actionBar, ImageView backView, TextView title, View menu);
    }

}
