/*
 * Adapts the play-room video list, which has two item types. Type 1 uses the horizontal row layout
 * and type 2 the vertical one. Both show the file name and creation time, and a rounded thumbnail
 * loaded from a local file. Paging comes from the load-more module.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetVideosBean;

import java.util.List;

public class PlayRoomListAdapter extends BaseMultiItemQuickAdapter<GetVideosBean.Videos, BaseViewHolder> implements LoadMoreModule  {
    private Context context;

    public PlayRoomListAdapter(Context context,@Nullable List<GetVideosBean.Videos> data) {
        super(data);
        this.context=context;
        // Each video's item type must be 1 or 2 to match a layout registered here. The type also
        // sets the thumbnail placeholder and corner radius below.
        addItemType(1, R.layout.item_play_room_file_list);
        addItemType(2,R.layout.item_play_room_file_list_vertical);
    }
    @Override
    protected void convert(BaseViewHolder helper, GetVideosBean.Videos item) {
        //设置内容
        TextView filename=helper.getView(R.id.filename);
        TextView createTime=helper.getView(R.id.create_time);
        filename.setText(item.getFilename());
        createTime.setText(item.getCreate_time());


        ImageView thum=helper.getView(R.id.thumble);
        String fileUrl= BitmapUtils.getFileThumb(item.getBtih()+"-"+item.getFilesize(), Cache.getCache().getShowVideoImg());
        String urlLocal="file://"+BitmapUtils.getDownPath(context,fileUrl);
        // Type 1 rows use the small placeholder and radius 16. Every other type uses the larger
        // placeholder and radius 32. The placeholder is shown when the local file fails to load.
        if (helper.getItemViewType()==1){
            ImageLoader.INSTANCE.loadRadiusImgError(context,thum,urlLocal,R.drawable.ic_play_room_list_video_small_default,16);
        }else{
            ImageLoader.INSTANCE.loadRadiusImgError(context,thum,urlLocal,R.drawable.ic_play_room_hide_list_video_default,32);
        }


    }
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
