/*
 * Shows a dialog that finds DLNA playback devices on the network, lists them, and sends the
 * current video to the one the user taps. The constructor sizes and anchors the window for the
 * screen orientation. It then starts discovery with browseRegistryListener, which adds and removes
 * entries in deviceDataList on the UI thread. Next it builds the play address once into url. A tap
 * selects that device, hands it the address and title, and when from is 0 opens MiaoPanelActivity
 * and reports the device through OnSelectListener before dismissing.
 */
package com.zenlavex.magnetotaku.videoPlayer.miaopush;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PushMiaoListAdapter;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.SpeedItem;
import com.zenlavex.magnetotaku.netty.NettyServerCenter;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;
import com.wasu.dlna.WasuDlnaManager;
import com.wasu.dlna.bean.DlnaResponse;
import com.wasu.dlna.core.IWasuDlnaController;
import com.wasu.dlna.listener.BrowseRegistryListener;
import com.wasu.dlna.listener.SetPlayUrlListener;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class MiaoPushDialog extends Dialog {

    private ImageView loading;
    private TextView tips;
    private BaseQuickAdapter pushListAdapter;
    private RecyclerView pushListRecycleiew;
    private OnSelectListener mResultListener;

    private List<SpeedItem> speedList = new ArrayList<>();
    /**
     * Holds the discovered devices in the order they are shown; click handlers index it by adapter
     * position, so its order must match the adapter's.
     */
    List<Device> deviceDataList = new ArrayList<>();

    private ImageView dissmissBtn;
    private RelativeLayout speedLay;
    String url;
    /**
     * Discovery callbacks post their work to the UI thread, because they touch views and the
     * adapter.
     */
    private final BrowseRegistryListener browseRegistryListener = new BrowseRegistryListener() {
        @Override
        protected void onDeviceAdded(Device device) {
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("WASU_DLNA", "onDeviceAdded: " + device.getDetails().getFriendlyName() + ", isFullyHydrated: " + device.isFullyHydrated());
                    // A non-negative position means the device is already listed, so it is removed
                    // and appended again, moving it to the end instead of duplicating it; a
                    // negative position means it is new and is just appended.
                    int pos = pushListAdapter.getItemPosition(device);
                    if (pos >= 0) {
                        tips.setVisibility(View.GONE);
                        pushListRecycleiew.setVisibility(View.VISIBLE);
                        pushListAdapter.remove(device);
                        deviceDataList.add(device);
                        pushListAdapter.notifyDataSetChanged();
                    } else {
                        tips.setVisibility(View.GONE);
                        deviceDataList.add(device);
                        pushListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        protected void onDeviceRemoved(Device device) {
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drops the lost device from the adapter so it can no longer be tapped.
                    pushListAdapter.remove(device);
                    pushListAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * fromfile decides how the play address is built, from picks whether a tap opens the control
     * panel, requestedOrientation picks the window layout, fileInfo supplies the title sent to the
     * device and playInfo the video address.
     */
    public MiaoPushDialog(Context context, boolean fromfile, int from, int requestedOrientation, GetFilesBean.Files fileInfo,
                          PlayVideoBean playInfo, OnSelectListener resultListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_miao_push_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        MyLog.i("requestedOrientation", requestedOrientation + "");
        speedLay = findViewById(R.id.speed_lay);
        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(v -> {
            dismiss();
        });

        mResultListener = resultListener;
        // Reduces screenWidth to the shorter screen edge whatever the rotation; for example
        // 1080x2340 and 2340x1080 both give 1080.
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        if (screenWidth > screenHeight) {
            screenWidth = ScreenUtils.getScreenHeight();
        } else {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        // Portrait gets a bottom sheet as wide as the short edge and 1200 px tall; any other
        // orientation gets a 1000 px wide panel on the bottom right whose height is the short
        // edge.
        if (requestedOrientation == SCREEN_ORIENTATION_PORTRAIT) {
            //竖版
            //设置宽度
            layoutParams.width = screenWidth;
            //设置高度
            layoutParams.height = 1200;
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            MyLog.i("requestedOrientation", "竖");
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        } else {
            layoutParams.width = 1000;
            //设置高度
            layoutParams.height = screenWidth;
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            MyLog.i("requestedOrientation", "横");
            window.setWindowAnimations(R.style.pop_window_right_anim);
        }

        MyLog.i("requestedOrientation", screenWidth + "");
        window.setAttributes(layoutParams);
        // Registers browseRegistryListener with the DLNA manager using the application context;
        // prepare is called only after init.
        WasuDlnaManager.getInstance().init(App.getInstances(), fromfile, browseRegistryListener);
        WasuDlnaManager.getInstance().prepare();

        mResultListener = resultListener;
        pushListRecycleiew = findViewById(R.id.push_recycle_view);
        //设置适配器
        pushListAdapter = new PushMiaoListAdapter(R.layout.item_push_list, deviceDataList, context);
        pushListRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        pushListRecycleiew.setAdapter(pushListAdapter);
        loading = findViewById(R.id.pushloading);
        loading.setImageResource(R.drawable.push_loading);
        tips = findViewById(R.id.tips);

        MyLog.i("playInfo.getVideo_url", playInfo.getVideo_url());
        try {
            // A local file is served to the TV by the phone's file server; a web address goes to the TV as it is.
            if (fromfile && !playInfo.getVideo_url().startsWith("http")) {
                url = "http://" + NettyServerCenter.getLocalIPAddress() + ":8192" + playInfo.getVideo_url();
            } else {
                url = playInfo.getVideo_url();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        MyLog.i("当前url", playInfo.getVideo_url());
        pushListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UmengCommonManager.INSTANCE.uploadClickPushScreenList(context);
                if (url == null) {
                    MyLog.i("投屏设置地址", "失败");
                    return;
                }
                // The device must be selected on the controller before setPlayItem, so the address
                // goes to the tapped device.
                IWasuDlnaController controller = WasuDlnaManager.getInstance().getWasuDlnaController();
                controller.selectDevice(deviceDataList.get(position));
                // Sending the address is asynchronous; success only logs and records an analytics
                // event, and failure only logs.
                controller.setPlayItem(url, fileInfo.getFilename(), new SetPlayUrlListener() {
                    @Override
                    public void onSetPlayItemSuccess(DlnaResponse dlnaResponse) {
                        MyLog.i("投屏设置地址", "成功");
                        UmengCommonManager.INSTANCE.uploadPushScreenSuccess(context);
                    }

                    @Override
                    public void onSetPlayItemFailed(DlnaResponse dlnaResponse) {
                        MyLog.i("投屏设置地址", "失败");
                        GlobalThreadManager.runInUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
                // The dialog moves on without waiting for the result of setPlayItem.
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only when from is 0 does a tap open the control panel, passing the play
                        // info, file info, source flag and device name, and then notify
                        // mResultListener; any other value just closes the dialog.
                        if (from == 0) {
                            Intent intent1 = new Intent(context, MiaoPanelActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("playInfo", playInfo);
                            bundle.putSerializable("fileInfo", fileInfo);
                            bundle.putBoolean("fromFile", fromfile);
                            bundle.putString("deviceName", deviceDataList.get(position).getDetails().getFriendlyName());
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                            mResultListener.onSelect(deviceDataList.get(position));
                        }
                        dismiss();
                    }
                });

            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Receives the device the user picked; it is only called when the dialog was created with from
     * equal to 0.
     */
    public interface OnSelectListener {
        void onSelect(Device data);
    }
}
