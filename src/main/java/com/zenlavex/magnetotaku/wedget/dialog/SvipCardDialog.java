/*
 * Shows a card-draw or pay popup built from JSON. The private constructor parses a PopUpV2Bean and
 * fills a horizontal card list. For popup type 1 it also fills a vertical list of pay buttons that
 * start an order. For type 2, tapping a card calls getShowJinli, whose server reply arrives
 * through onError with a popup_v2 payload: the picked cards are revealed, and one second later the
 * whole list is replaced and the confirm button is shown. Code outside the class can build
 * instances only through Builder.create().
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.SvipCardListAdapter;
import com.zenlavex.magnetotaku.adapter.SvipCardPayListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.ShowJinliVo;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV2Bean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class SvipCardDialog extends Dialog {

    private Context context;

    /**
     * Written by the download thread in setNinePathImage; the handler reads its own copy from the
     * message bundle rather than this field.
     */
    Bitmap bitmap;

    private ImageView dialog_close, diglog_img;
    private RecyclerView card_recycle_view;
    private RecyclerView pay_list_recycle_view;
    private TextView textcontent;
    private TextView activity_infodetail;
    private TextView popup_header;
    private RelativeLayout header_lay;

    private TextView i_know_it_btn;

    /**
     * Never reassigned in this class, only cleared and refilled, so the adapter built on it keeps
     * seeing the current cards.
     */
    private List<PopUpV2Bean.PopupAwardsBean> cardlist = new ArrayList<>();
    /**
     * Backs the pay-button adapter; stays empty unless the popup type is 1.
     */
    private List<PopUpV2Bean.PopupBtnsBean> paylist = new ArrayList<>();

    private BaseQuickAdapter svipCardListAdapter;
    private BaseQuickAdapter svipCardPayListAdaper;

    private int triggerEnevt;

    /**
     * Static, so the latest value set by any instance, from the constructor or from a draw reply,
     * replaces earlier ones.
     */
    public static String gif = "";

    private String WebUrl;
    /**
     * Set to true once a popup_v2 reply has been handled; from then on, type 2 card taps send no
     * further request.
     */
    private boolean isShowjinli=false;


    /**
     * Parses dialogjson and wires both lists; back press can dismiss the dialog, but touches
     * outside it cannot.
     */
    private SvipCardDialog(@NonNull Context context, String imgurl, String dialogjson, View.OnClickListener confirmListener, View.OnClickListener cancelListener, int triggerEnevt) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_svipcard);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        this.context = context;
        this.triggerEnevt = triggerEnevt;

        dialog_close = findViewById(R.id.dialog_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        card_recycle_view = findViewById(R.id.card_recycle_view);
        pay_list_recycle_view = findViewById(R.id.pay_list_recycle_view);
        textcontent = findViewById(R.id.textcontent);
        i_know_it_btn = findViewById(R.id.i_know_it_btn);

        // Each adapter gets the list instance itself, so later clear/addAll plus
        // notifyDataSetChanged refreshes what is shown.
        svipCardListAdapter = new SvipCardListAdapter(R.layout.item_svip_card_lay, cardlist, context);

        card_recycle_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        card_recycle_view.setAdapter(svipCardListAdapter);
        svipCardPayListAdaper = new SvipCardPayListAdapter(R.layout.item_svip_card_pay_lay, paylist, context);
        pay_list_recycle_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        pay_list_recycle_view.setAdapter(svipCardPayListAdaper);

        header_lay = findViewById(R.id.header_lay);

        activity_infodetail = findViewById(R.id.activity_infodetail);
        // Underlines the details link text; the click handler below opens the intro page.
        activity_infodetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        activity_infodetail.getPaint().setAntiAlias(true);
        popup_header = findViewById(R.id.popup_header);

        // Parsed once here; the listeners below capture this bean, so they always use the
        // constructor's JSON, not later replies.
        PopUpV2Bean bean = new Gson().fromJson(dialogjson, PopUpV2Bean.class);

        gif = bean.getPopup_awards_animate();

        // Clear before addAll so the card list holds exactly the awards from this JSON.
        cardlist.clear();
        cardlist.addAll(bean.getPopup_awards());
        svipCardListAdapter.notifyDataSetChanged();
        textcontent.setText(Html.fromHtml(bean.getPopup_content()));
        // The header keeps its layout text when the JSON header is null or empty.
        if (!TextUtils.isEmpty(bean.getPopup_header())){
            popup_header.setText(Html.fromHtml(bean.getPopup_header()));
        }

        // Only type 1 gets pay buttons and hides the confirm button; for other types the pay list
        // stays empty.
        if (bean.getPopup_type() == 1) {
            paylist.clear();
            paylist.addAll(bean.getPopup_btns());
            svipCardPayListAdaper.notifyDataSetChanged();
            i_know_it_btn.setVisibility(View.GONE);

        }
        // Opens the bean's activity_intro URL in NewWebActivity under a fixed title.
        activity_infodetail.setOnClickListener(view -> {
            Intent intent=new Intent(context, NewWebActivity.class);
            intent.putExtra("url",bean.getActivity_intro());
            intent.putExtra("title","活动详情");
            context.startActivity(intent);
        });


        // Type 1 only shows a toast, type 2 starts a draw with the tapped position, and any other
        // type does nothing.
        svipCardListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (bean.getPopup_type() == 1) {
                //仅弹窗
                Toast.makeText(context,bean.getPopup_awards_tip(),Toast.LENGTH_SHORT).show();
            } else if(bean.getPopup_type() == 2) {
                if (!isShowjinli){
                    getShowJinli(position);
                }

            }

        });

        // Posts a tracking event, then creates an order: a button_type of exactly
        // "button_type_alipay" uses the Ali supplier, and any other value uses WX. For example,
        // pkg_cents "1800" is passed as 1800.
        svipCardPayListAdaper.setOnItemClickListener((adapter, view, position) -> {
            try {
                YueSeOkHttp.Post("video-download-limit-btn");
                if (paylist.get(position).getButton_type().equals("button_type_alipay")){
                    PayNewUtils.INSTANCE.createOrder(bean.getPackageX().getPkg_id(), PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI(), Integer.parseInt(bean.getPackageX().getPkg_cents()),bean.getPackageX().getTrigger_tag());
                }else {
                    PayNewUtils.INSTANCE.createOrder(bean.getPackageX().getPkg_id(), PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(bean.getPackageX().getPkg_cents()),bean.getPackageX().getTrigger_tag());

                }

            } catch (Exception e) {
                // A non-numeric pkg_cents or a null button_type ends up here and is only logged,
                // so no order is created.
                e.printStackTrace();
            }

        });
    }

    /**
     * A null or empty url clears the target's background. Otherwise the image is downloaded on a
     * new thread and handed to a handler, which sets it as a NinePatchDrawable only if the bitmap
     * carries a nine-patch chunk. A plain image leaves the background unchanged.
     */
    public void setNinePathImage(Context context, RelativeLayout target, String url){

        if (!TextUtils.isEmpty(url)){
            // The no-argument Handler binds to the calling thread's Looper, so call this from a
            // thread that has one, such as the main thread, where the view is then touched.
            Handler mHandler = new Handler(){  //创建
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.arg1){
                        case 1:
                            Bundle bundle = msg.getData();
                            Bitmap bitmap = bundle.getParcelable("bitmap");

                            if (bitmap == null) {
                                break;
                            }
                            // A bitmap with no nine-patch data gives no chunk, so isNinePatchChunk
                            // fails and nothing is set.
                            byte[] chunk = bitmap.getNinePatchChunk();

                            if (NinePatch.isNinePatchChunk(chunk)) {
                                // An empty Rect gives the drawable zero padding.
                                NinePatchDrawable np = new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
                                target.setBackground(np);
                            }


                            break;
                    }
                }
            };
            // The download runs off the calling thread because Android rejects network I/O on the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL imageurl= null;

                    try {
                        // A malformed url is logged and the thread ends without sending a message,
                        // so the background is left as it was.
                        imageurl = new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return;
                    }

                    try {
                        HttpURLConnection conn = (HttpURLConnection)imageurl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        //将得到的数据转化成InputStream
                        bitmap= BitmapFactory.decodeStream(is);
                        //将InputStream转换成bitmap
                        is.close();

                        // arg1 = 1 selects the case the handler acts on. If decoding failed, the
                        // bundled bitmap is null and the handler stops there.
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putParcelable("bitmap", bitmap);
                        msg.setData(data);
                        msg.arg1 = 1;
                        mHandler.sendMessage(msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            ).start();
        }else {
            // Clears any background when no url is given.
            target.setBackground(null);
        }
    }

    /***
     * 请求所选卡片的抽取结果，结果通过 onError 以 popup_v2 数据返回
     */
    public void getShowJinli(int id) {
        // The tapped card position is sent as the id, serialized with Gson and then encrypted with
        // MOCipher before the request.
        String json = new Gson().toJson(new ShowJinliVo(id));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onError(String code, String data) {
                super.onError(code, data);
                MyLog.i("getFeatureLimiterror", data);
                try {
                    // Only the E_POPUP_V2 code carries a draw result; any other code just shows
                    // the error toast.
                    if (Api.E_POPUP_V2.equals(code)) {
                        // popup_v2 is a JSON string nested inside data; a missing key throws a
                        // JSONException, which is caught and logged below.
                        PopUpV2Bean bean = new Gson().fromJson(new JSONObject(data).getString("popup_v2"), PopUpV2Bean.class);
                        gif = bean.getPopup_awards_animate();
                        List<PopUpV2Bean.PopupAwardsBean> tempCardlist = new ArrayList<>();
                        tempCardlist.addAll(bean.getPopup_awards());
                        // First pass, aligned by index: each card the reply marks as selected
                        // becomes selected locally and takes the reply's icon. The reply list must
                        // not be longer than cardlist, or get(i) throws.
                        for (int i = 0; i < tempCardlist.size(); i++) {
                            if (tempCardlist.get(i).isIs_select()) {
                                cardlist.get(i).setIs_select(true);
                                cardlist.get(i).setIcon(tempCardlist.get(i).getIcon());
                            }
                        }
                        svipCardListAdapter.notifyDataSetChanged();

                        // Set before the delayed step, so taps during the one-second reveal
                        // already skip the request.
                        isShowjinli=true;

                        // After 1000 ms the list is replaced by the reply's awards and every
                        // is_select flag is inverted, so reply flags [true, false, false] show as
                        // [false, true, true]. The confirm button, its tip and the new content
                        // text are shown in the same step.
                        GlobalThreadManager.runInUiThreadDelayed(()->{
                            cardlist.clear();
                            cardlist.addAll(bean.getPopup_awards());
                            i_know_it_btn.setVisibility(View.VISIBLE);
                            i_know_it_btn.setText(bean.getI_know_it_tip());

                            textcontent.setText(Html.fromHtml(bean.getPopup_content()));
                            for (int i = 0; i < cardlist.size(); i++) {
                                cardlist.get(i).setIs_select(!cardlist.get(i).isIs_select());
                            }
                            svipCardListAdapter.notifyDataSetChanged();
                            // "cancel" just dismisses; "mcoin" first posts true on
                            // BUS_SWITCH_MAIN_WEBVIEW, then dismisses. Any other value leaves the
                            // dialog open.
                            i_know_it_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if ("cancel".equals(bean.getI_know_it())) {
                                        dismiss();
                                    }else if ("mcoin".equals(bean.getI_know_it())){
                                        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                                        dismiss();
                                    }
                                }
                            });

                        },1000);

                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String data) {

            }
        });

    }

    /**
     * Runs the wrapped listener if present, then always dismisses the dialog.
     */
    private static class DismissListener implements View.OnClickListener {

        Dialog dialog;
        View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        }
    }


    /**
     * Collects the settings and passes them to the private constructor. create() parses dialogJson
     * at once, so popup JSON must be set by then.
     */
    public static class Builder {

        private Context mContext;
        private String imgurl = "", dialogJson = "";
        private View.OnClickListener mConfirmListener, cancelListener;
        private int triggerEnevt;


        public Builder(Context context) {

            this.mContext = context;
        }

        public Builder setDialogJson(String dialogJson) {
            this.dialogJson = dialogJson;

            return this;
        }

        public Builder setImgurl(String imgurl) {
            this.imgurl = imgurl;

            return this;
        }

        public Builder setTriggerEnevt(int triggerEnevt) {
            this.triggerEnevt = triggerEnevt;

            return this;
        }


        public Builder setConfirmListener(View.OnClickListener listener) {
            this.mConfirmListener = listener;

            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;

            return this;
        }

        /**
         * Each call builds a new dialog and parses the JSON again.
         */
        public SvipCardDialog create() {
            return new SvipCardDialog(mContext, imgurl, dialogJson, mConfirmListener, cancelListener, triggerEnevt);
        }

    }


}
