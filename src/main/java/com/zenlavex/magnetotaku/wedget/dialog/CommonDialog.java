/*
 * Builds and shows a popup whose content and buttons come from a server JSON string, which Gson
 * parses into a CommonDialogBean. A caller fills the Builder and calls create(), and the private
 * constructor binds the title, icon, HTML text, optional WebView, countdown and "don't show again"
 * checkbox. It also filters the button list that MybuttonAdapter renders. Each button click is
 * dispatched by its button_type string to analytics posts, LiveDataBus events, activity launches,
 * payment orders or an add-offline request, and most branches then dismiss the dialog. A Handler
 * drives the countdown once per second until the window detaches, when follow-up events are posted
 * according to popup_tag. If the JSON parses to null, the dialog dismisses itself during
 * construction and show() does nothing.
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
import com.zenlavex.common.dialog.MessageDialogManager;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.model.request.AddOfflineVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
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
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipAfterTryEventManager;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollListView;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from Builder.create(), because the constructor is private; all state below
 * is per dialog and lives until the window detaches.
 */
public class CommonDialog extends Dialog {

    private TextView popup_title, popup_text, popup_count_down_sec, no_tips;
    private ImageView img, close_btn;
    /**
     * Buttons to render, shared with the adapter. The constructor fills it with every JSON button
     * except "button_type_play_adv", and then checkPayTypeAndKey removes Alipay or WeChat buttons
     * when those pay switches are off.
     */
    private List<CommonDialogBean.PopupButtonsBean> mlist = new ArrayList<>();
    private NonScrollListView btn_listview;
    private String pkg_name;
    private int pkg_id;
    private String trigger_tag;
    private String pkgCents;
    private String promotion;
    private String price;
    private boolean PayHasDialog = false;
    private WebView webview;
    private List<String> entryKeyList = new ArrayList<>();
    private boolean ignore = false;
    /**
     * Zero means "not supplied": the add-offline request then falls back to fileInfo.getFid().
     */
    private int fileId = 0;

    private String btih;

    private GetFilesBean.Files fileInfo;

    private PlayVideoBean playVideoBean;

    private String action;

    private String code;

    /**
     * Remaining countdown seconds. setTime decrements it once per tick, so it only falls and never
     * goes below zero.
     */
    private int secondsLeft;

    /**
     * Text placed before the formatted countdown; set only when the JSON countdown is not -1.
     */
    private String promptStr;

    private Context mContext;

    /**
     * Message what == 1 is the countdown tick. The no-argument Handler binds to the looper of the
     * thread that constructs the dialog, so create() has to run on a looper thread such as the
     * main thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setTime();
            }
        }
    };

    private MybuttonAdapter adapter;
    private View line;
    private String checkin_date;

    private LinearLayout dialog_checkbox_lay;
    private CheckBox dialog_checkbox;

    /**
     * Mirrors the checkbox as 1 (checked) or 0 (unchecked). It starts from the JSON default and is
     * updated on each user toggle.
     */
    private int checkbox_value;

    private String from;

    /**
     * When true, the four pay-button branches also post the SvipAfterTryEventManager upload event.
     * Set it through setIsAfterTry after create() and before the user clicks.
     */
    private boolean isAfterTry = false;

    private String popup_tag;
    private String position_tag;

    /**
     * True only when the JSON parsed to null; show() checks it so such a dialog never appears.
     */
    private boolean emptyJson = false;

