/*
 * Binds each sort option of the file menu to a row and marks the one in use. A row shows the
 * option's name, and its sort icon only when the option matches the sort field stored in Cache.
 * The divider under the last row is hidden.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.utilsBean.FileMenuSortItm;

import java.util.List;

public class FileMenuAdapter extends BaseQuickAdapter<FileMenuSortItm, BaseViewHolder> {

    private List<FileMenuSortItm> list;
    private Context mcontext;

    public FileMenuAdapter(int layoutResId, @Nullable List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileMenuSortItm item) {

        TextView itemtv = helper.getView(R.id.sort_item_tv);
        itemtv.setText(item.getName());

        ImageView itemImg = helper.getView(R.id.sort_img);

        // Turns the shown label into the field name that is compared with the cached sort field
        // below; a label other than these three keeps the initial value.
        String orderby = "";
        if (item.getName().equals("名称")) {
            orderby = "filename";
        } else if (item.getName().equals("创建时间")) {
            orderby = "create_time";
        } else if (item.getName().equals("文件大小")) {
            orderby = "filesize";
        }

        // The icon name is built from the cached order mode and skin, so mode m and skin s give
        // skin_main_m_sort_s.
        String imgName = "skin_main_" + Cache.getCache().getOrderMode() + "_sort_" + Cache.getCache().getSkin();
        itemImg.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, imgName));

        // The icon is visible only on the row whose field name equals the cached sort field; the
        // other rows set it to GONE.
        if (orderby.equals(Cache.getCache().getOrderBy())) {
            itemImg.setVisibility(View.VISIBLE);
        } else {
            itemImg.setVisibility(View.GONE);
        }

        TextView line = helper.getView(R.id.line);
        // This compares with the size of the list passed to the constructor; with three options,
        // only the row at position 2 loses its divider.
        if(helper.getPosition() == list.size() - 1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

    }
}
