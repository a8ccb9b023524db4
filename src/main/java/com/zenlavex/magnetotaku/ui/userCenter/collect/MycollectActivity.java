/*
 * Shows the user's collected files from the server as a paged list with pull-to-refresh,
 * load-more, per-item actions and previews. getCollects does all loading: a refresh resets offset
 * to zero and replaces the list, while load-more requests from the current list size and appends.
 * Tapping a directory opens a file viewer on its path. Tapping anything else passes a
 * storage-permission check and then reaches previewFiles, which chooses image, video, music,
 * document or external viewing by file type. The more button opens a download-or-preview dialog,
 * and two LiveDataBus events either reload the list or redraw it for new thumbnails.
 */
package com.zenlavex.magnetotaku.ui.userCenter.collect;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionManagerCallback;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.common.router.ARouterImg;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.MycollectAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.GetCollectionsVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CommonFileViwerActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity;
import com.zenlavex.magnetotaku.wedget.dialog.PlayListMoreDialog;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MycollectActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    private RecyclerView collectRecycleView;
    private MycollectAdapter adapter;
    /**
     * Backing data given to the adapter, and the source of every position lookup in the click
     * handlers. getCollects clears and appends to it.
     */
    private List<GetFilesBean.Files> list = new ArrayList<>();
    private MyPtrClassicFrameLayout refreshLayout;
    /**
     * Start index for the next page request. It is set to 0 on refresh and to the list size after
     * each successful load.
     */
    private int offset;
    private LinearLayout nodataLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        SkinManager.getInstance().register(this);
        initView();
        initLiveBus();
        getCollects(true);
    }

    private void initView() {
        nodataLay=findViewById(R.id.nodata_lay);
        collectRecycleView = findViewById(R.id.collect_recycle_view);
        adapter = new MycollectAdapter(R.layout.item_file_my_collect_list,list,this);
        collectRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Each item takes 2 spans when the cached arrangement setting is 1, and 1 span otherwise.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                Cache.getCache().getRoomFileListArrange() == 1 ? 2 : 1);
        collectRecycleView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the RecyclerView cannot scroll further up, that is,
                // when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, collectRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getCollects(true);
            }
        });

        // Passing false keeps the offset from the last successful load, so the next page starts
        // after the items already shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getCollects(false));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the more_lay child reacts, and its position indexes list directly.
            if (view.getId()==R.id.more_lay){
                showMoreDialog(list.get(position),position);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Directories open in the file viewer. The path extra is path and filename joined with
            // no separator, so "/movies/" and "clips" give "/movies/clips".
            if ("directory".equals(list.get(position).getFiletype())){
                Intent intent = new Intent(MycollectActivity.this, CommonFileViwerActivity.class);
                intent.putExtra("path", list.get(position).getPath() + list.get(position).getFilename());
                startActivity(intent);
            }else {
                // If the storage-permission check fails and no grant is cached, permission is
                // requested, and previewFiles runs from the callback, which also caches the flag.
                // If the flag is already cached, or the check passes, the preview opens at once.
                if(!PermissionUtil.checkPermissionOnlyCheck(this)){
                    if (!Cache.getCache().getIsHasPermission()){
                        PermissionManager.INSTANCE.request(PermissionType.VIDEOPLAYER, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        }, this, (permissions, granted) -> {
                                    previewFiles(position);
                            Cache.getCache().setIsHasPermission(true);
                                }
                        );
                    }else {
                        previewFiles(position);
                    }
                }else {
                    previewFiles(position);
                }
            }
        });

    }


    /**
     * Routes one entry by the type that FileTypeUtils derives from its filename. Types outside the
     * handled cases fall through the switch with no action.
     */
    private void previewFiles(int position) {

        int fileType = FileTypeUtils.getFileType2(list.get(position).getFilename());
        // Unrecognised types are handed to any app that handles ACTION_VIEW for the entry's URL.
        // With no URL, a toast says preview is not supported.
        if (fileType == FileTypeUtils.UNKNOW){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(list.get(position).getUrl())){
                intent.setData(Uri.parse(list.get(position).getUrl()));
                startActivity(intent);
            }else {
                showShortTost("暂不支持此格式文件预览");
            }
        }else {
            switch (fileType){
                case FileTypeUtils.IMAGE: // image
                    if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(list.get(position).getUrl());
                        // The preview receives a one-item list that holds just this URL.
                        ARouterImg.INSTANCE.imgPreviewNavigation(urlList,list.get(position).getUrl(),1);
                    }
                    break;
                case FileTypeUtils.VIDEO: // video
                    if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                        // With a URL, PlayActivity gets a PlayVideoBean for it and a Files entry
                        // that carries only the filename, marked with btih "httpfile", plus
                        // fromFile set to true.
                        PlayVideoBean playVideoBean = new PlayVideoBean(list.get(position).getUrl());
                        GetFilesBean.Files file = new GetFilesBean.Files(list.get(position).getFilename());
                        file.setBtih("httpfile");
                        Intent intent = new Intent(MycollectActivity.this, PlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("playInfo", playVideoBean);
                        bundle.putSerializable("fileInfo", file);
                        bundle.putBoolean("fromFile",true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        // Without a URL, PlayUtiles clears its handle list and plays from the full
                        // file entry instead.
                        PlayUtiles.cleanHandleList();
                        PlayUtiles.playVideo(list.get(position), this);
                    }
                    break;
                case FileTypeUtils.MUSIC: // music
                    // Music uses the same URL-based PlayActivity launch as video but has no
                    // fallback, so an entry without a URL does nothing.
                    if (!TextUtils.isEmpty(list.get(position).getUrl())){
                        PlayVideoBean playVideoBean = new PlayVideoBean(list.get(position).getUrl());
                        GetFilesBean.Files file = new GetFilesBean.Files(list.get(position).getFilename());
                        file.setBtih("httpfile");
                        Intent intent = new Intent(MycollectActivity.this,PlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("playInfo",playVideoBean);
                        bundle.putSerializable("fileInfo",file);
                        bundle.putBoolean("fromFile",true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                case FileTypeUtils.DOCUMENT: // document
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes. Larger documents get a
                    // toast to download them instead, and smaller ones open in NewWebActivity only
                    // when a view URL is present.
                    if (list.get(position).getFilesize() > 50 * 1024 * 1024) {
                        showShortTost("该文件大于50M，请下载后使用其他应用打开");
                    } else {
                        if (!TextUtils.isEmpty(list.get(position).getView_url())) {
                            Intent intent = new Intent(MycollectActivity.this, NewWebActivity.class);
                            intent.putExtra("url", list.get(position).getView_url());
                            intent.putExtra("title", "文档预览");
                            intent.putExtra("needParameters","needParameters");
                            startActivity(intent);
                        }
                    }
                    break;
                case FileTypeUtils.COMPRESS: // other
                    // Archives are never previewed; a toast suggests downloading them.
                    showShortTost("该文件暂不支持预览，请下载后使用其他应用打开");
                    break;
            }
        }
    }

    /**
     * The dialog reports the chosen action by its label. Download and preview are handled here,
     * and any other label does nothing.
     */
    private void showMoreDialog(GetFilesBean.Files files, int position){
        new PlayListMoreDialog(this, files,"collect", 0, name -> {
            switch (name) {
                case "下载":
                    // If no grant is cached, download asks for storage permission and downloads
                    // only if it is granted, then caches the flag. If the flag is cached but the
                    // live check fails, for example after the permission was revoked in settings,
                    // a permission dialog is shown instead of downloading.
                    if (!Cache.getCache().getIsHasPermission()){
                        PermissionManager.INSTANCE.request(PermissionType.VIDEOPLAYER, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        }, this, new PermissionManagerCallback() {
                            @Override
                            public void onCall(String[] permissions, boolean granted) {
                                if (granted) {
                                    DownLoadManager.getVideoUrl(files,MycollectActivity.this);
                                    Cache.getCache().setIsHasPermission(true);
                                }
                            }
                        });
                    }else {
                        if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
                            DialogUtils.showPermissionDialog(this);
                        }else {
                            DownLoadManager.getVideoUrl(files,this);
                        }
                    }
                    break;
                case "预览":
                    previewFiles(position);
                    break;
            }
        }).show();
    }

    /**
     * Single loader for the first load, pull-to-refresh, load-more and the reload event. isfresh
     * chooses between replacing the list and appending to it.
     */
    private void getCollects(boolean isfresh){
        if (isfresh){
            offset = 0;
        }
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetCollectionsVo(offset))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("GetCollectionsVo",response);
                GetFilesBean getFilesBean = new Gson().fromJson(response, GetFilesBean.class);
                // The refresh header is closed on every successful response, whether the request
                // came from a pull or from load-more.
                refreshLayout.refreshComplete();
                if (isfresh){
                    // The list is cleared only after the response arrives, so the old items stay
                    // visible while a refresh is in flight.
                    list.clear();
                    dismissLoadingDialog();
                }
                if (getFilesBean.getFiles() != null) {
                    list.addAll(getFilesBean.getFiles());
                }
                // The next offset equals the number of items held, so two pages of 20 give an
                // offset of 40.
                offset = list.size();
                adapter.notifyDataSetChanged();
                // The empty-state layout is visible exactly when the list holds no items after
                // this response.
                if (list.size() == 0){
                    nodataLay.setVisibility(View.VISIBLE);
                }else {
                    nodataLay.setVisibility(View.GONE);
                }
                // An empty page on a non-empty list ends paging. When the list is empty, neither
                // end nor complete is signalled.
                if (list.size()!=0&&getFilesBean.getFiles()!=null&&getFilesBean.getFiles().size()==0){
                    adapter.getLoadMoreModule().loadMoreEnd();
                }else if (list.size()!=0){
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(String errocode, String responsebody) {
                super.onError(errocode, responsebody);
                MyLog.i("GetHideVideosBean", responsebody);
                // On failure the list and offset are left unchanged, so the next load-more asks
                // for the same page again. The refresh and load-more spinners are both stopped.
                refreshLayout.refreshComplete();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    private void initLiveBus() {
        // Observed with this activity as lifecycle owner. A true value reloads from the first
        // page.
        LiveDataBus.get().with(Api.BUS_GET_COLLECTS, boolean.class).observe(MycollectActivity.this, (isrefresh) -> {
            //更新列表
            if (isrefresh) {
                getCollects(true);

            }
        });

        LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).observe(this, (isrefresh) -> {
            if (isrefresh) {
                // A true thumbnail update redraws all rows after a 200 ms delay on the UI thread,
                // without fetching anything again.
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                },200);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the SkinManager registration in onCreate.
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public boolean onActionBarBackClicked(View sourceView) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public void onActionBarCreated(View actionbarCustomView, ImageView backImage, TextView titleText, View moreLayout) {

    }
}
