/*
 * Shows a cancelable dialog that fetches an upgrade offer from the backend and lists its
 * privileges above a pay button. The constructor sizes and places the window by the type argument
 * and binds the RecyclerView to an adapter that holds svipList. It then finds the pay views and
 * calls paySvip. On success, paySvip refills svipList in place, loads the button image, refreshes
 * the adapter and attaches the purchase click handler. On error it shows a toast for the error
 * code.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayBuySvipAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.request.PaySvipVo;
import com.zenlavex.magnetotaku.model.response.PaySvipBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayUpgradesSvipDialog extends Dialog {

    /**
     * Backing list shared with the adapter. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<PaySvipBean.SvipBean.PrivilegeBean> svipList = new ArrayList<>();
    private RecyclerView upRecycleiew;
    private BaseQuickAdapter playUpSvipAdapter;
    private ImageView payButtonImg;
    private TextView buttonText;


    public PlayUpgradesSvipDialog(Context context, int type) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_upgrades_svip_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int size;
        // size is the shorter screen edge, e.g. 1080 on a 1080x2340 screen in either orientation.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            size = ScreenUtils.getScreenHeight();
        } else {
            size = ScreenUtils.getScreenWidth();
        }
        // type 1 gives a bottom sheet 1300 px tall spanning the shorter edge. Any other value
        // gives a 1000 px wide panel at the right edge, as tall as the shorter edge.
        if (type == 1) {
            lp.width = size;
            lp.height = 1300;
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        } else {
            lp.width = 1000;
            lp.height = size;
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            window.setWindowAnimations(R.style.pop_window_right_anim);
        }
        window.setAttributes(lp);

        upRecycleiew = findViewById(R.id.up_recycle_view);
        playUpSvipAdapter = new PlayBuySvipAdapter(R.layout.item_play_buy_svip, svipList, context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        upRecycleiew.setLayoutManager(layoutManager);
        upRecycleiew.setAdapter(playUpSvipAdapter);

        payButtonImg = findViewById(R.id.pay_button_img);
        buttonText = findViewById(R.id.button_text);
        // The request starts from the constructor, so every view it touches must be found first,
        // and the dialog can be shown before any data arrives.
        paySvip(context);
    }

    private void paySvip(Context context) {
        Gson gson = new Gson();
        PaySvipVo svipVo = new PaySvipVo();
        // The request body is the JSON of a fresh PaySvipVo, encrypted before sending; the same
        // Gson instance then parses the reply into PaySvipBean.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(gson.toJson(svipVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String body) {
                MyLog.i("paySvip", body);
                PaySvipBean paySvipBean = gson.fromJson(body, PaySvipBean.class);
                svipList.clear();
                // The list is cleared either way and refilled only from a non-empty privilege
                // list, so an empty reply leaves no stale rows.
                if (paySvipBean.getSvip().getPrivilege().size() > 0) {
                    svipList.addAll(paySvipBean.getSvip().getPrivilege());
                }
                ImageLoader.INSTANCE.loadRadiusImg(context, payButtonImg, paySvipBean.getSvip().getPay_button().getVertical(), 16);
                playUpSvipAdapter.notifyDataSetChanged();
                buttonText.setText(Html.fromHtml(paySvipBean.getSvip().getPay_button().getText()));
                buttonText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The price in cents arrives as a string and is parsed with
                        // Integer.parseInt only when the text is tapped, so a non-numeric value
                        // throws at click time rather than when the reply is parsed.
                        String pkgCents = paySvipBean.getSvip().getPackages().getPkg_cents();
                        String triggerTag = paySvipBean.getSvip().getPackages().getTrigger_tag();
                        PayNewUtils.INSTANCE.createOrder(paySvipBean.getSvip().getPackages().getPkg_id(), paySvipBean.getSvip().getPackages().getPay_type(),Integer.parseInt(pkgCents), triggerTag);
                    }
                });
            }

            @Override
            public void onError(String errorCode, String errorMess) {
                super.onError(errorCode, errorMess);
                // An error only produces a toast for the code. The list and button image stay as
                // they were, and the text gets no click handler.
                Api.ToastErrorcode(errorCode);
            }
        });
    }


    public interface OnSelectListener {
        void onSelect(int type);
    }


}
