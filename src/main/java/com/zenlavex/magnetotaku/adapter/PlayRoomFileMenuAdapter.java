/*
 * Draws the sort menu for the play-room file list. Each row shows a sort name, maps it to a sort
 * key, and shows a skin-specific sort icon only on the row whose key equals the cached order-by
 * value. The divider is hidden on the last row.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.utilsBean.FileMenuSortItm;

import java.util.List;

public class PlayRoomFileMenuAdapter extends BaseQuickAdapter<FileMenuSortItm, BaseViewHolder> {
    private Context mcontext;
    /**
     * Keeps the list passed to the constructor so convert can tell which row is last. The same
     * list object is also handed to the base adapter.
     */
    private List<FileMenuSortItm> list;
    public PlayRoomFileMenuAdapter(int layoutResId, @Nullable List<FileMenuSortItm> data, Context context) {
        super(layoutResId, data);
        this.mcontext=context;
        this.list=data;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileMenuSortItm item) {
        TextView text=helper.getView(R.id.sort_item_tv);
        text.setText(item.getName());
        ImageView img=helper.getView(R.id.sort_img);

        // Four fixed display names map to the keys compared with Cache's order-by value. An
        // unknown name keeps the empty key, so its icon is hidden unless the cached value is also
        // empty.
        String sort="";
        if (item.getName().equals("名称")){
            sort="filename";
        }else if (item.getName().equals("创建时间")){
            sort="create_time";
        }else if (item.getName().equals("文件大小")){
            sort="filesize";
        }else if (item.getName().equals("最近播放")){
            sort="lately_watch";
        }
        // The bitmap name is built from the cached order mode and skin. For example, mode "asc"
        // with skin "normal" gives "skin_main_asc_sort_normal". Every row loads the same bitmap,
        // and visibility decides where it shows.
        Bitmap bitmap= SkinCenterManager.getBitmapByName(mcontext,"skin_main_"+ Cache.getCache().getPlayroomOrderMode()+"_sort_"+Cache.getCache().getSkin());
        img.setImageBitmap(bitmap);
        if (sort.equals(Cache.getCache().getPlayRoomOrderBy())){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }

        TextView line=helper.getView(R.id.line);
        // Compares the holder's position with the last index of the stored list. With four
        // entries, only position 3 hides its divider.
        if (helper.getPosition()==list.size()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }



    }
}
