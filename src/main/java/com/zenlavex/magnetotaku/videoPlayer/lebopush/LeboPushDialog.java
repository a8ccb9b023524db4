/*
 * Shows a dialog listing the cast receivers that LelinkSourceSDK finds, sized and placed according
 * to the screen orientation. The constructor sets up the window, registers browserListener, binds
 * lelinkPlayerInfoList to a PushListAdapter and then starts browsing. Browse results reach
 * browserListener, which copies them into that shared list on the UI thread. Tapping a row either
 * opens LeboPanelActivity with the play and file info or hands the device to OnSelectListener,
 * depending on type, and then closes the dialog. Browsing stops when the window detaches.
 */
package com.zenlavex.magnetotaku.videoPlayer.lebopush;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PushListAdapter;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.SpeedItem;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LeboPushDialog extends Dialog {

    private OnSelectListener mResultListener;
    private RecyclerView pushListRecycleiew;
    private BaseQuickAdapter pushListAdapter;
    private List<SpeedItem> speedList = new ArrayList<>();
    /**
     * Backing list of the adapter. Only browserListener replaces its contents, and it does so on
     * the UI thread. Row clicks read it by position, so it must stay in the same order the adapter
     * shows.
     */
    private List<LelinkServiceInfo> lelinkPlayerInfoList = new ArrayList<>();
    private RelativeLayout speedLay;
    private ImageView dissmissBtn;
    private ImageView loading;
    private TextView tips;
    /**
     * The device from the most recent tap. It is set just before being passed to the panel or to
     * the listener.
     */
    private LelinkServiceInfo selectInfo;

    public LeboPushDialog(final Context context, final boolean fromFile,
                          final int type, final int requestedOrientation,
                          final GetFilesBean.Files fileInfo,
                          final PlayVideoBean playInfo,
                          OnSelectListener mResultListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_lebo_push_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        MyLog.i("requestedOrientation", requestedOrientation + "");
        speedLay = findViewById(R.id.speed_lay);
        dissmissBtn = (ImageView) findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(v -> dismiss());
        // The shorter screen side becomes the width in portrait and the height in landscape. For
        // example, on a 1080x2340 screen the portrait sheet is 1080 wide and 1200 tall, and the
        // landscape panel is 1000 wide and 1080 tall.
        int height = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // Only the value 1 gets the bottom-sheet layout, with its rounded background and a visible
        // close button. Any other orientation value gets a right-side panel with no close button,
        // which can still be cancelled by an outside tap or back.
        if (requestedOrientation == 1) {
            lp.width = height;
            lp.height = 1200;
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            MyLog.i("requestedOrientation", "竖");
            dialogWindow.setWindowAnimations(R.style.pop_window_bottom_anim);
            speedLay.setBackgroundResource(R.drawable.shape_dlg_bottom_bkg_151616_16);
            dissmissBtn.setVisibility(View.VISIBLE);
        } else {
            lp.width = 1000;
            lp.height = height;
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            MyLog.i("requestedOrientation", "横");
            dialogWindow.setWindowAnimations(R.style.pop_window_right_anim);
            speedLay.setBackgroundColor(context.getResources().getColor(R.color.c151616));
            dissmissBtn.setVisibility(View.GONE);
        }
        MyLog.i("requestedOrientation", height + "");
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // The edited width, height and gravity take effect only once the attributes are written
        // back here.
        dialogWindow.setAttributes(lp);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // browserListener is set by a field initializer, so it is already assigned when the
        // constructor body runs. It is registered on the SDK singleton before browsing starts.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browserListener);
        this.mResultListener = mResultListener;
        pushListRecycleiew = findViewById(R.id.push_recycle_view);
        pushListAdapter = new PushListAdapter(R.layout.item_push_list, lelinkPlayerInfoList, context);
        pushListRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        pushListRecycleiew.setAdapter(pushListAdapter);
        // Type 0 launches LeboPanelActivity itself. It passes playInfo, fileInfo and fromFile in a
        // Bundle and the device as a separate extra. Any other type leaves playback to the caller
        // through mResultListener. Either way the dialog then closes, and that also stops browsing
        // through onDetachedFromWindow.
        pushListAdapter.setOnItemClickListener((adapter, view, position) -> {
            UmengCommonManager.INSTANCE.uploadClickPushScreenList(context);
            selectInfo = lelinkPlayerInfoList.get(position);
            if (type == 0) {
                Intent intent = new Intent(context, LeboPanelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("playInfo", playInfo);
                bundle.putSerializable("fileInfo", fileInfo);
                intent.putExtra("selectInfo", selectInfo);
                bundle.putBoolean("fromFile", fromFile);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                this.mResultListener.onSelect(selectInfo);
            }
            dismiss();
        });
        // Browsing starts only after the adapter and click handler are in place, so any delivered
        // list can be shown and tapped at once.
        LelinkSourceSDK.getInstance().startBrowse();
        loading = findViewById(R.id.pushloading);
        loading.setImageResource(R.drawable.push_loading);
        tips = findViewById(R.id.tips);
    }

    public interface OnSelectListener {
        void onSelect(LelinkServiceInfo info);
    }


    /**
     * Every list or view change is posted with GlobalThreadManager.runInUiThread. Code 1 replaces
     * the whole list with the delivered devices and reveals the RecyclerView. Code 3 hides tips
     * and reveals the list only while nothing has been found. Codes -1 and 2 are only logged.
     */
    private IBrowseListener browserListener = new IBrowseListener() {
        @Override
        public void onBrowse(int i, List<LelinkServiceInfo> list) {
            MyLog.i("lebo设备列表", "000000");
            switch (i) {
                case -1:
                    MyLog.i("lebo设备列表", "33");
                    break;
                case 1:
                    MyLog.i("lebo设备列表", "123");
                    MyLog.i("lebo设备列表数量", list.size() + "");
                    GlobalThreadManager.runInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tips.setVisibility(View.GONE);
                            pushListRecycleiew.setVisibility(View.VISIBLE);
                            // Clearing and then adding keeps the adapter's own list instance, so
                            // notifyDataSetChanged redraws the new contents. A device absent from
                            // the latest result drops out of the list.
                            lelinkPlayerInfoList.clear();
                            lelinkPlayerInfoList.addAll(list);
                            pushListAdapter.notifyDataSetChanged();
                        }
                    });

                    break;
                case 2:
                    MyLog.i("lebo设备列表", "22");
                    break;
                case 3:
                    MyLog.i("lebo设备列表", "11");
                    GlobalThreadManager.runInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (lelinkPlayerInfoList.size() == 0) {
                                tips.setVisibility(View.GONE);
                                pushListRecycleiew.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Tying the browse to the window's lifetime means every way of closing ends the search:
        // the close button, an outside tap, back, or a selection.
        LelinkSourceSDK.getInstance().stopBrowse();
    }
}
