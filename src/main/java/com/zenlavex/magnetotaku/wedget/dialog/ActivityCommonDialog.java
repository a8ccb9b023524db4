/*
 * Builds and shows a popup described by a JSON string. The constructor parses the JSON into a
 * CommonDialogBean and uses it to fill the title, HTML text, icon, an optional embedded HTML view,
 * a "don't show again" checkbox, an optional countdown label and a horizontal row of buttons. Each
 * button carries a type string that initButtonClickListener maps to an action, such as opening a
 * screen, posting a LiveDataBus event, starting a payment or adding an offline task, and every
 * handled type also dismisses the dialog. Callers configure the dialog through Builder, whose
 * create() forwards every option to the private constructor. The countdown is driven by the
 * handler field, which re-posts message 1 every second until the window detaches.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialogManager;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.ActivityCommonButtonAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.model.request.AddOfflineVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CreateLinksActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.PermissionUtil;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.utils.UnitUtil;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCommonDialog extends Dialog {
    private LinearLayout dialog_checkbox_lay;
    /**
     * Holds the button models for the row. The adapter is built over this same list, so removals
     * made in checkPayTypeAndKey change what the row shows once notifyDataSetChanged runs.
     */
    private List<CommonDialogBean.PopupButtonsBean> mlist = new ArrayList<>();
    private RecyclerView btn_listview;
    private CheckBox dialog_checkbox;
    private View line;
    private ImageView img;
    private RelativeLayout bg_lay;
    private TextView popup_title;
    private TextView popup_text;
    private TextView popup_count_down_sec;
    private TextView no_tips;
    private ImageView close_btn;
    private Context mContext;
    private ActivityCommonButtonAdapter adapter;
    /**
     * Seeded from popup_count_down_sec and lowered by one on each tick of setTime.
     */
    private int secondsLeft;
    private WebView webview;
    private String promptStr;
    private String from;
    /**
     * When true, the confirm button treats the popup as a payment-success notice (toast, open
     * MainActivity, finish the host) instead of only closing it.
     */
    private boolean PayHasDialog = false;
    private int pkg_id;
    private String pkg_name;
    private String promotion;
    private String price;
    private String pkgCents;
    /**
     * Button type names, filled in the constructor in a fixed order.
     */
    private List<String> entryKeyList = new ArrayList<>();
    private String position_tag;
    /**
     * Set to 1 when the box is checked and 0 otherwise; it is seeded only when the popup is
     * omissible.
     */
    private int checkbox_value;
    /**
     * True exactly when from is null or empty.
     */
    private boolean ignore = false;
    /**
     * File id for the add-offline request; 0 means no id was given, and fileInfo's fid is used
     * instead.
     */
    private int fileId = 0;
    private String checkin_date;
    /**
     * Set when Gson returns null for the JSON; show() checks it so that such a dialog never
     * appears.
     */
    private boolean emptyBean = false;

    private String trigger_tag;
    private GetFilesBean.Files fileInfo;
    private PlayVideoBean playVideoBean;
    private String action;


    private ActivityCommonDialog(Context context, String dialogJson,
                                 View.OnClickListener confirmListener,
                                 View.OnClickListener cancelListener,
                                 View.OnClickListener moveadbtnListener,
                                 boolean PayHasDialog,
                                 boolean showBottom,
                                 String checkMissingData,
                                 String from,
                                 int fileId,
                                 String position_tag,
                                 String btih,
                                 GetFilesBean.Files fileInfo,
                                 boolean isLandscape,
                                 PlayVideoBean playVideoBean,
                                 String action, boolean click
    ) {
        super(context, R.style.dialog_custom);

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.dlg_alert_acitivty_common);
        entryKeyList.add("button_type_activity");
        entryKeyList.add("button_type_alipay");
        entryKeyList.add("button_type_confirm");
        entryKeyList.add("button_type_packages_space");
        entryKeyList.add("button_type_try_supreme_and_upload");
        entryKeyList.add("button_type_packages");
        entryKeyList.add("button_type_upload");
        entryKeyList.add("button_type_weixin");
        entryKeyList.add("button_type_playvideo");
        entryKeyList.add("button_type_download");
        entryKeyList.add("button_type_tryout_supreme");
        entryKeyList.add("button_type_goto_offline_list");
        entryKeyList.add("button_type_add_offline");
        entryKeyList.add("button_type_try_oss");
        entryKeyList.add("button_type_delete_file");
        entryKeyList.add("button_type_play_adv");


        this.btih = btih;
        this.fileInfo = fileInfo;
        this.playVideoBean = playVideoBean;
        this.action = action;
        MyLog.i("dialogJson", dialogJson);
        this.from = from;
        this.fileId = fileId;
        this.position_tag = position_tag;
        if (TextUtils.isEmpty(from)) {
            ignore = true;
        } else {
            ignore = false;
        }

        // In bottom-sheet mode the window spans the full screen width, sits at the bottom, uses
        // the slide animation and the alternate background, and the content's side margins are
        // cleared.
        if (showBottom) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
            LinearLayout dialog_lay = findViewById(R.id.dialog_lay);
            dialog_lay.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dlg_bkg2));

            RelativeLayout.LayoutParams dialog_lp = (RelativeLayout.LayoutParams) dialog_lay.getLayoutParams();
            dialog_lp.setMargins(0, 0, 0, 0);
            dialog_lay.setLayoutParams(dialog_lp);

            dialog_lay.setLayoutParams(dialog_lp);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            LinearLayout dialog_lay = findViewById(R.id.dialog_lay);
            RelativeLayout.LayoutParams dialog_lp = (RelativeLayout.LayoutParams) dialog_lay.getLayoutParams();
            // Centered mode keeps the default window placement and only insets the content by 30
            // on each side; setMargins takes pixels, not dp.
            dialog_lp.setMargins(30, 0, 30, 0);
            dialog_lay.setLayoutParams(dialog_lp);
        }


        this.PayHasDialog = PayHasDialog;
        line = findViewById(R.id.line);
        img = findViewById(R.id.img);
        bg_lay = findViewById(R.id.bg_lay);
        popup_title = findViewById(R.id.popup_title);
        popup_text = findViewById(R.id.popup_text);
        popup_count_down_sec = findViewById(R.id.popup_count_down_sec);
        no_tips = findViewById(R.id.no_tips);
        close_btn = findViewById(R.id.close_btn);
        // The close icon only dismisses the dialog; unlike a tap on the background area, it sends
        // no statistics event.
        close_btn.setOnClickListener(v -> dismiss());
        webview = findViewById(R.id.pop_web_view);
        mContext = context;

        // When Gson yields null, the dialog marks itself empty and returns early. show() then does
        // nothing, so the views left unconfigured below are never displayed.
        CommonDialogBean bean = new Gson().fromJson(dialogJson, CommonDialogBean.class);
        if (bean == null) {
            emptyBean = true;
            dismiss();
            return;
        }

        mlist.clear();
        // popup_buttons must be a non-null list here, because addAll on null throws.
        mlist.addAll(bean.getPopup_buttons());
        // The divider above the button row is shown only when the server sent at least one button.
        if (mlist.size() == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        btn_listview = findViewById(R.id.btn_listview);
        adapter = new ActivityCommonButtonAdapter(R.layout.common_activity_button_dialig, mlist, context);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        // Buttons are laid out side by side in a single horizontal row.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        btn_listview.setLayoutManager(llm);
        btn_listview.setAdapter(adapter);
        // The tap listener reads mlist by position at tap time, so it sees the list after
        // checkPayTypeAndKey has filtered it.
        initButtonClickListener();
        // This must run after the adapter exists, because it ends with
        // adapter.notifyDataSetChanged().
        checkPayTypeAndKey();
        // Any exception while reading the package or converting its cents to a price stops before
        // PayValue. In that case pkgCents stays null, and Pay later returns without creating an
        // order.
        try {
            if (bean.getPopup_package() != null) {
                // The package name fills both the name and the promotion fields. price receives
                // the cents value passed through UnitUtil.changeF2Y, while pkgCents keeps the raw
                // cents string that Pay sends with the order.
                PayValue(bean.getPopup_package().getPkg_id(),
                        bean.getPopup_package().getPkg_name(),
                        bean.getPopup_package().getPkg_name(),
                        UnitUtil.changeF2Y(bean.getPopup_package().getPkg_cents()),
                        bean.getPopup_package().getTrigger_tag(),
                        bean.getPopup_package().getPkg_cents());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(bean.getPopup_icon())) {
            img.setVisibility(View.GONE);
        } else {

            img.setVisibility(View.VISIBLE);
            String popup_icon = bean.getPopup_icon();
            ImageLoader.INSTANCE.loadImg(context,img,popup_icon);
        }
        // The background area reacts to taps only when a click URL is present.
        if (!TextUtils.isEmpty(bean.getPopup_click_url())) {
            bg_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionApi.statistics("click", "open.screen.popup");
                    // The literal "button_type_packages" works as a special URL value: it opens
                    // the member VIP page instead of a web screen, whatever the click flag is.
                    if (bean.getPopup_click_url().equals("button_type_packages")) {
                        ConstantWebVip.INSTANCE.jumpToWebvipFromMem(mContext, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                        dismiss();
                    } else {
                        // click comes from Builder.setClick and defaults to true. With true, the
                        // URL opens in NewWebActivity together with a title and the needParameters
                        // extra; with false, the tap only closes the popup.
                        if (click) {
                            Intent intent = new Intent(context, NewWebActivity.class);
                            intent.putExtra("url", bean.getPopup_click_url());
                            intent.putExtra("title", "活动详情");
                            intent.putExtra("needParameters", "needParameters");
                            context.startActivity(intent);
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                }
            });
        }
        // Without a title, the label is GONE if there is also no icon. It is INVISIBLE when an
        // icon is shown, so it still keeps its space in the layout.
        if (TextUtils.isEmpty(bean.getPopup_title())) {
            if (TextUtils.isEmpty(bean.getPopup_icon())) {
                popup_title.setVisibility(View.GONE);

            } else {

                popup_title.setVisibility(View.INVISIBLE);
            }
        } else {
            popup_title.setVisibility(View.VISIBLE);
            popup_title.setText(Html.fromHtml(bean.getPopup_title()));
        }
        if (!TextUtils.isEmpty(bean.getPopup_html())) {
            popup_text.setVisibility(View.VISIBLE);
            popup_text.setText(Html.fromHtml(bean.getPopup_html()));
        } else {
            // Missing HTML text collapses the text view (GONE) in landscape but only hides it
            // (INVISIBLE) in portrait, where its height is kept.
            if(isLandscape){
                popup_text.setVisibility(View.GONE);
            }else {
                popup_text.setVisibility(View.INVISIBLE);
            }
        }
        secondsLeft = bean.getPopup_count_down_sec();
        // -1 means no countdown. Any other value, including 0, makes the label visible and starts
        // the tick loop with an immediate message 1.
        if (bean.getPopup_count_down_sec() == -1) {
            popup_count_down_sec.setVisibility(View.GONE);
        } else {
            promptStr = bean.getPopup_count_down_prefix();
            // handler is already set at this point, because instance field initializers run before
            // the constructor body, right after super().
            Message msg = handler.obtainMessage(1);     //任意整数，用来区分不同的消息
            handler.sendMessageDelayed(msg, 0);
        }
        dialog_checkbox_lay = findViewById(R.id.dialog_checkbox_lay);
        dialog_checkbox = findViewById(R.id.dialog_checkbox);
        boolean popup_omissible = bean.isPopup_omissible();
        MyLog.i("time...2", DateUtils.getCurrentTime());
        // The checkbox row is shown only for omissible popups, and only then is checkbox_value
        // seeded from popup_checkbox_default: 1 means checked, and any other value means
        // unchecked.
        if (popup_omissible) {
            dialog_checkbox_lay.setVisibility(View.VISIBLE);
        } else {
            dialog_checkbox_lay.setVisibility(View.GONE);
        }
        if (popup_omissible) {
            if (bean.getPopup_checkbox_default() == 1) {
                dialog_checkbox.setChecked(true);
                checkbox_value = 1;
            } else {
                dialog_checkbox.setChecked(false);
                checkbox_value = 0;
            }
        }
        // Without custom checkbox text, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(bean.getPopup_checkbox())) {
            no_tips.setText(bean.getPopup_checkbox());
        }
        // Keeps checkbox_value in step with the box: 1 checked, 0 unchecked. Each change is sent
        // to the server with the popup tag, as PendantDialog does.
        dialog_checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // The listener is attached after the initial setChecked call above, so seeding the
            // default state sends nothing to the server.
            if (b) {
                checkbox_value = 1;
                PendantDialog.submitPopupCheckbox(1, bean.getPopup_tag());

            } else {
                checkbox_value = 0;
                PendantDialog.submitPopupCheckbox(0, bean.getPopup_tag());
            }
        });

        // The string passed through Builder.setCheckMissionData is kept here as checkin_date.
        this.checkin_date = checkMissingData;

        // popup_webview holds HTML markup, which initWebView loads as page content rather than as
        // an address.
        if (!TextUtils.isEmpty(bean.getPopup_webview())) {
            webview.setVisibility(View.VISIBLE);
            initWebView(bean.getPopup_webview());
        } else {
            webview.setVisibility(View.GONE);
        }

    }

    private String btih;

    private void initButtonClickListener() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // If a type has no case below, the switch falls through: the tap does nothing and
                // the dialog stays open.
                String button_type = mlist.get(position).getButton_type();
                switch (button_type) {
                    case "button_type_packages":
                        ConstantWebVip.INSTANCE.jumpToWebvipFromMem(mContext, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                        dismiss();
                        break;
                    case "button_type_try_supreme_and_upload":
                        // fileInfo must have been set with Builder.setFilesInfo before this button
                        // is tapped. The same holds for delete_file, and for add_offline when
                        // fileId is 0.
                        LiveDataBus.get().with(Api.BUS_SWITCH_STYLE_UPLOAD).postValue(fileInfo.getBtih());
                        dismiss();
                        break;


                    case "button_type_weixin":
                        // Pay(false) selects WeChat Pay and Pay(true) selects Alipay. Both use the
                        // package stored by PayValue, and the dialog closes right after the order
                        // call starts.
                        Pay(false);
                        dismiss();
                        break;
                    case "button_type_alipay":
                        Pay(true);
                        dismiss();
                        break;
                    case "button_type_upload":
                        // ChannelUtil.isLimit() chooses which screen handles the upload:
                        // CreateLinksActivity when limited, UploadLinkActivity otherwise.
                        if (ChannelUtil.isLimit()) {
                            mContext.startActivity(new Intent(mContext, CreateLinksActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, UploadLinkActivity.class));
                        }
                        dismiss();
                        break;
                    case "button_type_try_oss":
                        PlayUtiles.tryoutSupremePlaying(mContext, playVideoBean, fileInfo, action);
                        dismiss();
                        break;
                    case "button_type_playvideo":
                        PlayUtiles.playVideo(fileInfo, mContext);
                        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                        dismiss();
                        break;
                    case "button_type_download":
                        // The cached flag is checked first. On a grant, the flag is saved and
                        // dealPermissionResult re-checks the real permission before downloading.
                        // dismiss() below runs at once, before the permission result arrives.
                        if (!Cache.getCache().getIsHasPermission()) {
                            PermissionManager.INSTANCE.requestStoragePermission(PermissionType.DOWNLOAD, mContext, ((permissions, granted) -> {
                                if (granted) {
                                    Cache.getCache().setIsHasPermission(true);
                                    dealPermissionResult();
                                }
                            }));
                        } else {
                            dealPermissionResult();
                        }
                        dismiss();
                        break;
                    case "button_type_goto_offline_list":
                        Intent mIntent = new Intent(mContext, TransferActivity.class);
                        mIntent.putExtra("pagenumber", 2);
                        mContext.startActivity(mIntent);
                        dismiss();
                        break;
                    case "button_type_tryout_supreme":
                        MyLog.i("点击事件", "点击试用60s");
                        LiveDataBus.get().with(Api.TRYOUT_SUPREME).postValue(true);
                        dismiss();
                        break;
                    case "button_type_add_offline":
                        //添加离线
                        MyLog.i("点击事件", "添加离线");
                        // Example: fileId 0 with a fileInfo fid of 57 sends fid 57, while a
                        // non-zero fileId from Builder.setFileId takes precedence. The JSON body
                        // is encrypted with MOCipher before it is sent.
                        AddOfflineVo mAddOfflineVo = new AddOfflineVo(fileId == 0 ? fileInfo.getFid() : fileId, "");

                        String addOfflineParams = new Gson().toJson(mAddOfflineVo);
                        addOfflineParams = MOCipher.encrypt(addOfflineParams);
                        OkHttpCommonUtils.GetDataFromBacken(addOfflineParams, new OkHttpCommonUtils.ResponseCallBack() {
                            @Override
                            public void onSuccess(String responseStr) {
                                Toast.makeText(mContext, "成功添加离线", Toast.LENGTH_SHORT).show();
                                MyLog.i("button_type_add_offline", responseStr);
                                // On success, three bus events refresh the offline list, the file
                                // list and the uploading flag.
                                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE).postValue(true);
                                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                                LiveDataBus.get().with(Api.HAS_UPLOADING, boolean.class).postValue(true);
                            }

                            @Override
                            public void onError(String errorcode, String error) {
                                super.onError(errorcode, error);
                                MyLog.i("button_type_add_offline", error);
                                try {
                                    // The error text is parsed as JSON before the code is checked,
                                    // so a non-JSON error body throws JSONException and no message
                                    // is shown for any code. For E_ADD_OFFLINE_RESTRICTED, the
                                    // "popup" field is itself a dialog JSON that is passed to
                                    // DialogUtils.showCommonDialog.
                                    JSONObject jsonObject = new JSONObject(error);
                                    if (Api.E_ADD_OFFLINE_RESTRICTED.equals(errorcode)) {
                                        DialogUtils.showCommonDialog(mContext, jsonObject.getString("popup"));
                                    } else {
                                        Api.ToastErrorcode(errorcode);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // The dialog is dismissed before the request finishes, so the callbacks
                        // above use only mContext and never this dialog's views.
                        dismiss();
                        break;
                    case "button_type_confirm":
                        // mContext is cast to Activity here, so setIsHasDialog(true) needs an
                        // Activity context.
                        if (PayHasDialog) {
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent2 = new Intent(mContext, MainActivity.class);
                            mContext.startActivity(intent2);
                            dismiss();
                            ((Activity) mContext).finish();
                        } else {
                            dismiss();
                        }
                        break;
                    case "button_type_delete_file":
                        // The deletion is only requested over the bus; whoever observes
                        // BUS_DELETE_FILE carries it out with the file's fid.
                        LiveDataBus.get().with(Api.BUS_DELETE_FILE, int.class).postValue(fileInfo.getFid());
                        dismiss();
                        break;
                    case "button_type_activity":
                        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                        dismiss();
                        break;
                    case "button_type_play_adv":
                        // Shows a not-available toast and closes the dialog; nothing is played.
                        Toast.makeText(mContext, "功能建设中...暂不可用", Toast.LENGTH_SHORT).show();
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Called directly when the cached flag says permission was granted, or from the permission
     * callback. PermissionUtil performs the actual check, and when permission is missing the
     * permission dialog is shown instead of starting the download.
     */
    private void dealPermissionResult() {
        boolean hadPermission = PermissionUtil.checkPermissionOnlyCheck(mContext);
        if (!hadPermission) {
            MessageDialogManager.INSTANCE.showPermissionDialog(mContext);
        } else { //已经有存储权限，执行的逻辑
            DownLoadManager.getVideoUrl(fileInfo, mContext);
            LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
        }
    }


    /**
     * Enables JavaScript, DOM storage and the database API, plus pinch zoom without on-screen
     * controls, a wide viewport and an overview fit at a 100% initial scale. The cache mode is set
     * twice, and the later LOAD_NO_CACHE is the one in effect. The string is loaded as UTF-8
     * text/html with a null base URL.
     */
    private void initWebView(String url) {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.setInitialScale(100);
        webview.getSettings().setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        webview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    // Drops pay buttons whose payment method is not available
    private void checkPayTypeAndKey() {
        // The iterator's own remove lets the list shrink during the loop. Each button matches at
        // most one of the two type checks, so remove is never called twice for the same element.
        Iterator<CommonDialogBean.PopupButtonsBean> iterator = mlist.iterator();
        while (iterator.hasNext()) {
            CommonDialogBean.PopupButtonsBean popupButtonsBean = iterator.next();

            // Example: if the cache reports that Alipay is unavailable, a button_type_alipay
            // button is dropped, while a weixin button stays unless WeChat Pay is also
            // unavailable.
            if (!Cache.getCache().getHasAlipay()) {
                if (popupButtonsBean.getButton_type().equals("button_type_alipay")) {
                    iterator.remove();
                }
            }
            if (!Cache.getCache().getHasWXpay()) {
                if (popupButtonsBean.getButton_type().equals("button_type_weixin")) {
                    iterator.remove();
                }
            }


        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the dialog; message 1 is the only kind it acts on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setTime();
            }
        }
    };

    /**
     * Reschedules itself before the zero check, so ticks keep arriving every second even after the
     * count reaches 0; they stop only when onDetachedFromWindow removes message 1.
     */
    public void setTime() {
        Message msg = handler.obtainMessage(1);     //任意整数，用来区分不同的消息
        handler.sendMessageDelayed(msg, 1000);
        if (secondsLeft <= 0) {
            return;
        }
        // The first tick runs right after construction and decrements at once, so a server value
        // of 60 is first shown as 0 minutes and 59 seconds.
        secondsLeft--;
        MyLog.i("时间倒计时", secondsLeft + "");
        // Example: 3725 becomes 3724, which gives hour 1, rest 124, min 2 and sec 4, so the format
        // with hours is used. Any value below 3600 shows only minutes and seconds.
        int hour = secondsLeft / 3600;
        int rest = secondsLeft % 3600;
        int min = rest / 60;
        int rest1 = rest % 60;
        int sec = rest1;
        if(secondsLeft/3600<1){
            popup_count_down_sec.setText(promptStr + min + "分" + sec + "秒");
        }else {
            popup_count_down_sec.setText(promptStr + hour + "时" + min + "分" + sec + "秒");
        }
        System.out.println(hour + "时" + min + "分" + sec + "秒");
    }

    /**
     * Collects options through chainable setters. Unset fields keep their defaults: click is true,
     * showBottom, isLandscape and PayHasDialog are false, and fileId is 0. Each create() call
     * builds a new dialog and parses dialogJson again.
     */
    public static class Builder {
        private Context mContext;
        private String dialogJson;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener cancelListener;
        private View.OnClickListener moveadbtnListener;
        private boolean PayHasDialog = false;
        private boolean showBottom = false;
        private boolean isLandscape = false;
        private String checkMissingData;
        private String from;
        private int fileId;
        private String position_tag;
        private boolean click = true;
        private String btih;
        private GetFilesBean.Files fileInfo;
        private String action;


        private PlayVideoBean playVideoBean;

        public ActivityCommonDialog.Builder setFilesInfo(GetFilesBean.Files fileInfo) {
            this.fileInfo = fileInfo;
            return this;
        }

        public ActivityCommonDialog.Builder setPlayVideoBean(PlayVideoBean playVideoBean) {
            this.playVideoBean = playVideoBean;
            return this;
        }

        public ActivityCommonDialog.Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCheckMissionData(String checkMissingData) {
            this.checkMissingData = checkMissingData;
            return this;
        }

        public Builder setDialogJson(String json) {
            this.dialogJson = json;
            return this;
        }
        public Builder setBtih(String btih) {
            this.btih = btih;
            return this;
        }

        public Builder setPositionTag(String position_tag) {
            this.position_tag = position_tag;
            return this;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public Builder setFileId(int fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Sets PayHasDialog, which decides whether the confirm button reports a successful payment
         * or simply closes.
         */
        public Builder setIsHasDialog(boolean PayHasDialog) {
            this.PayHasDialog = PayHasDialog;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return this;
        }
        /**
         * Passing true collapses missing HTML text instead of leaving blank space.
         */
        public Builder setDirection(boolean isLandscape) {
            this.isLandscape = isLandscape;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener mConfirmListener) {
            this.mConfirmListener = mConfirmListener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * With false, tapping a popup that has a click URL only closes it, except for the
         * button_type_packages value, which always opens the VIP page.
         */
        public Builder setClick(boolean click) {
            this.click = click;
            return this;
        }

        public Builder setMoveAdListener(View.OnClickListener moveadbtnListener) {
            this.moveadbtnListener = moveadbtnListener;
            return this;
        }

        public ActivityCommonDialog create() {
            return new ActivityCommonDialog(mContext, dialogJson, mConfirmListener, cancelListener, moveadbtnListener,
                    PayHasDialog, showBottom, checkMissingData, from, fileId, position_tag, btih, fileInfo, isLandscape, playVideoBean, action, click);

        }
    }

    /**
     * Runs the wrapped listener and then dismisses the dialog; with a null listener it only
     * dismisses.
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
     * A list adapter over the same mlist: it inflates common_tv_dialig and binds each button's
     * text and color. Color.parseColor throws IllegalArgumentException if button_text_color is not
     * a valid color string.
     */
    class MybuttonAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MybuttonAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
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

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // convertView and its tagged ViewHolder are reused when given; a new row is inflated
            // only when convertView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.common_tv_dialig, viewGroup, false);
                holder.dialog_list_tv = (TextView) convertView.findViewById(R.id.dialog_list_tv);
                holder.item_lay = (LinearLayout) convertView.findViewById(R.id.item_lay);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.dialog_list_tv.setText(mlist.get(position).getButton_text());
            holder.dialog_list_tv.setTextColor(Color.parseColor(mlist.get(position).getButton_text_color()));
            holder.item_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            return convertView;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyLog.i("onDetachedFromWindow====", "onDetachedFromWindow");
        // Removing message 1 ends the self-rescheduling countdown; the close event is posted every
        // time the window detaches.
        handler.removeMessages(1);
        YueSeOkHttp.Post("home-popup-close");
    }

    class ViewHolder {
        TextView dialog_list_tv;
        LinearLayout item_lay;
    }

    @Override
    public void show() {
        // A dialog whose JSON parsed to null stays hidden, even though the caller asked to show
        // it.
        if (emptyBean) {
            return;
        }
        super.show();
    }

    /**
     * Stores the package fields that Pay and the order request read later.
     */
    private void PayValue(int pkg_id, String pkg_name, String promotion, String price, String trigger_tag, String pkgCents) {
        this.pkg_id = pkg_id;
        this.pkg_name = pkg_name;
        this.promotion = promotion;
        this.price = price;
        this.pkgCents = pkgCents;
        this.trigger_tag = trigger_tag;

    }


    /**
     * Orders the stored package with the Alipay or WeChat Pay supplier. Without cents no order is
     * made; otherwise pkgCents must hold an integer string, or Integer.parseInt throws.
     */
    private void Pay(boolean isAlipay) {
        MyLog.i("pkg_id", pkg_id + "");
        if (TextUtils.isEmpty(pkgCents)) {
            return;
        }
        // The supplier constant for the chosen method comes from PayNewUtils, and pkgCents is sent
        // as an int number of cents together with trigger_tag.
        PayNewUtils.INSTANCE.createOrder(pkg_id, isAlipay ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
    }

}
