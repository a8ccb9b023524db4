/*
 * Lists finished uploads held as UploadFinishDataBase records. Each row shows the name with an
 * icon chosen from the file name, and directories get the skinned small-folder bitmap in its
 * place.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataBaseDao.UploadFinishDataBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;

import java.util.List;

public class UploadFinishListAdapter extends BaseQuickAdapter<UploadFinishDataBase, BaseViewHolder> {

    private Context context;

    public UploadFinishListAdapter(int layoutResId, List<UploadFinishDataBase> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFinishDataBase item) {


        int position = helper.getPosition();

        TextView name = helper.getView(R.id.name);
        ImageView img = helper.getView(R.id.img);
        TextView yunpan = helper.getView(R.id.yunpan);

        name.setText(item.getName());
        // Visibility is reset before the icon is set because the holder may come from a recycled
        // row.
        img.setVisibility(View.VISIBLE);
        FileTypeUtils.setTypeImage(context, img, item.getName(), "");
        // This override runs after setTypeImage so it replaces the name-based icon. It needs both
        // getFileType() == 1 and a file_type of "directory", and a null file_type here throws
        // NullPointerException.
        if (item.getFileType() == 1) {
            img.setVisibility(View.VISIBLE);
            if (item.getFile_type().equals("directory")) {
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_folder_small_" + Cache.getCache().getSkin()));

            }
        }
    }
}
