/*
 * Lists playback speed options. The row whose check flag is set gets the cFFE59D text colour and a
 * visible left animation and bottom line; every other row is white with both hidden. Taps on
 * close_btn reach the adapter's child click listener.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.videoPlayer.TopSpeedView;

import java.util.List;

public class TopSpeedAdapter extends BaseQuickAdapter<TopSpeedView.SpeedBean, BaseViewHolder> implements LoadMoreModule {

    private Context mcontext;

    public TopSpeedAdapter(int layoutResId, List<TopSpeedView.SpeedBean> data, Context context) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.close_btn);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TopSpeedView.SpeedBean item) {


        ImageView left = helper.getView(R.id.left_img);
        TextView text = helper.getView(R.id.speed_tv);
        TextView line = helper.getView(R.id.bottom_line);
        text.setText(item.getTitle());

        // Both branches set colour and visibility, so when the selection moves and rows are
        // rebound, the old row loses its highlight.
        if (item.isCheck()) {
            text.setTextColor(mcontext.getResources().getColor(R.color.cFFE59D));
            left.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

        } else {
            text.setTextColor(mcontext.getResources().getColor(R.color.white));
            left.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

        }

        // A new AnimationDrawable is fetched and started on every bind, even for unchecked rows
        // where the image is GONE. The cast throws ClassCastException unless top_speed_anim is an
        // animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) mcontext.getResources().getDrawable(R.drawable.top_speed_anim);
        left.setImageDrawable(animationDrawable);
        animationDrawable.start();

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
