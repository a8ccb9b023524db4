/*
 * Builds a bottom-sheet menu of upload choices, reports the tapped entry to a caller-supplied
 * listener, and then closes. The constructor picks a pair of parallel label and icon-key arrays
 * from the page key, the size of Api.FILE_PATH_LIST and ChannelUtil.isLimit(). It zips them into
 * itemList and hands that same list to UploadMenuAdapter in a three-column grid. Because the
 * adapter and the click handler share itemList, a clicked position indexes straight back to the
 * item that was drawn.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.UploadMenuAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.utilsBean.UploadMenuItem;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadMenuDialog extends Dialog {
    private RelativeLayout uploadLay;
    private TextView uploadTitle;
    private RecyclerView menuRecycleiew;
    /**
     * Labels for each entry; index i pairs with uploadItemIcon[i], so both arrays must stay the
     * same length.
     */
    private String[] uploadItemName;
    private List<UploadMenuItem> itemList = new ArrayList<>();
    private String[] uploadItemIcon;
    private OnSelectListener mResultListener;
    private BaseQuickAdapter uploadMenuAdapter;
    private ImageView dissmissBtn;
    /**
     * Callback for the chosen entry; it runs before the dialog dismisses itself.
     */
    public interface OnSelectListener {
        void onSelect(UploadMenuItem item);
    }

    public UploadMenuDialog(Context context,String page, OnSelectListener listener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.upload_menu_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // Uses the shorter screen side so the sheet keeps portrait width in either orientation;
        // for example, a 2340x1080 screen gives 1080.
        params.width = (width > height) ? height : width;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MyLog.i("requestedOrientation","竖");
            //设置动画
        window.setWindowAnimations(R.style.pop_window_bottom_anim);
            //设置背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The params object came from getAttributes(), so the width change only applies once it is
        // written back here.
        window.setAttributes(params);

        uploadLay = findViewById(R.id.upload_lay);
        uploadTitle= findViewById(R.id.upload_title);
        // The "user_file" page gets the light background and dark title. When FILE_PATH_LIST holds
        // more than one entry, the file, diary and network entries are left out.
        // ChannelUtil.isLimit() swaps the "mag" entry for "create" plus "video".
        if("user_file".equals(page)){
            if(Api.FILE_PATH_LIST.size()>1){
                if(ChannelUtil.isLimit()){
                    uploadItemName = new String[]{"创建","图片","视频","文件夹"};
                    uploadItemIcon = new String[]{"create", "img", "video", "folder"};
                }else{
                    uploadItemName = new String[]{"图片","链接","文件夹"};
                    uploadItemIcon = new String[]{"img", "mag", "folder"};
                }
            }else{
                if(ChannelUtil.isLimit()){
                    uploadItemName = new String[]{"创建","图片","视频","文件","日记","网络收藏","文件夹"};
                    uploadItemIcon = new String[]{"create","img", "video","file","diary",  "network","folder"};
                }else{
                    uploadItemName = new String[]{"图片","链接","日记","网络收藏","文件夹","文件"};
                    uploadItemIcon = new String[]{"img", "mag", "diary",  "network","folder","file"};
                }
            }
            uploadLay.setBackgroundResource(R.drawable.shape_dlg_bottom_bkg_16);
            uploadTitle.setTextColor(context.getResources().getColor(R.color.c333333));
        }else if("play_room".equals(page)){
            if(ChannelUtil.isLimit()){
                uploadItemName = new String[]{"创建","视频"};
                uploadItemIcon = new String[]{"create", "video"};
            }else{
                uploadItemName = new String[]{"链接"};
                uploadItemIcon = new String[]{"mag"};
            }
            uploadLay.setBackgroundResource(R.drawable.shape_dlg_bottom_bkg_151616_16);
            uploadTitle.setTextColor(context.getResources().getColor(R.color.white));
        }

        // One UploadMenuItem per index, built from the paired arrays with the icon key first.
        for (int i=0;i<uploadItemName.length;i++){
        itemList.add(new UploadMenuItem(uploadItemIcon[i],uploadItemName[i]));
        }

        this.mResultListener = listener;
        menuRecycleiew = findViewById(R.id.menu_recycle_view) ;
        uploadMenuAdapter = new UploadMenuAdapter(R.layout.item_upload_menu,itemList,context,page);
        menuRecycleiew.setLayoutManager("user_file".equals(page)?new GridLayoutManager(context,3):new GridLayoutManager(context,3));
        menuRecycleiew.setAdapter(uploadMenuAdapter);
          // The adapter was given this same itemList, so get(position) returns the tapped entry.
          // mResultListener is called without a null check, so callers must pass one.
          uploadMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
              mResultListener.onSelect(itemList.get(position));
              dismiss();
          });
        // The close button dismisses without calling the listener.
        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(v -> {
            dismiss();
        });
    }


}
