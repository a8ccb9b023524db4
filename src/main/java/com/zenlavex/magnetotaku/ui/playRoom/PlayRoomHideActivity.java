/*
 * Lists the hidden play-room videos in a single-column, paged list with pull-to-refresh and
 * load-more. Paging works like the visible play room: the encrypted JSON of
 * GetHideVideosVo(offset) is posted, the reply is merged into the list, and offset becomes the
 * list size. Each row is copied into a GetFilesBean.Files for playback or for the more-options
 * dialog. That dialog's download choice is gated on storage permission through a cached flag.
 * LiveDataBus events trigger a fresh reload or a delayed redraw.
 */
package com.zenlavex.magnetotaku.ui.playRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayRoomHideAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.GetHideVideosVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.GetHideVideosBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.wedget.dialog.PlayRoomHideMoreDialog;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class PlayRoomHideActivity extends BaseActivity {
    private ImageView back;
    private RecyclerView playRoomHideRecycleView;
    private MyPtrClassicFrameLayout refreshLayout;
    private PlayRoomHideAdapter adapter;
    /**
     * The adapter is built over this list; getHideVideos changes it in place and then notifies.
     */
    private List<GetHideVideosBean.Videos> list = new ArrayList<>();
    /**
     * Start of the next page: 0 after a fresh load, otherwise the count of loaded items.
     */
    private int offset;
    private LinearLayout nodataLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_room_hide);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        showStatusBarDark();
        initView();
        initLiveBus();
        // The initial load is fresh, so it requests from offset 0.
        getHideVideos(true);
    }

    private void initView() {
        nodataLay = findViewById(R.id.nodata_lay);
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        playRoomHideRecycleView = findViewById(R.id.hide_recycle_view);
        adapter = new PlayRoomHideAdapter(R.layout.item_file_play_room_hide_list,list,this);
        playRoomHideRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Same rule as the visible play room: a cached arrangement of 1 gives a span of 2,
        // anything else a span of 1.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            int count = Cache.getCache().getRoomFileListArrange()==1?2:1;//如果是网格排列的1，列表排列的时候是2
            return count;
        });
        playRoomHideRecycleView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull refreshes only when the list is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, playRoomHideRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getHideVideos(true);
            }
        });

        // Appends from the current offset without clearing.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getHideVideos(false));

        // Only the more_lay child reacts, opening the dialog for a copy of that row's fields.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id==R.id.more_lay){
                GetFilesBean.Files fileInfo = new GetFilesBean.Files();
                fileInfo.setBtih(list.get(position).getBtih());
                fileInfo.setCover(list.get(position).getCover());
                fileInfo.setCreate_time(list.get(position).getCreate_time());
                fileInfo.setFid(list.get(position).getFid());
                fileInfo.setFilesize(list.get(position).getFilesize());
                fileInfo.setFilename(list.get(position).getFilename());
                fileInfo.setUrl(list.get(position).getUrl());
                fileInfo.setLabel_text(list.get(position).getLabel_text());
                fileInfo.setLabel_color(list.get(position).getLabel_color());
                fileInfo.setLabel_tab(list.get(position).getLabel_tab());
                showMoreDialog(fileInfo);
            }
        });
        // A row tap plays directly through PlayUtiles, with no permission check on this path.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GetFilesBean.Files fileInfo = new GetFilesBean.Files();
            fileInfo.setBtih(list.get(position).getBtih());
            fileInfo.setCover(list.get(position).getCover());
            fileInfo.setCreate_time(list.get(position).getCreate_time());
            fileInfo.setFid(list.get(position).getFid());
            fileInfo.setFilesize(list.get(position).getFilesize());
            fileInfo.setFilename(list.get(position).getFilename());
            fileInfo.setUrl(list.get(position).getUrl());
            fileInfo.setLabel_text(list.get(position).getLabel_text());
            fileInfo.setLabel_color(list.get(position).getLabel_color());
            fileInfo.setLabel_tab(list.get(position).getLabel_tab());
            PlayUtiles.cleanHandleList();
            PlayUtiles.playVideo(fileInfo,PlayRoomHideActivity.this);
        });


    }

    /**
     * The dialog reports the choice as a string. The download choice fetches the video URL through
     * DownLoadManager, the preview choice plays, and any other string does nothing.
     */
    private void showMoreDialog(GetFilesBean.Files fileInfo) {
        new PlayRoomHideMoreDialog(this, fileInfo, new PlayRoomHideMoreDialog.OnSelectListener() {
            @Override
            public void onSelect(String type) {
                switch (type){
                    case "下载":
                        // While the cached flag is unset, storage permission is requested and the
                        // download runs only if it is granted; the flag is then set whatever the
                        // result.
                        if (!Cache.getCache().getIsHasPermission()){
                            PermissionManager.INSTANCE.requestStoragePermission(PermissionType.VIDEOPLAYER, PlayRoomHideActivity.this, (permissions, grantResults) -> {
                                if (grantResults){
                                    DownLoadManager.getVideoUrl(fileInfo, PlayRoomHideActivity.this);
                                }
                                Cache.getCache().setIsHasPermission(true);
                            });
                        }else {
                            // Once the flag is set, the real permission is checked each time, and
                            // a permission dialog is shown instead of downloading when it is
                            // missing.
                            if (!PermissionUtil.checkPermissionOnlyCheck(PlayRoomHideActivity.this)){
                                DialogUtils.showPermissionDialog(PlayRoomHideActivity.this);
                            }else {
                                DownLoadManager.getVideoUrl(fileInfo, PlayRoomHideActivity.this);
                            }
                        }
                        break;
                    case "预览":
                        // Clears the pending handle list before starting a new playback, as the
                        // row tap does.
                        PlayUtiles.cleanHandleList();
                        PlayUtiles.playVideo(fileInfo,PlayRoomHideActivity.this);
                        break;
                }
            }
        }).show();
    }

    /**
     * fresh=true resets offset to 0 and, on reply, replaces the list; fresh=false appends.
     */
    private void getHideVideos(boolean fresh) {
        if (fresh){
            offset = 0;
        }
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetHideVideosVo(offset)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        MyLog.i("GetHideVideosBean",data);
                        GetHideVideosBean getHideVideosBean = new Gson().fromJson(data, GetHideVideosBean.class);
                        refreshLayout.refreshComplete();
                        // Clearing waits for the reply, so the old rows stay visible during a
                        // refresh.
                        if (fresh){
                            list.clear();
                            dismissLoadingDialog();
                        }
                        if (getHideVideosBean.getVideos() != null){
                            list.addAll(getHideVideosBean.getVideos());
                        }
                        // For example, pages of 20 and then 5 give offsets 20 and then 25.
                        offset = list.size();
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0){
                            nodataLay.setVisibility(View.VISIBLE);
                        }else {
                            nodataLay.setVisibility(View.GONE);
                        }
                        // An empty page after loaded rows ends load-more, and a non-empty page
                        // re-arms it. With no rows, or no videos field, neither is called.
                        if (list.size()!=0 && getHideVideosBean.getVideos()!=null && getHideVideosBean.getVideos().size()==0){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else if (list.size()!=0 && getHideVideosBean.getVideos()!=null && getHideVideosBean.getVideos().size()!=0){
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    // On failure the error is logged with no toast; offset stays, so a retry asks
                    // for the same page.
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        MyLog.i("GetHideVideosBean",msg);
                        refreshLayout.refreshComplete();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
    }


    private void initLiveBus() {
        // A true value reloads from the first page.
        LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM_HIDE, boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                getHideVideos(true);
            }
        });

        LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                // Redraws after a 200 ms delay so the rows pick up updated thumbnails.
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                },200);
            }
        });
    }
}
