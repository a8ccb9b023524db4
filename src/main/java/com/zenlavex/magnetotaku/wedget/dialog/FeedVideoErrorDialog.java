/*
 * Dialog that lists six fixed playback error kinds in a three-column grid and lets the user tick
 * at most one to send as playback feedback. Clicking an item toggles it and clears the rest, and
 * the status of the ticked item is kept in checkStr. The confirm button sends checkStr through
 * OkHttpCommonUtils.playStatistics and closes the dialog, or shows a toast when nothing is ticked.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.FeedVideoErrorAdapter;
import com.zenlavex.magnetotaku.model.utilsBean.FeedVideoErrorBean;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.yuese.YueSeFB;

import java.util.ArrayList;
import java.util.List;

/**
 *  描述：    播放器用户反馈错误弹窗
 */
@SuppressLint("UseCompatLoadingForColorStateLists")
public class FeedVideoErrorDialog extends Dialog {

    private RecyclerView feed_back_recycle;
    private List<FeedVideoErrorBean> list = new ArrayList<>();
    private FeedVideoErrorAdapter adapter;
    private TextView dlg_alert_cancel;
    private TextView dlg_alert_ok;
    /**
     * Status of the ticked item, or empty when none is ticked; the confirm button refuses to send
     * while it is empty.
     */
    private String checkStr = "";

    /**
     * initData runs before initView so that the adapter is built over a list that is already
     * filled.
     */
    public FeedVideoErrorDialog(Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_feed_video);
        initData();
        initView(context);
    }

    private void initView(Context context) {
        dlg_alert_ok = findViewById(R.id.dlg_alert_ok);
        dlg_alert_cancel = findViewById(R.id.dlg_alert_cancel);
        feed_back_recycle = findViewById(R.id.feed_back_recycle);
        adapter = new FeedVideoErrorAdapter(R.layout.item_feed_back_video_layout, list, context);
        feed_back_recycle.setLayoutManager(new GridLayoutManager(context, 3));
        feed_back_recycle.setAdapter(adapter);
        // Item clicks pass only the position to dealData, which reads and updates the shared list.
        adapter.setOnItemClickListener((adapter, view, position) -> dealData(position));
        dlg_alert_cancel.setOnClickListener(v -> {
            dismiss();
        });
        dlg_alert_ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(checkStr)){
                Toast.makeText(getContext(),"请选择错误类型",Toast.LENGTH_SHORT).show();
            }else {
                OkHttpCommonUtils.playStatistics(YueSeFB.getFBStatusInfo(checkStr));
                Toast.makeText(getContext(),"已收到您的反馈，谢谢",Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    /**
     * Toggles the clicked item and unchecks all the others, so clicking an already ticked item
     * leaves nothing ticked. It then rescans the list to set checkStr and the confirm text colour:
     * main_color when an item is ticked, Grey_500 when none is.
     */
    private void dealData(int poi) {
        checkStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == poi) {
                list.get(poi).setChecked(!list.get(poi).isChecked());
            } else {
                list.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                checkStr = list.get(i).getStatus();
                dlg_alert_ok.setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            }else {
                dlg_alert_ok.setTextColor(getContext().getResources().getColor(R.color.Grey_500));
            }
        }
    }

    /**
     * Each item holds a display label and the status string sent as feedback; the order added here
     * is the order shown in the grid.
     */
    private void initData() {
        FeedVideoErrorBean one = new FeedVideoErrorBean(false, "视频错误", "video_error");
        FeedVideoErrorBean two = new FeedVideoErrorBean(false, "无法播放", "player_error");
        FeedVideoErrorBean three = new FeedVideoErrorBean(false, "播放卡顿", "player_not_fluent");
        FeedVideoErrorBean four = new FeedVideoErrorBean(false, "画面错误", "picture_error");
        FeedVideoErrorBean five = new FeedVideoErrorBean(false, "视频无声", "video_mute");
        FeedVideoErrorBean six = new FeedVideoErrorBean(false, "其他问题", "other");
        list.add(one);
        list.add(two);
        list.add(three);
        list.add(four);
        list.add(five);
        list.add(six);
    }

}
