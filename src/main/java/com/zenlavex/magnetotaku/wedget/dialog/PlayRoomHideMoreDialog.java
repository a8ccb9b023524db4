/*
 * Bottom sheet of actions for one file in the play room's hidden section, showing its name,
 * creation time with formatted size, and a thumbnail. Unhiding sends an encrypted backend request
 * and refreshes two lists through the bus on success. Preview and download are passed back to the
 * caller as fixed strings, and rename opens CreateFolderDialog. Every action dismisses this sheet
 * right after starting its work.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.request.ShowVideoVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;

public class PlayRoomHideMoreDialog extends Dialog {
    private Context context;
    private RelativeLayout showVideoLay;
    private LinearLayout preview;
    private LinearLayout downloadLay;
    private LinearLayout renameLay;
    private ImageView dissmissBtn;
    private RelativeLayout menuLay;
    private PlayRoomHideMoreDialog.OnSelectListener mResultListener;
    private  ImageView tumble;
    private  TextView fileName;
    private  TextView timeSize;

    /**
     * Receives the literal "预览" for preview or "下载" for download, so the caller must compare
     * against those exact strings.
     */
    public interface OnSelectListener {
        void onSelect(String result);
    }

    public PlayRoomHideMoreDialog(@NonNull Context context, GetFilesBean.Files files, OnSelectListener mResultListener) {
        super(context, R.style.dialog_custom);

        setContentView(R.layout.play_room_hide_menu_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.mResultListener = mResultListener;


        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        dissmissBtn = (ImageView) findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(view -> dismiss());

        menuLay = (RelativeLayout) findViewById(R.id.main_menu_lay);
        int width =ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();

        // Width is the shorter screen side; it only reaches the window once setAttributes is
        // called further down.
        if (width>height){
            lp.width = ScreenUtils.getScreenHeight();
        }else {
            lp.width = ScreenUtils.getScreenWidth();
        }
        mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MyLog.i("requestedOrientation","竖");
        mWindow.setWindowAnimations(R.style.pop_window_bottom_anim);
        menuLay.setBackgroundResource(R.drawable.shape_dlg_bottom_bkg_151616_16);
        dissmissBtn.setVisibility(View.VISIBLE);

        MyLog.i("requestedOrientation",""+lp.width);


        // Clearing the window background leaves menuLay's drawable as the only visible backdrop of
        // the sheet.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setAttributes(lp);


        showVideoLay=(RelativeLayout)findViewById(R.id.show_video_lay);
        // showVideo only starts an asynchronous request, so the sheet is gone before the reply;
        // the toast then uses the stored context field.
        showVideoLay.setOnClickListener(view ->{
            showVideo(files.getFid());
            dismiss();
        });



        preview = (LinearLayout) findViewById(R.id.preview);
        preview.setOnClickListener(view ->{
            this.mResultListener.onSelect("预览");
            dismiss();
        });

        downloadLay = (LinearLayout) findViewById(R.id.download_lay);
        downloadLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mResultListener.onSelect("下载");
            dismiss();
            }
        });


        renameLay=(LinearLayout)findViewById(R.id.rename_lay);
        renameLay.setOnClickListener(view ->{
            // The rename dialog is a separate window, shown before this sheet dismisses, so it
            // stays up on its own.
            showCreateFolderDialg(context,files.getFilename(),files.getFiletype(),files.getFid(),files.getCover());
            dismiss();

        });



        fileName=(TextView)findViewById(R.id.file_name);
        timeSize=(TextView)findViewById(R.id.time_size);
        // Null or empty names both show blank text.
        if (!TextUtils.isEmpty(files.getFilename())){
            fileName.setText(files.getFilename());
        }else {
            fileName.setText("");
        }

        // Shows the creation time, a middle dot, then the raw size converted to float and
        // formatted by SizeConverter.BTrim.
        timeSize.setText(files.getCreate_time()+"·"+SizeConverter.BTrim.convert(Float.valueOf(files.getFilesize())));

        tumble=(ImageView)findViewById(R.id.tumble);
        // With no cover, a skin bitmap is picked by a name prefix plus the current skin from
        // Cache; otherwise the cover URL is loaded with a corner radius of 16.
        if (TextUtils.isEmpty(files.getCover())){
            tumble.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_list_video_small_"+Cache.getCache().getSkin()));
        }else {
            ImageLoader.INSTANCE.loadRadiusImg(context, tumble, files.getCover(), 16);
        }

    }

    /**
     * Reuses CreateFolderDialog in "rename" mode, prefilled with the current name, id and cover.
     */
    private void showCreateFolderDialg(Context context,String filename,String filetype,int fid,String cover){
        CreateFolderDialog moveToDialog = new CreateFolderDialog(context,"rename",filename,fid,cover,"");
        moveToDialog.show();
    }

    /**
     * Builds the body as Gson JSON of ShowVideoVo(fid), encrypts it with MOCipher, and sends it.
     * Only success is handled: it triggers reloads of both the play-room list and the hidden list,
     * then shows a toast.
     */
    private void showVideo(int fid){
        String stringFormat = new Gson().toJson(new ShowVideoVo(fid));
        String encrypt = MOCipher.encrypt(stringFormat);
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM_HIDE).setValue(true);
                Toast.makeText(context,"文件已显示",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
