/*
 * A bottom-sheet menu for a file list that lets the user pick a sort key, switch between list and
 * tile layout, or enter multi-select mode. Sort taps write the key and the direction into the
 * shared Cache singleton and then broadcast on LiveDataBus. Layout taps only highlight the chosen
 * option and post 1 (list) or 2 (tile), so whatever observes that channel is responsible for
 * storing the choice. All views and listeners are wired once in the constructor, and the icons are
 * looked up by a name ending in the current skin from Cache.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.FileMenuAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.utilsBean.FileMenuSortItm;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FileMenuDialog extends Dialog {
    private LinearLayout tileLay,listLay;
    private ImageView dissmissBtn;
    private RecyclerView fileMenuRecycleiew;
    private BaseQuickAdapter fileSortAdapter;
    private List<FileMenuSortItm> sortItmList = new ArrayList<>();
    private ImageView tileImg,listImg,chooseImg;
    private RelativeLayout multipleChoiceLay;
    /**
     * Display labels for the sort rows; the click handler matches a tapped row against these exact
     * strings, so renaming one here also requires changing the matching branch.
     */
    private String[] sortItem={"名称","创建时间","文件大小"};

    public FileMenuDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_file_menu);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Uses the shorter screen side as the width, so the sheet keeps the same width in portrait
        // and landscape, e.g. a 1080x2340 screen gives 1080 either way.
        window.getAttributes().width = (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenWidth());
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.pop_window_bottom_anim);
        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(v -> dismiss());
        // One row is created per label, in label order, so the row position matches the index in
        // sortItem.
        for(int i =0;i<sortItem.length;i++){
            FileMenuSortItm itm = new FileMenuSortItm(sortItem[i],0);
            sortItmList.add(itm);
        }
        tileImg = findViewById(R.id.tile_img);
        // Each icon bitmap is looked up by a prefix plus the current skin from Cache, so every
        // skin needs a resource for each of the three prefixes.
        tileImg.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_menu_tile_"+ Cache.getCache().getSkin()));
        listImg =  findViewById(R.id.list_img);
        listImg.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_menu_list_"+ Cache.getCache().getSkin()));
        chooseImg = findViewById(R.id.choose_img);
        chooseImg.setImageBitmap(SkinCenterManager.getBitmapByName(context,"skin_file_menu_more_choose_"+ Cache.getCache().getSkin()));
        fileMenuRecycleiew = findViewById(R.id.sort_recycle_view);
        fileSortAdapter = new FileMenuAdapter(R.layout.item_file_menu_sort,sortItmList,context);
        fileMenuRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        fileMenuRecycleiew.setAdapter(fileSortAdapter);
        fileSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the key already in use flips the direction between asc and desc; tapping
                // a different key starts at desc. For example, with filename asc, tapping the name
                // row gives filename desc, and tapping the creation-time row next gives
                // create_time desc. The direction is set before the key because the check compares
                // against the previous key.
                if(sortItmList.get(position).getName().equals("名称")){
                    if(Cache.getCache().getOrderBy().equals("filename")){
                        Cache.getCache().setOrderMode(Cache.getCache().getOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setOrderMode("desc");
                    }
                    Cache.getCache().setOrderBy("filename");
                }else if(sortItmList.get(position).getName().equals("创建时间")){
                    if(Cache.getCache().getOrderBy().equals("create_time")){
                        Cache.getCache().setOrderMode(Cache.getCache().getOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setOrderMode("desc");
                    }
                    Cache.getCache().setOrderBy("create_time");
                }else if(sortItmList.get(position).getName().equals("文件大小")){
                    if(Cache.getCache().getOrderBy().equals("filesize")){
                        Cache.getCache().setOrderMode(Cache.getCache().getOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setOrderMode("desc");
                    }
                    Cache.getCache().setOrderBy("filesize");
                }
                // Redraws every row after the cache has changed.
                fileSortAdapter.notifyDataSetChanged();
                // Tells observers to reload the file list with the new order; the dialog stays
                // open, so repeated taps keep toggling the direction.
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
            }
        });
        tileLay = findViewById(R.id.tile_lay);
        listLay = findViewById(R.id.list_lay);
        // An arrangement of 1 highlights the list option in white and greys out the tile option;
        // any other value does the reverse, matching the 1 and 2 posted by the click handlers
        // below.
        if(Cache.getCache().getFileListArrange() == 1){
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_f5f6f9_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff_8dp));
        }else{
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_f5f6f9_8dp));
        }
        // This only swaps the highlight and posts the style; it writes nothing to Cache, and the
        // dialog stays open.
        listLay.setOnClickListener(v -> {
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_f5f6f9_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff_8dp));
            LiveDataBus.get().with(Api.BUS_CHANGE_FILE_LIST_STYLE).setValue(1);
        });
        tileLay.setOnClickListener(v -> {
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_f5f6f9_8dp));
            LiveDataBus.get().with(Api.BUS_CHANGE_FILE_LIST_STYLE).setValue(2);
        });
        multipleChoiceLay = findViewById(R.id.multiple_choice_lay);
        multipleChoiceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks listeners to enter multi-select mode, then closes the menu because the list
                // behind it becomes the focus.
                LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(true);
                dismiss();
            }
        });
    }
}
