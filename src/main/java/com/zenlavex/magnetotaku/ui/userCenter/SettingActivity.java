/*
 * Settings screen that shows stored on/off preferences from Cache as switch icons, shows the
 * combined size of the file and video caches, and links to account, user info and a web page. Each
 * switch tap flips the stored flag and then repaints its icon from the new value. The two video
 * options need storage permission only when they are being turned on. Clearing the cache goes
 * through a storage permission check, then a confirmation dialog, then the clean steps in
 * showCleanDiaolog, which also refresh the size label and notify thumbnail observers through
 * LiveDataBus.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloud.videocache.ProxyCacheManager;
import com.m7.imkfsdk.utils.ToastUtils;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionManagerCallback;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.common.router.ARouterUser;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.PermissionUtil;

public class SettingActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    /**
     * These views are assigned once in initView and read later by the click lambdas and the clean
     * dialog, so they must be set before any listener can fire.
     */
    private RelativeLayout account_lay;
    private RelativeLayout userinfo_lay;
    private RelativeLayout netty_lay;
    private ImageView show_ad_img;
    private RelativeLayout clean_lay;
    private TextView total_file_size;
    private ImageView show_video_time;
    private ImageView show_video_img;
    private ImageView show_use_netty;
    private ImageView getShow_ad_intercept_img;
    private TextView tvIcpNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    private void initView() {
        account_lay = findViewById(R.id.account_lay);
        userinfo_lay = findViewById(R.id.userinfo_lay);
        netty_lay = findViewById(R.id.netty_lay);
        show_ad_img = findViewById(R.id.show_ad_img);
        clean_lay = findViewById(R.id.clean_lay);
        total_file_size = findViewById(R.id.total_file_size);
        show_video_time = findViewById(R.id.show_video_time);
        show_video_img = findViewById(R.id.show_video_img);
        show_use_netty = findViewById(R.id.show_use_netty);
        getShow_ad_intercept_img=findViewById(R.id.show_ad_intercept);
        tvIcpNumber=findViewById(R.id.tv_icp_number);
        // Each switch icon is painted from its stored flag before the listener is attached, so the
        // screen opens showing the stored state: ic_switch_on for true and ic_switch_off for
        // false.
        show_ad_img.setImageDrawable(Cache.getCache().getShowAd() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        getShow_ad_intercept_img.setImageDrawable(Cache.getCache().getShowAdIntercept() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        show_ad_img.setOnClickListener(v -> {
            // Toggle pattern used by every switch here: write the negated flag, then read it back
            // from Cache to choose the icon, so the icon follows what Cache returns rather than a
            // local copy.
            Cache.getCache().setShowAd(!Cache.getCache().getShowAd());
            show_ad_img.setImageDrawable(Cache.getCache().getShowAd() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        });

        getShow_ad_intercept_img.setOnClickListener(v -> {
            Cache.getCache().setShowAdIntercept(!Cache.getCache().getShowAdIntercept());
            getShow_ad_intercept_img.setImageDrawable(Cache.getCache().getShowAdIntercept() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        });
        show_use_netty.setImageDrawable(Cache.getCache().isUseNetty() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        show_use_netty.setOnClickListener(v -> {
            Cache.getCache().setUseNetty(!Cache.getCache().isUseNetty());
            show_use_netty.setImageDrawable(Cache.getCache().isUseNetty() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        });

        show_video_time.setImageDrawable(Cache.getCache().getShowVideoTime() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        show_video_time.setOnClickListener(v -> {
            // Permission is checked only when turning the option on, that is when the stored flag
            // is false. Turning it off always goes ahead. Without permission, an explanation
            // dialog opens and the flag stays unchanged.
            if (!Cache.getCache().getShowVideoTime() && !PermissionUtil.checkPermissionOnlyCheck(this)) {
                DialogUtils.showPermissionDialog(this, "访问您的存储，以便于磁力宅将视频截图、播放进度等信息保存在您的设备上。");
                return;
            }
            Cache.getCache().setShowVideoTime(!Cache.getCache().getShowVideoTime());
            show_video_time.setImageDrawable(Cache.getCache().getShowVideoTime() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
            // The key string tells FunctionApi which preference changed; it is sent only after the
            // new value has been stored.
            FunctionApi.setUserSettings("schedule_setting");
        });
        show_video_img.setImageDrawable(Cache.getCache().getShowVideoImg() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
        show_video_img.setOnClickListener(v -> {
            if (!Cache.getCache().getShowVideoImg() && !PermissionUtil.checkPermissionOnlyCheck(this)) {
                DialogUtils.showPermissionDialog(this, "访问您的存储，以便于磁力宅将视频截图、播放进度等信息保存在您的设备上。");
                return;
            }
            Cache.getCache().setShowVideoImg(!Cache.getCache().getShowVideoImg());
            show_video_img.setImageDrawable(Cache.getCache().getShowVideoImg() ? getDrawable(R.drawable.ic_switch_on) : getDrawable(R.drawable.ic_switch_off));
            // Posting true on UPDATE_FILE_THUMB lets observers of that channel refresh their
            // thumbnails now that screenshot display has been switched.
            LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).postValue(true);
            FunctionApi.setUserSettings("screenshot_setting");
        });

        try {
            // The label sums both byte counts before formatting, so for example 1,048,576 file
            // bytes plus 524,288 video bytes become one formatted string. If either call throws,
            // the exception is swallowed and the label keeps its layout text.
            String cacheSize = SizeConverter.BTrim.convert(BitmapUtils.getFileCacheSize(this) + BitmapUtils.getVideoCacheSize(this));
            total_file_size.setText(cacheSize);
        } catch (Exception e) {

        }
        clean_lay.setOnClickListener(v -> {
            // Clearing needs storage permission. Without it, only the explanation dialog appears
            // and no confirmation is offered.
            if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
                DialogUtils.showPermissionDialog(this, "访问您的存储，以便于磁力宅清理应用内的缓存文件");
                return;
            }
            showCleanDiaolog();
        });
        account_lay.setOnClickListener(v -> {
            startActivity(new Intent(this, AccountManagementActivity.class));
        });
        tvIcpNumber.setOnClickListener(v->{
            Intent intent = new Intent(this,NewWebActivity.class);
            // NewWebActivity reads these three extras: the page address, the title to show, and a
            // needParameters flag whose value here is the same as its key.
            intent.putExtra("url","https://beian.miit.gov.cn");
            intent.putExtra("title","备案查询");
            intent.putExtra("needParameters","needParameters");
            startActivity(intent);
        });

        userinfo_lay.setOnClickListener(v -> {
            // Same router call as userInfoListClick, so the row and that handler open the same
            // screen.
            ARouterUser.INSTANCE.userInfoSettingNavigation();
        });
    }

    /**
     * Cancel does nothing. Confirm runs these steps in order: empty the cache folder, set the
     * label from the file cache size measured right after, notify thumbnail observers, clear the
     * video proxy cache, then show the success toast.
     */
    private void showCleanDiaolog() {
        MessageDialog messageDialog = new MessageDialog.Builder(this)
                .setMessage("缓存即将清理，视频观看进度及截图将会被清空，是否确认？")
                .setCancelListener(v -> {
                })
                .setConfirmListener(v -> {
                    BitmapUtils.cleanFolder(this);
                    String cacheSize = SizeConverter.BTrim.convert(BitmapUtils.getFileCacheSize(this));
                    total_file_size.setText(cacheSize);
                    LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).postValue(true);
                    try {
                        // A failure while clearing the video cache is swallowed, so the success
                        // toast still appears.
                        ProxyCacheManager.getInstance().cleanVideoCacheDir(this);
                    } catch (Exception e) {

                    }
                    ToastUtils.showShort(this, getString(R.string.setting_clean_success));
                })
                .create();
        messageDialog.setBtnConfirmText("确认");
        messageDialog.show();
    }


    /**
     * The IsHasPermission flag in Cache separates the first request from later ones. The first
     * time, it requests read and write storage through PermissionManager and sets the flag in the
     * callback whatever allAllowed is. After that, if storage is still not granted, it only shows
     * the combined explanation dialog.
     */
    private void cleanPermission() {
        if (!Cache.getCache().getIsHasPermission()) {
            PermissionManager.INSTANCE.request(PermissionType.VIDEOPLAYER, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, this, new PermissionManagerCallback() {
                @Override
                public void onCall(String[] permissions, boolean allAllowed) {
                    Cache.getCache().setIsHasPermission(true);
                }
            });
        } else if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
            DialogUtils.showPermissionDialog(this, "访问您的存储，以便于：\n1. 磁力宅将视频截图、播放进度等信息保存在您的设备上。\n2. 清理应用内的缓存文件");
        }
    }

    /**
     * The action bar hooks do no custom setup: the back handler returns false and no menu view is
     * supplied.
     */
    @Override
    public void onActionBarCreated(View actionBar, ImageView actionBarMenuImage, TextView actionBarTitle, View actionBarMenuLay) {

    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    /**
     * Reads versionCode from this app's own PackageInfo. If the package name is not found, the
     * stack trace is printed and 0 is returned.
     */
    private int getVersionCodeNew(Context mContext) {

        PackageManager pm = mContext.getPackageManager();

        PackageInfo pi = null;

        int versionCode = 0;

        try {

            // GET_ACTIVITIES is only the flags argument; only versionCode is read from the result.
            pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

            versionCode = pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }


        return versionCode;

    }

    /**
     * Takes a View as a click handler does, and its body is empty.
     */
    public void sdkListClick(View view) {
    }

    /**
     * Opens the same destination as the userinfo_lay row listener set in initView.
     */
    public void userInfoListClick(View view) {
        ARouterUser.INSTANCE.userInfoSettingNavigation();
    }
}
