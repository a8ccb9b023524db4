/*
 * Builds a popup dialog from a JSON description and turns each listed button into an action. The
 * constructor parses the JSON into CommonDialogBean and shows its buttons in a two-column grid. It
 * also optionally loads an icon and stores the popup_package for later payment. A click switches
 * on the button type to create a payment order, open a screen, send the add-offline request, start
 * a download or post LiveDataBus events, and most branches also report an analytics event with
 * popup_tag. Builder gathers the inputs and create() hands them to the private constructor, while
 * setIsAfterTry may be called later because only clicks read it.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialogManager;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.RoseDialogAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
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
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RosePopupCommonDialog extends Dialog {

    private Context mContext;
    private RecyclerView btn_listview;
    private ImageView img;

    /**
     * Backing list shared with dialogAdapter, so removals made by checkPayTypeAndKey also change
     * the grid, and click positions index into this list.
     */
    private List<CommonDialogBean.PopupButtonsBean> mlist = new ArrayList<>();
    private List<String> entryKeyList = new ArrayList<>();
    private RoseDialogAdapter dialogAdapter;
    private String pkg_name;
    private String promotion,trigger_tag;
    private String price;
    /**
     * Package price in cents as a string, filled only by PayValue; Pay parses it with
     * Integer.parseInt.
     */
    private String pkgCents;
    /**
     * Stays 0 unless PayValue runs from a non-null popup_package.
     */
    private int pkg_id;
    private boolean isAfterTry = false;//是否是试用之后版本
    private String popup_tag;
    /**
     * Compared with Api.E_PLAY_LIMITATION_REACHED in the dismiss listener; null or empty skips the
     * check.
     */
    private String code;
    private RosePopupCommonDialog(Context context, String dialogJson,
                                  View.OnClickListener confirmListener,
                                  View.OnClickListener cancelListener,
                                  View.OnClickListener moveadbtnListener,
                                  boolean PayHasDialog,
                                  boolean showBottom,
                                  String checkMissionData,
                                  String from,
                                  int fileId,
                                  String position_tag,
                                  String btih,
                                  GetFilesBean.Files fileinfo,
                                  boolean isLandscape,
                                  PlayVideoBean playVideoBean, String action, String popup_tag, String code) {
        super(context, R.style.dialog_custom);


        /**激活页*/
        entryKeyList.add("button_type_activity");
        /**支付宝*/
        entryKeyList.add("button_type_alipay");
        /**确认*/
        entryKeyList.add("button_type_confirm");
        /**升级云空间*/
        entryKeyList.add("button_type_packages_space");
        /**试用并上传*/
        entryKeyList.add("button_type_try_supreme_and_upload");
        /**去版本页*/
        entryKeyList.add("button_type_packages");
        /**去上传*/
        entryKeyList.add("button_type_upload");
        /**微信*/
        entryKeyList.add("button_type_weixin");
        /**播放视频*/
        entryKeyList.add("button_type_playvideo");
        /**去下载*/
        entryKeyList.add("button_type_download");
        /**试用*/
        entryKeyList.add("button_type_tryout_supreme");
        /**去下载队列*/
        entryKeyList.add("button_type_goto_offline_list");
        /**加入离线*/
        entryKeyList.add("button_type_add_offline");
        /**试用oss*/
        entryKeyList.add("button_type_try_oss");
        /**删除*/
        entryKeyList.add("button_type_delete_file");
        /**播放广告*/
        entryKeyList.add("button_type_play_adv");
        /**按钮自带套餐的微信、支付宝支付*/
        entryKeyList.add("button_type_native_weixin");
        entryKeyList.add("button_type_native_alipay");

        // Only this field falls back to the JSON tag (see below). The click handlers read this
        // field, so they see the fallback as well.
        this.popup_tag = popup_tag;
        this.code = code;

        // setContentView must come before the findViewById calls below, which look up views in
        // this layout.
        setContentView(R.layout.dlg_alert_rose_common);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        FrameLayout dialog_style_1615 = findViewById(R.id.dialog_lay);
        // The cast only works when dialog_lay's parent is a FrameLayout, because the LayoutParams
        // type comes from the parent; any other parent makes it throw ClassCastException.
        FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) dialog_style_1615.getLayoutParams();
        // Margins are raw pixels: 30 on the left and right, none at the top or bottom.
        llp.setMargins(30,0,30,0);
        dialog_style_1615.setLayoutParams(llp);

        img = findViewById(R.id.img);

        mContext = context;

        // Gson returns null for a null or empty dialogJson, and malformed JSON throws
        // JsonSyntaxException out of the constructor.
        final CommonDialogBean dialogBean = new Gson().fromJson(dialogJson, CommonDialogBean.class);

        // With no bean the constructor stops here, so the dialog has no buttons, icon or dismiss
        // listener, yet create() still returns it.
        if (dialogBean == null) {
            dismiss();
            return;
        }
        // The builder's tag wins when it is set; for example, a null tag with a JSON popup_tag of
        // "X" leaves the field at "X".
        if (TextUtils.isEmpty(popup_tag)){
            this.popup_tag = dialogBean.getPopup_tag();
        }

        // Dialog calls this on every dismissal, whether from a button, back press or touch
        // outside. So a code equal to E_PLAY_LIMITATION_REACHED posts true to E_BOOK_READ_REMAND
        // however the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(code)){
                    if (Api.E_PLAY_LIMITATION_REACHED.equals(code)){
                        LiveDataBus.get().with(Api.E_BOOK_READ_REMAND).setValue(true);
                    }

                }
            }
        });
        mlist.clear();
        // getPopup_buttons must be non-null, since addAll(null) throws NullPointerException.
        mlist.addAll(dialogBean.getPopup_buttons());
        btn_listview = findViewById(R.id.btn_listview);
        dialogAdapter= new RoseDialogAdapter(R.layout.common_tv_rose_dialig,mlist,context);
        // Two columns, so buttons fill the grid row by row, two to a row.
        btn_listview.setLayoutManager(new GridLayoutManager(mContext,2));
        btn_listview.setAdapter(dialogAdapter);

        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The local shadows the constructor parameter of the same name, so this branch and
                // the callbacks it creates use the field's value as it is at click time.
                String popup_tag = RosePopupCommonDialog.this.popup_tag;
                // The button type must be non-null because switching on a null String throws
                // NullPointerException.
                String type = mlist.get(position).getButton_type();

                // A type that matches no case does nothing, and the dialog stays open.
                switch (type){
                    case "button_type_activity"://去活动页
                        // Unlike the pay branches, there is no empty check here: a null action
                        // fails the "playvideo" test and reports video-download-limit-h5.
                        if ("playvideo".equals(action)){
                            YueSeOkHttp.Post("video-play-limit-h5", popup_tag);
                        }else {
                            YueSeOkHttp.Post("video-download-limit-h5", popup_tag);
                        }

                        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                        dismiss();
                        break;
                    case "button_type_native_alipay":
                    case "button_type_native_weixin": {//按钮自带套餐的支付
                        // The analytics event goes out only when action is non-empty; the order is
                        // still created without it.
                        if (!TextUtils.isEmpty(action)){
                            if ("playvideo".equals(action)){
                                YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                            }else {
                                YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                            }
                        }
                        // These values come from the clicked button itself, not from
                        // popup_package, so several such buttons can offer different packages in
                        // one dialog.
                        int buttonPkgId = mlist.get(position).getButton_pkg_id();
                        String buttonPkgCents = mlist.get(position).getButton_pkg_cents();
                        String buttonTriggerTag = mlist.get(position).getButton_trigger_tag();
                        try {
                            UnitUtil.changeF2Y(mlist.get(position).getButton_pkg_cents());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any type other than button_type_native_weixin, which here means
                        // button_type_native_alipay, picks the ALI supplier.
                        boolean isAli = !"button_type_native_weixin".equals(mlist.get(position).getButton_type());
                        // button_pkg_cents must be an integer string such as "1800", which is
                        // passed as 1800. A null or non-numeric value throws NumberFormatException
                        // here, before dismiss() runs.
                        PayNewUtils.INSTANCE.createOrder(buttonPkgId, isAli ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(buttonPkgCents), buttonTriggerTag);
                        dismiss();
                        break;
                    }
                    case "button_type_alipay"://拉起支付宝代支付
                        MyLog.i("yuese","button_type_alipay");
                        if (!TextUtils.isEmpty(action)){
                            if ("playvideo".equals(action)){
                                YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                            }else {
                                YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                            }
                        }

                        // isAfterTry is set through setIsAfterTry after creation, and when true it
                        // adds a second event taken from SvipAfterTryEventManager.
                        if(isAfterTry){
                            MyLog.i("yuese","alipay SvipAfterTryEvent");
                            YueSeOkHttp.Post(SvipAfterTryEventManager.INSTANCE.getUploadEvent(), popup_tag);
                        }
                        // Pay uses the package fields filled by PayValue from popup_package.
                        // Without that package, pkgCents stays null and no order is created.
                        Pay(true);
                        dismiss();
                        break;
                    case "button_type_confirm"://确认
                        // PayHasDialog comes from Builder.setIsHasDialog. When true, the button
                        // shows a success toast, opens MainActivity and finishes the host, which
                        // must then be an Activity or the cast throws ClassCastException.
                        if(PayHasDialog){
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent toMain = new Intent(mContext, MainActivity.class);
                            mContext.startActivity(toMain);
                            // The dialog is dismissed before its Activity is finished, so its
                            // window does not stay attached to a finishing Activity.
                            dismiss();
                            ((Activity) mContext).finish();
                        }else {
                            dismiss();
                        }
                        break;
                    case "button_type_weixin"://微信代支付
                        MyLog.i("yuese","button_type_weixin");
                        if (!TextUtils.isEmpty(action)){
                            if ("playvideo".equals(action)){
                                YueSeOkHttp.Post("video-play-limit-btn", popup_tag);
                            }else {
                                YueSeOkHttp.Post("video-download-limit-btn", popup_tag);
                            }
                        }
                        if(isAfterTry){
                            MyLog.i("yuese","weixin SvipAfterTryEvent");
                            YueSeOkHttp.Post(SvipAfterTryEventManager.INSTANCE.getUploadEvent(), popup_tag);
                        }
                        Pay(false);
                        dismiss();
                        break;
                    case "button_type_upload"://去上传
                        // ChannelUtil.isLimit() picks the screen: CreateLinksActivity when true,
                        // UploadLinkActivity otherwise.
                        if (ChannelUtil.isLimit()) {
                            mContext.startActivity(new Intent(mContext, CreateLinksActivity.class));
                        }else {
                            mContext.startActivity(new Intent(mContext, UploadLinkActivity.class));
                        }
                        dismiss();
                        break;
                    case "button_type_packages"://去版本页
                        // Action mapping: "playvideo" reports video-play-limit-ucenter,
                        // "playvideo_fluency" reports video-play-limit-H5, and any other non-empty
                        // action reports video-download-limit-ucenter.
                        if (!TextUtils.isEmpty(action)){
                            if ("playvideo".equals(action)){
                                YueSeOkHttp.Post("video-play-limit-ucenter", popup_tag);
                            }else if ("playvideo_fluency".equals(action)){
                                YueSeOkHttp.Post("video-play-limit-H5", popup_tag);
                            }else {
                                YueSeOkHttp.Post("video-download-limit-ucenter", popup_tag);
                            }
                        }
                        if (mContext != null){
                            // Only "playvideo_fluency" uses the fluency entry, which also carries
                            // popup_tag. Every other action, null included, opens the member page
                            // with no event reported.
                            if ("playvideo_fluency".equals(action)){
                                ConstantWebVip.INSTANCE.jumpToWebvipFromFluency(mContext,popup_tag, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                            } else {
                                ConstantWebVip.INSTANCE.jumpToWebvipFromMem(mContext, ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                            }
                        }
                        dismiss();
                        break;
                    case "button_type_add_offline"://添加离线
                        MyLog.i("button_type_add_offline",popup_tag);
                        // The status sent with the request comes from popup_tag: "MOUI02_80" gives
                        // "playload", "MOUI02_81" gives "playwait", and anything else, including
                        // an empty tag, gives "".
                        String status = "";
                        if (!TextUtils.isEmpty(popup_tag)){
                            if (popup_tag.equals("MOUI02_80")){
                                status = "playload";
                            }else if (popup_tag.equals("MOUI02_81")){
                                status = "playwait";
                            }
                        }
                        // A fileId of 0, the builder default, falls back to fileinfo's fid, so
                        // fileinfo must be non-null then. The AddOfflineVo JSON is encrypted with
                        // MOCipher before sending.
                        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AddOfflineVo(fileId == 0 ? fileinfo.getFid() : fileId
                                ,status))), new OkHttpCommonUtils.ResponseCallBack() {
                            @Override
                            public void onSuccess(String data) {
                                MyLog.i("button_type_add_offline1",data);
                                // The two tags that set a status also get the wait-and-watch toast
                                // instead of the plain success one.
                                String toast = "成功添加离线";
                                if (!TextUtils.isEmpty(popup_tag)){
                                    if (popup_tag.equals("MOUI02_80") || popup_tag.equals("MOUI02_81")){
                                        toast = "该文件己开始离线，您可以继续等待观看";
                                    }
                                }
                                Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
                                MyLog.i("button_type_add_offline",data);
                                // On success three listeners are told: the offline list via
                                // postValue, the file list via setValue, and HAS_UPLOADING with a
                                // typed boolean.
                                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE).postValue(true);
                                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                                LiveDataBus.get().with(Api.HAS_UPLOADING, boolean.class).postValue(true);
                            }

                            @Override
                            public void onError(String code, String data) {
                                super.onError(code, data);
                                MyLog.i("button_type_add_offline2", data);
                                try {
                                    // data is parsed before the code is checked. So non-JSON data
                                    // from any error code throws JSONException here, and the catch
                                    // only prints it, skipping Api.ToastErrorcode as well.
                                    JSONObject jsonObject = new JSONObject(data);
                                    if (!Api.E_ADD_OFFLINE_RESTRICTED.equals(code)){
                                        Api.ToastErrorcode(code);
                                    } else {
                                        if (!TextUtils.isEmpty(action)){
                                            if ("playvideo".equals(action)){
                                                YueSeOkHttp.Post("video-play-limit", popup_tag);
                                            }else {
                                                YueSeOkHttp.Post("video-download-limit", popup_tag);
                                            }
                                        }
                                        // A restricted add opens a follow-up popup from the
                                        // response's "popup" field; a missing field throws
                                        // JSONException, which the catch below absorbs.
                                        DialogUtils.showCommonDialogAction(mContext, jsonObject.getString("popup"), TextUtils.isEmpty(action) ? "" : action);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The dialog closes at once, without waiting for the response, so the
                        // callbacks above run after dismissal and still use mContext.
                        dismiss();
                        break;
                    case "button_type_try_oss"://试用
                        PlayUtiles.tryoutSupremePlaying(mContext, playVideoBean, fileinfo, action);
                        dismiss();
                        break;
                    case "button_type_playvideo"://播放视频
                        // PlayUtiles.playVideo uses fileinfo, and the file list is refreshed right
                        // after the call.
                        PlayUtiles.playVideo(fileinfo, mContext);
                        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                        dismiss();
                        break;
                    case "button_type_try_supreme_and_upload"://试用并切换样式
                        // Posts the file's btih, so fileinfo must be non-null.
                        LiveDataBus.get().with(Api.BUS_SWITCH_STYLE_UPLOAD).postValue(fileinfo.getBtih());
                        dismiss();
                        break;
                    case "button_type_delete_file"://删除文件
                        // Posts the fid as an int, which also needs a non-null fileinfo.
                        LiveDataBus.get().with(Api.BUS_DELETE_FILE, int.class).postValue(fileinfo.getFid());
                        dismiss();
                        break;
                    case "button_type_download"://去下载
                        // The cached flag skips the request once granted. If the request is
                        // denied, nothing happens, and the dialog is already dismissed by then.
                        if(!Cache.getCache().getIsHasPermission()) {
                            PermissionManager.INSTANCE.requestStoragePermission(PermissionType.DOWNLOAD, context, (permissions, isGranted) -> {
                                if (isGranted) {
                                    Cache.getCache().setIsHasPermission(true);
                                    dealPermissionResult(fileinfo);
                                }
                            });
                        }else {
                            dealPermissionResult(fileinfo);
                        }
                        dismiss();
                        break;
                    case "button_type_goto_offline_list"://去离线
                        Intent toTransfer = new Intent(mContext, TransferActivity.class);
                        // Opens TransferActivity with the extra "pagenumber" set to 2.
                        toTransfer.putExtra("pagenumber", 2);
                        mContext.startActivity(toTransfer);
                        dismiss();
                        break;
                    case "button_type_play_adv"://播放广告，暂未开放
                        Toast.makeText(mContext, "功能建设中...暂不可用", Toast.LENGTH_SHORT).show();
                        dismiss();
                        break;
                    case "button_type_tryout_supreme":// 点击试用
                        MyLog.i("点击事件","点击试用60s");
                        LiveDataBus.get().with(Api.TRYOUT_SUPREME).postValue(true);
                        dismiss();
                        break;
                }
            }
        });

        // This must run after dialogAdapter is created at the line that builds it, because it
        // calls notifyDataSetChanged on the adapter.
        checkPayTypeAndKey();
        try{
            // PayValue gets pkg_name for both name and promotion. Any exception here, such as one
            // from UnitUtil.changeF2Y, leaves the package fields unset, so Pay later returns
            // without ordering.
            if (dialogBean.getPopup_package() != null){
                PayValue(dialogBean.getPopup_package().getPkg_id(),
                        dialogBean.getPopup_package().getPkg_name(),
                        dialogBean.getPopup_package().getPkg_name(),
                        UnitUtil.changeF2Y(dialogBean.getPopup_package().getPkg_cents()),
                        dialogBean.getPopup_package().getTrigger_tag(),dialogBean.getPopup_package().getPkg_cents());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // An empty or null icon URL hides the image view, so the dialog shows only its button
        // grid.
        if (TextUtils.isEmpty(dialogBean.getPopup_icon())){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
            String url = dialogBean.getPopup_icon();
            ViewGroup.LayoutParams searchLayoutParams = img.getLayoutParams();
            // Center-crop first, then round the corners with a 32-pixel radius; the result is
            // cached in memory and on disk.
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(32)))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>(){

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            searchLayoutParams.width = ScreenUtils.dip2px(270);
                            searchLayoutParams.height = ScreenUtils.dip2px(300);
                            img.setLayoutParams(searchLayoutParams);
                            img.setImageBitmap(resource);
                        }
                    });
        }

        //刷新adapter
        dialogAdapter.notifyDataSetChanged();
    }


    /**
     * Checks the permission again instead of trusting the cached flag. Without it, the permission
     * dialog is shown; with it, DownLoadManager.getVideoUrl starts the download and the file list
     * is refreshed.
     */
    private void dealPermissionResult(GetFilesBean.Files fileData) {
        if(!PermissionUtil.checkPermissionOnlyCheck(mContext)){
            MessageDialogManager.INSTANCE.showPermissionDialog(mContext);
        }else {
            DownLoadManager.getVideoUrl(fileData, mContext);
            LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
        }
    }

    /**
     * Filters only button_type_alipay and button_type_weixin, using the cache's availability
     * flags. The button_type_native_* buttons stay even when the matching method is missing.
     */
    private void checkPayTypeAndKey(){
        Iterator<CommonDialogBean.PopupButtonsBean> iterator = mlist.iterator();

        // Removing through the iterator avoids ConcurrentModificationException while looping over
        // mlist.
        while (iterator.hasNext()){
            CommonDialogBean.PopupButtonsBean buttonsBean = iterator.next();
            if (!Cache.getCache().getHasAlipay() && buttonsBean.getButton_type().equals("button_type_alipay")){
                iterator.remove();
            }
            if (!Cache.getCache().getHasWXpay() && buttonsBean.getButton_type().equals("button_type_weixin")){
                iterator.remove();
            }
        }
        //刷新adapter
        dialogAdapter.notifyDataSetChanged();
    }

    //购买会员数据
    private void PayValue(int pkg_id, String pkg_name, String promotion, String price, String trigger_tag,String pkgCents) {
        // Of these fields, Pay reads only pkg_id, pkgCents and trigger_tag.
        this.pkg_id = pkg_id;
        this.pkg_name = pkg_name;
        this.promotion = promotion;
        this.price = price;
        this.pkgCents = pkgCents;
        this.trigger_tag = trigger_tag;
    }
    //支付
    private void Pay(boolean isAli) {
        // Ordering requires pkgCents to be an integer string. Without cents no order is made, and
        // non-numeric cents throw NumberFormatException here.
        MyLog.i("pkg_id", pkg_id + "");
        if (TextUtils.isEmpty(pkgCents)) {
            return;
        }
        // For example, pkgCents "1800" with isAli false gives createOrder(pkg_id, the WX supplier,
        // 1800, trigger_tag).
        PayNewUtils.INSTANCE.createOrder(pkg_id,isAli ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
    }

    /**
     * Collects the dialog's inputs through chained setters, each returning this, and create()
     * passes them all to the private constructor in one call.
     */
    public static class Builder {
        private Context mContext;
        private View.OnClickListener mConfirmListener;
        private View.OnClickListener moveadbtnListener;
        private View.OnClickListener cancelListener;
        private String dialogJson, btih, position_tag, from,checkMissingData,action,popup_tag,code;
        /**
         * All flags default to false, so without setIsHasDialog the confirm button only dismisses.
         */
        private boolean PayHasDialog = false, showBottom = false, isLandscape = false;
        /**
         * Defaults to 0, which makes the add-offline request use fileInfo's fid.
         */
        private int fileId;
        private GetFilesBean.Files fileInfo;
        private PlayVideoBean playVideoBean;

        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder setFilesInfo(GetFilesBean.Files mfileinfo){
            this.fileInfo = mfileinfo;
            return this;
        }

        public Builder setPlayVideoBean(PlayVideoBean playVideoBean) {
            this.playVideoBean = playVideoBean;
            return this;
        }

        /**
         * A null or empty tag lets the constructor fall back to the popup_tag in the JSON.
         */
        public Builder setPlayPopupTag(String tag){
            this.popup_tag = tag;
            return this;
        }

        /**
         * The click handlers check for "playvideo" and "playvideo_fluency"; any other value is
         * treated as a download context where a branch tests it.
         */
        public Builder setAction(String type){
            this.action = type;
            return this;
        }

        public Builder setCheckMissionData(String checkMissionData){
            this.checkMissingData = checkMissionData;
            return this;
        }

        /**
         * Required input: the constructor parses this, and null or empty JSON yields a dialog that
         * is already dismissed.
         */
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

        /**
         * Leave at 0 to fall back to the fid of the file set with setFilesInfo.
         */
        public Builder setFileId(int fileId) {
            this.fileId = fileId;
            return this;
        }
        /**
         * Stored as PayHasDialog, which decides whether the confirm button goes to MainActivity
         * and finishes the host Activity.
         */
        public Builder setIsHasDialog(boolean isHasDialog) {
            this.PayHasDialog = isHasDialog;
            return this;
        }

        public Builder setShowBottom(boolean isShowBottom) {
            this.showBottom = isShowBottom;
            return this;
        }

        public Builder setDirection(boolean isLandscape) {
            this.isLandscape = isLandscape;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.mConfirmListener = confirmListener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setMoveAdListener(View.OnClickListener moveadbtnListener) {
            this.moveadbtnListener = moveadbtnListener;
            return this;
        }
        /**
         * Builds the dialog, which inflates its layout in the constructor, but does not show it;
         * the caller calls show().
         */
        public RosePopupCommonDialog create() {
            return new RosePopupCommonDialog(mContext, dialogJson, mConfirmListener, cancelListener, moveadbtnListener, PayHasDialog, showBottom,checkMissingData,from,fileId,position_tag,btih,fileInfo,isLandscape, playVideoBean, action, popup_tag, code);
        }

        /**
         * Setting Api.E_PLAY_LIMITATION_REACHED here makes any dismissal post to
         * E_BOOK_READ_REMAND.
         */
        public Builder setCode(String code) {
            this.code = code;
            return this;
        }
    }


    /**
     * Clicks read this flag, so it takes effect on any pay click that happens after this call,
     * even once the dialog is showing.
     */
    public void setIsAfterTry(boolean isAfterTry){
        this.isAfterTry = isAfterTry;
    }

    @Override
    public void onDetachedFromWindow() {
        // Adds nothing to the superclass behavior.
        super.onDetachedFromWindow();

    }

}
