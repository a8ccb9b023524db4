/*
 * Lists the files of an uploading-list response by file name, choosing a small type icon from the
 * skin set named by the cached skin. FileTypeUtils.getFileType2 classifies the file name, and its
 * result picks one of five bitmap name prefixes.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.GetUploadingListBean;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;

import java.util.List;

public class UploadFinishUltraListAdapter extends BaseQuickAdapter<GetUploadingListBean.Files, BaseViewHolder> {

    private Context context;

    public UploadFinishUltraListAdapter(int layoutResId, List<GetUploadingListBean.Files> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUploadingListBean.Files item) {


        int position = helper.getPosition();

        TextView name = helper.getView(R.id.name);
        ImageView img = helper.getView(R.id.img);
        TextView yunpan = helper.getView(R.id.yunpan);

        // The displayed name and the type lookup both use getFilename(), so label and icon always
        // describe the same name.
        name.setText(item.getFilename());
        // Each case joins a fixed prefix with Cache.getCache().getSkin(), and SkinCenterManager
        // resolves that name to a bitmap. A video file under skin value s therefore uses
        // "skin_file_list_video_small_" + s. A type outside these five cases sets no bitmap in
        // this method.
        switch (FileTypeUtils.getFileType2(item.getFilename())) {
            case FileTypeUtils.UNKNOW://未知
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_unknow_small_" + Cache.getCache().getSkin()));
                break;
            case FileTypeUtils.DOCUMENT://文档
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_doc_small_" + Cache.getCache().getSkin()));
                break;
            case FileTypeUtils.VIDEO://视频
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_video_small_" + Cache.getCache().getSkin()));
                break;
            case FileTypeUtils.MUSIC://音乐
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_music_small_" + Cache.getCache().getSkin()));
                break;
            case FileTypeUtils.IMAGE://图片
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_img_small_" + Cache.getCache().getSkin()));
                break;
        }
    }
}
