/*
 * Shows the user's notifications in a list with pull-to-refresh and load-more. The user can read a
 * notice, delete one, mark all as read, or clear them, and each action is sent as an encrypted
 * request to the backend. getNoticeList is the only loader. A refresh resets offset to 0 and
 * replaces mlist, a load-more appends to it, and after each success offset becomes the list size
 * so the next page starts there. Delete, clear and mark-all-read reload from offset 0 on success.
 * Reading a single notice is sent without a callback and updated locally. Leaving sets RESULT_OK
 * with "refureshnotice" true for the caller.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.NoticeAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.AllReadNotificationsVo;
import com.zenlavex.magnetotaku.model.request.DeleteNotificationsVo;
import com.zenlavex.magnetotaku.model.request.EmptyNotificationsVo;
import com.zenlavex.magnetotaku.model.request.GetNotificationsVo;
import com.zenlavex.magnetotaku.model.request.ReadNotificationsVo;
import com.zenlavex.magnetotaku.model.response.GetNotificationsBean;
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

public class NoticeListActivity extends BaseActivity {
    /**
     * Kept as a field so a second long-press or clear tap is ignored while the dialog is still
     * showing.
     */
    public MessageDialog dialogs;
    private RecyclerView noticeRecycleView;
    private NoticeAdapter mAdapter;
    private List<GetNotificationsBean.NotificationsBean> mlist = new ArrayList<>();
    private MyPtrClassicFrameLayout refreshLayout;

    private LinearLayout empty_lay;
    /**
     * The number of notices already loaded. It is sent in GetNotificationsVo as the start of the
     * next page.
     */
    private int offset = 0;
    private ImageView cleanTv;
    private ImageView allReadTv;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar();
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_my_notice_list);
        intView();
        getNoticeList(true);
    }

    private void intView() {
        cleanTv = findViewById(R.id.clean_tv);
        allReadTv = findViewById(R.id.all_read_tv);
        back = findViewById(R.id.back);
        empty_lay = getView(R.id.empty_lay);
        noticeRecycleView = findViewById(R.id.notice_recycle_view);
        noticeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeAdapter(R.layout.item_notice_list, mlist, this);
        noticeRecycleView.setAdapter(mAdapter);
        refreshLayout = getView(R.id.refresh_layout);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when noticeRecycleView is scrolled to the top. The check
                // uses the recycler view rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, noticeRecycleView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getNoticeList(true);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getNoticeList(false);

        });
        // An unread item (unread == 1) is reported to the server, then set to 0 locally and
        // redrawn so it shows as read without a reload. The detail screen receives the title, time
        // and text as extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mlist.get(position).getUnread() == 1) {
                readNotification(mlist.get(position).getNotification_id());
            }
            Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
            intent.putExtra("notification_title", mlist.get(position).getNotification_title());
            intent.putExtra("notification_time", mlist.get(position).getNotification_time());
            intent.putExtra("notification_text", mlist.get(position).getNotification_text());
            startActivity(intent);
            mlist.get(position).setUnread(0);
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press asks for confirmation before deleting that one notification by its id.
            showDeleteMessageDiaglog("delete_one", mlist.get(position).getNotification_id());
            return true;
        });

        // The back arrow returns the same result as the hardware back key.
        back.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("refureshnotice", true);
            setResult(RESULT_OK, intent);
            finish();
        });
        allReadTv.setOnClickListener(view -> {
            readAll();
        });
        cleanTv.setOnClickListener(view -> {
            // The id 0 is not used for "delete_all". Only "delete_one" reads the id.
            showDeleteMessageDiaglog("delete_all", 0);

        });
    }

    private void getNoticeList(boolean isfresh) {
        // The empty view is set from the current list before the request, so existing rows stay
        // visible while loading.
        if (mlist.size() == 0) {
            empty_lay.setVisibility(View.VISIBLE);
        } else {
            empty_lay.setVisibility(View.GONE);
        }
        if (isfresh) {
            offset = 0;
        }
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new GetNotificationsVo(offset)));

        OkHttpCommonUtils.GetDataFromBacken(encryptStr, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("responsStrnotice", responsStr);
                GetNotificationsBean getNotificationsBean = new Gson().fromJson(responsStr, GetNotificationsBean.class);

                // The list is cleared only when the response arrives, so old rows stay on screen
                // during a refresh. A null notifications field adds nothing.
                if (isfresh) {
                    mlist.clear();
                }
                if (getNotificationsBean.getNotifications() != null) {
                    mlist.addAll(getNotificationsBean.getNotifications());
                }

                mAdapter.notifyDataSetChanged();
                // Example: a refresh that returns 20 notices sets offset to 20, and a load-more
                // that returns 15 more sets it to 35.
                offset = mlist.size();
                if (mlist.size() == 0) {
                    empty_lay.setVisibility(View.VISIBLE);
                } else {
                    empty_lay.setVisibility(View.GONE);
                }

                // The pull-to-refresh header is closed on both success and error.
                refreshLayout.refreshComplete();
                // If rows exist and the page came back empty, load-more is ended. If the page had
                // rows, load-more is completed so another can start. When the list is empty,
                // neither call is made.
                if (mlist.size() != 0 && getNotificationsBean.getNotifications() != null && getNotificationsBean.getNotifications().size() == 0) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();

                } else if (mlist.size() != 0 && getNotificationsBean.getNotifications() != null && getNotificationsBean.getNotifications().size() != 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(String errorcode, String errorMessage) {
                super.onError(errorcode, errorMessage);
                MyLog.i("responsStrnotice", errorMessage);
                refreshLayout.refreshComplete();
                // On error, load-more is marked complete, so scrolling again can retry the same
                // offset, and the error code is shown as a toast.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                Api.ToastErrorcode(errorcode);

            }
        });

    }

    /**
     * A type of "delete_one" deletes the given id, and any other type clears everything. The type
     * also picks the confirmation message.
     */
    public void showDeleteMessageDiaglog(String type, long id) {
        //避免多次弹出
        if (dialogs != null && dialogs.isShowing()) {
            return;
        }
        String message;
        if (type.equals("delete_one")) {
            message = "即将删除此通知，是否继续？";
        } else {
            message = "所有已读通知将会被清除，是否继续？";
        }
        dialogs = new MessageDialog.Builder(this)
                .setMessage(message)
                .setCancelListener(v -> {
                    dialogs.dismiss();
                }).setConfirmListener(v -> {
                    // Confirm decides the same way as the message: a single delete by id, or a
                    // clear of all.
                    if (type.equals("delete_one")) {
                        deleteNotification(id);
                    } else {
                        emptyNotification();
                    }
                })
                .create();
        dialogs.setBtnConfirmText("删除");
        dialogs.show();
    }

    private void deleteNotification(long id) {
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new DeleteNotificationsVo(id)));
        OkHttpCommonUtils.GetDataFromBacken(encryptStr, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                // Reloads from the start so the deleted row disappears and offset is counted
                // again.
                getNoticeList(true);

            }
        });
    }

    private void emptyNotification() {
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new EmptyNotificationsVo()));
        OkHttpCommonUtils.GetDataFromBacken(encryptStr, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                getNoticeList(true);

            }
        });
    }

    private void readNotification(long id) {
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new ReadNotificationsVo(id)));
        // Sent with a null callback. The click handler updates the local unread flag instead.
        OkHttpCommonUtils.GetDataFromBacken(encryptStr, null);
    }

    private void readAll() {
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new AllReadNotificationsVo()));
        OkHttpCommonUtils.GetDataFromBacken(encryptStr, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                // Reloads from offset 0 so every row picks up its read state from the server.
                getNoticeList(true);

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_OK with "refureshnotice" so the caller can refresh, and
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("refureshnotice", true);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the skin registration made in onCreate and sets the same refresh result as the
        // back handlers.
        SkinManager.getInstance().unregister(this);
        Intent intent = new Intent();
        intent.putExtra("refureshnotice", true);
        setResult(RESULT_OK, intent);
    }
}
