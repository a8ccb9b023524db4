/*
 * Binds Fluency records to rows of the item_file_my_collect_list layout in a BaseQuickAdapter list
 * that supports load-more paging. Each row shows the play title and creation time, hides the
 * thumble view, uses a fixed video icon and loads a more icon chosen by the current skin. Taps on
 * more_lay go to the adapter's child-click listener.
 */
package com.zenlavex.magnetotaku.ui.fluency;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.fluencyplay.Fluency;

import java.util.List;

public class FluencyAdapter extends BaseQuickAdapter<Fluency, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public FluencyAdapter(List<Fluency> list, Context context) {
        super(R.layout.item_file_my_collect_list, list);
        this.context = context;

        // Registering more_lay lets its clicks reach setOnItemChildClickListener along with the
        // row position.
        addChildClickViewIds(R.id.more_lay);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Fluency item) {

        TextView  filename = (TextView)helper.getView(R.id.filename);
        TextView createTime = (TextView)helper.getView(R.id.create_time);
        createTime.setText(item.getCreate_time());
        filename.setText(item.getPlay_title());
        View thumble = helper.getView(R.id.thumble);
        // Hiding thumble and using one drawable gives every row the same video icon regardless of
        // the record.
        thumble.setVisibility(View.GONE);
        ImageView iv_thumble = (ImageView) helper.getView(R.id.iv_thumble);
        iv_thumble.setImageResource(R.drawable.skin_file_list_video_big_normal);

        ImageView play_more_img = (ImageView) helper.findView(R.id.play_more_img);
        // The bitmap name is built from the current skin, so a skin of 2 gives
        // skin_file_list_more_2, which SkinCenterManager then resolves through the context.
        play_more_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_more_"+ Cache.getCache().getSkin()));



    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
