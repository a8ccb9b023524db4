/*
 * Binds upload menu entries: a label, and an icon whose name joins the item's image key with the
 * current skin, so key "video" with skin "normal" gives "skin_upload_dialog_video_normal". The
 * page name passed at construction decides the label colour.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.utilsBean.UploadMenuItem;

import java.util.List;

public class UploadMenuAdapter extends BaseQuickAdapter<UploadMenuItem, BaseViewHolder> {
    private Context mcontext;
    private String upPage;

    public UploadMenuAdapter(int layoutResId,  @Nullable List<UploadMenuItem> data, Context mcontext, String upPage) {
        super(layoutResId, data);
        this.mcontext = mcontext;
        this.upPage = upPage;
    }
    @Override
    protected void convert(BaseViewHolder holder,  UploadMenuItem data) {
        TextView itemTv = holder.getView(R.id.item_tv);
        itemTv.setText(data.getItemName());
        ImageView imageView = holder.getView(R.id.item_img);
        imageView.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext,"skin_upload_dialog_"+data.getItemImg()+"_"+ Cache.getCache().getSkin()));
        // Comparing from the literal keeps a null upPage from throwing. Only "user_file" gives
        // dark text; any other value, null included, gives white.
        if ("user_file".equals(upPage)){
            itemTv.setTextColor(mcontext.getResources().getColor(R.color.c333333));
        }else {
            itemTv.setTextColor(mcontext.getResources().getColor(R.color.white));
        }
    }
}
