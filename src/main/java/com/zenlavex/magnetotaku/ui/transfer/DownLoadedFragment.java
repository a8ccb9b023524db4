/*
 * Lists the downloads that have finished locally, as DownLoadManager reports them. It shows a
 * count header, an empty-state panel and a button that asks before deleting every downloaded file.
 * listData is the same list object the adapter was given, so a refresh clears and refills it in
 * place and then notifies the adapter. getListData runs once when the view is built, again after
 * each value posted on the list-update bus key, and after the clear-all confirmation.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.DownLoadedAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class DownLoadedFragment extends BaseFragment {

    private View view;
    private RecyclerView recycleView;
    private LinearLayout nodataLay;
    /**
     * Shared with DownLoadedAdapter by reference; change it only in place, because assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<NDownLoadDateBase> listData = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private TextView finishClean;
    private TextView finishCount;

    public DownLoadedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_down_loaded, container, false);
        // Paired with the unregister call in onDestroyView, so the activity only follows skin
        // changes while this view exists.
        SkinManager.getInstance().register(getActivity());
        initLiveBus();
        // Must run before getListData, which uses adapter, nodataLay and finishCount and would hit
        // null fields otherwise.
        initView();
        getListData();
        if (listData.size() == 0) {
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            nodataLay.setVisibility(View.GONE);
        }
        return view;
    }

    private void initView() {
        nodataLay = view.findViewById(R.id.nodata_lay);
        recycleView = view.findViewById(R.id.recycle_view);
        adapter = new DownLoadedAdapter(R.layout.item_downloaded_layout, listData, getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        finishClean = view.findViewById(R.id.finish_clean);
        finishCount = view.findViewById(R.id.finish_count);
        finishClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDiaglog();
            }
        });
    }

    private void initLiveBus() {
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN,
                        boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    MyLog.i("xxxxxx", "gengxin");
                    getListData();
                });
    }

    private void getListData() {
        // Example: with 3 completed items the list becomes exactly those 3 and the header reads
        // 已下载（3）. With 0 items the empty panel shows and finishCount keeps whatever text it had
        // before.
        listData.clear();
        listData.addAll(DownLoadManager.getCompleteDownLoadList());
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            nodataLay.setVisibility(View.GONE);
            finishCount.setText("已下载（" + listData.size() + "）");
        }

        MyLog.i("xiazai", "更新列表");
    }


    /**
     * 清空文件确认
     */
    public MessageDialog dialog;

    public void showMessageDiaglog() {
        // A second tap while the confirmation is still open is ignored, so at most one dialog is
        // shown at a time.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new MessageDialog.Builder(getActivity()).setTitle("清空下载记录")
                .setMessage("清空下载记录 确认清空所有下载记录？删除后的数据不再恢复")
                .setCancelListener(view -> dialog.dismiss()).setConfirmListener(view -> {
                    // Deletes every downloaded file and then reloads, so the empty panel appears
                    // if the manager's completed list is now empty.
                    DownLoadManager.deleteAllDownLoadFile();
                    getListData();
                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SkinManager.getInstance().unregister(getActivity());
    }
}
