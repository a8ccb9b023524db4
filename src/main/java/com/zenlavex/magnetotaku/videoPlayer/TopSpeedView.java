/*
 * Shows a row of playback speed choices, 1.5X, 2X, 3X and 4X, as a four-column grid with 1.5X
 * checked at start. The view inflates its layout into itself and binds the list to
 * TopSpeedAdapter. Callers move the checkmark with setTopViewSpeed, which can also vibrate the
 * device.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.TopSpeedAdapter;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class TopSpeedView extends LinearLayout {

    private RecyclerView speedRv;
    private List<SpeedBean> list = new ArrayList<>();
    private TopSpeedAdapter adapter;
    private Context mContext;

    /**
     * Only the constructor taking an AttributeSet exists, so the view is created from a layout
     * file or with attributes supplied.
     */
    public TopSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        list.add(new SpeedBean("1.5X", true));
        list.add(new SpeedBean("2X", false));
        list.add(new SpeedBean("3X", false));
        list.add(new SpeedBean("4X", false));

        LayoutInflater.from(context).inflate(R.layout.top_speed_layout, this);
        speedRv = findViewById(R.id.speed_rv);
        adapter = new TopSpeedAdapter(R.layout.item_top_speed, list, context);
        // Four columns match the four speed entries, so all of them fit on one row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        speedRv.setLayoutManager(layoutManager);
        speedRv.setAdapter(adapter);
    }

    /**
     * Checks only the entry at pos and clears the rest; for example, pos 2 checks 3X, and a pos
     * outside 0 to 3 clears all four. When vibration is enabled in the cache, the device vibrates
     * for 200 ms first. That step casts the stored context to Activity, so the view must be
     * created with an Activity context.
     */
    public void setTopViewSpeed(int pos) {
        if (Cache.getCache().getVibrationOpen()) {
            VibratorUtil.Vibrate((Activity) mContext, 200);
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row model for one speed: its display label and whether it is the checked entry.
     */
    public static class SpeedBean {
        private String title;
        private boolean isCheck;

        public SpeedBean(String title, boolean isCheck) {
            this.title = title;
            this.isCheck = isCheck;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }




}
