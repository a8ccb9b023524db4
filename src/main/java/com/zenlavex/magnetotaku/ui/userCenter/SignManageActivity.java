/*
 * Shows the signed-in user's phone, avatar and status tips from Cache, then loads the auto-renewal
 * signs from the backend and lets the user cancel one. Each request serializes a request object to
 * JSON with Gson, encrypts it with MOCipher and sends it through OkHttpCommonUtils, and the
 * response arrives as a JSON string. signStatusList is shared with SignStatusAdapter, so fetched
 * results are copied into it in place and the adapter is notified. A successful cancellation runs
 * getAutoRenewal again, so the list shows the state reported by the server.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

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
import com.zenlavex.magnetotaku.adapter.SignManagerUserStatusTipsAdapter;
import com.zenlavex.magnetotaku.adapter.SignStatusAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.request.CancelContractVo;
import com.zenlavex.magnetotaku.model.request.GetAutoRenewal;
import com.zenlavex.magnetotaku.model.response.GetAutoRenewalBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SignManageActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    private TextView phoneTv;
    private ImageView avatar;
    private RecyclerView expireDateRecycleView;
    private SignManagerUserStatusTipsAdapter mAdapter;
    private RecyclerView signListRv;
    private SignStatusAdapter signStatusAdapter;
    /**
     * This same list instance is handed to SignStatusAdapter. Change its contents, never the
     * reference, or the adapter keeps drawing the old list.
     */
    private List<GetAutoRenewalBean.SignsBean> signStatusList = new ArrayList<>();
    private LinearLayout emptyLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_manage);
        initView();
        // initView must run before the fetch, because the response callback uses emptyLay,
        // signStatusList and signStatusAdapter, which are set up there.
        getAutoRenewal();
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    @Override
    public void onActionBarCreated(View actionBar, ImageView actionBarMenuImage, TextView actionBarTitle, View actionBarMenuLay) {

    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    private void initView() {
        emptyLay = findViewById(R.id.empty_lay);
        phoneTv = findViewById(R.id.phone_tv);
        phoneTv.setText(Cache.getCache().getPhone());
        avatar = findViewById(R.id.avatar);
        ImageLoader.INSTANCE.loadRadiusImg(this, avatar, Cache.getCache().getAvatar(), 76.0F);
        expireDateRecycleView = findViewById(R.id.expire_date_lay);
        // The status tips come from the user tags cached at this moment; nothing in this activity
        // refreshes this adapter afterwards.
        mAdapter = new SignManagerUserStatusTipsAdapter(R.layout.sign_user_status_tips_item, Cache.getCache().getLastUserTags(), this);
        expireDateRecycleView.setLayoutManager(new LinearLayoutManager(this));
        expireDateRecycleView.setAdapter(mAdapter);


        //签约状态
        signListRv = findViewById(R.id.sign_list_rv);
        signStatusAdapter = new SignStatusAdapter(R.layout.item_sign_status, signStatusList, this);
        signListRv.setLayoutManager(new LinearLayoutManager(this));
        signListRv.setAdapter(signStatusAdapter);
        // Child clicks are sorted by view id. The question button opens the billing-time note. The
        // cancel button reads sign_id from the shared list at the clicked position, so that list
        // must match what the adapter shows.
        signStatusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.sign_qa_btn) {
                showQaMessage();
            } else if (view.getId() == R.id.un_sign_btn) {
                showUnSignMessage(signStatusList.get(position).getSign_id());
            }
        });

    }

    private void showQaMessage() {
        MessageDialog messageDialog = new MessageDialog.Builder(this)
                .setTitle("下次扣费时间")
                .setMessage("支付宝：会员到期前24小时内发起扣款，续费后自动扣费日期会顺延")
                .setConfirmListener(v -> {

                })
                .create();
        messageDialog.setBtnConfirmText("了解了");
        messageDialog.show();
    }

    /**
     * The button roles are inverted here: the cancel button, labelled as the close action, is the
     * one that calls cancelContract, while confirm keeps the renewal and does nothing.
     */
    private void showUnSignMessage(int signId) {
        MessageDialog messageDialog = new MessageDialog.Builder(this)
                .setTitle("真的要关闭自动续费吗？")
                .setMessage("关闭后将无法享受自动续费功能，您的会员身份可能会过期哦")
                .setCancelListener(v -> {
                    cancelContract(signId);
                })
                .setConfirmListener(v -> {

                })
                .create();
        messageDialog.setBtnCancelText("狠心关闭");
        messageDialog.setBtnConfirmText("保留续费");
        messageDialog.show();
    }

    private void getAutoRenewal() {
        GetAutoRenewal getAutoRenewal = new GetAutoRenewal();
        // The request carries only what a default GetAutoRenewal holds; its JSON is encrypted
        // before sending, as in cancelContract.
        String params = new Gson().toJson(getAutoRenewal);
        String desString = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(desString, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String resp) {
                GetAutoRenewalBean getAutoRenewalBean = new Gson().fromJson(resp, GetAutoRenewalBean.class);

                // Clearing before addAll means a repeat call, such as the one after a
                // cancellation, replaces the list instead of appending to it. An empty result
                // shows emptyLay; otherwise emptyLay is hidden.
                signStatusList.clear();
                signStatusList.addAll(getAutoRenewalBean.getSigns());
                if(signStatusList.size() <= 0) {
                    emptyLay.setVisibility(View.VISIBLE);
                } else {
                    emptyLay.setVisibility(View.GONE);
                }
                signStatusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                // On error the base callback runs first, then a toast keyed by the error code
                // appears; the list keeps its previous contents.
                super.onError(code, msg);
                Api.ToastErrorcode(code);
            }
        });
    }

    private void cancelContract(int signId) {
        // Only the selected sign's id goes into the request, encrypted the same way as the list
        // request.
        CancelContractVo cancelContractVo = new CancelContractVo(signId);
        String params = new Gson().toJson(cancelContractVo);
        String desString = MOCipher.encrypt(params);
        OkHttpCommonUtils.GetDataFromBacken(desString, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String resp) {
                // Nothing is removed locally; the list is fetched again so the display reflects
                // the server after the cancellation.
                getAutoRenewal();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Api.ToastErrorcode(code);
            }
        });
    }
}
