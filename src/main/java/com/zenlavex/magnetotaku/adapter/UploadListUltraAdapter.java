/*
 * Binds server-reported uploading files to rows. Each row gets a progress bar shown only while
 * progress is strictly between 0 and 100, a skin-dependent bar drawable, the file name, a small
 * icon picked from the file name's type category, and the entry's tips rendered as HTML in the
 * size field. No click handling is attached here.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.GetUploadingListBean;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.util.List;

public class UploadListUltraAdapter extends BaseQuickAdapter<GetUploadingListBean.Files, BaseViewHolder> {
    private Context context;
    public UploadListUltraAdapter(int layoutResId, @Nullable List<GetUploadingListBean.Files> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, GetUploadingListBean.Files files) {
        holder.getPosition();
        TextView name = holder.getView(R.id.name);
        TextView status = holder.getView(R.id.status);
        ImageView img = holder.getView(R.id.img);
        ProgressBar mProgress = holder.getView(R.id.my_progress);
        TextView fileSize = holder.getView(R.id.file_size);
        TextView speed = holder.getView(R.id.speed);
        LinearLayout upLayer = holder.getView(R.id.up_lay);

        mProgress.setVisibility(View.VISIBLE);
        // Progress here is already a percentage. The int cast drops any fraction, so 37.9 shows as
        // 37. At 0 or 100 the bar is hidden and its previous progress value is left as it was.
        if (files.getProgress() > 0 && files.getProgress() <100){
            MyLog.i("getProgress",files.getProgress()+"");
            mProgress.setProgress((int) (files.getProgress()));
        }else {
            mProgress.setVisibility(View.GONE);
        }
        name.setText(files.getFilename());
        if (Cache.getCache().getSkin().equals("normal")){
            mProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_down_list_color));
        }else {
            mProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_down_list_color_ultra));
        }

        // The icon name is "skin_file_list_<kind>_small_" plus the skin, with skin "normal" giving
        // for example "skin_file_list_video_small_normal". A return value matching none of the
        // five cases sets no icon, so a recycled row keeps its earlier image.
        switch (FileTypeUtils.getFileType2(files.getFilename())){
            //未知文件
            case FileTypeUtils.UNKNOW:
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_unknow_small_"+Cache.getCache().getSkin()));
                break;
            //文档
            case FileTypeUtils.DOCUMENT:
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_doc_small_"+Cache.getCache().getSkin()));
                break;
            //视频
            case FileTypeUtils.VIDEO:
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_video_small_"+Cache.getCache().getSkin()));
                break;
            //音乐
            case FileTypeUtils.MUSIC:
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_music_small_"+Cache.getCache().getSkin()));
                break;
            //图片
            case FileTypeUtils.IMAGE:
                img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_img_small_"+Cache.getCache().getSkin()));
                break;
        }

        // Tips are parsed as HTML, so markup in the server text styles the row instead of being
        // shown literally.
        fileSize.setText(Html.fromHtml(files.getTips()));
    }
}
