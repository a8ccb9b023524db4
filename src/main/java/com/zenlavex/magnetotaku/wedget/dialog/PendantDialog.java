/*
 * Shows a server-configured popup built from a JSON string: an optional icon, title, HTML body,
 * embedded web page, countdown, opt-out checkbox, and a list of action buttons. Callers set the
 * JSON and extra values on Builder, and create() hands them all to the private constructor. The
 * constructor parses the JSON, removes payment buttons the cached account cannot use, and fills
 * the views. Button clicks go through MybuttonAdapter, which either starts an order through
 * PayNewUtils, posts a LiveDataBus event, opens an activity or calls balancePay, and then
 * dismisses the dialog. A main-thread Handler drives the countdown once per second until the
 * window detaches.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.request.BalancePayVo;
import com.zenlavex.magnetotaku.model.request.SubmitPopupCheckboxVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CreateLinksActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.utils.UnitUtil;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dialog whose content comes entirely from the parsed CommonDialogBean; instances are made only
 * through Builder because the constructor is private.
 */
public class PendantDialog extends Dialog {

    /**
     * The pkg_name to trigger_tag fields below are filled once by PayValue from the JSON's popup
     * package and later read by Pay when an Alipay or WeChat button is tapped.
     */
    private String pkg_name;
    private int pkg_id;
    private String price;
    private String promotion;
    private String pkgCents;
    /**
     * When true, the confirm button treats the popup as a payment result and moves to MainActivity
     * instead of only closing.
     */
    private boolean PayHasDialog = false;
    private String btih;
    private int payType;
    private String checkin_date;
    private LinearLayout dialog_checkbox_lay;
    private CheckBox dialog_checkbox;
    /**
     * Mirrors the checkbox: 1 when checked, 0 when not; set from the JSON default and then from
     * each user toggle.
     */
    private int checkbox_value;
    private int fileId;
    /**
     * Countdown value in seconds, taken from the Builder and not from the JSON; setTime lowers it
     * by one on each tick.
     */
    private int secondsLeft;
    private String from;
    private String position_tag;
    private int balancePayPkgId;
    /**
     * True exactly when from is null or empty.
     */
    private boolean ignore = false;
    private ImageView close_btn;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the dialog; that thread must have a Looper, which in practice means the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PendantDialog.this.setTime();
            }
        }
    };
    private ImageView img;
    private TextView popup_title;
    private TextView popup_text;
    private TextView popup_count_down_sec;
    private TextView popup_count_down;
    private TextView no_tips;
    private WebView webview;
    private LinearLayout popup_count_down_lay;
    private NonScrollListView btn_listview;
    private String trigger_tag;
    private Context mContext;
    private MybuttonAdapter adapter;
    private String balancePayPkgTag;

    /**
     * Backing list for the button adapter; it is filled from the JSON and then filtered in place
     * by checkPayTypeAndKey, so the adapter and the click switch see the same list.
     */
    private List<CommonDialogBean.PopupButtonsBean> mlist = new ArrayList<>();
    private String promptStr;
    /**
     * Records the ten button type keys known to this dialog.
     */
    private List<String> entryKeyList = new ArrayList<>();


    /**
     * Order matters here: the layout must be set before any findViewById, and the adapter must
     * exist before checkPayTypeAndKey calls notifyDataSetChanged on it. The three listener
     * arguments are accepted but not stored by this constructor.
     */
    private PendantDialog(Context context,
                          String dialogStr,
                          View.OnClickListener confirmListener,
                          View.OnClickListener cancelListener,
                          View.OnClickListener moveadbtnListener,
                          boolean PayHasDialog,
                          boolean bShowBottom,
                          String checkin_date,
                          String from,
                          int fileId,
                          String position_tag,
                          String btih,
                          int secondsLeft,
                          int balancePayPkgId,
                          int payType) {


        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_alert_pendant_common);

        {
            entryKeyList.add("button_type_activity");
            entryKeyList.add("button_type_alipay");
            entryKeyList.add("button_type_confirm");
            entryKeyList.add("button_type_packages_space");
            entryKeyList.add("button_type_try_supreme_and_upload");
            entryKeyList.add("button_type_packages");
            entryKeyList.add("button_type_upload");
            entryKeyList.add("button_type_weixin");
            entryKeyList.add("button_type_package_pay");
            entryKeyList.add("button_type_balance_pay");
        }

        this.btih = btih;
        this.payType = payType;
        MyLog.i("dialogJson", dialogStr);
        this.from = from;
        this.fileId = fileId;
        this.position_tag = position_tag;
        this.balancePayPkgId = balancePayPkgId;
        if (TextUtils.isEmpty(from)) {
            ignore = true;
        } else {
            ignore = false;
        }
        // The bottom-sheet style stretches the window to the full screen width, pins it to the
        // bottom, uses the bottom slide animation and a different background, and drops the side
        // margins; the centered style only keeps a 30 pixel margin on each side.
        if (bShowBottom) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth();

            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
            LinearLayout dialog_lay = (LinearLayout) findViewById(R.id.dialog_lay);
            dialog_lay.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dlg_bkg2));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog_lay.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            dialog_lay.setLayoutParams(layoutParams);
            // The layout params are applied twice with the same object; the second call has no
            // further effect.
            dialog_lay.setLayoutParams(layoutParams);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            LinearLayout dialog_lay = (LinearLayout) findViewById(R.id.dialog_lay);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog_lay.getLayoutParams();
            layoutParams.setMargins(30, 0, 30, 0);
            dialog_lay.setLayoutParams(layoutParams);
        }
        this.PayHasDialog = PayHasDialog;

        img = findViewById(R.id.img);
        popup_title = findViewById(R.id.popup_title);
        popup_text = findViewById(R.id.popup_text);
        popup_count_down_sec = findViewById(R.id.popup_count_down_sec);
        popup_count_down = findViewById(R.id.popup_count_down);
        no_tips = findViewById(R.id.no_tips);
        close_btn = findViewById(R.id.close_btn);
        close_btn.setOnClickListener(v -> {
            dismiss();
        });

        webview = findViewById(R.id.pop_web_view);
        popup_count_down_lay = findViewById(R.id.popup_count_down_lay);
        this.mContext = context;


        // Gson returns null for empty input, so an empty or null dialogStr ends construction here
        // with the dialog dismissed and no views filled.
        CommonDialogBean commonDialogBean = new Gson().fromJson(dialogStr, CommonDialogBean.class);
        if (commonDialogBean == null) {
            dismiss();
            return;
        }
        // The popup tag doubles as the tag sent with a balance payment, so balancePay and the
        // checkbox report both use this value.
        balancePayPkgTag = commonDialogBean.getPopup_tag();
        mlist.clear();
        // Assumes the JSON contains a popup_buttons array; addAll would throw on a null list.
        mlist.addAll(commonDialogBean.getPopup_buttons());

        btn_listview = findViewById(R.id.btn_listview);
        adapter = new MybuttonAdapter(this.mContext);
        btn_listview.setAdapter(adapter);

        // Runs before any view is shown, so unavailable payment buttons never reach the screen.
        checkPayTypeAndKey();

        // A missing popup package leaves the Pay fields unset; any exception from building the
        // values, such as from changeF2Y, is only printed, and the dialog still opens.
        try {
            if (commonDialogBean.getPopup_package() != null)
                PayValue(
                        commonDialogBean.getPopup_package().getPkg_id(),
                        commonDialogBean.getPopup_package().getPkg_name(),
                        commonDialogBean.getPopup_package().getPkg_name(),
                        UnitUtil.changeF2Y(commonDialogBean.getPopup_package().getPkg_cents()),
                        commonDialogBean.getPopup_package().getTrigger_tag(),
                        commonDialogBean.getPopup_package().getPkg_cents()
                );
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The icon is loaded only when the JSON gives a non-empty value; otherwise the image view
        // is removed from the layout.
        if (TextUtils.isEmpty(commonDialogBean.getPopup_icon())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            String iconStr = commonDialogBean.getPopup_icon();
            ImageLoader.INSTANCE.loadImg(context, img, iconStr);
        }

        if (TextUtils.isEmpty(commonDialogBean.getPopup_title())) {//和图片同时隐藏 否则还占用了宽度
            if (TextUtils.isEmpty(commonDialogBean.getPopup_icon())) {
                popup_title.setVisibility(View.GONE);
            } else {
                popup_title.setVisibility(View.INVISIBLE);
            }
        } else {
            popup_title.setVisibility(View.VISIBLE);
            popup_title.setText(Html.fromHtml(commonDialogBean.getPopup_title()));
        }

        // The HTML body is shown as styled text, so tags in popup_html are rendered rather than
        // displayed literally.
        popup_text.setText(Html.fromHtml(commonDialogBean.getPopup_html()));
        this.secondsLeft = secondsLeft;
        // A count of -1 hides the countdown row; any other value starts the ticks, but the time
        // shown comes from secondsLeft passed by the Builder.
        if (commonDialogBean.getPopup_count_down_sec() == -1) {
            popup_count_down_lay.setVisibility(View.GONE);
        } else {
            popup_count_down_lay.setGravity(Gravity.NO_GRAVITY);
            promptStr = commonDialogBean.getPopup_count_down_prefix();
            Message msg = handler.obtainMessage(1);
            // A zero delay makes the first tick run as soon as the main loop is free, so the first
            // display is already one second below secondsLeft; for example 60 first shows
            // 00:00:59.
            handler.sendMessageDelayed(msg, 0);
        }

        dialog_checkbox_lay = findViewById(R.id.dialog_checkbox_lay);
        dialog_checkbox = findViewById(R.id.dialog_checkbox);
        commonDialogBean.isPopup_omissible();

        MyLog.i("time...2", DateUtils.getCurrentTime());
        // The same popup_checkbox text controls three steps below: showing the row, applying the
        // default check state and setting the label.
        if (!TextUtils.isEmpty(commonDialogBean.getPopup_checkbox())) {
            dialog_checkbox_lay.setVisibility(View.VISIBLE);


        } else {
            dialog_checkbox_lay.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(commonDialogBean.getPopup_checkbox())) {
            if (commonDialogBean.getPopup_checkbox_default() == 1) {//是否默认勾选
                dialog_checkbox.setChecked(true);
                checkbox_value = 1;
            } else {
                dialog_checkbox.setChecked(false);
                checkbox_value = 0;
            }
        }

        if (!TextUtils.isEmpty(commonDialogBean.getPopup_checkbox())) {
            no_tips.setText(commonDialogBean.getPopup_checkbox());
        }

        // The listener is attached after the default state is applied, so the initial setChecked
        // does not send a report to the server; only user toggles do.
        dialog_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkbox_value = 1;
                submitPopupCheckbox(1, commonDialogBean.getPopup_tag());
            } else {
                checkbox_value = 0;
                submitPopupCheckbox(0, commonDialogBean.getPopup_tag());
            }
        });
        this.checkin_date = checkin_date;
        // Any non-empty popup_webview string is treated as HTML markup and loaded into the
        // embedded WebView; an empty one hides the view.
        if (!TextUtils.isEmpty(commonDialogBean.getPopup_webview())) {//popup_webview
            webview.setVisibility(View.VISIBLE);
            initWebView(commonDialogBean.getPopup_webview());
        } else {
            webview.setVisibility(View.GONE);
        }
    }

    /**
     * Turns on JavaScript, DOM storage, the database and wide viewport with overview mode so that
     * the HTML fits the view width, allows pinch zoom without on-screen buttons, then loads the
     * markup.
     */
    private void initWebView(String popup_webview) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);  //隐藏webview缩放按钮
        webview.getSettings().setUseWideViewPort(true);
        webview.setInitialScale(100);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        // Cache mode is set twice; LOAD_NO_CACHE, applied last, is the one in effect.
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // With a null base URL the HTML has no origin of its own, and relative links in it have
        // nothing to resolve against.
        webview.loadDataWithBaseURL(null, popup_webview, "text/html", "utf-8", null);
    }

    /**
     * Removes each Alipay or WeChat button whose payment method the cached account does not have,
     * using the iterator so that removal during the walk does not throw.
     */
    private void checkPayTypeAndKey() {
        Iterator<CommonDialogBean.PopupButtonsBean> it = mlist.iterator();

        while (it.hasNext()) {
            CommonDialogBean.PopupButtonsBean x = it.next();
            // Each button needs a non-null button_type, or equals throws here.
            if (!Cache.getCache().getHasAlipay() && x.getButton_type().equals("button_type_alipay")) {
                it.remove();
            }
            if (!Cache.getCache().getHasWXpay() && x.getButton_type().equals("button_type_weixin")) {
                it.remove();
            }
        }
        // Needed because the list was already attached to the adapter when the buttons were
        // removed.
        adapter.notifyDataSetChanged();
    }


    /**
     * Each tick queues the next one before anything else, so ticks keep running once per second
     * even after the count reaches zero; they stop only when onDetachedFromWindow clears them.
     */
    public void setTime() {
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);

        if (secondsLeft <= 0) {
            return;
        }
        secondsLeft = secondsLeft - 1;
        MyLog.i("时间倒计时", secondsLeft + "");
        // Splits the remaining seconds into fields; for example 3725 becomes 3724 after the
        // decrement, giving 1 hour, (3724 % 3600) / 60 = 2 minutes and 3724 % 60 = 4 seconds,
        // shown as 01:02:04.
        int hours = secondsLeft / (3600);
        int mins = (secondsLeft % 3600) / 60;
        // The second % 60 does not change the result, since the value is already below 60.
        int secs = (secondsLeft % 60) % 60;
        popup_count_down_sec.setText(promptStr);
        popup_count_down.setText(String.format("%02d", hours) + ":" + String
                .format("%02d", mins) + ":" + String.format("%02d", secs));
    }

    /**
     * Stores the popup package so that Pay can build an order later.
     */
    private void PayValue(int pkgId, String pkg_name, String promotion, String price, String trigger_tag, String pkg_cents) {
        this.pkg_id = pkgId;
        this.pkg_name = pkg_name;
        this.promotion = promotion;
        this.price = price;
        this.pkgCents = pkg_cents;
        this.trigger_tag = trigger_tag;
    }

    /**
     * Requires PayValue to have stored numeric cents; if no popup package was given, pkgCents is
     * null and parseInt throws.
     */
    private void Pay(boolean isAli) {
        MyLog.i("pkg_id", pkg_id + "");
        // The boolean picks the supplier constant: true for Alipay, false for WeChat.
        PayNewUtils.INSTANCE.createOrder(pkg_id, isAli ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
    }


    /**
     * Removing pending what-1 messages ends the countdown loop that setTime keeps rescheduling.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyLog.i("onDetachedFromWindow====", "onDetachedFromWindow");
        handler.removeMessages(1);
    }

    /**
     * Sends the check state with the popup tag as an encrypted JSON body. Success is only logged;
     * errors are shown as a toast. The other popups of this package send their checkbox here too.
     */
    static void submitPopupCheckbox(int check_value, String popup_tag) {
        String aes = MOCipher.encrypt(new Gson().toJson(new SubmitPopupCheckboxVo(check_value, popup_tag)));
        // The encrypted string is the whole request body.
        OkHttpCommonUtils.GetDataFromBacken(aes, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String body) {
                MyLog.i("submitPopupCheckbox", body);
            }

            @Override
            public void onError(String errorcode, String msg) {
                // Calls the base callback first, then shows a toast for the error code.
                super.onError(errorcode, msg);
                Api.ToastErrorcode(errorcode);
            }
        });
    }

    /**
     * Pays for a package from the account balance; the body is the encrypted JSON of the package
     * id and popup tag.
     */
    private void balancePay(int pkgId, String popup_tag) {
        String json = MOCipher.encrypt(new Gson().toJson(new BalancePayVo(pkgId, popup_tag)));
        OkHttpCommonUtils.GetDataFromBacken(json, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String body) {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }

            @Override
            public void onError(String errorcode, String msg) {
                super.onError(errorcode, msg);
                Api.ToastErrorcode(errorcode);
            }
        });
    }

    /**
     * Holds one row's views so that a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView dialog_list_tv;
        ImageView button_bg;
        RelativeLayout item_lay;
    }

    /**
     * Presents mlist as one clickable row per button and routes each click by button_type.
     */
    class MybuttonAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public MybuttonAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // Returns 0 for a null list, though the field is always initialized.
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int i) {
            return mlist == null ? null : mlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the recycled view when one is given; otherwise it inflates a new row and stores
         * its holder in the view tag.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new PendantDialog.ViewHolder();
                view = mInflater.inflate(R.layout.common_pendant_dialog, viewGroup, false);

                holder.dialog_list_tv = view.findViewById(R.id.dialog_list_tv);
                holder.item_lay = view.findViewById(R.id.item_lay);
                holder.button_bg = view.findViewById(R.id.button_bg);

                view.setTag(holder);
            } else {
                holder = (PendantDialog.ViewHolder) view.getTag();
            }
            // The background image is loaded only when the button has one.
            if (!TextUtils.isEmpty(mlist.get(position).getButton_bg())) {
                ImageLoader.INSTANCE.loadImg(getContext(), holder.button_bg, mlist.get(position).getButton_bg());
            }

            holder.dialog_list_tv.setText(mlist.get(position).getButton_text());
            // Color.parseColor needs a string such as #RRGGBB or #AARRGGBB; an empty or malformed
            // value throws IllegalArgumentException.
            holder.dialog_list_tv.setTextColor(Color.parseColor(mlist.get(position).getButton_text_color()));
            // The listener reads mlist at click time with the position captured for this row.
            holder.item_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Each handled case ends by dismissing the dialog; unknown types fall to
                    // default and leave it open. The switch throws NullPointerException if
                    // button_type is null.
                    switch (mlist.get(position).getButton_type()) {
                        case "button_type_activity":
                            // Posts true on the main web view bus channel so that an observer can
                            // switch to it.
                            LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                            dismiss();
                            break;
                        case "button_type_alipay":
                            // Uses the popup package stored by PayValue.
                            Pay(true);
                            dismiss();
                            break;
                        case "button_type_confirm":
                            // After a payment the confirm button opens MainActivity without
                            // CLEAR_TOP, dismisses the dialog and finishes the host, so mContext
                            // must be an Activity.
                            if (PayHasDialog) {
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                                dismiss();
                                ((Activity) mContext).finish();
                            } else {
                                dismiss();
                            }
                            break;
                        case "button_type_try_supreme_and_upload":
                            // Sends btih on the upload bus channel so that an observer can start
                            // the upload for that item.
                            LiveDataBus.get().with(Api.BUS_SWITCH_STYLE_UPLOAD).postValue(btih);
                            dismiss();
                            break;
                        case "button_type_packages":
                            ConstantWebVip.INSTANCE.jumpToWebvipFromMem(mContext, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                            dismiss();
                            break;
                        case "button_type_upload":
                            // ChannelUtil.isLimit decides which of the two upload screens opens.
                            if (ChannelUtil.isLimit()) {
                                mContext.startActivity(new Intent(mContext, CreateLinksActivity.class));
                            } else {
                                mContext.startActivity(new Intent(mContext, UploadLinkActivity.class));
                            }
                            dismiss();
                            break;
                        case "button_type_weixin":
                            Pay(false);
                            dismiss();
                            break;
                        case "button_type_package_pay":
                            // Unlike the Alipay and WeChat buttons, this case takes the package
                            // from the button's own fields, not from the popup package.
                            int pkg_id = mlist.get(position).getButton_pkg_id();
                            String pkg_name = mlist.get(position).getButton_pkg_name();
                            String pkg_cents = mlist.get(position).getButton_pkg_cents();
                            String button_trigger_tag = mlist.get(position).getButton_trigger_tag();
                            // The price is worked out with changeF2Y but is not passed to
                            // createOrder; a failure there is only printed.
                            String price = "";
                            try {
                                price = UnitUtil.changeF2Y(mlist.get(position).getButton_pkg_cents());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Chooses the supplier by comparing the button type with the native
                            // WeChat type.
                            boolean isAli = !"button_type_native_weixin".equals(mlist.get(position).getButton_type());
                            // button_pkg_cents must be a numeric string, or parseInt throws before
                            // the order is created.
                            PayNewUtils.INSTANCE.createOrder(pkg_id, isAli ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkg_cents), button_trigger_tag);
                            dismiss();
                            break;
                        case "button_type_balance_pay":
                            // Uses the package id from the Builder with the popup tag of the JSON.
                            balancePay(balancePayPkgId, balancePayPkgTag);
                            dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });

            return view;
        }
    }

    /**
     * 先回调外部监听器，再关闭对话框
     */
    private static class DismissListener implements View.OnClickListener {
        View.OnClickListener mListener;
        Dialog mDialog;

        DismissListener(Dialog d, View.OnClickListener l) {
            this.mDialog = d;
            this.mListener = l;
        }

        @Override
        public void onClick(View v) {
            // A null listener is skipped, but the dialog is still dismissed.
            if (this.mListener != null) {
                this.mListener.onClick(v);
            }
            mDialog.dismiss();
        }
    }

    /**
     * Collects values for the private constructor. Every field is optional; ints default to 0, and
     * booleans and the three listeners default to false and null. A missing dialog JSON makes the
     * built dialog dismiss itself during construction.
     */
    public static class Builder {
        private String checkMissingData;
        private String dialogStr;
        private String btih;
        private int payType;
        private int secondsLeft;
        private int fileId;
        private String from;
        private String position_tag;
        private int balancePayPkgId;

        private boolean PayHasDialog = false;
        private boolean showBottom = false;
        private Context mContext;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener cancelListener;
        private View.OnClickListener moveadbtnListener;


        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * The value stored here is passed to the constructor as checkin_date.
         */
        public PendantDialog.Builder setCheckMissionData(String checkMissingData) {
            this.checkMissingData = checkMissingData;
            return this;
        }

        /**
         * The JSON must describe a CommonDialogBean; it is parsed only when create() runs.
         */
        public PendantDialog.Builder setDialogJson(String dialogStr) {
            this.dialogStr = dialogStr;
            return this;
        }

        public PendantDialog.Builder setBtih(String btih) {
            this.btih = btih;
            return this;
        }

        public PendantDialog.Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        /**
         * Starting seconds for the countdown, used only when the JSON count-down value is not -1.
         */
        public PendantDialog.Builder setSecondsLeft(int secondsLeft) {
            this.secondsLeft = secondsLeft;
            return this;
        }

        public PendantDialog.Builder setPositionTag(String position_tag) {
            this.position_tag = position_tag;
            return this;
        }

        public PendantDialog.Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public PendantDialog.Builder setFileId(int fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Package id charged by a button of type button_type_balance_pay.
         */
        public PendantDialog.Builder setBalancePayPkgId(int balancePayPkgId) {
            this.balancePayPkgId = balancePayPkgId;
            return this;
        }

        /**
         * Makes the confirm button act as the end of a payment flow.
         */
        public PendantDialog.Builder setIsHasDialog(boolean PayHasDialog) {
            this.PayHasDialog = PayHasDialog;
            return this;
        }

        /**
         * True gives the full-width bottom sheet; false gives the centered dialog with side
         * margins.
         */
        public PendantDialog.Builder setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return this;
        }


        public PendantDialog.Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.mConfirmListener = confirmListener;
            return this;
        }


        public PendantDialog.Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public PendantDialog.Builder setMoveAdListener(View.OnClickListener moveadbtnListener) {
            this.moveadbtnListener = moveadbtnListener;
            return this;
        }

        /**
         * Each call builds a fresh dialog and parses the JSON again; the caller must still call
         * show().
         */
        public PendantDialog create() {
            PendantDialog d = new PendantDialog(mContext, dialogStr, mConfirmListener, cancelListener, moveadbtnListener, PayHasDialog, showBottom, checkMissingData, from, fileId, position_tag, btih, secondsLeft, balancePayPkgId, payType);
            return d;
        }
    }
}
