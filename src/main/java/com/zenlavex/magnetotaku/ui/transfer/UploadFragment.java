/*
 * Lists active uploads from UploadManager.list, above a "finished" list that merges local greenDAO
 * rows with server entries. The local rows are filtered by the cached phone and skin. Server
 * entries come from DownloadViewModel.getUploadLogList and are tagged with the skin value
 * "server". Deleting a server entry goes through delUploadLogLists, and the delete response
 * triggers a fresh fetch; local rows are deleted from the DAO directly. checkEmptyLay decides
 * between the empty view and the lists after each change.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.model.GetUploadListDeatail;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.UploadFinishListAdapter;
import com.zenlavex.magnetotaku.adapter.UploadListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataBaseDao.UploadFinishDataBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.greendao.gen.UploadFinishDataBaseDao;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UploadFragment extends BaseFragment {

    private View view;
    private DownloadViewModel downloadViewModel;
    private RecyclerView upload_list,upload_finish_list;
    private MyPtrClassicFrameLayout refreshLayout;
    private BaseQuickAdapter uploadAdapter;
    private BaseQuickAdapter uploadFinishAdapter;
    private LinearLayout nodata_lay;
    private RelativeLayout finish_lay;
    private TextView finish_count;
    private TextView finish_clean;

    public MessageDialog dialog;
    private NestedScrollView nestedScrollView;
    private UploadFinishDataBaseDao uploadFinishDataBaseDao;
    /**
     * Backing list of the finished adapter: local rows first, in descending id order, then any
     * server entries. It is rebuilt from scratch on each reload.
     */
    private LinkedList<UploadFinishDataBase> finishList = new LinkedList<>();

    /**
     * Stays 0 in this class, so every getUploadLogList call passes 0.
     */
    private int offset = 0;
    /**
     * Skin value that marks a finished entry as built from a server record instead of a local row.
     * The delete paths branch on it.
     */
    private String SERVER_SKIN = "server";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_upload, container, false);
        // create() is called directly on the factory rather than through a ViewModelProvider get,
        // so each onCreateView gets a new DownloadViewModel instance.
        downloadViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstances()).create(DownloadViewModel.class);


        // Paired with unregister in onDestroyView.
        SkinManager.getInstance().register(getActivity());

        initView();
        initLiveBus();

        // Needs initView to have run first, since it touches nodata_lay, finish_lay and
        // finish_count.
        checkEmptyLay();
        return view;
    }



    private void initView(){

        // The DAO must be assigned before getUpFinishListToLocal runs on the next line.
        uploadFinishDataBaseDao =  App.getInstances().getDaoSession().getUploadFinishDataBaseDao();
        finishList.clear();
        finishList.addAll(getUpFinishListToLocal());

        refreshLayout = view.findViewById(R.id.refresh_layout);
        nestedScrollView = (NestedScrollView)view.findViewById(R.id.nestedScrollView);
        nodata_lay = (LinearLayout) view.findViewById(R.id.nodata_lay);
        upload_list = (RecyclerView) view.findViewById(R.id.upload_list);
        // The adapter is given UploadManager.list itself, so upload progress appears once
        // notifyDataSetChanged is called.
        uploadAdapter = new UploadListAdapter(R.layout.item_upload,UploadManager.list, getActivity());
        upload_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        upload_list.setAdapter(uploadAdapter);


        finish_lay = view.findViewById(R.id.finish_lay);
        finish_clean = view.findViewById(R.id.finish_clean);
        finish_count = view.findViewById(R.id.finish_count);

        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nestedScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                checkEmptyLay();
                downloadViewModel.getUploadLogList(offset);
                // Completes immediately instead of waiting for the response; the new data arrives
                // later through the upload-list LiveData observer.
                refreshLayout.refreshComplete();
            }
        });


        upload_finish_list = (RecyclerView) view.findViewById(R.id.upload_finish_list);
        uploadFinishAdapter = new UploadFinishListAdapter(R.layout.item_upload_finish,finishList, getActivity());
        upload_finish_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        upload_finish_list.setAdapter(uploadFinishAdapter);

        finish_clean.setOnClickListener(view -> {
            // Joins the ids of the server entries with a trailing comma. For example, ids 7 and 9
            // give "7,9,". With no server entries, an empty string is sent.
            StringBuffer stringBuffer = new StringBuffer();
            for (UploadFinishDataBase dataBase : finishList){
                if (dataBase.getSkin().equals(SERVER_SKIN)){
                    stringBuffer.append(dataBase.getId()).append(",");
                }
            }
            downloadViewModel.delUploadLogLists(stringBuffer.toString());

            // Clears only the local rows of the current phone and skin. Server
            // entries come back until the delete response triggers a reload.
            dropFinishItem(1,null);
        });

        uploadFinishAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes finishList directly, because it is the adapter's backing
                // list.
                showMessageDiaglog(finishList.get(position));
                return true;
            }
        });

        // The first fetch goes out before the observer below is attached. Its result is still
        // delivered when the observer attaches, as long as the view model has set the LiveData
        // value by then.
        downloadViewModel.getUploadLogList(offset);
        downloadViewModel.getUploadListLiveData().observe(getViewLifecycleOwner(),getUploadListRes -> {
            ArrayList<GetUploadListDeatail> getUploadListDeatails = getUploadListRes.getFiles();
            // Starting again from the local rows keeps server entries from piling up across
            // repeated responses.
            finishList.clear();
            finishList.addAll(getUpFinishListToLocal());
            if (getUploadListDeatails != null && !getUploadListDeatails.isEmpty()){
                for (GetUploadListDeatail detail : getUploadListDeatails){
                    UploadFinishDataBase upbase = new UploadFinishDataBase();
                    upbase.setFile_type(detail.getFiletype());
                    upbase.setFileType(1);
                    // The server id is widened to long. A server entry can share an id with a
                    // local row, since only the skin tells them apart.
                    upbase.setId((long) detail.getId());
                    upbase.setName(detail.getFilename());
                    upbase.setSkin(SERVER_SKIN);
                    finishList.add(upbase);
                }
            }

            // The count includes both the local rows and the server entries.
            finish_count.setText("已完成（" +finishList.size() + "）");
            uploadFinishAdapter.notifyDataSetChanged();
            checkEmptyLay();
        });

        downloadViewModel.getDelUploadListLiveData().observe(getViewLifecycleOwner(),baseRes -> {
            // Any delete response, whatever its content, triggers a new fetch so the list reflects
            // the server state.
            downloadViewModel.getUploadLogList(offset);
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public List getUpFinishListToLocal(){
        // Returns only rows whose phone and skin match the cached values, newest id first. Rows
        // saved under another phone or skin never show here.
        return  uploadFinishDataBaseDao.queryBuilder().where(
                UploadFinishDataBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()),
                UploadFinishDataBaseDao.Properties.Skin.eq(Cache.getCache().getSkin())
        ).orderDesc(UploadFinishDataBaseDao.Properties.Id).build().list();
    }


    /**
     * Model 1 deletes every row of the current phone and skin and ignores id. Any other model
     * deletes the row with key id.
     */
    private void dropFinishItem(int model,Long id){
        if (model == 1){
            uploadFinishDataBaseDao.deleteInTx(getUpFinishListToLocal());
        }else {
            uploadFinishDataBaseDao.deleteByKey(id);
        }

        // Reloads from the database so the list matches what remains after the delete.
        finishList.clear();
        finishList.addAll(getUpFinishListToLocal());
        uploadFinishAdapter.notifyDataSetChanged();
        checkEmptyLay();
    }


    private void checkEmptyLay(){
        MyLog.i("xianshikong","111");
        // The empty view shows only when both the active and the finished lists are empty.
        // Otherwise the finished header is shown just when it has entries.
        if (UploadManager.list.size() == 0 && finishList.size() == 0){
            nodata_lay.setVisibility(View.VISIBLE);
            MyLog.i("xianshikong","222");
        }else {
            nodata_lay.setVisibility(View.GONE);

            if (finishList.size() > 0){
                finish_lay.setVisibility(View.VISIBLE);
                finish_count.setText("已完成（" +finishList.size() + "）");
            }else {
                finish_lay.setVisibility(View.GONE);
            }
            MyLog.i("xianshikong","333");
        }
    }

    public void showMessageDiaglog(UploadFinishDataBase entity){
        // Keeps a second long press from stacking another dialog over one that is already open.
        if (null != dialog && dialog.isShowing()){
            return;
        }
        String name = entity.getName();
        // Names longer than 20 characters are cut. For example, a 25-character name shows its
        // first 20 characters followed by "...".
        if (name.length() > 20){
            name = name.substring(0,20) + "...";
        }
        long Id = entity.getId();
        dialog = new MessageDialog.Builder(getActivity())
                .setTitle("确认删除文件")
                .setMessage(name)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // Server entries are deleted remotely and disappear after the reload that
                       // follows the delete response. Local rows are deleted by key right away.
                       if (!TextUtils.isEmpty(entity.getSkin()) && entity.getSkin().equals(SERVER_SKIN)){
                            downloadViewModel.delUploadLogLists(entity.getId() + "");
                       }else {
                            dropFinishItem(2,Id);
                       }
                    }
                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }

    private void initLiveBus(){

        // Tied to the view lifecycle, and it acts only on true. It refreshes active rows, reloads
        // local finished rows and then asks the server again.
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN,boolean.class).observe(getViewLifecycleOwner(),b -> {
            if (b){
                uploadAdapter.notifyDataSetChanged();
                finishList.clear();
                finishList.addAll(getUpFinishListToLocal());
                uploadFinishAdapter.notifyDataSetChanged();
                downloadViewModel.getUploadLogList(offset);
                checkEmptyLay();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the activity registered in onCreateView, matching the view's lifetime.
        SkinManager.getInstance().unregister(getActivity());
    }
}
