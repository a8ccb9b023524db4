/*
 * Shows one folder of the user's cloud files as a paged grid, loading each page from the backend
 * with an encrypted JSON request built from the folder path, a paging offset and, in the root
 * folder only, a search filter. Tapping a subfolder opens a new instance of this fragment through
 * the shared static FragmentUtils, and tapping a regular file opens a viewer chosen by its file
 * type. In multiple-choice mode a tap toggles the entry's selectType instead. Delete and move work
 * on one file from the item's more menu, or on every entry with selectType 1. The offset field
 * carries paging state between getFiles calls and is also adjusted after deletes.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.common.router.ARouterImg;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.CloudListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.DeleteFileVo;
import com.zenlavex.magnetotaku.model.request.GetFilesVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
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
import com.zenlavex.magnetotaku.wedget.dialog.PlayListMoreDialog;
import com.zenlavex.magnetotaku.wedget.popwindow.ChoiceFileBottomPop;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CollectUserFilesFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String FROM = "from";
    private static final String PATH = "path";
    private static final String TITLE = "title";
    private View view;
    private RecyclerView filesRecycleView;
    private CloudListAdapter cloudListAdapter;
    /**
     * Static, so every instance's initView replaces it, and showNewBlock uses whichever instance
     * was created last, bound to that activity's support fragment manager and the cloud_block
     * container.
     */
    public static FragmentUtils mFragmentUtils;
    /**
     * Request code for MoveFolderActivity; onActivityResult reloads only for this code combined
     * with RESULT_OK.
     */
    public final int MOVE_OK = 9;
    private MyPtrClassicFrameLayout refreshLayout;
    private LinearLayout nodataLay;
    /**
     * When from is 0, subfolders are opened by extending this fragment's path; any other value
     * builds the path from the shared Api.FILE_PATH_LIST. The value 1 applies when no arguments
     * were given.
     */
    private int from = 1;
    private String title = "";
    /**
     * The search header is added only when this is exactly "/".
     */
    private String path = "/";
    /**
     * The adapter was built on this same list, so it is changed in place and adapter positions
     * index straight into it.
     */
    private List<GetFilesBean.Files> filesList = new ArrayList<>();
    /**
     * Paging cursor sent with each request; it is reset to 0 on a refresh and replaced by the
     * server's offset after each successful page.
     */
    private int offset = 0;
    private EditText searchEdit;
    /**
     * Stays empty outside the root folder, because searchEdit is null there.
     */
    private String nameFilter = "";
    private ImageView closeImg;
    private TextView folderName;

    public CollectUserFilesFragment() {
    }

    /**
     * Stores the three values as fragment arguments, so onCreate reads them even after the system
     * recreates the fragment.
     */
    public static CollectUserFilesFragment newInstance(int from, String path, String title) {
        CollectUserFilesFragment fragment = new CollectUserFilesFragment();
        Bundle args = new Bundle();
        args.putInt(FROM, from);
        args.putString(PATH, path);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay: from 1, path "/" and an empty title.
        if (getArguments() != null) {
            from = getArguments().getInt(FROM);
            path = getArguments().getString(PATH);
            title = getArguments().getString(TITLE);
        }
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_collect_user_files, container, false);
        // initView must run first, because the click listeners and getFiles' callbacks use the
        // adapter and refresh layout it creates.
        initView();
        initListClickListener();
        getFiles(true);
        initLiveBus();
        return view;
    }

    private void initView() {
        folderName = view.findViewById(R.id.folder_name);
        nodataLay = view.findViewById(R.id.nodata_lay);
        mFragmentUtils = new FragmentUtils(getActivity().getSupportFragmentManager(), null, R.id.cloud_block);
        filesRecycleView = (view.findViewById(R.id.files_recycle_view));
        cloudListAdapter = new CloudListAdapter(getActivity(), filesList);
        filesRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The grid has 3 columns, so a span of 3 gives one item per row when the arrange setting
        // is 1, and a span of 1 gives three per row otherwise. The initLiveBus observer changes
        // this setting and then redraws.
        cloudListAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            return Cache.getCache().getFileListArrange() == 1 ? 3 : 1;
        });
        filesRecycleView.setAdapter(cloudListAdapter);
        refreshLayout = getView(view, R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the recycler view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, filesRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getFiles(true);
            }
        });
        cloudListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Appends the next page, starting from the stored offset.
                getFiles(false);
            }
        });
        View headerView = getLayoutInflater().inflate(R.layout.user_file_header_lay, filesRecycleView, false);
        // Outside the root folder, searchEdit and closeImg are never set, and getFiles checks
        // searchEdit for null.
        if(path.equals("/")){
            cloudListAdapter.addHeaderView(headerView);
            searchEdit = headerView.findViewById(R.id.search_edit);
            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action reloads the list; other actions return
                    // false.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        getFiles(true);
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                    return false;
                }
            });
            closeImg = headerView.findViewById(R.id.close_img);
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text hides the close icon through afterTextChanged, and
                    // getFiles then reads an empty filter.
                    searchEdit.setText("");
                    getFiles(true);
                }
            });
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only text counts as empty, the same trimming getFiles applies to
                    // the filter.
                    if(searchEdit.getText().toString().trim().length()>0){
                        closeImg.setVisibility(View.VISIBLE);
                    }else {
                        closeImg.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

    }

    private void initListClickListener() {
        cloudListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A long press only asks observers of the bus to enter multiple-choice mode; this
                // method does not change any selection.
                LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(true);
                return false;
            }
        });
        cloudListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A selectType of 0 means normal browsing. In multiple-choice mode, 1 marks a selected
            // entry and 2 an unselected one, as the toggle below and checkSelectStatus show.
            if (filesList.get(position).getSelectType() == 0) {
                switch (filesList.get(position).getFiletype()) {
                    case "directory":
                        if (from == 0) {
                            // The new path is this fragment's path, a "/" and the folder name.
                            showNewBlock(0, path + "/" + filesList.get(position).getFilename(), filesList.get(position).getFilename());
                        } else {
                            // Pushes "name/" onto the shared path list and joins all entries; for
                            // example, entries "x/" and "y/" give the path "x/y/".
                            Api.FILE_PATH_LIST.addLast(filesList.get(position).getFilename() + "/");
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < Api.FILE_PATH_LIST.size(); i++) {
                                sb.append(Api.FILE_PATH_LIST.get(i));
                            }
                            // Tells observers that a back control should now be shown.
                            LiveDataBus.get().with(Api.BUS_SHOW_FILE_BACK).setValue(true);
                            showNewBlock(1, sb.toString(), filesList.get(position).getFilename());
                        }
                        break;
                    case "regular":
                        previewFiles(position);
                        break;
                    case "net_link":
                        startActivity(new Intent(getActivity(), NetActivity.class));
                        break;
                    case "diary":
                        startActivity(new Intent(getActivity(), DiaryActivity.class));
                        break;
                }
            } else {
                // Diary and net-link entries can never be selected; checkSelectStatus counts them
                // separately for that reason.
                if (filesList.get(position).getFiletype().equals("diary") || filesList.get(position).getFiletype().equals("net_link")) {
                    return;
                }
                // Flips an entry between selected (1) and unselected (2).
                filesList.get(position).setSelectType(filesList.get(position).getSelectType()==1 ? 2 : 1);
                cloudListAdapter.notifyDataSetChanged();
                checkSelectStatus();
            }
        });
        cloudListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the more_lay child view opens the options dialog; clicks on other child
                // views are ignored.
                if(view.getId()==R.id.more_lay){
                    showMoreDialog(filesList.get(position), position);
                }
            }
        });
    }

    //预览文件或者弹窗弹出信息
    private void previewFiles(int position){
        // The viewer is chosen from the file name alone. Each branch then needs either url or
        // view_url to do more than show a toast.
        int type = FileTypeUtils.getFileType2(filesList.get(position).getFilename());
        switch (type){
            case FileTypeUtils.VIDEO:  //选中视频播放器
                // With a URL, PlayActivity gets a PlayVideoBean and a small Files copy, marked
                // with btih "httpfile", which holds only the name and size.
                if(!TextUtils.isEmpty(filesList.get(position).getUrl())){
                    //设置这个bean，播放界面可以使用这个bean
                    PlayVideoBean playVideoBean = new PlayVideoBean(filesList.get(position).getUrl());
                    //创建文件信息传给播放界面
                    GetFilesBean.Files file = new GetFilesBean.Files(filesList.get(position).getFilename());
                    file.setBtih("httpfile");
                    file.setFilesize(filesList.get(position).getFilesize());

                    Intent intent = new Intent(getActivity(), PlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("playInfo", playVideoBean);
                    bundle.putSerializable("fileInfo", file);
                    bundle.putBoolean("fromFile", true);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }else {
                    //没有存储权限时，按缓存的授权标记决定直接播放或先请求权限
                    if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())) {
                        if (Cache.getCache().getIsHasPermission()) {
                            // Every playVideo call in this class is preceded by cleanHandleList.
                            PlayUtiles.cleanHandleList();
                            PlayUtiles.playVideo(filesList.get(position), getActivity());
                        } else {
                            showPlayMessageDialog(position);
                        }
                    } else {
                        PlayUtiles.cleanHandleList();
                        PlayUtiles.playVideo(filesList.get(position), getActivity());
                    }
                }
                break;
            case FileTypeUtils.MUSIC:  //有链接时在播放界面打开
                // A music file with no URL does nothing.
                if(!TextUtils.isEmpty(filesList.get(position).getUrl())){
                    PlayVideoBean playVideoBean = new PlayVideoBean(filesList.get(position).getUrl());
                    GetFilesBean.Files file = new GetFilesBean.Files(filesList.get(position).getFilename());
                    file.setBtih("httpfile");
                    file.setFilesize(filesList.get(position).getFilesize());

                    Intent intent = new Intent(getActivity(), PlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("playInfo", playVideoBean);
                    bundle.putSerializable("fileInfo", file);
                    bundle.putBoolean("fromFile", true);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
                break;
            case FileTypeUtils.IMAGE:  //选中图片
                if(!TextUtils.isEmpty(filesList.get(position).getUrl())){
                    ArrayList<String> imgLists = new ArrayList<>();
                    imgLists.add(filesList.get(position).getUrl());
                    ARouterImg.INSTANCE.imgPreviewNavigation(imgLists, filesList.get(position).getUrl(), 1);
                }
                break;
            case FileTypeUtils.DOCUMENT:  //选中为文档
                // 50*1024*1024 is 52,428,800 bytes; larger documents get only a toast and are
                // never previewed.
                if(filesList.get(position).getFilesize()>50*1024*1024){
                    Toast.makeText(getContext(), "该文件大于50M，请下载后使用其他应用打开", Toast.LENGTH_SHORT).show();
                }else{
                    // Without a view_url, nothing opens.
                    if(!TextUtils.isEmpty(filesList.get(position).getView_url())){
                        Intent intent = new Intent(getActivity(), NewWebActivity.class);
                        intent.putExtra("url",filesList.get(position).getView_url());
                        intent.putExtra("title","文档预览");
                        intent.putExtra("needParameters","needParameters");
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case FileTypeUtils.UNKNOW:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // A URL is handed to any app that can view it through ACTION_VIEW; without one,
                // the user sees a toast.
                if(!TextUtils.isEmpty(filesList.get(position).getUrl())){
                    intent.setData(Uri.parse(filesList.get(position).getUrl()));
                    startActivity(intent);
                }else {
                    showShortTost("暂不支持此格式文件预览");
                }
                break;
            case FileTypeUtils.COMPRESS:  //暂不支持预览的文件
                // Compressed files are never previewed, only a toast is shown.
                Toast.makeText(getContext(), "该文件暂不支持预览，请下载后使用其他应用打开", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showPlayMessageDialog(int position) {
        // If the fragment is detached, the method returns without requesting permission.
        if (getActivity() == null) {
            return;
        }
        //请求读取储存权限
        PermissionManager.INSTANCE.requestStoragePermission(PermissionType.VIDEOPLAYER,getActivity(), (permissions, allGranted) -> {
            // The callback plays the item at position and sets the cached permission flag.
            PlayUtiles.cleanHandleList();
            PlayUtiles.playVideo(filesList.get(position), getActivity());
            Cache.getCache().setIsHasPermission(true);
        });
    }

    /**
     * 显示弹框更多按钮
     */
    private void showMoreDialog(GetFilesBean.Files file, int position) {
        PlayListMoreDialog more = new PlayListMoreDialog(getActivity(), file, "userfile",0,new PlayListMoreDialog.OnSelectListener() {
            @Override
            public void onSelect(String option) {
                // Options are matched by their displayed labels: download, delete, move and
                // preview.
                switch (option) {
                    case "下载":
                        //下载
                        if (!Cache.getCache().getIsHasPermission()) {
                            if (getActivity() == null) {
                                return;
                            }
                            PermissionManager.INSTANCE.requestStoragePermission(PermissionType.VIDEOPLAYER,getActivity(), (permissions, allGranted) -> {
                                if (allGranted) {
                                    DownLoadManager.getVideoUrl(file, getActivity());
                                    Cache.getCache().setIsHasPermission(true);
                                }
                                Cache.getCache().setIsHasPermission(true);
                            });
                            return;
                        }

                        // With the flag set but the real permission missing, the method shows the
                        // permission dialog instead of requesting permission again.
                        if (!PermissionUtil.checkPermissionOnlyCheck(getActivity())) {
                            //显示弹窗
                            DialogUtils.showPermissionDialog(getActivity());
                            return;
                        }
                        DownLoadManager.getVideoUrl(file, getActivity());

                        break;
                    case "删除":
                        //删除
                        showDeleteMessageDiaglog(file.getFid() + "");
                        break;
                    case "移动":
                        //移动
                        Intent intent = new Intent(getActivity(), MoveFolderActivity.class);
                        // A single move passes one fid and move_file_size 1; the batch path in
                        // moveAndDelete passes a comma-joined list and its count.
                        intent.putExtra("fid", file.getFid() + "");
                        intent.putExtra("move_file_name", file.getFilename());
                        intent.putExtra("type", "move");
                        intent.putExtra("move_file_size",1);
                        startActivityForResult(intent, MOVE_OK);
                        break;
                    case "预览":
                        //预览文件
                        previewFiles(position);
                        break;
                }
            }
        });
        more.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Moved files leave this folder, so the list is reloaded from offset 0.
        if (requestCode == MOVE_OK && resultCode == Activity.RESULT_OK) {
            getFiles(true);
        }
    }

    //获取文件列表
    private void getFiles(boolean isfresh) {
        // The list itself is cleared only in onSuccess, so the old entries stay visible while the
        // request is in flight.
        if(isfresh){
            offset = 0;
        }
        MyLog.i("pathfiles", DirPathUtils.getNowPath(Api.FILE_PATH_LIST)+"");
        if(searchEdit!=null){
            // The filter is read again on every call, so load-more pages keep the current search
            // text.
            nameFilter = searchEdit.getText().toString().trim();
        }
        // GetFilesVo is serialized with Gson and encrypted with MOCipher before sending. The reply
        // is parsed directly as GetFilesBean JSON.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetFilesVo(path, offset, nameFilter))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String msg) {
                refreshLayout.refreshComplete();
                MyLog.i("加载完成", "加载完成");
                MyLog.i("filelist", msg);
                GetFilesBean itemBean = new Gson().fromJson(msg, GetFilesBean.class);
                if(isfresh){
                    filesList.clear();
                }
                // While the bottom pop is showing, newly loaded entries arrive unselected (2), so
                // they join multiple-choice mode.
                if(pop!=null && pop.isShowing()){
                    List<GetFilesBean.Files> fileTemList = new ArrayList<>();
                    fileTemList.clear();
                    fileTemList.addAll(itemBean.getFiles());

                    for(int i = 0; i<fileTemList.size(); i++){
                        fileTemList.get(i).setSelectType(2);
                    }
                    filesList.addAll(fileTemList);
                }else {
                    filesList.addAll(itemBean.getFiles());
                }

                if(filesList.size()==0){
                    nodataLay.setVisibility(View.VISIBLE);
                }else {
                    nodataLay.setVisibility(View.GONE);

                }

                // The next load-more request starts at the offset the server returned.
                offset = itemBean.getOffset();
                cloudListAdapter.notifyDataSetChanged();
                // A non-empty list followed by an empty page ends paging, and a non-empty page
                // completes it. When the whole list is empty, neither call is made.
                if (filesList.size() != 0  && itemBean.getFiles()!=null && itemBean.getFiles().size()==0) {
                    cloudListAdapter.getLoadMoreModule().loadMoreEnd();
                }else if (filesList.size() != 0  && itemBean.getFiles()!=null && itemBean.getFiles().size()!=0) {
                    cloudListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                MyLog.i("filelist", msg);
                refreshLayout.refreshComplete();
                cloudListAdapter.getLoadMoreModule().loadMoreComplete();
                // An invalid-search code hides the empty placeholder, stops paging and shows a
                // hint. Any other code goes to the shared error toast.
                if(Api.E_INVALID_SEARCH.equals(code)){
                    showShortTost("当前搜索内容为空，试试换个关键字吧！");
                    nodataLay.setVisibility(View.GONE);
                    cloudListAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    Api.ToastErrorcode(code);
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                refreshLayout.refreshComplete();
                // A network failure puts the load-more footer into its failed state.
                cloudListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * The value "delete" deletes; any other value moves. Entries with selectType 1 have their fids
     * joined with commas, so fids 12 and 15 become "12,15". The pop is hidden first, and
     * multiple-choice mode is left only if something was selected.
     */
    private void moveAndDelete(String type) {
        showBottomPop(false);
        List<Integer> fids = new ArrayList<>();
        fids.clear();
        for(int i = 0; i<filesList.size(); i++){
            if(filesList.get(i).getSelectType()==1){
                fids.add(filesList.get(i).getFid());
            }
        }
        if(fids.size()==0){
            showShortTost("请先选择文件！");

        }else {
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(false);
            if(type.equals("delete")){
                showDeleteMessageDiaglog(StringUtils.ListToString(fids,","));
            }else {
                Intent intent = new Intent(getActivity(), MoveFolderActivity.class);
                intent.putExtra("fid", StringUtils.ListToString(fids, ","));
                intent.putExtra("move_file_name", fids.size()+"个文件");
                intent.putExtra("move_file_size",fids.size());
                intent.putExtra("type", "move");
                startActivityForResult(intent, MOVE_OK);
            }
        }

    }

    /**
     * Only one delete dialog exists at a time: a call made while it is showing returns early, and
     * that call's fid is dropped.
     */
    public MessageDialog dialogs;
    public void showDeleteMessageDiaglog(String fid) {
        MyLog.i("删除1", fid);
        if (dialogs != null && dialogs.isShowing()) {
            return;
        }
        dialogs = new MessageDialog.Builder(getActivity())
                .setMessage("确认删除这些文件？\n一旦删除无法恢复！")
                .setCancelListener(view -> dialogs.dismiss())
                .setConfirmListener(view -> {
                    deleteFile(fid);
                })
                .create();
        dialogs.setBtnConfirmText("删除");
        dialogs.show();
    }

    //删除文件
    private void deleteFile(String fid) {
        // On success, every local entry whose fid is in the comma list is removed, and the offset
        // drops by one per removed entry; for example, removing two entries at offset 30 gives 28.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DeleteFileVo(fid))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String msg) {
                //删除成功后刷新列表
                List<String> deleteFids = Arrays.asList(fid.split(","));
                for (Iterator<GetFilesBean.Files> it = filesList.iterator(); it.hasNext();){
                    GetFilesBean.Files value = it.next();
                    for(int i = 0; i<deleteFids.size(); i++){
                        // Integer.valueOf parses each id, and the Integer is unboxed against the
                        // int fid, so values are compared, not references.
                        if(Integer.valueOf(deleteFids.get(i))==value.getFid()){
                            it.remove();
                            offset--;
                        }
                    }

                }

                // When the list becomes empty, it reloads from offset 0 so any remaining server
                // entries appear; otherwise the adapter is only redrawn.
                if (filesList.size() == 0) {
                    offset = 0;
                    getFiles(true);
                } else {
                    cloudListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Api.ToastErrorcode(code);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(getActivity());
    }

    /**
     * The select-all label flips to "select none" when selected plus unselectable entries equal
     * the total. For example, 5 entries with 1 diary and 4 selected give 4 + 1 = 5. The selected
     * count is also posted for the bottom bar.
     */
    private void checkSelectStatus() {
        int selectCount = filesList.size();
        int chooseCount = 0;
        for (int i = 0; i < selectCount; i++) {
            if (filesList.get(i).getSelectType() == 1) {
                chooseCount++;
            }
        }
        int notSelcetCount = 0;
        for(int i = 0; i<selectCount; i++){
            if(filesList.get(i).getFiletype().equals("diary")||filesList.get(i).getFiletype().equals("net_link")){
                notSelcetCount++;
            }
        }
        //通知全选按钮改变状态
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_ALL).setValue(notSelcetCount+chooseCount == selectCount ? "全不选" : "全选");
        //通知底部选择数量改变
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_NUM).setValue(chooseCount);
    }

    private ChoiceFileBottomPop pop;

    /**
     * The pop is created and initialised the first time it is shown, and re-initialised only while
     * hidden. Its callback passes the chosen action string to moveAndDelete.
     */
    private void showBottomPop(boolean isShow) {
        if (isShow) {
            if (pop == null) {
                pop = new ChoiceFileBottomPop();
                pop.init(getActivity(), view, getView ->moveAndDelete(getView));
            } else if (!pop.isShowing()) {
                pop.init(getActivity(), view, getView ->moveAndDelete(getView));
            }
        } else {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        }
    }

    public void showNewBlock(int from, String path, String title) {
        // Each subfolder gets a new instance of this fragment, shown through the static
        // mFragmentUtils.
        CollectUserFilesFragment fragment = CollectUserFilesFragment.newInstance(from, path, title);
        MyLog.i("now_path1",path);
        mFragmentUtils.showFragment2(fragment, true);
    }

    private void initLiveBus() {
        // Observers are tied to this view's lifecycle and are removed when the view is destroyed.
        LiveDataBus.get().with(Api.BUS_CHANGE_FILE_LIST_STYLE, int.class).observe(getViewLifecycleOwner(), integer -> {
            // The span lookup in initView reads this cached arrange value, so a redraw is enough
            // to switch the layout.
            Cache.getCache().setFileListArrange(integer);
            cloudListAdapter.notifyDataSetChanged();
        });
        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                // Only a true value triggers a reload from offset 0.
                getFiles(true);
            }
        });

        LiveDataBus.get().with(Api.BUS_DELETE_FILE, int.class).observe(getViewLifecycleOwner(), it -> {
            // The single int id goes through the same removal path used for comma-joined ids.
            deleteFile(it+"");
        });
        LiveDataBus.get().with(Api.UPDATE_FILE_THUMB, boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                // Redraws after a 200 ms delay on the UI thread when thumbnails change.
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cloudListAdapter.notifyDataSetChanged();
                    }
                },200L);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
