/*
 * Binds each upload entry to a list row and lets the user delete or retry uploads from it. Each
 * row shows a progress bar with a skin-dependent drawable, the name and type icon, size and speed
 * text chosen by the entry's file-type code, and status text plus a retry icon chosen by its
 * status code. A long press on the row calls showMessageDiaglog, and confirming that dialog passes
 * the row's position to UploadManager.delete. Tapping the retry icon calls UploadManager.tryAgain.
 * The last dialog built is kept in the dialog field, so a long press while it is still showing is
 * ignored.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBean;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.util.List;

public class UploadListAdapter extends BaseQuickAdapter<UploadBean, BaseViewHolder> {
    /**
     * Latest delete-confirmation dialog; showMessageDiaglog checks it first so only one is open at
     * a time, and its cancel listener dismisses whatever this field holds at click time.
     */
    public MessageDialog dialog;
    private Context context;
    public UploadListAdapter(int layoutResId, @Nullable List<UploadBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder,  UploadBean data) {
        holder.getPosition();
        TextView name = holder.getView(R.id.name);
        TextView status = holder.getView(R.id.status);
        ImageView img = holder.getView(R.id.img);
        ProgressBar mProgress = holder.getView(R.id.my_progress);
        TextView fileSize = holder.getView(R.id.file_size);
        ImageView upload_retry = holder.getView(R.id.ic_upload_again);
        TextView speed = holder.getView(R.id.speed);
        LinearLayout upLayer = holder.getView(R.id.up_lay);
        // A new listener replaces the old one on every bind, so a recycled row never acts on a
        // stale entry; the position is read when the press happens, not when the row was bound.
        upLayer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMessageDiaglog(context, data.getName(),holder.getPosition());
                return true;
            }
        });

        // Progress is a fraction scaled by 100: 0.42 shows 42, while 0 or 1.0 hides the bar. The
        // status switch below sets visibility again for statuses 0 to 3, so this choice only
        // stands for other status codes.
        mProgress.setVisibility(View.VISIBLE);
        if (data.getProgress()*100>0 && data.getProgress()*100<100){
            MyLog.i("getProgress",data.getProgress()+"");
            mProgress.setProgress((int) (data.getProgress()*100));
        }else {
            mProgress.setProgress((int) (data.getProgress()*100));
            mProgress.setVisibility(View.GONE);
        }
        // Any skin other than "normal" gets the alternate drawable; getSkin must not return null,
        // since equals is called on it.
        if (Cache.getCache().getSkin().equals("normal")){
            mProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_down_list_color));
        }else {
            mProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_down_list_color_ultra));
        }

        name.setText(data.getName());
        // Sets the default icon from the name; file-type code 1 replaces it with the folder bitmap
        // when the entry is a directory.
        FileTypeUtils.setTypeImage(context,img,data.getName(),"");
        // Size text is uploaded/total followed by "·", where uploaded is size times progress: size
        // "1000" at progress 0.5 converts 500.0, then 1000. Codes 0 and 1 parse the size with no
        // empty check, so an empty or non-numeric size throws there. Only code 2 guards against an
        // empty size, and any other code leaves the size and speed text unchanged.
        switch (data.getFileType()){
            case 1:
                img.setVisibility(View.VISIBLE);
                fileSize.setText(SizeConverter.BTrim.convert(Float.valueOf(""+Double.valueOf(data.getFileSize())*data.getProgress()))+"/"+SizeConverter.BTrim.convert(Float.valueOf(data.getFileSize()))+"·");
                if (data.getFile_type().equals("directory")){
                    img.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_folder_small_"+Cache.getCache().getSkin()));
                }
                speed.setText(SizeConverter.BTrim.convert(Float.valueOf(data.getSpeed()))+"/"+"s");
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFileSize())){
                    speed.setText(SizeConverter.BTrim.convert(Float.valueOf(data.getSpeed()))+"/"+"s");
                    fileSize.setText(SizeConverter.BTrim.convert(Float.valueOf(""+Double.valueOf(data.getFileSize())*data.getProgress()))+"/"+SizeConverter.BTrim.convert(Float.valueOf(data.getFileSize()))+"·");
                }else {
                    // An empty size makes both the size and the speed unknown, so both fields get
                    // placeholder labels.
                    fileSize.setText("未知大小");
                    speed.setText("未知速度");
                }
                break;
            case 0:
                img.setVisibility(View.VISIBLE);
                fileSize.setText(SizeConverter.BTrim.convert(Float.valueOf(""+Double.valueOf(data.getFileSize())*data.getProgress()))+"/"+SizeConverter.BTrim.convert(Float.valueOf(data.getFileSize()))+"·");
                speed.setText(SizeConverter.BTrim.convert(Float.valueOf(data.getSpeed()))+"/"+"s");
                break;

        }
        // Status codes by their labels: 0 waiting, 1 uploading, 2 complete, 3 failed. Only status
        // 1 shows the speed and hides the status text. Only status 3 shows the retry icon, which
        // takes the current skin's bitmap. Other codes change none of these views.
        switch (data.getStatus()){
            case 0:
                mProgress.setVisibility(View.GONE);
                status.setText("等待上传");
                status.setTextColor(context.getResources().getColor(R.color.c666666));
                status.setVisibility(View.VISIBLE);
                speed.setVisibility(View.GONE);
                upload_retry.setVisibility(View.GONE);
                break;
            case 1:
                mProgress.setVisibility(View.VISIBLE);
                status.setText("上传中");
                status.setTextColor(context.getResources().getColor(R.color.c333333));
                status.setVisibility(View.GONE);
                speed.setVisibility(View.VISIBLE);

                upload_retry.setVisibility(View.GONE);
                break;
            case 3:
                mProgress.setVisibility(View.VISIBLE);
                status.setText("上传失败");
                status.setTextColor(context.getResources().getColor(R.color.cff3d3d));
                speed.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                upload_retry.setVisibility(View.VISIBLE);
                upload_retry.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_transfor_retry_"+Cache.getCache().getSkin()));
                break;
            case 2:

                //完成
                mProgress.setVisibility(View.VISIBLE);
                status.setText("上传完成");
                status.setTextColor(context.getResources().getColor(R.color.c333333));
                upload_retry.setVisibility(View.GONE);
                speed.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);

                break;
        }
        // The listener is attached for every status, but the icon is visible only for status 3.
        // tryAgain takes no argument, so nothing row-specific is passed.
        upload_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadManager.tryAgain();
            }
        });

    }

    /**
     * Returns at once if the previous dialog is still showing. Titles longer than 20 characters
     * keep their first 20 plus "...", so a 25-character name becomes 23 characters. A null title
     * throws at length().
     */
    public void showMessageDiaglog(Context context, String titles,int position) {
        if (dialog != null) {
            if (dialog.isShowing()) return;
        }

        if (titles.length() > 20){
            titles = (titles.substring(0, 20) + "...");
        }
        // The dialog is assigned to the field before any button can be pressed, so the cancel
        // listener's dialog.dismiss reaches this instance. The confirm listener deletes at the
        // position captured from the long press.
        dialog = new MessageDialog.Builder(context)
                .setTitle("确认删除文件")
                .setMessage(titles)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UploadManager.delete(position);
                    }
                })
                .create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }
}
