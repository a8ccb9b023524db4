/*
 * Lists diaries fetched page by page from the backend in a pull-to-refresh RecyclerView, and lets
 * the user open, add and delete them. Every request is a Gson-serialized request object, encrypted
 * by MOCipher and sent through OkHttpCommonUtils, and list responses are parsed into
 * GetDiaryListBean. mlist is the list shared with DiaryAdapter, and offset counts the items
 * already loaded so that load-more continues after them. Opening or adding a diary starts
 * AddNewDiaryActivity with request code 0. An OK result from it, or a successful delete, reloads
 * the list from offset zero.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.DiaryAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.DeleteDiaryVo;
import com.zenlavex.magnetotaku.model.request.GetDiaryListVo;
import com.zenlavex.magnetotaku.model.response.GetDiaryListBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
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

public class DiaryActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private LinearLayout empty_lay;
    private RecyclerView diaryRecycleView;
    private DiaryAdapter mAdapter;
    private TextView diary_count_tv;
    /**
     * Start index sent with the next list request. A refresh resets it to 0, and each successful
     * response sets it to mlist.size().
     */
    private int offset = 0;
    private MyPtrClassicFrameLayout refreshLayout;
    /**
     * Owned here and handed to DiaryAdapter by reference, so the adapter sees every change but
     * only redraws after notifyDataSetChanged.
     */
    private List<GetDiaryListBean.DiariesBean> mlist = new ArrayList<>();
    private final int HANDLE_DIARY = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_diary);
        initView();
        // The first load is a refresh, so it starts at offset 0.
        getDiaryList(true);
    }

    private void initView() {
        diaryRecycleView = (RecyclerView) findViewById(R.id.diary_recycle_view);
        diary_count_tv = (TextView) findViewById(R.id.diary_count_tv);
        empty_lay = (LinearLayout) findViewById(R.id.empty_lay);


        mAdapter = new DiaryAdapter(R.layout.item_diary_list, mlist, this);
        diaryRecycleView.setLayoutManager(new LinearLayoutManager(this));
        diaryRecycleView.setAdapter(mAdapter);

        refreshLayout = (MyPtrClassicFrameLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the RecyclerView is scrolled to its top;
                // otherwise the gesture scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, diaryRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                getDiaryList(true);
            }
        });
        // Scrolling to the end asks for the next page, which starts at the current offset and is
        // appended to mlist.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getDiaryList(false));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent(DiaryActivity.this,AddNewDiaryActivity.class);
                // The click position indexes mlist because it is the adapter's own data. The flags
                // mark the diary as an existing one opened from this list.
                intent.putExtra("diary_id",mlist.get(i).getDiary_id());
                intent.putExtra("isOld",true);
                intent.putExtra("form_diary_list",true);
                startActivityForResult(intent, 0);
            }
        });

        // A long press asks for confirmation before deleting. Returning true consumes the press,
        // so no click follows it.
        mAdapter.setOnItemLongClickListener((adapter, view, i) -> {
           showMessageDiaglog(mlist.get(i).getDiary_id());
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK. Canceled or other results leave the list
        // unchanged.
        if(requestCode == 0 && resultCode == -1 )
        {
            getDiaryList(true);
        }
    }

    private void getDiaryList(boolean isfresh) {
        // This only reflects the list as it was before the request. It is set again once the
        // response arrives.
        if (mlist.size() == 0) {
            empty_lay.setVisibility(View.VISIBLE);
        } else {
            empty_lay.setVisibility(View.GONE);
        }
        if (isfresh) {
            offset = 0;
        }
        GetDiaryListVo get = new GetDiaryListVo(offset);

        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(get)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                MyLog.i("diary===", data);
                GetDiaryListBean getDiaryListBean = new Gson().fromJson(data, GetDiaryListBean.class);
                dismissLoadingDialog();

                // The list is cleared only on success, so a failed refresh keeps the items already
                // shown.
                if (isfresh) {
                    mlist.clear();
                }
                if(getDiaryListBean.getDiaries()!=null)
                {
                    mlist.addAll(getDiaryListBean.getDiaries());
                }

                mAdapter.notifyDataSetChanged();
                // For example, a first page of 20 sets offset to 20, and a following page of 20
                // sets it to 40.
                offset = mlist.size();
                if (mlist.size() == 0) {
                    empty_lay.setVisibility(View.VISIBLE);
                } else {
                    empty_lay.setVisibility(View.GONE);
                }
                refreshLayout.refreshComplete();
                // The label shows the remaining count over the maximum, as reported by this
                // response.
                diary_count_tv.setText("剩余条数："+getDiaryListBean.getDiaries_left()+"/"+getDiaryListBean.getMax_diaries()+"条");
                // An empty page while items are loaded ends load-more. A non-empty page lets it
                // fire again. A null diaries field, or an empty list, leaves the load-more state
                // untouched.
                if (mlist.size() != 0 && getDiaryListBean.getDiaries() != null && getDiaryListBean.getDiaries().size() == 0) {

                        mAdapter.getLoadMoreModule().loadMoreEnd();

                } else if (mlist.size() != 0 && getDiaryListBean.getDiaries() != null && getDiaryListBean.getDiaries().size() != 0) {

                    mAdapter.getLoadMoreModule().loadMoreComplete();

                }
            }

            @Override
            public void onError(String code, String erronMsg) {
                super.onError(code, erronMsg);
                // Either the pull header or the load-more footer may have started this request, so
                // both are released.
                refreshLayout.refreshComplete();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                Api.ToastErrorcode(code);
            }



        });
    }

    @Override
    public View onCreateActionBarMenu() {
        TextView menu = createMenuDefaultTxtBtn(this);
        menu.setText("新增");
        menu.setTextColor(getResources().getColor(R.color.c333333));
        menu.setOnClickListener(v -> {
            Intent intent = new Intent(DiaryActivity.this, AddNewDiaryActivity.class);
            intent.putExtra("form_diary_list", true);
            startActivityForResult(intent, 0);
        });
        return menu;
    }

    @Override
    public boolean onActionBarBackClicked(View view) {
        return false;
    }

    @Override
    public void onActionBarCreated(View actionBar, ImageView backIcon, TextView title, View menus) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    public void showMessageDiaglog(int id) {
        // Uses the inherited dialog field. A second long press while the dialog is showing does
        // nothing, so dialogs never stack.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new MessageDialog.Builder(this)
                .setMessage("确认删除此日记？\n一旦删除无法恢复")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDiary(id);
                    }
                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }

    private void deleteDiary(int id) {
        DeleteDiaryVo deleteDiaryVo = new DeleteDiaryVo(id);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(deleteDiaryVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                showShortTost("删除成功");
                // After a delete, the list is reloaded from offset 0, so the remaining items and
                // the counts come from the server.
                getDiaryList(true);
            }

            @Override
            public void onError(String code, String erronMsg) {
                super.onError(code, erronMsg);
                Api.ToastErrorcode(code);
            }
        });

    }


}
