/*
 * Adapts the list of hidden videos, with paging support. convert shows each video's file name and
 * creation time, then loads a rounded thumbnail from a local file path built from the video's btih
 * and file size. The more button's clicks are sent to the adapter's child-click listener.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetHideVideosBean;

import java.util.List;

public class PlayRoomHideAdapter extends BaseQuickAdapter<GetHideVideosBean.Videos, BaseViewHolder> implements LoadMoreModule {
    private Context mcontext;
    public PlayRoomHideAdapter(int layoutResId, @Nullable List<GetHideVideosBean.Videos> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
        // Registers more_lay so taps on it reach the child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.more_lay);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetHideVideosBean.Videos item) {
        TextView filename=helper.getView(R.id.filename);
        TextView createTime=helper.getView(R.id.create_time);
        filename.setText(item.getFilename());
        createTime.setText(item.getCreate_time());

        ImageView thum=helper.getView(R.id.thumble);
        String fileUrl=BitmapUtils.getFileThumb(item.getBtih()+"-"+item.getFilesize(), Cache.getCache().getShowVideoImg());
        String urlLocal="file://"+BitmapUtils.getDownPath(mcontext,fileUrl);
        ImageLoader.INSTANCE.loadVideoRadiusImg(mcontext,thum,urlLocal,28);

    }

    /**
     * Implementing LoadMoreModule and returning a BaseLoadMoreModule gives this adapter the
     * library's load-more support for paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


}
