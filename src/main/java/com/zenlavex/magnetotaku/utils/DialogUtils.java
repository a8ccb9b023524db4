/*
 * Builds and shows the app's dialogs, either from a popup JSON string the caller already holds or
 * from one fetched from the backend. The fetching methods follow the same steps. They serialize a
 * request object with Gson, encrypt it with MOCipher and send it through OkHttpCommonUtils. In the
 * callback they read the popup JSON and pass it to one of the show methods or a dialog builder.
 * That JSON comes from "popup" on success, or from "popup_v2" or "popup_v3" inside the error
 * message for the two check calls. Where a popup's popup_type is "rose_popup", some paths build a
 * RosePopupCommonDialog instead of a CommonDialog. Several methods store their dialog in public
 * static fields, so each field holds only the latest dialog from its paths and the next call
 * overwrites it.
 */
package com.zenlavex.magnetotaku.utils;

import com.zenlavex.common.utils.MOCipher;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.CheckUserJinliVo;
import com.zenlavex.magnetotaku.model.request.CheckVip0costVo;
import com.zenlavex.magnetotaku.model.request.getPopupsVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV3Bean;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;
import com.zenlavex.magnetotaku.wedget.dialog.ActivityCommonDialog;
import com.zenlavex.magnetotaku.wedget.dialog.CommonDialog;
import com.zenlavex.magnetotaku.wedget.dialog.PendantDialog;
import com.zenlavex.magnetotaku.wedget.dialog.RosePopupCommonDialog;
import com.zenlavex.magnetotaku.wedget.dialog.SvipCardDialog;
import com.zenlavex.magnetotaku.wedget.dialog.VipSignInDialog;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogUtils {
    /**
     * Set by the two-argument showCommonDialog, the two-argument showCommonDialogR and the
     * non-rose branch of showCommonDialogAction; each call replaces the previous reference.
     */
    public static CommonDialog commondiaog2;
    /**
     * Set by the btih overloads of showCommonDialog, by showCommonDialogFluency, by
     * showCommonDialogFluencyR and by the files-plus-boolean overload of showCommonDialog.
     */
    public static CommonDialog commondiaog;
    /**
     * Set only by the rose_popup branch of getPopupsCommon(popupTag, context, files, b).
     */
    public static RosePopupCommonDialog roseCommondiaog;
    /**
     * Set by the non-rose branch of getPopupsCommonPlay.
     */
    public static CommonDialog commonDialogPlay;
    /**
     * Set by the rose_popup branch of getPopupsCommonPlay.
     */
    public static RosePopupCommonDialog commonDialogPlayRose;
    private static final String TAG="DialogUtils";
    /**
     * Explains that storage permission is needed. On confirm, it sends the user to the system
     * settings page that suits the OS version. The cancel listener has no body of its own.
     */
    public static void showPermissionDialog(Context context) {
        MyLog.i("DialogUtils","showPermissionDialog");
        MessageDialog dialog = new MessageDialog.Builder(context)
            .setMessage("为保证正常使用此功能，请前往系统设置开启存储空间权限")
            .setCancelListener(view -> {
            })
            .setConfirmListener(view -> {
                // From Android 11 (API 30, R) on, the all-files-access settings screen opens.
                // Below that, the app's own details page opens, addressed by a package: URI built
                // from this context's package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.startActivity(new Intent(Settings
                        .ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }).create();
        // The confirm label is set on the built dialog after create(), not through the builder.
        dialog.setBtnConfirmText("去设置");
        dialog.show();
    }

    /**
     * Same flow as the one-argument overload, but it shows the caller's message in place of the
     * fixed storage-permission text.
     */
    public static void showPermissionDialog(Context context,String message){
        MyLog.i("DialogUtils","showPermissionDialog");
        MessageDialog dialog = new MessageDialog.Builder(context)
            .setMessage(message)
            .setCancelListener(view -> {
            })
            .setConfirmListener(view -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.startActivity(new Intent(Settings
                        .ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }).create();
        dialog.setBtnConfirmText("去设置");
        dialog.show();
    }


    /**
     * Shows a CommonDialog from popup JSON and keeps it in commondiaog2. The showCommonDialogR
     * below does the same and also returns the dialog, so the caller can hold it or dismiss it.
     */
    public static void showCommonDialog(Context context, String json) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog2 = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .create();
        commondiaog2.show();
    }

    public static CommonDialog showCommonDialogR(Context context, String json) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog2 = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .create();
        commondiaog2.show();
        return commondiaog2;
    }

    /**
     * Parses the JSON with Gson only to read popup_type. A rose_popup gets a
     * RosePopupCommonDialog, which receives no action and goes into no field. Any other type,
     * including a missing one, gets a CommonDialog that carries the action and is stored in
     * commondiaog2.
     */
    public static void showCommonDialogAction(Context context, String json, String action) {
        MyLog.i("DialogUtils","showCommonDialogAction");
        CommonDialogBean commonDialogBean=new Gson().fromJson(json,CommonDialogBean.class);
        // The null check sends a popup without popup_type down the CommonDialog path instead of
        // throwing on equals.
        if (commonDialogBean.getPopup_type()!=null&&commonDialogBean.getPopup_type().equals("rose_popup")){
            RosePopupCommonDialog commonDialog= new RosePopupCommonDialog.Builder(context)
                .setDialogJson(json)
                .create();
            commonDialog.show();
        }else{
            commondiaog2 = new CommonDialog.Builder(context)
                .setDialogJson(json)
                .setAction(action)
                .create();
            commondiaog2.show();
        }
    }

    /**
     * Builds the ActivityCommonDialog from the JSON alone and stores it in no static field.
     */
    public static void showActivityCommonDialog(Context context, String json, String action) {
        MyLog.i("DialogUtils","showActivityCommonDialog");
        ActivityCommonDialog activityCommonDialog = new ActivityCommonDialog.Builder(context)
            .setDialogJson(json)
            .create();
        activityCommonDialog.show();
    }

    /**
     * Shows a PendantDialog with the caller's countdown value, after logging that value.
     */
    public static void showPendantDialog(Context context, String json, int secondsLeft) {
        MyLog.i("DialogUtils","showPendantDialog");
        MyLog.i("secondsLeftStr", secondsLeft + "");
        PendantDialog pendantDialog = new PendantDialog.Builder(context)
            .setDialogJson(json)
            .setSecondsLeft(secondsLeft)
            .create();
        pendantDialog.show();
    }

    /**
     * Passes the balance pay package id and -1 for secondsLeft instead of a caller value. No pay
     * type is set here, unlike the four-argument overload, and nothing is logged.
     */
    public static void showPendantDialogVipCenter(Context context, String json, int payId) {
        PendantDialog pendantDialog = new PendantDialog.Builder(context)
            .setDialogJson(json)
            .setBalancePayPkgId(payId)
            .setSecondsLeft(-1)
            .create();
        pendantDialog.show();
    }

    /**
     * Same as the three-argument overload, plus setPayType with balanceType.
     */
    public static void showPendantDialogVipCenter(Context context, String json, int payId,
                                                  int balanceType) {
        MyLog.i("DialogUtils","showPendantDialogVipCenter");
        PendantDialog pendantDialog = new PendantDialog.Builder(context)
            .setDialogJson(json)
            .setBalancePayPkgId(payId)
            .setPayType(balanceType)
            .setSecondsLeft(-1)
            .create();
        pendantDialog.show();
    }

    /**
     * Passes the btih string (named bith here) to the builder's setBtih and stores the dialog in
     * commondiaog.
     */
    public static void showCommonDialog(Context context, String json, String bith) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setBtih(bith)
            .create();
        commondiaog.show();
    }

    /**
     * Fixes the action to "playvideo" and passes the direction flag together with btih. The two
     * Fluency methods below differ only in using "playvideo_fluency"; the R form also returns the
     * dialog.
     */
    public static void showCommonDialog(Context context, String json, String bith, boolean direction) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setDirection(direction)
            .setAction("playvideo")
            .setBtih(bith)
            .create();
        commondiaog.show();
    }

    public static void showCommonDialogFluency(Context context, String json, String bith, boolean direction) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setDirection(direction)
            .setAction("playvideo_fluency")
            .setBtih(bith)
            .create();
        commondiaog.show();
    }

    public static CommonDialog showCommonDialogFluencyR(Context context, String json, String bith, boolean direction) {
        MyLog.i("DialogUtils","showCommonDialogFluencyR");
        commondiaog = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setDirection(direction)
            .setAction("playvideo_fluency")
            .setBtih(bith)
            .create();
        commondiaog.show();
        return commondiaog;
    }

    /**
     * The void overloads that take file info neither store nor return their dialog, so the caller
     * cannot dismiss it later; their R forms return it. Among these file-info overloads, only the
     * boolean one writes a static field: it stores into commondiaog with action "playvideo".
     */
    public static void showCommonDialog(Context context, String json, GetFilesBean.Files files) {
        MyLog.i("DialogUtils","showCommonDialog");
        new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .create()
            .show();
    }

    public static void showCommonDialog(Context context, String json, GetFilesBean.Files files, boolean b) {
        MyLog.i("DialogUtils","showCommonDialog");
        commondiaog = new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setAction("playvideo")
            .setDirection(b)
            .create();
        commondiaog.show();
    }

    /**
     * Also hands the PlayVideoBean to the builder, along with the caller's action.
     */
    public static void showCommonDialog(Context context, String json, GetFilesBean.Files files,
                                        PlayVideoBean playVideoBean, String action) {
        MyLog.i("DialogUtils","showCommonDialog");
        new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setPlayVideoBean(playVideoBean)
            .setAction(action)
            .create()
            .show();
    }

    public static CommonDialog showCommonDialogR(Context context, String json, GetFilesBean.Files files,
                                        PlayVideoBean playVideoBean, String action) {
        MyLog.i("DialogUtils","showCommonDialog");
        CommonDialog commonDialog= new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setPlayVideoBean(playVideoBean)
            .setAction(action)
            .create();
        commonDialog.show();
        return commonDialog;
    }

    public static void showCommonDialog(Context context, String json, GetFilesBean.Files files, String action) {
        MyLog.i("DialogUtils","showCommonDialog");
        new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setAction(action)
            .create()
            .show();
    }

    public static CommonDialog showCommonDialogR(Context context, String json, GetFilesBean.Files files, String action) {
        MyLog.i("DialogUtils","showCommonDialogR");
        CommonDialog commonDialog= new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setAction(action)
            .create();
        commonDialog.show();return commonDialog;
    }

    /**
     * Adds setCode with the caller's code. Note that code comes before json in the parameter list,
     * so argument order matters when calling.
     */
    public static void showCommonDialog(Context context, String code, String json, GetFilesBean.Files files,
                                        String action) {
        MyLog.i("DialogUtils","showCommonDialog");
        new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setAction(action)
            .setCode(code)
            .create()
            .show();
    }

    public static CommonDialog showCommonDialogR(Context context, String code, String json, GetFilesBean.Files files,
                                        String action) {
        MyLog.i("DialogUtils","showCommonDialogR");
        CommonDialog commonDialog=new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFilesInfo(files)
            .setAction(action)
            .setCode(code)
            .create();
        commonDialog.show();return commonDialog;
    }

    /**
     * Carries a numeric file id in place of a Files object.
     */
    public static void showCommonDialog(Context context, String json, int fileId) {
        MyLog.i("DialogUtils","showCommonDialog");
        new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFileId(fileId)
            .create()
            .show();
    }
    public static CommonDialog showCommonDialogR(Context context, String json, int fileId) {
        MyLog.i("DialogUtils","showCommonDialog");
        CommonDialog commonDialog=new CommonDialog.Builder(context)
            .setDialogJson(json)
            .setFileId(fileId)
            .create();
        commonDialog.show();
        return commonDialog;
    }

    /**
     * Tells the user an offline download is running. Confirming opens TransferActivity with the
     * extra pagenumber set to 1.
     */
    public static void showdownloadingDialog(Context context) {
        MyLog.i("DialogUtils","showdownloadingDialog");
        MessageDialog dialog = new MessageDialog.Builder(context)
            .setMessage("离线下载中...\n请前往下载页面查看")
            .setCancelListener(view -> {
            })
            .setConfirmListener(view -> {
                Intent intent=new Intent(context, TransferActivity.class);
                intent.putExtra("pagenumber",1);
                context.startActivity(intent);
            }).create();
        dialog.setConfirmContent("查看");
        dialog.show();
    }

    /**
     * Fetches the popup for popupTag and always shows it as a SvipCardDialog, whatever its
     * popup_type. Only onSuccess is overridden here, not onError.
     */
    public static void getPopups(String popupTag, Context context){
        // The request is a getPopupsVo for the tag. Gson turns it into JSON and MOCipher encrypts
        // it before OkHttpCommonUtils sends it. Every fetch below builds its request the same way.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popupTag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopups",response);
                try {
                    // The response must be JSON with a string field popup. If either parse fails,
                    // the JSONException is printed and no dialog appears.
                    JSONObject jsonObject=new JSONObject(response);
                    SvipCardDialog svipCardDialog=new SvipCardDialog.Builder(context)
                        .setDialogJson(jsonObject.getString("popup"))
                        .create();
                    svipCardDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like getPopups, but chooses the dialog by popup_type the way showCommonDialogAction does.
     * Neither dialog is stored in a static field.
     */
    public static void getPopupsCommon(String popupTag, Context context){
        MyLog.i("DialogUtils","getPopupsCommon");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popupTag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopups",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Gson parses the popup JSON only to read popup_type; the builder receives the
                    // raw popup string again.
                    CommonDialogBean commonDialogBean=new Gson().fromJson(jsonObject.getString("popup"),CommonDialogBean.class);
                    if (commonDialogBean.getPopup_type()!=null&&commonDialogBean.getPopup_type().equals("rose_popup")){
                        RosePopupCommonDialog commonDialog= new RosePopupCommonDialog.Builder(context)
                            .setDialogJson(jsonObject.getString("popup"))
                            .create();
                        commonDialog.show();
                    }else{
                        CommonDialog commonDialog= new CommonDialog.Builder(context)
                            .setDialogJson(jsonObject.getString("popup"))
                            .create();
                        commonDialog.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the fetched popup through the btih overload of showCommonDialog, so the dialog lands
     * in commondiaog. This path makes no rose_popup check.
     */
    public static void getPopupsCommon(String popupTag, Context context,String btih){
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popupTag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopups",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    showCommonDialog(context,jsonObject.getString("popup"),btih);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the fetched popup through the direction overload of showCommonDialog, so it gets
     * action "playvideo", lands in commondiaog, and skips the rose_popup check.
     */
    public static void getPopupsCommon(String popupTag, Context context,String btih,boolean b){
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popupTag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopups",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    showCommonDialog(context,jsonObject.getString("popup"),btih,b);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The rose popup is kept in roseCommondiaog. Any other popup goes through the
     * files-plus-boolean showCommonDialog into commondiaog, with action "playvideo".
     */
    public static void getPopupsCommon(String popupTag, Context context, GetFilesBean.Files files, boolean b){
        MyLog.i("DialogUtils","getPopupsCommon");
        // Runs before the fetch and does not depend on its outcome: the tag is posted through
        // YueSeOkHttp with the string video-play-limit.
        YueSeOkHttp.Post("video-play-limit",popupTag);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popupTag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopups===",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    CommonDialogBean commonDialogBean=new Gson().fromJson(jsonObject.getString("popup"),CommonDialogBean.class);
                    if (commonDialogBean.getPopup_type()!=null&&commonDialogBean.getPopup_type().equals("rose_popup")){
                        MyLog.i("getPopups===","roserose");
                        roseCommondiaog=new RosePopupCommonDialog.Builder(context)
                            .setDialogJson(jsonObject.getString("popup"))
                            .create();
                        roseCommondiaog.show();
                    }else{
                        showCommonDialog(context,jsonObject.getString("popup"),files,b);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Success only logs. A popup arrives only through onError, when the code equals
     * Api.E_POPUP_V2; msg then holds JSON whose popup_v2 feeds a SvipCardDialog. Every other code
     * goes to Api.ToastErrorcode.
     */
    public static void getCheckUserJinli(Context context){
        MyLog.i("DialogUtils","getCheckUserJinli");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new CheckUserJinliVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getCheckUserJinli",response);
            }
            @Override
            public void onError(String code, String msg) {
                // The base class's error handling runs first, before the popup check.
                super.onError(code, msg);
                MyLog.i("getFeatureLimiterror",msg);
                try {
                    if (Api.E_POPUP_V2.equals(code)) {
                        //显示
                        JSONObject jsonObject = new JSONObject(msg);
                        SvipCardDialog svipCardDialog = new SvipCardDialog.Builder(context)
                                .setDialogJson(jsonObject.getString("popup_v2"))
                                .create();
                        svipCardDialog.show();
                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same error-driven pattern with Api.E_POPUP_V3. The popup_v3 JSON goes to
     * showVipLimitPayOrVipSignInDialog with from set to "main".
     */
    public static void getCheckVip0cost(Context context){
        MyLog.i("DialogUtils","getCheckVip0cost");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new CheckVip0costVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getCheckVip0cost1",response);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                MyLog.i("getCheckVip0cost2",msg);
                try {
                    if (Api.E_POPUP_V3.equals(code)) {
                        //显示
                        JSONObject jsonObject = new JSONObject(msg);
                        showVipLimitPayOrVipSignInDialog(context,jsonObject.getString("popup_v3"),"main");
                    } else {
                        Api.ToastErrorcode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a VipSignInDialog only when popup_type is 2 or 3; for any other value it returns
     * without showing anything. For example, popup_type 3 shows the dialog and popup_type 1 shows
     * nothing.
     */
    public static void showVipLimitPayOrVipSignInDialog(Context context, String json, String from){
        MyLog.i("DialogUtils","showVipLimitPayOrVipSignInDialog");
        PopUpV3Bean bean=new Gson().fromJson(json,PopUpV3Bean.class);
        if (bean.getPopup_type()==2||bean.getPopup_type()==3){
            VipSignInDialog dialog=new VipSignInDialog.Builder(context)
                .setDialogJson(json)
                .create();
            dialog.show();
        }
    }

    /**
     * Uses the defaults: cancelable, with no dismiss listener.
     */
    public static void getPopupsCommonPlay(Context context, String popup_tag, GetFilesBean.Files files){
        getPopupsCommonPlay(context,popup_tag,files,true,null);
    }

    /**
     * Fetches the popup for popup_tag and shows it as a rose or common dialog, stored in
     * commonDialogPlayRose or commonDialogPlay. isCancel controls both back-button cancel and
     * cancel on outside touch. dismissListener is forwarded when the dialog closes.
     */
    public static void getPopupsCommonPlay(Context context, String popup_tag, GetFilesBean.Files files,boolean isCancel,
        DialogInterface.OnDismissListener dismissListener){
        MyLog.i("DialogUtils","getPopupsCommonPlay");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPopupsVo(popup_tag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                MyLog.i("getPopupsRosePopupCommonDialog",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    CommonDialogBean commonDialogBean=new Gson().fromJson(jsonObject.getString("popup"),CommonDialogBean.class);
                    if (commonDialogBean.getPopup_type()!=null&&commonDialogBean.getPopup_type().equals("rose_popup")){
                        commonDialogPlayRose =new RosePopupCommonDialog.Builder(context)
                            .setDialogJson(jsonObject.getString("popup"))
                            .create();
                        commonDialogPlayRose.show();
                        // Both cancel settings are applied right after show(), on the dialog
                        // already on screen.
                        commonDialogPlayRose.setCancelable(isCancel);
                        commonDialogPlayRose.setCanceledOnTouchOutside(isCancel);

                        // The wrapper checks dismissListener at dismiss time, so nothing is
                        // forwarded when the caller passed null.
                        commonDialogPlayRose.setOnDismissListener(dialogInterface -> {
                            if(dismissListener!=null){
                                dismissListener.onDismiss(dialogInterface);
                            }
                        });
                    }else{
                        // The response is parsed a second time here. The common dialog also
                        // receives the file info and the popup tag through setPlayPopupTag.
                        JSONObject jsonObject1=new JSONObject(response);
                        commonDialogPlay= new CommonDialog.Builder(context)
                            .setDialogJson(jsonObject1.getString("popup"))
                            .setFilesInfo(files)
                            .setPlayPopupTag(popup_tag)
                            .create();
                        commonDialogPlay.show();
                        commonDialogPlay.setCancelable(isCancel);
                        commonDialogPlay.setCanceledOnTouchOutside(isCancel);

                        commonDialogPlay.setOnDismissListener(dialogInterface -> {
                            if(dismissListener!=null){
                                dismissListener.onDismiss(dialogInterface);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
