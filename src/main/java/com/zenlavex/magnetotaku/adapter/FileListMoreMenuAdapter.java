/*
 * Binds the rows of a more-actions menu: each row shows the item's name and an icon looked up by
 * skin name, formed from a fixed prefix plus the item's image key. A divider under each row is
 * hidden only for the last position, using the size of the list passed to the constructor.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.utilsBean.FileListMoreItem;
import com.zenlavex.magnetotaku.model.utilsBean.FileMenuSortItm;

import java.util.List;

public class FileListMoreMenuAdapter extends BaseQuickAdapter<FileListMoreItem, BaseViewHolder> {

    private Context mcontext;
    /**
     * The constructor's data list, kept only so convert can read its size for the last-row test.
     */
    private List<FileMenuSortItm> list;

    public FileListMoreMenuAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        mcontext = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileListMoreItem fileListBean) {
        TextView more_item_tv = baseViewHolder.getView(R.id.more_item_tv);
        more_item_tv.setText(fileListBean.getItemName());
        ImageView more_img = baseViewHolder.getView(R.id.more_img);
        // For example, an image key of "share" loads the bitmap named "ic_play_list_more_share".
        more_img.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext,"ic_play_list_more_" + fileListBean.getItemImg()));
        TextView line = baseViewHolder.getView(R.id.line);
        // The last position hides its divider; every other row shows one explicitly so recycled
        // holders are reset. With 4 items, only position 3 has no line.
        if (baseViewHolder.getPosition() == list.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
