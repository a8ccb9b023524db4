/*
 * Bottom sheet for choosing how the play-room file list is sorted and laid out. Four sort entries
 * fill a RecyclerView, and tapping one rewrites the sort field and direction kept in Cache, then
 * posts on BUS_UPDATE_PLAY_ROOM so observers reload. Two layout buttons swap highlights and post 1
 * (list) or 2 (tile) on a separate bus key. The dialog never reloads files itself: the shared
 * Cache values and bus observers carry every change out of it, and it stays open after each tap.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayRoomFileMenuAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.utilsBean.FileMenuSortItm;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayRoomFileMenuDialog extends Dialog {
    private ImageView dissmissBtn;
    private RecyclerView fileMenuRecycleiew;
    /**
     * Built once in the constructor in sortItem order, so an adapter position is also the index
     * into sortItem; the click handler reads names back by that position.
     */
    private List<FileMenuSortItm> sortItmList=new ArrayList<>();
    /**
     * Array order is display order, and the click handler matches these exact literals, so
     * renaming a label needs the same change in its branch below.
     */
    private  String[] sortItem={
            "最近播放",
            "名称",
            "创建时间",
            "文件大小"
    };

    private  BaseQuickAdapter fileSortAdapter;

    private LinearLayout tileLay;
    private LinearLayout listLay;


    public PlayRoomFileMenuDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_play_room_file_menu);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        int width =ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // use the shorter screen side as the dialog width
        if (width>height){
            width = height;
        }
        lp.width = width;
        mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mWindow.setWindowAnimations(R.style.pop_window_bottom_anim);

        dissmissBtn=(ImageView)findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(view -> dismiss());

        for (int i=0;i<sortItem.length;i++){
            FileMenuSortItm sortItm=new FileMenuSortItm(sortItem[i],0);
            sortItmList.add(sortItm);
        }

        fileMenuRecycleiew=(RecyclerView)findViewById(R.id.sort_recycle_view);
        // The adapter is handed the same list object that the click handler indexes, so positions
        // reported by the adapter always line up with sortItmList.
        fileSortAdapter= new PlayRoomFileMenuAdapter(R.layout.item_play_room_file_menu_sort, sortItmList,context);
        fileMenuRecycleiew.setLayoutManager(new LinearLayoutManager(context));
        fileMenuRecycleiew.setAdapter(fileSortAdapter);


        tileLay=(LinearLayout)findViewById(R.id.tile_lay);
        listLay=(LinearLayout)findViewById(R.id.list_lay);


        // Initial highlight follows the cached arrangement: 1 gives listLay the 6b6b71 shape and
        // tileLay the 232324 shape, any other value the reverse. The click handlers keep the same
        // pairing, so 6b6b71 marks the active style and 1 means list.
        if (Cache.getCache().getRoomFileListArrange()==1) {
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_232324_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_6b6b71_8dp));
        }else {
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_6b6b71_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_232324_8dp));
        }

        // Repaints both buttons and posts 1; this handler does not write the arrangement to Cache,
        // so the next opening's highlight depends on what the bus observer stores.
        listLay.setOnClickListener(view ->{
            tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_232324_8dp));
            listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_6b6b71_8dp));
            LiveDataBus.get().with(Api.BUS_CHANGE_PLAY_ROOM_FILE_LIST_STYLE).setValue(1);

        });

        // Mirror of the list handler: the tile button gets the 6b6b71 highlight and 2 is posted on
        // the same bus key.
        tileLay.setOnClickListener(view ->{
           tileLay.setBackground(context.getResources().getDrawable(R.drawable.shape_6b6b71_8dp));
           listLay.setBackground(context.getResources().getDrawable(R.drawable.shape_232324_8dp));
           LiveDataBus.get().with(Api.BUS_CHANGE_PLAY_ROOM_FILE_LIST_STYLE).setValue(2);

       });



        fileSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                // All four branches apply one rule: tapping the field already stored flips the
                // mode (anything other than "asc" becomes "asc", "asc" becomes "desc"), while
                // tapping another field resets it to "desc". Example: stored filename/desc, tap
                // name gives filename/asc; then tap creation time gives create_time/desc.
                if (sortItmList.get(position).getName().equals("名称")){

                    if (Cache.getCache().getPlayRoomOrderBy().equals("filename")){
                        Cache.getCache().setPlayroomOrderMode(Cache.getCache().getPlayroomOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setPlayroomOrderMode("desc");
                    }

                    // The field is stored only after the mode logic, because that logic compares
                    // against the previously stored field.
                    Cache.getCache().setPlayRoomOrderBy("filename");
                }else if (sortItmList.get(position).getName().equals("创建时间")){
                    if (Cache.getCache().getPlayRoomOrderBy().equals("create_time")){
                        Cache.getCache().setPlayroomOrderMode(Cache.getCache().getPlayroomOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setPlayroomOrderMode("desc");
                    }
                    Cache.getCache().setPlayRoomOrderBy("create_time");
                }else if (sortItmList.get(position).getName().equals("文件大小")){
                    if (Cache.getCache().getPlayRoomOrderBy().equals("filesize")){
                        Cache.getCache().setPlayroomOrderMode(Cache.getCache().getPlayroomOrderMode().equals("asc")?"desc":"asc");

                    }else {
                        Cache.getCache().setPlayroomOrderMode("desc");


                    }
                    Cache.getCache().setPlayRoomOrderBy("filesize");
                }else if (sortItmList.get(position).getName().equals("最近播放")){
                    if (Cache.getCache().getPlayRoomOrderBy().equals("lately_watch")){
                        Cache.getCache().setPlayroomOrderMode(Cache.getCache().getPlayroomOrderMode().equals("asc")?"desc":"asc");
                    }else {
                        Cache.getCache().setPlayroomOrderMode("desc");
                    }
                    Cache.getCache().setPlayRoomOrderBy("lately_watch");
                }


                // Rows are redrawn from the same list, then true is posted so listeners refetch
                // with the new Cache ordering.
                fileSortAdapter.notifyDataSetChanged();
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);

            }
        });

    }
}