    /**
     * Renders mlist, the outer dialog's list, directly. Any change to mlist needs
     * notifyDataSetChanged to reach the ListView.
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
        public Object getItem(int position) {
            return mlist == null ? null : mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View holder pattern: the layout is inflated and its child views looked up only for
            // new rows, and recycled rows reuse the tagged holder.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.common_tv_dialig, parent, false);
                holder.dialog_list_tv = convertView.findViewById(R.id.dialog_list_tv);
                holder.item_lay = convertView.findViewById(R.id.item_lay);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.dialog_list_tv.setText(mlist.get(position).getButton_text());
            // Color.parseColor throws IllegalArgumentException for an unknown color string, so
            // each button needs a valid color such as "#FF0000".
            holder.dialog_list_tv.setTextColor(Color.parseColor(mlist.get(position).getButton_text_color()));
            // A new listener is attached on each bind, capturing this row's position, so a
            // recycled row always acts for the button it currently shows.
            holder.item_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A switch on a String throws NullPointerException for a null button_type. An
                    // unmatched type runs no case, and the dialog stays open.
                    switch (mlist.get(position).getButton_type()) {
                        case "button_type_activity":
                            // Any action other than "playvideo", including null, is reported as
                            // the download event.
                            if ("playvideo".equals(action)) {
                                YueSeOkHttp.Post("video-play-limit-h5", popup_tag);
                            } else {
                                YueSeOkHttp.Post("video-download-limit-h5", popup_tag);
                            }
                            LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                            dismiss();
                            break;
                        case "button_type_alipay":
                            MyLog.i("yuese", "button_type_alipay");
                            // The analytics event is sent only when an action was supplied; the
                            // order is still placed either way.
                            if (!TextUtils.isEmpty(action)) {
                                if ("playvideo".equals(action)) {
                                    YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                                } else {
                                    YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                                }
                            }
                            if (isAfterTry) {
                                MyLog.i("yuese", "alipay SvipAfterTryEvent");
                                YueSeOkHttp.Post(SvipAfterTryEventManager.INSTANCE.getUploadEvent(), popup_tag);
                            }

                            // Orders the package that PayValue stored from popup_package, not
                            // anything from this button's own fields.
                            Pay(true);
                            dismiss();
                            break;
                        case "button_type_confirm":
                            // mContext must be an Activity on this path.
                            if (PayHasDialog) {
                                // With PayHasDialog set, confirming opens MainActivity, dismisses
                                // the dialog, and then finishes the host Activity; without the
                                // flag it only dismisses.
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
                            // Needs a non-null fileInfo, which only Builder.setFilesInfo supplies.
                            LiveDataBus.get().with(Api.BUS_SWITCH_STYLE_UPLOAD).postValue(fileInfo.getBtih());
                            dismiss();
                            break;
                        case "button_type_packages":
                            if (!TextUtils.isEmpty(action)) {
                                // Three analytics paths: "playvideo", "playvideo_fluency", and
                                // every other non-empty action, which counts as download.
                                if ("playvideo".equals(action)) {
                                    YueSeOkHttp.Post("video-play-limit-ucenter", popup_tag);
                                } else if ("playvideo_fluency".equals(action)) {
                                    YueSeOkHttp.Post("video-play-limit-H5", popup_tag);
                                } else {
                                    YueSeOkHttp.Post("video-download-limit-ucenter", popup_tag);
                                }
                            }
                            if (mContext != null) {
                                // The fluency action passes popup_tag to the web VIP page, while
                                // every other action uses the member entry.
                                if ("playvideo_fluency".equals(action)) {
                                    ConstantWebVip.INSTANCE.jumpToWebvipFromFluency(mContext, popup_tag, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                                } else {
                                    ConstantWebVip.INSTANCE.jumpToWebvipFromMem(mContext, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                                }
                            }
                            dismiss();
                            break;
                        case "button_type_upload":
                            // ChannelUtil.isLimit() chooses which upload screen opens; both start
                            // from mContext.
                            if (ChannelUtil.isLimit()) {
                                mContext.startActivity(new Intent(mContext, CreateLinksActivity.class));
                            } else {
                                mContext.startActivity(new Intent(mContext, UploadLinkActivity.class));
                            }
                            dismiss();
                            break;
                        case "button_type_weixin":
                            MyLog.i("yuese", "button_type_weixin");
                            if (!TextUtils.isEmpty(action)) {
                                if ("playvideo".equals(action)) {
                                    YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                                } else {
                                    YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                                }
                            }
                            if (isAfterTry) {
                                MyLog.i("yuese", "weixin SvipAfterTryEvent");
                                YueSeOkHttp.Post(SvipAfterTryEventManager.INSTANCE.getUploadEvent(), popup_tag);
                            }
                            Pay(false);
                            dismiss();
                            break;
                        case "button_type_playvideo":
                            PlayUtiles.playVideo(fileInfo, mContext);
                            LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                            dismiss();
                            break;
                        case "button_type_download":
                            // The storage grant is cached in Cache, so later clicks skip the
                            // request. If the user denies, the callback does nothing. The dialog
                            // dismisses at once, before the result, so the callback relies on the
                            // mContext and fileInfo fields still held by this object.
                            if (!Cache.getCache().getIsHasPermission()) {
                                PermissionManager.INSTANCE.requestStoragePermission(PermissionType.DOWNLOAD, mContext, (permissions, granted) -> {
                                    if (granted) {
                                        Cache.getCache().setIsHasPermission(true);
                                        dealPermissionResult();
                                    }
                                });
                            } else {
                                dealPermissionResult();
                            }
                            dismiss();
                            break;
                        case "button_type_tryout_supreme":
                            MyLog.i("点击事件", "点击试用60s");
                            LiveDataBus.get().with(Api.TRYOUT_SUPREME).postValue(true);
                            dismiss();
                            break;
                        case "button_type_goto_offline_list":
                            Intent intent = new Intent(mContext, TransferActivity.class);
                            intent.putExtra("pagenumber", 2);
                            mContext.startActivity(intent);
                            dismiss();
                            break;
                        case "button_type_add_offline":
                            MyLog.i("button_type_add_offline", popup_tag);
                            String playType = "";
                            // popup_tag sets the request's play type: "MOUI02_80" gives
                            // "playload", "MOUI02_81" gives "playwait", and any other or empty tag
                            // sends an empty string.
                            if (!TextUtils.isEmpty(popup_tag)) {
                                if (popup_tag.equals("MOUI02_80")) {
                                    playType = "playload";
                                } else if (popup_tag.equals("MOUI02_81")) {
                                    playType = "playwait";
                                }
                            }

                            // The request body is an AddOfflineVo serialized by Gson and encrypted
                            // with MOCipher. Its id is fileId when nonzero; for example, fileId 0
                            // and fid 42 sends 42.
                            OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AddOfflineVo(fileId == 0 ? fileInfo.getFid() : fileId, playType))), new OkHttpCommonUtils.ResponseCallBack() {
                                @Override
                                public void onSuccess(String content) {
                                    MyLog.i("button_type_add_offline1", content);
                                    String toastStr;
                                    // The two playback tags get a "keep waiting" message, and
                                    // every other tag gets the plain success message.
                                    if (!TextUtils.isEmpty(popup_tag) && (popup_tag.equals("MOUI02_80") || popup_tag.equals("MOUI02_81"))) {
                                        toastStr = "该文件己开始离线，您可以继续等待观看";
                                    } else {
                                        toastStr = "成功添加离线";
                                    }
                                    Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT).show();
                                    MyLog.i("button_type_add_offline", content);
                                    // Refreshes the offline list and the file list, and sets the
                                    // uploading flag, so observers update after the add.
                                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE).postValue(true);
                                    LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                                    LiveDataBus.get().with(Api.HAS_UPLOADING, boolean.class).postValue(true);
                                }

                                @Override
                                public void onError(String errorCode, String content) {
                                    super.onError(errorCode, content);
                                    MyLog.i("button_type_add_offline2", content);
                                    try {
                                        // The error body is parsed before the code is checked. A
                                        // body that is not JSON throws JSONException, which is
                                        // only printed, so no toast or popup appears for any code
                                        // in that case.
                                        JSONObject object = new JSONObject(content);
                                        if (Api.E_ADD_OFFLINE_RESTRICTED.equals(errorCode)) {
                                            if (!TextUtils.isEmpty(action)) {
                                                if ("playvideo".equals(action)) {
                                                    YueSeOkHttp.Post("video-play-limit", popup_tag);
                                                } else {
                                                    YueSeOkHttp.Post("video-download-limit", popup_tag);
                                                }
                                            }
                                            // The restricted case opens another common dialog
                                            // built from the "popup" field of the error body,
                                            // passing the same action along, or "" when none was
                                            // set.
                                            DialogUtils.showCommonDialogAction(mContext, object.getString("popup"), TextUtils.isEmpty(action) ? "" : action);
                                        } else {
                                            Api.ToastErrorcode(errorCode);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            dismiss();
                            break;
                        case "button_type_try_oss":
                            // Needs playVideoBean and fileInfo from the Builder for the supreme
                            // trial playback.
                            PlayUtiles.tryoutSupremePlaying(mContext, playVideoBean, fileInfo, action);
                            dismiss();
                            break;
                        case "button_type_delete_file":
                            // Deletion is requested through the bus with the file's fid; fileInfo
                            // must be non-null.
                            LiveDataBus.get().with(Api.BUS_DELETE_FILE, int.class).postValue(fileInfo.getFid());
                            dismiss();
                            break;
                        case "button_type_play_adv":
                            Toast.makeText(mContext, "功能建设中...暂不可用", Toast.LENGTH_SHORT).show();
                            dismiss();
                            break;
                        case "button_type_native_weixin":
                        case "button_type_native_alipay":
                            if (!TextUtils.isEmpty(action)) {
                                if ("playvideo".equals(action)) {
                                    YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                                } else {
                                    YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                                }
                            }
                            // Native pay buttons order their own package: id, cents and trigger
                            // tag come from this button. These locals shadow the dialog's stored
                            // package fields.
                            int pkgId = mlist.get(position).getButton_pkg_id();
                            String pkgCents = mlist.get(position).getButton_pkg_cents();
                            String trigger_tag = mlist.get(position).getButton_trigger_tag();
                            try {
                                UnitUtil.changeF2Y(mlist.get(position).getButton_pkg_cents());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean isAlipay;
                            // Only "button_type_native_weixin" picks WeChat;
                            // "button_type_native_alipay" picks Alipay.
                            if ("button_type_native_weixin".equals(mlist.get(position).getButton_type())) {
                                isAlipay = false;
                            } else {
                                isAlipay = true;
                            }
                            // Integer.parseInt needs whole cents as digits. For example, "1990"
                            // orders 1990, while "19.90", an empty value or null throws
                            // NumberFormatException.
                            PayNewUtils.INSTANCE.createOrder(pkgId, isAlipay ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
                            dismiss();
                            break;
                    }
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        TextView dialog_list_tv;
        LinearLayout item_lay;
    }

    /**
     * Every setter only stores a value and returns the Builder for chaining. Nothing is parsed or
     * inflated until create().
     */
    public static class Builder {

