/*
 * Shows the account's play-room videos as a paged, two-column list that can be pulled to refresh
 * and loads more on scroll. Each page request is the JSON of GetVideosVo(offset), encrypted with
 * MOCipher and sent through OkHttpCommonUtils. The reply is merged into the shared list, and
 * offset advances to the list size. Tapping an item plays it, first asking for storage permission
 * in one case. LiveDataBus events change the layout style, force a full reload or redraw
 * thumbnails. The header opens PlayRoomHideActivity.
 */
package com.zenlavex.magnetotaku.ui.playRoom;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayRoomListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.GetVideosVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.GetVideosBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity;
import com.zenlavex.magnetotaku.wedget.dialog.PlayRoomFileMenuDialog;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class PlayRoomFragment extends BaseFragment {

    private View view;

    private ImageView playRoomFileMenu;
    private RecyclerView playRoomRecycleView;
    private MyPtrClassicFrameLayout refreshLayout;
    private PlayRoomListAdapter adapter;
    /**
     * The adapter is built over this list, and getVideos only changes it in place before notifying
     * the adapter, so it should not be reassigned.
     */
    private List<GetVideosBean.Videos> list = new ArrayList<>();
    /**
     * Next page start, sent in the request; reset to 0 on a fresh load and set to list.size()
     * after each successful reply.
     */
    private int offset;
    private LinearLayout nodataLay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_play_room,container,false);
        initView();
        initLiveBus();
        // The first load is a fresh one, so it starts from offset 0 and replaces anything already
        // in the list.
        getVideos(true);
        return view;
    }

    private void initView() {
        nodataLay = view.findViewById(R.id.nodata_lay);
        playRoomFileMenu = view.findViewById(R.id.play_room_file_menu);
        playRoomRecycleView = view.findViewById(R.id.play_room_recycle_view);
        adapter = new PlayRoomListAdapter(getActivity(),list);
        playRoomRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Of the grid's 2 columns, a span of 2 fills a whole row (one item per row), and a span of
        // 1 puts two items side by side. The cached arrangement is read on every layout pass, so a
        // notify after a style change is enough to switch.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            int count = Cache.getCache().getRoomFileListArrange()==1?2:1;//如果是网格排列的1，列表排列的时候是2
            return count;
        });
        playRoomRecycleView.setAdapter(adapter);

        refreshLayout = getView(view, R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the recycler cannot scroll further up, so
                // pulling mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, playRoomRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getVideos(true);
            }
        });

        // Load-more appends the next page from the current offset and does not clear the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
           getVideos(false);
        });

        playRoomFileMenu.setOnClickListener(view -> new PlayRoomFileMenuDialog(getActivity()).show());
        // The header leads to the hidden videos.
        view.findViewById(R.id.header_lay).setOnClickListener(v -> startActivity(new Intent(getActivity(), PlayRoomHideActivity.class)));

        // Every branch ends up playing the video. Only when the permission check fails and the
        // cached flag is unset is a permission request made first; its callback plays regardless
        // of the result and then sets the flag, so later taps skip the request.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())){
                if (!Cache.getCache().getIsHasPermission()){
                    PermissionManager.INSTANCE.request(PermissionType.VIDEOPLAYER, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, (permissions, grantResults) -> {
                        playVideo(position);
                        Cache.getCache().setIsHasPermission(true);
                    });
                }else {
                    playVideo(position);
                }
            }else {
                playVideo(position);
            }
        });
    }

    /**
     * Copies the display fields of the tapped item into a GetFilesBean.Files, then picks a player
     * path by whether the item has a URL.
     */
    private void playVideo(int position) {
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
        // With a URL, PlayActivity is opened directly with a minimal file carrying only the
        // filename, plus the "fromFile" flag.
        if (!TextUtils.isEmpty(list.get(position).getUrl())){
            PlayVideoBean playVideoBean = new PlayVideoBean(fileInfo.getUrl());
            GetFilesBean.Files localFile = new GetFilesBean.Files(fileInfo.getFilename());
            // Marks the file as played from an HTTP URL rather than by btih.
            localFile.setBtih("httpfile");
            Intent intent = new Intent(getActivity(), PlayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("playInfo",playVideoBean);
            bundle.putSerializable("fileInfo",localFile);
            bundle.putBoolean("fromFile",true);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }else {
            // Without a URL, the pending handle list is cleared before PlayUtiles.playVideo
            // resolves and plays the full fileInfo.
            PlayUtiles.cleanHandleList();
            PlayUtiles.playVideo(fileInfo,getActivity());
        }
    }


    /**
     * fresh=true restarts from offset 0 and replaces the list; fresh=false appends the next page.
     */
    private void getVideos(boolean fresh) {
        if (fresh){
            offset = 0;
        }
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetVideosVo(offset)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        MyLog.i("playroom",data);
                        GetVideosBean getVideosBean = new Gson().fromJson(data, GetVideosBean.class);
                        // Ends the refresh header on every reply, whether it came from a pull or
                        // from load-more.
                        refreshLayout.refreshComplete();
                        if (fresh){
                            // The old items stay on screen until the new reply arrives, and are
                            // cleared only then.
                            list.clear();
                            dismissLoadingDialog();
                        }
                        if (getVideosBean.getVideos() != null){
                            list.addAll(getVideosBean.getVideos());
                        }
                        // For example, a first page of 20 gives offset 20; the next request sends
                        // 20 and, if 15 come back, offset becomes 35.
                        offset = list.size();
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0){
                            nodataLay.setVisibility(View.VISIBLE);
                        }else {
                            nodataLay.setVisibility(View.GONE);
                        }

                        // An empty page after earlier data marks the end of loading, and a
                        // non-empty page re-arms load-more. When the list is empty, or the reply
                        // has no videos field, neither call is made.
                        if (list.size()!=0 && getVideosBean.getVideos()!=null && getVideosBean.getVideos().size()==0){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else if (list.size()!=0 && getVideosBean.getVideos()!=null && getVideosBean.getVideos().size()!=0){
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    // On failure the offset and list are unchanged, so the same page is asked for
                    // again on the next attempt; both refresh and load-more indicators are
                    // stopped.
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        refreshLayout.refreshComplete();
                        adapter.getLoadMoreModule().loadMoreComplete();
                        Api.ToastErrorcode(errorCode);
                    }
                });
    }



    private void initLiveBus() {
        // Stores the new arrangement first, because the span lookup reads it from the cache during
        // the redraw this notify triggers.
        LiveDataBus.get().with(Api.BUS_CHANGE_PLAY_ROOM_FILE_LIST_STYLE, int.class).observe(this, integer -> {
            Cache.getCache().setRoomFileListArrange(integer);
            adapter.notifyDataSetChanged();
        });

        // Only a true value reloads; the reload starts from offset 0.
        LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM, boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                getVideos(true);
            }
        });

        LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                // Redraws after 200 ms instead of at once, and only for a true value.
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
