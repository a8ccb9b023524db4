/*
 * Shows one folder of the user's cloud files in a pull-to-refresh grid. Pages come from the
 * backend as encrypted JSON requests, and opening a folder pushes a new instance of the same
 * fragment into the shared container. Every list load goes through getFiles: it resets or advances
 * offset, rebuilds filesList, switches the empty-state layouts and drives the adapter's load-more
 * state, then asks the view model which rows can play, whose live data marks the rows later. Taps
 * branch on filetype and selectType, and multi-selection is shared with other screens through
 * LiveDataBus keys and the bottom pop, whose move and delete actions end in another getFiles.
 * LiveDataBus observers and EventBus events from elsewhere trigger refreshes; EventBus is
 * registered in onCreateView and unregistered in onDestroyView.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.dialog.MessageDialogManager;
import com.zenlavex.common.event.EventFileManager;
import com.zenlavex.common.model.FileListDetail;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionManagerCallback;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.common.router.ARouterFile;
import com.zenlavex.common.router.ARouterImg;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.CloudListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.AddOfflineVo;
import com.zenlavex.magnetotaku.model.request.DeleteFileVo;
import com.zenlavex.magnetotaku.model.request.GetFilesVo;
import com.zenlavex.magnetotaku.model.request.NewVersionStartedVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.NewVersionStartedBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.fluency.MyFluencyActivity;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.FragmentUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.utils.StringUtils;
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;
import com.zenlavex.magnetotaku.wedget.dialog.FileMenuDialog;
import com.zenlavex.magnetotaku.wedget.dialog.PlayListMoreDialog;
import com.zenlavex.magnetotaku.wedget.popwindow.ChoiceFileBottomPop;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zenlavex.magnetotaku.widght.LimitRmindsDialog;
import com.zenlavex.magnetotaku.widght.UserFileDelTipDialog;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to the single folder path it was created with; entering a subfolder
 * creates another instance instead of changing path on this one.
 */
public class UserFilesFragment extends BaseFragment {

    private final String TAG = "UserFilesFragment";

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String FROM = "from";
    private static final String PATH = "path";
    private static final String TITLE = "title";

    /**
     * Static, so every instance shares it. Each initView replaces it with one bound to the
     * activity's fragment manager and the cloud_block container, and showNewBlock uses it to push
     * folder fragments.
     */
    public static FragmentUtils mFragmentUtils;

    /**
     * Defaults apply when no arguments are set. The path "/" is the root folder, which is the only
     * one that gets the header view and the root empty-state layout.
     */
    private int from = 1;
    private String title = "";
    private String path = "/";

    private CloudListAdapter cloudListAdapter;

    private View view;
    /**
     * The adapter is built with this list, and the code changes it in place and then calls
     * notifyDataSetChanged. Click handlers read rows from it by position.
     */
    private List<GetFilesBean.Files> filesList = new ArrayList<>();

    /**
     * Paging cursor sent in GetFilesVo. After each page it is set from the response,
     * getFiles(true) resets it to 0, and each locally deleted row lowers it by one.
     */
    private int offset = 0;

    /**
     * Bottom action bar for multi-selection. While it is showing, rows loaded by getFiles are
     * marked selectType 2 so that they join selection mode.
     */
    private ChoiceFileBottomPop pop;

    /**
     * Sent as the name filter in each GetFilesVo. It is read again from searchEdit before a
     * request whenever searchEdit is non-null.
     */
    private String nameFilter = "";

    private RelativeLayout searchBarLay;
    private MyPtrClassicFrameLayout refreshLayout;
    private RecyclerView filesRecycleView;

    private TextView folderName;

    private EditText searchEdit;

    /**
     * Delete confirmation dialog. It is kept in a field so that a second request made while it is
     * showing is ignored.
     */
    public MessageDialog dialogs;

    /**
     * initView creates this directly through the application factory, so each new view gets a new
     * view model instead of one retained by a ViewModelStore.
     */
    private FileViewModel userFileViewmodel;

    /**
     * Empty-state actions. Several come as a view and its root container, both wired to the same
     * action in initListClickListener.
     */
    private RelativeLayout nodataUpVideoRoot, nodataNewLinkRoot, nodataUpVideo, nodataUpMagRoot, nodataUpMag, nodataUpImg, nodataUpImgRoot,
            nodataNewFolderRoot, nodataNewFileRoot, nodataNewFolder, nodataNewDiaryRoot, nodataNewNetRoot;
    private LinearLayout nodataLay, nodataLayRoot;

    private LimitRmindsDialog limitDialog;
    /**
     * Request code for MoveFolderActivity. onActivityResult refreshes the list when the result is
     * RESULT_OK with this code.
     */
    public final int MOVE_OK = 9;

    /**
     * Taken from the latest getFiles response. It is passed to the tip dialog and to the per-file
     * menu dialog.
     */
    private int offlineQuota = 0;

    public UserFilesFragment() {
    }