        private Context mContext;
        private boolean PayHasDialog = false;
        private String checkMissingData;
        private boolean showBottom = false;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener cancelListener, moveadbtnListener;
        private String dialogJson;
        private String btih;
        private String position_tag;
        private String from;
        private int fileId;
        private GetFilesBean.Files fileInfo;
        private boolean isLandscape = false;

        private PlayVideoBean playVideoBean;

        private String action;

        private String code;

        private String popup_tag;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setFilesInfo(GetFilesBean.Files fileInfo) {
            this.fileInfo = fileInfo;
            return this;
        }

        public Builder setPlayVideoBean(PlayVideoBean playVideoBean) {
            this.playVideoBean = playVideoBean;
            return this;
        }

        public Builder setPlayPopupTag(String playPopupTag) {
            this.popup_tag = playPopupTag;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setCheckMissionData(String checkMissingData) {
            this.checkMissingData = checkMissingData;
            return this;
        }

        public Builder setDialogJson(String dialogJson) {
            this.dialogJson = dialogJson;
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

        public Builder setIsHasDialog(boolean PayHasDialog) {
            this.PayHasDialog = PayHasDialog;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return this;
        }

        public Builder setDirection(boolean isLandscape) {
            this.isLandscape = isLandscape;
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

        public Builder setMoveAdListener(View.OnClickListener listener) {
            this.moveadbtnListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh dialog: the constructor inflates the layout, parses dialogJson
         * and starts any countdown, so it runs on the caller's thread.
         */
        public CommonDialog create() {
            return new CommonDialog(mContext, dialogJson, mConfirmListener, cancelListener, moveadbtnListener, PayHasDialog, showBottom, checkMissingData, from, fileId, position_tag, btih, fileInfo, isLandscape, playVideoBean, action, popup_tag, code);
        }

    }

    /**
     * Runs the wrapped listener first, when one is given, and then dismisses the dialog; a null
     * listener only dismisses.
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
            if (listener != null)
                listener.onClick(v);
            dialog.dismiss();
        }
    }

    private CommonDialog(final Context context, String dialogJson, View.OnClickListener confirmListener, View.OnClickListener cancelListener, View.OnClickListener moveadbtnListener, boolean PayHasDialog, boolean showBottom, String checkMissingData, String from, int fileId, String position_tag, String btih, GetFilesBean.Files fileInfo, boolean landscape, PlayVideoBean playVideoBean, String action, String popup_tag, String code) {
        super(context, R.style.dialog_custom);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.dlg_alert_common);

        entryKeyList.add("button_type_activity");
        entryKeyList.add("button_type_alipay");
        entryKeyList.add("button_type_confirm");
        entryKeyList.add("button_type_packages_space");
        entryKeyList.add("button_type_try_supreme_and_upload");
        entryKeyList.add("button_type_packages");
        entryKeyList.add("button_type_upload");
        entryKeyList.add("button_type_weixin");
        entryKeyList.add("button_type_playvideo");
        entryKeyList.add("button_type_playvideo_fluency");
        entryKeyList.add("button_type_download");
        entryKeyList.add("button_type_tryout_supreme");
        entryKeyList.add("button_type_goto_offline_list");
        entryKeyList.add("button_type_add_offline");
        entryKeyList.add("button_type_try_oss");
        entryKeyList.add("button_type_delete_file");
        entryKeyList.add("button_type_play_adv");
        entryKeyList.add("button_type_native_weixin");
        entryKeyList.add("button_type_native_alipay");
        this.btih = btih;
        this.fileInfo = fileInfo;
        this.playVideoBean = playVideoBean;
        this.action = action;
        this.code = code;
        MyLog.i("dialogJson", dialogJson);
        this.from = from;
        this.fileId = fileId;
        this.position_tag = position_tag;
        this.popup_tag = popup_tag;
        // ignore is true exactly when from is null or empty.
        if (TextUtils.isEmpty(from)) {
            ignore = true;
        } else {
            ignore = false;
        }
        // Bottom mode spans the full screen width, anchors at the bottom with a slide animation
        // and a second background, and clears margins. Centered mode keeps the default window and
        // applies 30-pixel side margins.
        if (showBottom) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
            LinearLayout dialog_lay = (LinearLayout) findViewById(R.id.dialog_lay);
            dialog_lay.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dlg_bkg2));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog_lay.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            dialog_lay.setLayoutParams(layoutParams);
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
        line = (View) findViewById(R.id.line);
        img = (ImageView) findViewById(R.id.img);
        popup_title = (TextView) findViewById(R.id.popup_title);
        popup_text = (TextView) findViewById(R.id.popup_text);
        popup_count_down_sec = (TextView) findViewById(R.id.popup_count_down_sec);
        no_tips = (TextView) findViewById(R.id.no_tips);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        close_btn.setOnClickListener(v -> dismiss());

        webview = (WebView) findViewById(R.id.pop_web_view);
        this.mContext = context;
        // Gson maps the JSON onto CommonDialogBean; malformed JSON throws JsonSyntaxException out
        // of the constructor.
        CommonDialogBean commonDialogBean = new Gson().fromJson(dialogJson, CommonDialogBean.class);
        // Gson yields null for null or empty JSON. The dialog then dismisses itself and stops
        // setup, leaving the remaining views unbound, and show() displays nothing.
        if (commonDialogBean == null) {
            emptyJson = true;
            dismiss();
            return;
        }
        // A tag passed through the Builder wins; otherwise the popup's own tag is used for
        // analytics and for the detach follow-up.
        if (TextUtils.isEmpty(popup_tag)) {
            this.popup_tag = commonDialogBean.getPopup_tag();
        }

        mlist.clear();
        // The JSON must contain popup_buttons, and each entry needs a button_type, or this loop
        // throws NullPointerException.
        for (CommonDialogBean.PopupButtonsBean bean : commonDialogBean.getPopup_buttons()) {
            if (!bean.getButton_type().equals("button_type_play_adv")) {
                mlist.add(bean);
            }
        }
        // The divider above the buttons is hidden when no buttons remain after filtering.
        if (mlist.size() == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        btn_listview = (NonScrollListView) findViewById(R.id.btn_listview);
        adapter = new MybuttonAdapter(context);
        btn_listview.setAdapter(adapter);
        // Must run after the adapter is created, because it calls adapter.notifyDataSetChanged.
        checkPayTypeAndKey();

        try {
            if (commonDialogBean.getPopup_package() != null) {
                // The package name is passed both as name and as promotion. If changeF2Y throws,
                // the catch skips PayValue entirely, leaving pkgCents null.
                PayValue(commonDialogBean.getPopup_package().getPkg_id(), commonDialogBean.getPopup_package().getPkg_name(), commonDialogBean.getPopup_package().getPkg_name(), UnitUtil.changeF2Y(commonDialogBean.getPopup_package().getPkg_cents()), commonDialogBean.getPopup_package().getTrigger_tag(), commonDialogBean.getPopup_package().getPkg_cents());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(commonDialogBean.getPopup_icon())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            String backgroundStr = commonDialogBean.getPopup_icon();
            ImageLoader.INSTANCE.loadImg(mContext, img, backgroundStr);
        }

        // With no title, the view is removed when there is also no icon, but kept as invisible
        // space beside an icon so the header height stays.
        if (TextUtils.isEmpty(commonDialogBean.getPopup_title())) {
            if (TextUtils.isEmpty(commonDialogBean.getPopup_icon())) {
                popup_title.setVisibility(View.GONE);
            } else {
                popup_title.setVisibility(View.INVISIBLE);
            }
        } else {
            popup_title.setVisibility(View.VISIBLE);
            popup_title.setText(Html.fromHtml(commonDialogBean.getPopup_title()));
        }

        if (!TextUtils.isEmpty(commonDialogBean.getPopup_html())) {
            popup_text.setVisibility(View.VISIBLE);
            popup_text.setText(Html.fromHtml(commonDialogBean.getPopup_html()));
        } else {
            // Missing HTML text collapses the view in landscape and keeps its space in portrait.
            if (landscape) {
                popup_text.setVisibility(View.GONE);
            } else {
                popup_text.setVisibility(View.INVISIBLE);
            }
        }
        // Registered after the early dismiss on empty JSON, so that dismissal never posts this
        // event. Later, it fires on any dismissal when code equals E_PLAY_LIMITATION_REACHED.
        setOnDismissListener(v -> {
            if (!TextUtils.isEmpty(code) && Api.E_PLAY_LIMITATION_REACHED.equals(code)) {
                LiveDataBus.get().with(Api.E_BOOK_READ_REMAND).setValue(true);
            }
        });

        secondsLeft = commonDialogBean.getPopup_count_down_sec();
        // -1 hides the countdown. Any other value posts the first tick at once, and setTime
        // decrements before its first display, so 90 first shows as 1 minute 29 seconds.
        if (commonDialogBean.getPopup_count_down_sec() == -1) {
            popup_count_down_sec.setVisibility(View.GONE);
        } else {
            promptStr = commonDialogBean.getPopup_count_down_prefix();
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 0);
        }
        dialog_checkbox_lay = (LinearLayout) findViewById(R.id.dialog_checkbox_lay);
        dialog_checkbox = (CheckBox) findViewById(R.id.dialog_checkbox);
        boolean record = commonDialogBean.isPopup_omissible();
        MyLog.i("time...2", DateUtils.getCurrentTime());
        if (record) {
            dialog_checkbox_lay.setVisibility(View.VISIBLE);
        } else {
            dialog_checkbox_lay.setVisibility(View.GONE);
        }
        // The checkbox default applies only for omissible popups; otherwise checkbox_value stays
        // 0.
        if (record) {
            if (commonDialogBean.getPopup_checkbox_default() == 1) {
                dialog_checkbox.setChecked(true);
                checkbox_value = 1;
            } else {
                dialog_checkbox.setChecked(false);
                checkbox_value = 0;
            }
        }

        // The checkbox label from the layout is kept unless the JSON supplies one.
        if (!TextUtils.isEmpty(commonDialogBean.getPopup_checkbox())) {
            no_tips.setText(commonDialogBean.getPopup_checkbox());
        }
        // Registered after the default is set, so only user toggles submit. Each toggle sends 1 or
        // 0 with the JSON's popup_tag, even when the Builder supplied a different tag.
        dialog_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkbox_value = 1;
                PendantDialog.submitPopupCheckbox(1, commonDialogBean.getPopup_tag());
            } else {
                checkbox_value = 0;
                PendantDialog.submitPopupCheckbox(0, commonDialogBean.getPopup_tag());
            }
        });
        this.checkin_date = checkMissingData;
        // A non-empty popup_webview string shows the WebView and renders that string.
        if (!TextUtils.isEmpty(commonDialogBean.getPopup_webview())) {
            webview.setVisibility(View.VISIBLE);
            initWebView(commonDialogBean.getPopup_webview());
        } else {
            webview.setVisibility(View.GONE);
        }
    }

    /**
     * The string is rendered as HTML markup with a null base URL, not fetched as an address.
     * JavaScript and DOM storage are on.
     */
    private void initWebView(String url) {
        webview.getSettings().setJavaScriptEnabled(true); // 设置WebView属性，支持js
        webview.getSettings().setSupportZoom(true);  //支持缩放
        webview.getSettings().setBuiltInZoomControls(true);  //支持内置缩放控件
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.setInitialScale(100); // 初始缩放比例
        webview.getSettings().setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webview.getSettings().setDomStorageEnabled(true);   //js localstorage本地存储
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        // This second setCacheMode call replaces LOAD_DEFAULT, so content loads with
        // LOAD_NO_CACHE.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    /*
     * 判断支付方式和支付开关
     * */
    private void checkPayTypeAndKey() {
        // Removal goes through the iterator, so mlist is changed while it is being walked without
        // ConcurrentModificationException. Only the two older pay types are checked; native pay
        // buttons always stay.
        for (Iterator<CommonDialogBean.PopupButtonsBean> iterator = mlist.iterator(); iterator.hasNext(); ) {
            CommonDialogBean.PopupButtonsBean popupButtonsBean = iterator.next();
            if (!Cache.getCache().getHasAlipay() && popupButtonsBean.getButton_type().equals("button_type_alipay")) {
                iterator.remove();
            }
            if (!Cache.getCache().getHasWXpay() && popupButtonsBean.getButton_type().equals("button_type_weixin")) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reschedules before checking the count, so once secondsLeft reaches zero the ticks keep
     * coming each second but leave the text unchanged. They stop only when onDetachedFromWindow
     * removes message 1.
     */
    public void setTime() {
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
        if (secondsLeft <= 0) {
            return;
        }
        secondsLeft -= 1;

        MyLog.i("时间倒计时", "" + secondsLeft);
        // Example: 3725 becomes 3724, giving 1 hour, 2 minutes, 4 seconds and the format with
        // hours; 59 becomes 58 and shows 0 minutes, 58 seconds.
        int hours = secondsLeft / 3600;
        int minutes = secondsLeft % 3600 / 60;
        int second = secondsLeft % 3600 % 60;

        if (secondsLeft / 3600 < 1) {
            popup_count_down_sec.setText(promptStr + minutes + "分" + second + "秒");
        } else {
            popup_count_down_sec.setText(promptStr + hours + "时" + minutes + "分" + second + "秒");
        }
        System.out.println(hours + "时" + minutes + "分" + second + "秒");
    }

    public void setIsAfterTry(boolean afterTry) {
        this.isAfterTry = afterTry;
    }

    /**
     * Checks the permission again after the cached flag or the grant. If it is still missing, it
     * shows the permission dialog; otherwise it fetches the file's video URL for download and
     * refreshes the file list.
     */
    private void dealPermissionResult() {
        if (!PermissionUtil.checkPermissionOnlyCheck(mContext)) {
            MessageDialogManager.INSTANCE.showPermissionDialog(mContext);
        } else {
            DownLoadManager.getVideoUrl(fileInfo, mContext);
            LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
        }
    }

    /**
     * Stores the popup_package values that Pay reads; pkgCents stays as the raw cent string.
     */
    private void PayValue(int PkgId, String pkg_name, String promotion, String price, String trigger_tag, String pkgCents) {
        this.pkg_id = PkgId;
        this.pkg_name = pkg_name;
        this.promotion = promotion;
        this.price = price;
        this.pkgCents = pkgCents;
        this.trigger_tag = trigger_tag;
    }

    /**
     * This orders the package that PayValue stored from popup_package. If the popup carried no
     * package, or changeF2Y threw, pkgCents is still null and no order is made. pkgCents must hold
     * whole cents as digits.
     */
    private void Pay(boolean isAlipay) {
        // pkg_id is 0 when no package was stored; the empty-cents check stops any order in that
        // case.
        MyLog.i("pkg_id", "" + pkg_id);
        if (TextUtils.isEmpty(pkgCents)) {
            return;
        }
        PayNewUtils.INSTANCE.createOrder(pkg_id, isAlipay ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
    }

    @Override
    public void show() {
        if (emptyJson) {
            return;
        }
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyLog.i("onDetachedFromWindow====", "onDetachedFromWindow");
        handler.removeMessages(1);
        if (!TextUtils.isEmpty(popup_tag)) {
            // MOUI02_80 resumes playback from PlayUtiles' cached bean and file when both are
            // non-null, MOUI02_81 posts the play-continue event, MOUI02_82 posts the finish-play
            // event, and any other tag does nothing.
            switch (popup_tag) {
                case "MOUI02_80":
                    if (PlayUtiles.playVideoBeanCache != null && PlayUtiles.fileInfoCache != null) {
                        PlayUtiles.toPlayView(mContext, PlayUtiles.playVideoBeanCache, PlayUtiles.fileInfoCache);
                    }
                    break;
                case "MOUI02_81":
                    LiveDataBus.get().with(Api.BUS_PLAY_GO_ON).postValue(true);
                    break;
                case "MOUI02_82":
                    LiveDataBus.get().with(Api.BUS_FINISH_PLAY).postValue(true);
                    break;
            }
        }
    }
}
