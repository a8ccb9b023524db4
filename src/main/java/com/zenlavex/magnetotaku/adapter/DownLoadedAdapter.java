/*
 * Binds each finished-download record to a list row: convert fills in the name, size, type icon
 * and offline badge, adds a cached cover for videos, and wires the row's taps. A tap first checks
 * that the file still exists at its download path. If it does, the tap routes by file type to the
 * player activity, the system opener or the image preview; if not, it offers to delete the stale
 * task. A long press asks to confirm deleting the record. The three dialogs are kept in fields, so
 * a request made while the same dialog is already showing is ignored.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.router.ARouterImg;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.OpenFileUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadedAdapter extends BaseQuickAdapter<NDownLoadDateBase, BaseViewHolder> {

    /**
     * Each dialog field keeps the last dialog built by its show method, and the isShowing check on
     * it stops a duplicate dialog from opening on repeated taps.
     */
    public MessageDialog dialog;
    public MessageDialog dialog2;
    public MessageDialog tipsdialog;
    /**
     * Used for dialogs, skins, image loading and startActivity, which is called without
     * FLAG_ACTIVITY_NEW_TASK, so an Activity context is expected.
     */
    private Context mcontext;

    public DownLoadedAdapter(int layoutResId, List<NDownLoadDateBase> data, Context context) {
        super(layoutResId,data);
        this.mcontext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NDownLoadDateBase data) {
        TextView file_name = helper.getView(R.id.file_name);
        TextView file_size = helper.getView(R.id.file_size);
        RelativeLayout lay = helper.getView(R.id.list_item_lay);
        ImageView img = helper.getView(R.id.img);
        ImageView offline_img = helper.getView(R.id.offline_img);
        ImageView thumble = helper.getView(R.id.thumble);

        // Only the exact label offline_success shows the badge; any other value, including null,
        // hides it, which also resets a view recycled from another row.
        if("offline_success".equals(data.getLabelTab())){
            offline_img.setVisibility(View.VISIBLE);
        }else{
            offline_img.setVisibility(View.GONE);
        }
        //加载文件类型图片
        FileTypeUtils.setTypeImage(mcontext,img,data.getFileName(),"");
        // Videos swap the generic type icon for a skin-specific small video icon, whose name ends
        // with the current skin from Cache, and also get a rounded cover.
        if (FileTypeUtils.getFileType2(data.getFileName()) == FileTypeUtils.VIDEO) {
            //设置视频类型项封面
            img.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext,
                    "skin_file_list_video_small_"+Cache.getCache().getSkin()));
            //从缓存文件加载视频封面
            String localImgurl = "file://" + BitmapUtils.getDownPath(mcontext, BitmapUtils.getFileThumb(data.getBtih() + "-" + data.getFileSize(), Cache.getCache().getShowVideoImg()));
            // If the cached cover cannot be loaded, the big video drawable is shown instead; 16 is
            // the corner radius passed to the loader.
            ImageLoader.INSTANCE.loadRadiusImgError(mcontext, thumble, localImgurl, R.drawable.skin_file_list_video_big_normal, 16);
        } else {
            // Non-video rows clear the cover so a recycled view does not keep another row's
            // thumbnail.
            thumble.setImageDrawable(null);
        }

        file_name.setText(data.getFileName());
        String fileSize = "" + data.getTotalbytes();
        // A byte count of zero or below is shown as unknown size; a positive count goes through a
        // String and a Float before SizeConverter formats it.
        if(data.getTotalbytes() > 0){
            file_size.setText(SizeConverter.BTrim.convert(Float.valueOf(fileSize)));
        }else{
            file_size.setText("未知大小");
        }
        lay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageDiaglog(data.getID(), data.getFileName());
                return true;
            }
        });

        lay.setOnClickListener(v ->{
            // The path is rebuilt from the file name alone, and every open below uses that same
            // location.
            if (fileIsExists(DownLoadManager.getDownPath(data.getFileName()))) {
                int fileType2 = FileTypeUtils.getFileType2(data.getFileName());
                // A type value with no matching case below does nothing on tap.
                switch (fileType2) {
                    // 视频、音频：在播放器中打开
                    case FileTypeUtils.VIDEO:
                    case FileTypeUtils.MUSIC:
                        // Without the permission PermissionUtil checks for, only the permission
                        // dialog is shown and playback does not start.
                        if (!PermissionUtil.checkPermissionOnlyCheck(mcontext)) {
                            DialogUtils.showPermissionDialog(mcontext);
                            return;
                        }

                        // The player receives the local path and a file object carrying btih and
                        // size, the same pair used for the cover cache key; fromFile marks the
                        // source as a downloaded file.
                        PlayVideoBean playInfo = new PlayVideoBean(DownLoadManager.getDownPath(data.getFileName()));
                        GetFilesBean.Files fileInfo = new GetFilesBean.Files(data.getFileName());
                        fileInfo.setBtih(data.getBtih());
                        fileInfo.setFilesize(data.getFileSize());
                        Intent intent = new Intent(mcontext, PlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("playInfo", playInfo);
                        bundle.putSerializable("fileInfo", fileInfo);
                        bundle.putBoolean("fromFile", true);
                        intent.putExtras(bundle);
                        mcontext.startActivity(intent);
                    break;
                    // 其他可打开的文件：交给系统打开
                    case FileTypeUtils.DOCUMENT:
                    case FileTypeUtils.COMPRESS:
                        // Documents and archives are handed to OpenFileUtils with the same local
                        // path.
                        OpenFileUtils.openFile(getContext(), DownLoadManager.getDownPath(data.getFileName()));
                    break;
                    // 图片：进入图片预览
                    case FileTypeUtils.IMAGE:
                        ArrayList<String> imgPath = new ArrayList<>();
                        // The preview list holds a single entry, the record's URL, which is also
                        // passed as the current image.
                        imgPath.add(data.getUrl());
                        ARouterImg.INSTANCE.imgPreviewNavigation(imgPath, data.getUrl(), 1);
                    break;
                    // 不支持的格式
                    case FileTypeUtils.UNKNOW:
                        showReminderDiaglog("暂不支持此格式文件预览，请到文件管理器cilizhivideo目录下查看", "我知道了");
                        break;
                }
            } else {
                // A record whose file is no longer on disk offers to delete the task instead of
                // opening it.
                showMessageDiaglog2(data.getID());
            }
        });

        lay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageDiaglog(data.getID(),data.getFileName());
                return true;
            }
        });
    }

    /**
     * Returns true only when File.exists reports the path; any exception, such as a null path
     * making the File constructor throw, counts as missing.
     */
    public boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }
        return true;
    }

    /**
     * Confirm deletes the record by ID through DownLoadManager, while cancel only dismisses; a
     * call made while this dialog is showing returns without effect.
     */
    public void showMessageDiaglog(Long ID ,String fileName){
        if(dialog!=null && dialog.isShowing()){
            return;
        }
        dialog=new MessageDialog.Builder(mcontext).setTitle("确定删除影片").setMessage(fileName)
                .setCancelListener(view -> dialog.dismiss()).setConfirmListener((view)->{
                    DownLoadManager.deleteVideo(ID);
                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }

    /**
     * Uses the same pattern as the delete dialog with a fixed message; it has its own field, so it
     * does not block the long-press dialog.
     */
    public void showMessageDiaglog2(Long ID ){
        if(dialog2!=null && dialog2.isShowing()){
            return;
        }
        dialog2=new MessageDialog.Builder(mcontext).setMessage("检测到本地视频已删除，点击确定删除此任务").setCancelListener(view -> {dialog2.dismiss();}).setConfirmListener((view)->{
            DownLoadManager.deleteVideo(ID);
        }).create();
        dialog2.setBtnConfirmText("删除");
        dialog2.show();
    }

    /**
     * Shows an informational dialog whose text and button label come from the caller; its single
     * confirm action only dismisses it.
     */
    public void showReminderDiaglog(String Cotent,String confirm){
        if(tipsdialog!=null && tipsdialog.isShowing()){
            return;
        }
        tipsdialog=new MessageDialog.Builder(mcontext).setMessage(Cotent)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                public void onClick(View v) {
                    tipsdialog.dismiss();
                }
                })
                .create();
        tipsdialog.setBtnConfirmText(confirm);
        tipsdialog.show();
    }
}