    /**
     * This is the only place the three arguments are written; onCreate reads them back.
     */
    public static UserFilesFragment newInstance(int from, String path, String toobbarTitle) {
        UserFilesFragment fragment = new UserFilesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM, from);
        bundle.putString(PATH, path);
        bundle.putString(TITLE, toobbarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read only when a bundle exists; otherwise the field defaults stay.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getInt(FROM);
            path = getArguments().getString(PATH);
            MyLog.i(TAG, "path =" + path);
            title = getArguments().getString(TITLE);
        }
        // Registers the host activity with the skin manager; onDestroy unregisters it.
        SkinManager.getInstance().register(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in the view field because initView and the bottom pop both use this root.
        view = inflater.inflate(R.layout.fragment_user_files, container, false);
        // Order matters here: initListClickListener needs the adapter and empty-state views that
        // initView creates. newVersionStarted sends the first list request, and only after it
        // succeeds.
        initView();
        initListClickListener();
        newVersionStarted();
        initLiveBus();
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        nodataUpVideo = view.findViewById(R.id.nodata_up_video);
        nodataUpVideoRoot = view.findViewById(R.id.nodata_up_video_root);
        nodataNewLinkRoot = view.findViewById(R.id.nodata_new_link_root);
        nodataUpMag = view.findViewById(R.id.nodata_up_mag);
        nodataUpMagRoot = view.findViewById(R.id.nodata_up_mag_root);
        // ChannelUtil.isLimit picks between two empty-state sets. When true, the video upload and
        // new-link entries show and the nodataUpMag entries are hidden; when false it is the other
        // way round.
        if (ChannelUtil.isLimit()) {
            nodataUpVideoRoot.setVisibility(View.VISIBLE);
            nodataNewLinkRoot.setVisibility(View.VISIBLE);
            nodataUpVideo.setVisibility(View.VISIBLE);
            nodataUpMag.setVisibility(View.GONE);
            nodataUpMagRoot.setVisibility(View.GONE);
        } else {
            nodataUpVideoRoot.setVisibility(View.GONE);
            nodataNewLinkRoot.setVisibility(View.GONE);
            nodataUpVideo.setVisibility(View.GONE);
            nodataUpMag.setVisibility(View.VISIBLE);
            nodataUpMagRoot.setVisibility(View.VISIBLE);
        }
        nodataUpImg = view.findViewById(R.id.nodata_up_img);
        nodataUpImgRoot = view.findViewById(R.id.nodata_up_img_root);
        nodataNewFolderRoot = view.findViewById(R.id.nodata_new_folder_root);
        nodataNewFileRoot = view.findViewById(R.id.nodata_new_file_root);
        nodataNewFolder = view.findViewById(R.id.nodata_new_folder);
        nodataNewDiaryRoot = view.findViewById(R.id.nodata_new_diary_root);
        nodataNewNetRoot = view.findViewById(R.id.nodata_new_net_root);
        folderName = view.findViewById(R.id.folder_name);
        nodataLay = view.findViewById(R.id.nodata_lay);
        nodataLayRoot = view.findViewById(R.id.nodata_lay_root);

        mFragmentUtils = new FragmentUtils(getActivity().getSupportFragmentManager(), null, R.id.cloud_block);
        filesRecycleView = view.findViewById(R.id.files_recycle_view);
        cloudListAdapter = new CloudListAdapter(getActivity(), filesList);
        // Three-column grid. The span lookup returns 3 when the cached arrangement is 1, so each
        // item fills a row and the grid reads as a list. Any other value returns 1, giving three
        // items per row.
        filesRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        cloudListAdapter.setGridSpanSizeLookup((GridLayoutManager gridLayoutManager, int viewType, int position) -> {
            if (Cache.getCache().getFileListArrange() == 1) {
                return 3;
            } else {
                return 1;
            }
        });
        filesRecycleView.setAdapter(cloudListAdapter);
        // A close duration of 300 ms is set for the refresh header.
        refreshLayout = (MyPtrClassicFrameLayout) getView(view, R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling to refresh is allowed only when the RecyclerView can't scroll further
                // up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, filesRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh reloads from offset 0 and replaces the list once the response
                // arrives.
                getFiles(true);
            }
        });
        cloudListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load-more keeps the current offset and appends the next page.
            getFiles(false);
        });
        // This local view shadows the fragment's view field from here to the end of initView.
        View view = getLayoutInflater().inflate(R.layout.user_file_header_lay_new, filesRecycleView, false);
        View include_search_needclick = view.findViewById(R.id.include_search_needclick);
        include_search_needclick.setOnClickListener(v -> {
            ARouterFile.INSTANCE.fileSearchNavigation();
        });
        // The sort and view menu of the file list.
        view.findViewById(R.id.ll_file_menu).setOnClickListener(v -> new FileMenuDialog(getActivity()).show());

        // Only the root folder gets the search and menu header.
        if (path.equals("/")) {
            cloudListAdapter.addHeaderView(view);
        }

        userFileViewmodel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstances()).create(FileViewModel.class);
        // When the playable result arrives, the view model marks matching rows in filesList and
        // the whole list is redrawn. getFiles sends the request that feeds this.
        userFileViewmodel.getFilePlayableLiveData().observe(getViewLifecycleOwner(), filePlayableRes -> {
            userFileViewmodel.vertifyFilePlayable(filePlayableRes.getPlayable(), filesList);
            cloudListAdapter.notifyDataSetChanged();
        });
    }

    private void initListClickListener() {
        cloudListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press only announces multiple choice on the bus; the observers of the
            // selection status key then switch the rows.
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(true);
            return false;
        });
        cloudListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A selectType of 0 means normal mode. In selection mode, 1 is counted as selected
            // (checkSelectStatus, moveAndDelete) and 2 as not selected.
            if (filesList.get(position).getSelectType() == 0) {
                switch (filesList.get(position).getFiletype()) {
                    case "directory":
                        // Api.FILE_PATH_LIST holds folder segments, each ending in "/".
                        // Concatenating them gives the child path; for example, segments "x/" and
                        // "y/" give "x/y/".
                        Api.FILE_PATH_LIST.addLast(filesList.get(position).getFilename() + "/");
                        StringBuffer bf = new StringBuffer();
                        for (int i = 0; i < Api.FILE_PATH_LIST.size(); i++) {
                            bf.append(Api.FILE_PATH_LIST.get(i));
                        }
                        // BUS_SHOW_FILE_BACK gets true before the child fragment is pushed.
                        LiveDataBus.get().with(Api.BUS_SHOW_FILE_BACK).setValue(true);
                        showNewBlock(1, bf.toString(), filesList.get(position).getFilename());
                        break;
                    case "diary":
                        startActivity(new Intent(getActivity(), DiaryActivity.class));
                        break;
                    case "regular":
                        // A regular file is previewed only if it can play or its label_tab is
                        // "offline_success". Otherwise the tip dialog offers a complete delete or
                        // adding it offline.
                        if (filesList.get(position).getCanPlay() || filesList.get(position).getLabel_tab().equals("offline_success")) {
                            previewFiles(position);
                        } else {
                            //展示提示窗
                            showMessageDiaglog(offlineQuota, filesList.get(position));
                        }
                        break;
                    case "fluency_play":
                        FluencyEventReportManager.INSTANCE.reportFluencyFileOpenClick();
                        Intent it = new Intent(getActivity(), MyFluencyActivity.class);
                        startActivity(it);
                        // FluencyPlayerActivity is started only when ExitApplication doesn't
                        // already track one, so repeated taps don't stack another copy.
                        if(!ExitApplication.getInstance().isContainActivity(FluencyPlayerActivity.class)){
                            MyLog.i(TAG, "start FluencyPlayerActivity");
                            startActivity(new Intent(getActivity(), FluencyPlayerActivity.class));
                        }
                        break;
                    case "net_link":
                        startActivity(new Intent(getActivity(), NetActivity.class));
                        break;
                }
            } else {
                // 如果是日记，不弹选择框
                if (filesList.get(position).getFiletype().equals("diary") || filesList.get(position).getFiletype().equals("net_link")) {
                } else {
                    // Diary and net_link rows are skipped in selection mode. Other rows toggle
                    // between 1 and 2, and the selected count is then posted again.
                    filesList.get(position).setSelectType(filesList.get(position).getSelectType() == 1 ? 2 : 1);
                    cloudListAdapter.notifyDataSetChanged();
                    checkSelectStatus();
                }
            }
        });

        cloudListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the more_lay child opens the per-file menu; other child clicks are ignored.
            if (view.getId() == R.id.more_lay) {
                showMoreDialog(filesList.get(position), position);
            }
        });
        // Upload requests aren't handled here. A type string ("photo", "video" or "file") is
        // posted on BUS_UPLOAD_FILES for its observers; the other entries open activities
        // directly.
        nodataUpImg.setOnClickListener(view -> LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).postValue("photo"));
        nodataUpImgRoot.setOnClickListener(view -> LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).postValue("photo"));
        nodataUpVideoRoot.setOnClickListener(view -> LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).postValue("video"));
        nodataUpVideo.setOnClickListener(view -> LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).postValue("video"));
        nodataNewLinkRoot.setOnClickListener(view -> startActivity(new Intent(getActivity(), CreateLinksActivity.class)));
        nodataUpMag.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), UploadLinkActivity.class));
        });
        nodataUpMagRoot.setOnClickListener(view -> startActivity(new Intent(getActivity(), UploadLinkActivity.class)));
        nodataNewFolderRoot.setOnClickListener(view -> new CreateFolderDialog(getActivity(), "create", "", 0, "", "").show());
        nodataNewFileRoot.setOnClickListener(view -> LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).postValue("file"));
        nodataNewFolder.setOnClickListener(view -> new CreateFolderDialog(getActivity(), "create", "", 0, "", "").show());
        nodataNewDiaryRoot.setOnClickListener(view -> startActivity(new Intent(getActivity(), AddNewDiaryActivity.class)));
        nodataNewNetRoot.setOnClickListener(view -> startActivity(new Intent(getActivity(), AddNewLinksActivity.class)));

    }

    /**
     * The file type comes from the filename through FileTypeUtils.getFileType2, and each known
     * type has its own way of opening. Unknown types are handed to the system with ACTION_VIEW.
     */
    private void previewFiles(int position) {
        // 根据文件名判断文件类型
        int fileType = FileTypeUtils.getFileType2(filesList.get(position).getFilename());
        if (fileType != FileTypeUtils.UNKNOW) {
            switch (fileType) {
                case FileTypeUtils.IMAGE:
                    // 图片文件 跳到大图界面
                    if (!TextUtils.isEmpty(filesList.get(position).getUrl())) {
                        ArrayList<String> s = new ArrayList<>();
                        s.add(filesList.get(position).getUrl());
                        ARouterImg.INSTANCE.imgPreviewNavigation(s, filesList.get(position).getUrl(), 1);
                    }
                    break;
                case FileTypeUtils.MUSIC:
                    // 有地址时跳到播放界面
                    if (!TextUtils.isEmpty(filesList.get(position).getUrl())) {
                        // A minimal Files is built from the name and size, with btih set to
                        // "httpfile", and passed with the PlayVideoBean and the fromFile flag as
                        // extras.
                        PlayVideoBean playVideoBean = new PlayVideoBean(filesList.get(position).getUrl());
                        GetFilesBean.Files file = new GetFilesBean.Files(filesList.get(position).getFilename());
                        file.setBtih("httpfile");
                        file.setFilesize(filesList.get(position).getFilesize());
                        Intent it = new Intent(getActivity(), PlayActivity.class);
                        Bundle bd = new Bundle();
                        bd.putSerializable("playInfo", playVideoBean);
                        bd.putSerializable("fileInfo", file);
                        bd.putBoolean("fromFile", true);
                        it.putExtras(bd);
                        getActivity().startActivity(it);
                    }
                    break;
                case FileTypeUtils.VIDEO:
                    // 有地址时跳到播放界面，否则检查权限后播放
                    if (!TextUtils.isEmpty(filesList.get(position).getUrl())) {
                        PlayVideoBean playVideoBean = new PlayVideoBean(filesList.get(position).getUrl());
                        GetFilesBean.Files file = new GetFilesBean.Files(filesList.get(position).getFilename());
                        file.setBtih("httpfile");
                        file.setFilesize(filesList.get(position).getFilesize());
                        Intent it = new Intent(getActivity(), PlayActivity.class);
                        Bundle bd = new Bundle();
                        bd.putSerializable("playInfo", playVideoBean);
                        bd.putSerializable("fileInfo", file);
                        bd.putBoolean("fromFile", true);
                        it.putExtras(bd);
                        getActivity().startActivity(it);
                        // The return stops a row with a URL from also going through the permission
                        // flow below.
                        return;
                    }
                    // For a video with no URL, playVideo runs in every branch; the permission
                    // state only decides whether storage permission is requested first. The
                    // request is made only when permission is missing and the cache flag is false.
                    if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())) {
                        if (Cache.getCache().getIsHasPermission()) {
                            playVideo(position);
                        } else {
                            showPlayMessageDialog(position);
                        }
                    } else {
                        playVideo(position);
                    }
                    break;
                case FileTypeUtils.DOCUMENT:
                    // 文档：大于50M提示下载，否则走Web端预览
                    if (filesList.get(position).getFilesize() > 50 * 1024 * 1024) {
                        Toast.makeText(getContext(), "该文件大于50M，请下载后使用其他应用打开", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(filesList.get(position).getView_url())) {
                            Intent intent = new Intent(getActivity(), NewWebActivity.class);
                            intent.putExtra("url", filesList.get(position).getView_url());
                            intent.putExtra("title", "文档预览");
                            intent.putExtra("needParameters", "needParameters");
                            getActivity().startActivity(intent);
                        }
                    }
                    break;
                case FileTypeUtils.COMPRESS:
                    Toast.makeText(getContext(), "该文件暂不支持预览，请下载后使用其他应用打开", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            // Unknown types go to any app that can view the row's URL; with no URL a toast is
            // shown instead.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(filesList.get(position).getUrl())) {
                intent.setData(Uri.parse(filesList.get(position).getUrl()));
                startActivity(intent);
            } else {
                showShortTost("暂不支持此格式文件预览");
            }
        }
    }

    public void showMessageDiaglog(int quota, GetFilesBean.Files files) {
        // Does nothing once the fragment is detached. The delete choice removes the file
        // completely (true), and the offline choice calls addOSS with complete set to true.
        if (getActivity() != null) {
            UserFileDelTipDialog dialog = new UserFileDelTipDialog(getActivity(), quota, new UserFileDelTipDialog.UserFileDelCallback() {
                @Override
                public void delete() {
                    deleteFile(files.getFid() + "", true);
                }

                @Override
                public void offline() {
                    addOSS(files, true);
                }
            });
            dialog.show();
        }
    }

    private void showPlayMessageDialog(int position) {
        // The callback plays the video whether or not all permissions were granted, and sets the
        // cache flag. After that, later video taps skip the request.
        PermissionManager.INSTANCE.request(PermissionType.VIDEOPLAYER,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                this, new PermissionManagerCallback() {
                    @Override
                    public void onCall(String[] deniedPermission, boolean allGranted) {
                        playVideo(position);
                        Cache.getCache().setIsHasPermission(true);
                    }
                });
    }

    private void playVideo(int position) {
        // The whole current list goes to PlayUtiles.handlePlayList before the chosen row is
        // played.
        PlayUtiles.handlePlayList(filesList);
        PlayUtiles.playVideo(filesList.get(position), getActivity());
    }

    private void showMoreDialog(GetFilesBean.Files files, int position) {
        // The option strings are the labels the dialog passes back, so they must match its labels
        // exactly. Inside this lambda, this is still the fragment, which the permission request
        // takes.
        PlayListMoreDialog moreDialog = new PlayListMoreDialog(getActivity(), files, "userfile", offlineQuota, option -> {
            switch (option) {
                case "预览":
                    previewFiles(position);
                    MyLog.i("测试位置", "1111");
                    break;
                case "下载":
                    // Download uses the same gate as a tap: a row that can't play and isn't
                    // "offline_success" gets the tip dialog instead.
                    if (filesList.get(position).getCanPlay() || filesList.get(position).getLabel_tab().equals("offline_success")) {
                        if (!Cache.getCache().getIsHasPermission()) {
                            PermissionManager.INSTANCE.request(PermissionType.DOWNLOAD,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                                    this, new PermissionManagerCallback() {
                                        @Override
                                        public void onCall(String[] deniedPermission, boolean allGranted) {
                                            // Permission is checked again after a grant, and the
                                            // cache flag is set true even when the request was
                                            // denied.
                                            if (allGranted) {
                                                if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())) {
                                                    MessageDialogManager.INSTANCE.showPermissionDialog(getActivity());
                                                } else {
                                                    DownLoadManager.getVideoUrl(files, getActivity());
                                                }
                                            }
                                            Cache.getCache().setIsHasPermission(true);
                                        }
                                    });
                        } else {
                            // Once the flag is set, permission isn't requested again; a missing
                            // permission only shows the DialogUtils dialog.
                            if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())) {
                                DialogUtils.showPermissionDialog(getActivity());
                            } else {
                                DownLoadManager.getVideoUrl(files, getActivity());
                            }
                        }
                    } else {
                        //展示提示窗
                        showMessageDiaglog(offlineQuota, filesList.get(position));
                    }
                    break;
                case "移动":
                    // Moves a single file, so move_file_size is 1. The result comes back to
                    // onActivityResult under MOVE_OK.
                    Intent it = new Intent(getActivity(), MoveFolderActivity.class);
                    it.putExtra("fid", "" + files.getFid());
                    it.putExtra("move_file_name", files.getFilename());
                    it.putExtra("type", "move");
                    it.putExtra("move_file_size", 1);
                    startActivityForResult(it, MOVE_OK);
                    break;
                case "删除":
                    showDeleteMessageDiaglog(files.getFid() + "");
                    break;
                case "OSS离线":
                    // Offline is added only for a "normal" row that has a btih, and only when the
                    // cache allows showing add-offline. Otherwise the option falls back to
                    // preview.
                    if (files.getLabel_tab().equals("normal") && !TextUtils.isEmpty(files.getBtih()) && Cache.getCache().getShowAddOffLine()) {
                        addOSS(files);
                        MyLog.i("测试位置", "222");
                    } else {
                        previewFiles(position);
                        MyLog.i("测试位置", "3333");
                    }
                    break;
            }
        });
        moreDialog.show();
    }


    /**
     * Plain add-offline, without the complete flag set by the tip dialog.
     */
    private void addOSS(GetFilesBean.Files files) {
        addOSS(files, false);
    }

    private void addOSS(GetFilesBean.Files files, boolean complete) {
        // Same transport as every request here: a Gson-serialized value object, encrypted with
        // MOCipher and posted through OkHttpCommonUtils.GetDataFromBacken.
        String body = new Gson().toJson(new AddOfflineVo(files.getFid(), "playvideo", complete));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(body), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // initLiveBus in this fragment observes BUS_UPDATE_FILE_LIST, so this success also
                // reloads this list from offset 0.
                Toast.makeText(getActivity(), "成功添加离线", Toast.LENGTH_SHORT).show();
                //更新离线列表
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE).postValue(true);
                // 本列表更新
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                LiveDataBus.get().with(Api.HAS_UPLOADING, boolean.class).postValue(true);
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                MyLog.i("button_type_add_offline", errorBody);
                try {
                    // The error body's "popup" JSON decides the response. A webview_url opens
                    // LimitRmindsDialog with the popup's trigger tag, or an empty tag when there
                    // is none. Otherwise the restricted-offline code shows the common dialog, and
                    // any other code is toasted.
                    JSONObject jsonObject = new JSONObject(errorBody);
                    CommonDialogBean commonDialogBean = new Gson().fromJson(jsonObject.getString("popup"), CommonDialogBean.class);
                    if (!TextUtils.isEmpty(commonDialogBean.getWebview_url())) {
                        String tag = "";
                        if (commonDialogBean.getPopup_package() != null && !TextUtils.isEmpty(commonDialogBean.getPopup_package().getTrigger_tag())) {
                            tag = commonDialogBean.getPopup_package().getTrigger_tag();
                        }
                        limitDialog = new LimitRmindsDialog(getActivity(), tag);
                        limitDialog.updateWebUrl(commonDialogBean.getWebview_url(), true).show();
                    } else {
                        if (Api.E_ADD_OFFLINE_RESTRICTED.equals(errorCode)) {
                            DialogUtils.showCommonDialogAction(getActivity(), jsonObject.getString("popup"), "playvideo");
                        } else {
                            Api.ToastErrorcode(errorCode);
                        }
                    }
                } catch (JSONException e) {
                    // If the body is not JSON or has no "popup", the error is printed and its code
                    // is shown as a toast.
                    e.printStackTrace();
                    Api.ToastErrorcode(errorCode);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Single and batch moves both use this request code; a successful move reloads the list
        // from the start.
        if (requestCode == MOVE_OK && resultCode == Activity.RESULT_OK) {
            getFiles(true);
        }
    }

    private void newVersionStarted() {
        NewVersionStartedVo newVersionStartedVo = new NewVersionStartedVo();
        String body = new Gson().toJson(newVersionStartedVo);
        // The first list load is chained here: getFiles(true) runs only after this request
        // succeeds, and an error only toasts its code.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(body), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("newVersionStarted", response);
                NewVersionStartedBean newVersionStartedBean = new Gson().fromJson(response, NewVersionStartedBean.class);
                boolean is_first = newVersionStartedBean.isIs_first();
                getFiles(true);
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    private void getFiles(boolean fresh) {
        // Only the offset resets here. The old rows stay until a successful response clears them.
        if (fresh) {
            offset = 0;
        }
        MyLog.i("getFiles", "开始=====");
        MyLog.i("pathfiles", "" + DirPathUtils.getNowPath(Api.FILE_PATH_LIST));
        if (searchEdit != null) {
            // The filter is trimmed, so text made only of spaces is sent as an empty filter.
            nameFilter = searchEdit.getText().toString().trim();
        }
        GetFilesVo filesVo = new GetFilesVo(path, offset, nameFilter);
        String json = new Gson().toJson(filesVo);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {

            @Override
            public void onSuccess(String response) {
                // Each outcome (success, error or network failure) ends the pull-refresh
                // indicator.
                refreshLayout.refreshComplete();
                MyLog.i("getFiles", "结束=====");
                MyLog.i("filelist", response);
                GetFilesBean getFilesBean = new Gson().fromJson(response, GetFilesBean.class);
                offlineQuota = getFilesBean.getOffline_quota();
                // A refresh replaces the list, and a load-more appends to it.
                if (fresh) {
                    filesList.clear();
                }
                // While the selection pop is showing, new rows come in as selectType 2, selectable
                // but not selected.
                if (pop != null && pop.isShowing()) {
                    ArrayList<GetFilesBean.Files> filesArrayList = new ArrayList<>();
                    filesArrayList.clear();
                    filesArrayList.addAll(getFilesBean.getFiles());
                    for (int i = 0; i < filesArrayList.size(); i++) {
                        filesArrayList.get(i).setSelectType(2);
                    }
                    filesList.addAll(filesArrayList);
                } else {
                    filesList.addAll(getFilesBean.getFiles());
                }

                // At the root the root empty layout is shown. In a subfolder the other empty
                // layout is shown, titled with the last path segment: "Movies/" splits to
                // "Movies".
                if (filesList.size() == 0) {
                    if (path.equals("/")) {
                        nodataLayRoot.setVisibility(View.VISIBLE);
                    } else {
                        nodataLay.setVisibility(View.VISIBLE);
                        String fName = Api.FILE_PATH_LIST.getLast().contains("/") ? Api.FILE_PATH_LIST.getLast().split("/")[0] : Api.FILE_PATH_LIST.getLast();
                        folderName.setText(fName);
                    }
                } else {
                    nodataLayRoot.setVisibility(View.GONE);
                    nodataLay.setVisibility(View.GONE);
                }
                // The next load-more asks from the offset the server returned.
                offset = getFilesBean.getOffset();

                //查询每个文件是否可以播放
                ArrayList<GetFilesBean.Files> filesList1 = new ArrayList<>();
                // Every regular row with a btih in the whole list is sent, not only the new page;
                // the answer arrives through the observer set in initView.
                for (GetFilesBean.Files files : filesList) {
                    if (files.getFiletype().equals("regular") && !TextUtils.isEmpty(files.getBtih())) {
                        filesList1.add(files);
                    }
                }
                userFileViewmodel.getFilePlayable(filesList1);

                cloudListAdapter.notifyDataSetChanged();
                // A page with fewer files than asked (GetFilesVo's limit, 20), on a non-empty list,
                // is the last one and ends load-more, so no load-more follows by itself (sent as a
                // refresh resets the offset, it would append the first page again). A full page
                // only completes the current load. When the whole list is empty, neither call is
                // made.
                if (filesList.size() != 0 && getFilesBean.getFiles() != null && getFilesBean.getFiles().size() < 20) {
                    cloudListAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (filesList.size() != 0 && getFilesBean.getFiles() != null && getFilesBean.getFiles().size() != 0) {
                    cloudListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                MyLog.i("filelist", errorBody);
                // Load-more is completed here so that the adapter leaves its loading state.
                refreshLayout.refreshComplete();
                cloudListAdapter.getLoadMoreModule().loadMoreComplete();
                // An invalid search hides both empty layouts and ends load-more; other codes are
                // only toasted.
                if (Api.E_INVALID_SEARCH.equals(errorCode)) {
                    showShortTost("当前搜索内容为空，试试换个关键字吧！");
                    nodataLayRoot.setVisibility(View.GONE);
                    nodataLay.setVisibility(View.GONE);
                    cloudListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    Api.ToastErrorcode(errorCode);
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                refreshLayout.refreshComplete();
                // A network failure marks load-more as failed rather than complete.
                cloudListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }


    /**
     * Runs as the bottom pop's callback with "delete" or a move choice; the pop is hidden first.
     * Only rows with selectType 1 are collected.
     */
    private void moveAndDelete(String chose) {
        showBottomPop(false);
        List<Integer> fids = new ArrayList<>();
        fids.clear();
        for (int i = 0; i < filesList.size(); i++) {
            if (filesList.get(i).getSelectType() == 1) {
                fids.add(filesList.get(i).getFid());
            }
        }
        if (fids.size() != 0) {
            // Multiple choice is turned off on the bus only when something was selected; with
            // nothing selected, a toast asks the user to pick files.
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(false);
            if (chose.equals("delete")) {
                // The fids are joined with commas, so fids 3 and 7 become "3,7"; deleteFile splits
                // that string on commas again.
                showDeleteMessageDiaglog(StringUtils.ListToString(fids, ","));
            } else {
                Intent it = new Intent(getActivity(), MoveFolderActivity.class);
                it.putExtra("fid", StringUtils.ListToString(fids, ","));
                // The move screen gets the count as its file size and the count-based name "2个文件"
                // for two files.
                it.putExtra("move_file_name", fids.size() + "个文件");
                it.putExtra("move_file_size", fids.size());
                it.putExtra("type", "move");
                startActivityForResult(it, MOVE_OK);
            }
        } else {
            showShortTost("请先选择文件！");
        }
    }

    public void showDeleteMessageDiaglog(String fidString) {
        MyLog.i("删除1", fidString);
        // A request made while the confirmation is already showing is dropped.
        if (dialogs != null && dialogs.isShowing()) {
            return;
        }
        dialogs = new MessageDialog.Builder(getActivity()).setMessage("确认删除这些文件？\n一旦删除无法恢复！")
                .setCancelListener(view -> dialogs.dismiss()).setConfirmListener(view -> {
                    // Confirm deletes without the complete flag.
                    deleteFile(fidString);
                }).create();
        dialogs.setBtnConfirmText("删除");
        dialogs.show();
    }

    private void deleteFile(String fids) {
        deleteFile(fids, false);
    }

    private void deleteFile(String fids, boolean completely) {
        // A single id or a comma-separated list both go in one request.
        DeleteFileVo vo = new DeleteFileVo(fids, completely);
        String json = new Gson().toJson(vo);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // Rows are removed locally instead of being reloaded. Each removed row lowers
                // offset by one, so deleting 2 rows after a 20-row page leaves 18 and load-more
                // doesn't skip rows.
                List<String> list = Arrays.asList(fids.split(","));
                Iterator<GetFilesBean.Files> itfiles = filesList.iterator();
                while (itfiles.hasNext()) {
                    GetFilesBean.Files files = itfiles.next();
                    for (int i = 0; i < list.size(); i++) {
                        if (Integer.valueOf(list.get(i)) == files.getFid()) {
                            itfiles.remove();
                            offset--;
                        }
                    }
                }
                // When deletion empties the list, a full refresh runs so that the empty state and
                // header are decided from the server's answer.
                if (filesList.size() == 0) {
                    offset = 0;
                    getFiles(true);
                } else {
                    cloudListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        SkinManager.getInstance().unregister(getActivity());
    }

    private void checkSelectStatus() {
        // Selected means selectType 1. Both the select-all label and the selected count are posted
        // from this one pass.
        int fileListSize = filesList.size();
        int selectSize = 0;
        for (int i = 0; i < fileListSize; i++) {
            if (filesList.get(i).getSelectType() == 1) {
                selectSize++;
            }
        }
        // diary, fluency_play and net_link rows can never be selected, so they count as selected
        // for the all-selected test. With 5 rows, 1 diary and 4 selected, 1 + 4 == 5, and the
        // button switches to "全不选".
        int diarySize = 0;
        for (int i = 0; i < fileListSize; i++) {
            if (filesList.get(i).getFiletype().equals("diary") || filesList.get(i).getFiletype().equals("fluency_play") || filesList.get(i).getFiletype().equals("net_link")) {
                diarySize++;
            }
        }
        //如果是全部选中状态就会变成全不选
        if ((diarySize + selectSize) == fileListSize) {
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_ALL).setValue("全不选");
        } else {
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_ALL).setValue("全选");
        }
        //计算已选个数
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_NUM).setValue(selectSize);
    }

    private void showBottomPop(boolean isShowBottom) {
        // On the first show, the pop is created and bound to the activity, the root view and
        // moveAndDelete. Later shows bind it again only if it isn't showing, and nothing is bound
        // while the fragment is detached.
        if (isShowBottom) {
            if (pop == null) {
                pop = new ChoiceFileBottomPop();
                if (getActivity() == null) {
                    MyLog.i("ceshipop", "444");
                    return;
                }
                pop.init(getActivity(), view, this::moveAndDelete);
            } else {
                if (!pop.isShowing()) {
                    if (getActivity() == null) {
                        MyLog.i("ceshipop", "333");
                        return;
                    }
                    pop.init(getActivity(), view, this::moveAndDelete);
                }
            }
        } else {
            // Hiding does nothing when the pop was never created or is already hidden.
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
            }
        }
    }

    public void showNewBlock(int from, String path, String title) {
        // Nested folders are new instances pushed through the shared static mFragmentUtils.
        UserFilesFragment fragment = UserFilesFragment.newInstance(from, path, title);
        MyLog.i("now_path1", path);
        mFragmentUtils.showFragment(fragment, true);
    }

    private void initLiveBus() {
        // These observers are tied to the fragment view's lifecycle. Only an instance whose view
        // is alive receives them; a recreated view observes again.
        LiveDataBus.get().with(Api.BUS_CHANGE_FILE_LIST_STYLE, int.class).observe(getViewLifecycleOwner(), integer -> {
            Cache.getCache().setFileListArrange(integer);
            cloudListAdapter.notifyDataSetChanged();
        });

        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST, boolean.class).observe(getViewLifecycleOwner(), isupdate -> {
            if (isupdate) {
                MyLog.i(TAG, "BUS_UPDATE_FILE_LIST getFiles");
                getFiles(true);
            }
        });

        // E_BOOK_FILE_DEL with true reloads the list from the start.
        LiveDataBus.get().with(Api.E_BOOK_FILE_DEL, boolean.class).observe(getViewLifecycleOwner(), needDel -> {
            if (needDel) {
                getFiles(true);
            }
        });

        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_STATUS, int.class).observe(getViewLifecycleOwner(), type -> {
            // The status value is applied to every row except diary, fluency_play and net_link. 0
            // leaves selection mode and shows no pop; any other value enters it and shows the
            // bottom pop.
            for (int i = 0; i < filesList.size(); i++) {
                // 日记、fluency_play 和 net_link 不参与多选
                if (!filesList.get(i).getFiletype().equals("diary") && !filesList.get(i).getFiletype().equals("fluency_play") && !filesList.get(i).getFiletype().equals("net_link")) {
                    filesList.get(i).setSelectType(type);
                    cloudListAdapter.notifyDataSetChanged();
                }
            }
            checkSelectStatus();

            MyLog.i("ceshipop", "00000");
            cloudListAdapter.notifyDataSetChanged();
            showBottomPop(type == 0 ? false : true);
        });

        LiveDataBus.get().with(Api.BUS_DELETE_FILE, int.class).observe(getViewLifecycleOwner(), fid -> {
            // A delete from the bus is sent straight away, with no confirmation and no complete
            // flag.
            deleteFile(fid + "");
        });

        LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).observe(getViewLifecycleOwner(), update -> {
            if (update) {
                // Redraws 200 ms later on the UI thread instead of at once.
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cloudListAdapter.notifyDataSetChanged();
                    }
                }, 200);
            }
        });

        LiveDataBus.get().with(Api.BUS_HAS_BANNER, boolean.class).observe(getViewLifecycleOwner(), hasBanner -> {
            if (hasBanner) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                // Layout params are in pixels, so the list is pushed down 220 px while a banner
                // shows and back to 0 without one.
                params.topMargin = 220;
                refreshLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                params.topMargin = 0;
                refreshLayout.setLayoutParams(params);
            }
        });
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE, boolean.class).observe(getViewLifecycleOwner(), show -> {
            // Any multiple-choice signal, true or false, resets the top margin to 0.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.topMargin = 0;
            refreshLayout.setLayoutParams(params);
        });
    }

    /**
     * Any FileEvent on the EventBus reloads the list from the start, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFile(EventFileManager.FileEvent fileEvent) {
        getFiles(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fileDownload(EventFileManager.FileDownloadEvent fileDownloadEvent) {
        // The permission flag is set before the empty check, so it is set even for an event with
        // no details.
        Cache.getCache().setIsHasPermission(true);
        if (fileDownloadEvent != null) {
            if (fileDownloadEvent.getDetails().isEmpty()) {
                return;
            }
            List<GetFilesBean.Files> tmp = new ArrayList<>();
            for (FileListDetail detail : fileDownloadEvent.getDetails()) {
                GetFilesBean.Files file = getFiles(detail);
                DownLoadManager.getVideoUrl(file, getActivity(), false);
                tmp.add(file);
                // The check runs after each add, so one event starts at most 4 downloads: after
                // the fourth, the size is 4 > 3 and the loop stops.
                if (tmp.size() > 3) {
                    break;
                }
            }
        }
    }

    /**
     * Only the fields a download needs are copied from the detail. Others, such as filetype, keep
     * the defaults of the no-argument constructor.
     */
    private GetFilesBean.Files getFiles(FileListDetail detail) {
        GetFilesBean.Files file = new GetFilesBean.Files();
        file.setBtih(detail.getBtih());
        file.setFilesize(detail.getFilesize());
        file.setCover(detail.getCover());
        file.setFilename(detail.getFilename());
        file.setFid(detail.getFid());
        file.setIdx(detail.getIdx());
        file.setCreate_time(detail.getCreate_time());
        file.setUrl(detail.getUrl());
        file.setView_url(detail.getView_url());
        return file;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so events reach this instance only while its
        // view exists.
        EventBus.getDefault().unregister(this);
    }
}
