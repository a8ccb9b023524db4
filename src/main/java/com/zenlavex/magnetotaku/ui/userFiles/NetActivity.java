/*
 * Lists the user's saved links from the backend one page at a time. Pull-to-refresh reloads from
 * offset 0, and load-more continues from the current list size. A tap copies a link, and a long
 * press asks to delete it. The "新增" action bar button opens AddNewLinksActivity for a result and
 * reloads the list when that returns RESULT_OK. Each request is the JSON of a request object,
 * encrypted with MOCipher and sent through OkHttpCommonUtils. mlist is the list the adapter shows
 * and is changed only in the success callback.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.LinksAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.DeleteLinkVo;
import com.zenlavex.magnetotaku.model.request.GetLinksVo;
import com.zenlavex.magnetotaku.model.response.GetLinksBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.ClickCopyUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class NetActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private RecyclerView diaryRecycleView;
    private LinksAdapter mAdapter;
    private TextView diary_count_tv;
    private LinearLayout empty_lay;
    /**
     * This is where the next page request starts. It resets to 0 on refresh and is set to the list
     * size after each successful load.
     */
    private int offset = 0;
    private List<GetLinksBean.LinksBean> mlist = new ArrayList<>();
    private MyPtrClassicFrameLayout refreshLayout;//下拉刷新

    private final int HANDLE_DIARY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_net);
        initView();
        getLinkdsList(true);
    }

    private void initView() {
        diaryRecycleView = (RecyclerView) findViewById(R.id.diary_recycle_view);
        diary_count_tv = (TextView) findViewById(R.id.diary_count_tv);
        empty_lay = (LinearLayout) findViewById(R.id.empty_lay);
        mAdapter = new LinksAdapter(R.layout.item_website_list, mlist, this);
        diaryRecycleView.setLayoutManager(new LinearLayoutManager(this));
        diaryRecycleView.setAdapter(mAdapter);
        refreshLayout = (MyPtrClassicFrameLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the recycler view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, diaryRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //请求接口
                getLinkdsList(true);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            //请求接口
            getLinkdsList(false);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClickCopyUtils.copy(mlist.get(position).getLink(), NetActivity.this, "连接已复制！请打开浏览器粘贴");
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The item's link id, not its position, is what the delete request sends.
            showMessageDiaglog(mlist.get(position).getLink_id());
            // The long-click listener reports the event as consumed.
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used when the "新增" button starts AddNewLinksActivity.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //刷新列表
            getLinkdsList(true);
        }
    }

    private void getLinkdsList(boolean isfresh) {
        // The empty view is set from the list as it stands before the request, then set again once
        // results arrive.
        if (mlist.size() == 0) {
            empty_lay.setVisibility(View.VISIBLE);
        } else {
            empty_lay.setVisibility(View.GONE);
        }
        // A refresh restarts from the first record. Load-more keeps the offset left by the
        // previous success.
        if (isfresh) offset = 0;
        GetLinksVo vo = new GetLinksVo(offset);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(vo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("diary===", result);
                GetLinksBean bean = new Gson().fromJson(result, GetLinksBean.class);
                dismissLoadingDialog();
                // Only a refresh clears the old rows, so a load-more result is appended after
                // them.
                if (isfresh) mlist.clear();
                List<GetLinksBean.LinksBean> linksBeans = bean.getLinks();
                if (bean.getLinks() != null)
                    mlist.addAll(bean.getLinks());
                mAdapter.notifyDataSetChanged();
                // The offset tracks the rows held. For example, 20 rows plus a page of 10 makes
                // the next request start at 30.
                offset = mlist.size();
                if (mlist.size() == 0)
                    empty_lay.setVisibility(View.VISIBLE);
                else empty_lay.setVisibility(View.GONE);
                refreshLayout.refreshComplete();
                diary_count_tv.setText("剩余条数：" + bean.getLinks_left() + "/" + bean.getMax_links() + "条");
                // With rows already shown, an empty page ends load-more and a non-empty page
                // re-arms it. When the list is empty, neither call is made.
                if (mlist.size() != 0 && bean.getLinks() != null && bean.getLinks().size() == 0) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else if (mlist.size() != 0 && bean.getLinks() != null && bean.getLinks().size() != 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                MyLog.i("diary===", message);
                refreshLayout.refreshComplete();
                // On failure both the pull header and the load-more state are reset, so the user
                // can retry either one.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                Api.ToastErrorcode(code);
            }
        });
    }


    @Override
    public View onCreateActionBarMenu() {
        TextView menuTxt = createMenuDefaultTxtBtn(this);
        menuTxt.setText("新增");
        menuTxt.setTextColor(getResources().getColor(R.color.c333333));
        menuTxt.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddNewLinksActivity.class);
            intent.putExtra("form_link_list", true);
            // The result comes back through onActivityResult with request code 0.
            startActivityForResult(intent, 0);
        });
        return menuTxt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onActionBarCreated(View actionBar, ImageView actionBarIcon, TextView actionBarText, View actionBarClose) {

    }

    @Override
    public boolean onActionBarBackClicked(View actionBarClose) {
        return false;
    }

    public void showMessageDiaglog(int link_id) {
        // dialog is shared with the base activity. An open dialog blocks a second one from a
        // repeated long press.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new MessageDialog.Builder(this)
                .setMessage("确认删除此收藏？\n一旦删除无法恢复")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteLinks(link_id);
                    }
                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }

    /**
     * Sends the delete for one link id. On success it shows a toast and reloads the list from
     * offset 0.
     */
    private void deleteLinks(int id) {
        DeleteLinkVo vo = new DeleteLinkVo(id);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(vo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                showShortTost("删除成功");
                getLinkdsList(true);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                Api.ToastErrorcode(code);
            }
        });
    }
}
