/*
 * Starts video playback, steps through a shared play list, and reports play, ad, trial and
 * download events to the backend. Each backend call serializes a request object with Gson,
 * encrypts it with MOCipher and sends it through OkHttpCommonUtils.GetDataFromBacken. The callback
 * then either opens PlayActivity, posts a LiveDataBus event, or shows a popup chosen by the error
 * code. Error bodies carry a "popup" JSON string that decides which dialog appears. The static
 * fields hold state across calls: handlePlayList fills the play list that playNext walks, and
 * playVideoOld parks a result that dealVideoUrl clears.
 */
package com.zenlavex.magnetotaku.utils;

import com.zenlavex.common.utils.MOCipher;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.m7.imkfsdk.utils.ToastUtils;
import com.zenlavex.common.utils.ToastUtil;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantAd;
import com.zenlavex.magnetotaku.constant.ConstantNettyVideo;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.AdvCallbackVo;
import com.zenlavex.magnetotaku.model.request.DownloadCompleteVo;
import com.zenlavex.magnetotaku.model.request.PlayRecordVo;
import com.zenlavex.magnetotaku.model.request.PlayVideoAfterAdVo;
import com.zenlavex.magnetotaku.model.request.PlayVideoVo;
import com.zenlavex.magnetotaku.model.request.TryoutSupremePlayingVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.nettyvedio.NettyVedioManager;
import com.zenlavex.magnetotaku.videoPlayer.PlayActivity;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingData;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager;
import com.zenlavex.magnetotaku.wedget.dialog.RosePopupCommonDialog;
import com.zenlavex.magnetotaku.yuese.YueSeDataAnalysis;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayUtiles {
    /**
     * Filtered play list shared between calls. handlePlayList rebuilds it and playNext reads it,
     * so playNext only sees what the last handlePlayList call kept.
     */
    public static List<GetFilesBean.Files> filesListHandle = new ArrayList<>();
    private static final String TAG = "PlayUtiles";
    /**
     * Set together with playVideoBeanCache only when playVideoOld succeeds while
     * DialogUtils.commonDialogPlay is showing. Both are reset to null in dealVideoUrl once the
     * player is launched.
     */
    public static GetFilesBean.Files fileInfoCache;
    public static PlayVideoBean playVideoBeanCache;


    /**
     * Current entry point for playback. All player and URL handling is delegated to
     * SvipLoadingManager, and playNext also starts the next video through here.
     */
    public static void playVideo(GetFilesBean.Files fileInfo, Context context) {
        SvipLoadingManager.INSTANCE.playVedio(context, fileInfo);
    }


    /**
     * 获取视频链接
     */
    public static void playVideoOld(GetFilesBean.Files fileInfo, Context context) {
        // The error and transport-failure callbacks dismiss this dialog. On success it is
        // dismissed in toPlayView, except when the result is parked in the caches below.
        DownLoadManager.showLoadingDialog("正在使用QoS进行加速...", context, fileInfo, Cache.getCache().getPlayingAddOffLine());
        YueSeOkHttp.Post("video-play");
        OkHttpCommonUtils.playStatistics(YueSeDataAnalysis.getPlayInfoJsonError(fileInfo, "play_click_analyze"));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new PlayVideoVo(fileInfo.getFid(), "playvideo"))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.e("playvideo", responseStr);
                PlayVideoBean objPlay = new Gson().fromJson(responseStr, PlayVideoBean.class);
                // Keeps the server URL before any host rewriting, because video_url may later be
                // replaced with a local ip:port.
                objPlay.setVideo_url_origin(objPlay.getVideo_url());
                // A null dialog is treated the same as one that is not showing. Only a visible
                // dialog defers playback by storing fileInfo and objPlay in the static caches.
                if (DialogUtils.commonDialogPlay != null) {
                    MyLog.e("playvideo1", "1111");
                    if (DialogUtils.commonDialogPlay.isShowing()) {
                        fileInfoCache = fileInfo;
                        playVideoBeanCache = objPlay;
                    } else {
                        MyLog.e("playvideo1", "33333");
                        toPlayView(context, objPlay, fileInfo);
                    }
                } else {
                    MyLog.e("playvideo1", "2222");
                    toPlayView(context, objPlay, fileInfo);
                }
            }

            @Override
            public void onError(String errorcode, String errorbody) {
                super.onError(errorcode, errorbody);
                DownLoadManager.dismissLoadingDialog();
                MyLog.e("playvideo", errorbody);
                try {
                    JSONObject json = new JSONObject(errorbody);
                    // These six codes all carry a "popup" JSON object. A popup_type of
                    // "rose_popup" picks RosePopupCommonDialog, which is also given the error
                    // code; any other type goes to DialogUtils.showCommonDialog.
                    if (Api.E_OFFLINE_STATUS_PROMPT.equals(errorcode) || Api.E_TRIAL_LIMITATION_REACHED.equals(errorcode) || Api.E_VIOLATION_DOCUMENT.equals(errorcode) || Api.E_APPLY_PRIVATE_LINK.equals(errorcode) || Api.E_PLAY_LIMITATION_REACHED.equals(errorcode) || Api.E_GETTING_VIDEO_URL.equals(errorcode)) {
                        CommonDialogBean getPopups4 = new Gson().fromJson(json.getString("popup"), CommonDialogBean.class);
                        if (getPopups4.getPopup_type() != null && getPopups4.getPopup_type().equals("rose_popup")) {
                            MyLog.i("getPopups===", "roserose");
                            RosePopupCommonDialog mDialog = new RosePopupCommonDialog.Builder(context).setDialogJson(json.getString("popup")).setCode(errorcode).create();
                            mDialog.show();
                        } else {
                            DialogUtils.showCommonDialog(context, errorcode, json.getString("popup"), fileInfo, "playvideo");
                        }
                        YueSeOkHttp.Post("video-play-limit");
                    } else if (Api.E_OSS_PRIVILEGE_TRIAL.equals(errorcode)) {
                        PlayVideoBean objPlay = new Gson().fromJson(errorbody, PlayVideoBean.class);
                        objPlay.setVideo_url_origin(objPlay.getVideo_url());
                        if (objPlay.isIs_encrypted() && objPlay.getEncrypted_param() != null) {
                            String url = objPlay.getVideo_url().replace(objPlay.getEncrypted_param().getDomian(), Cache.getCache().getNettyIp() + ":" + objPlay.getEncrypted_param().getPort());
                            objPlay.setVideo_url(url);
                        }
                        YueSeOkHttp.Post("video-play-limit");
                        DialogUtils.showCommonDialog(context, json.getString("popup"), fileInfo, objPlay, "playvideo");
                    } else {
                        Api.ToastErrorcode(errorcode);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                DownLoadManager.dismissLoadingDialog();
            }
        });
    }

    /**
     * Empties the shared play list in place rather than replacing it, so other references to it
     * see the change.
     */
    public static void cleanHandleList() {
        if (filesListHandle != null) {
            filesListHandle.clear();
        }
    }

    /**
     * 剔除无效资源
     */
    public static void handlePlayList(List<GetFilesBean.Files> listFiles) {
        // The list is cleared before refilling, so repeated calls never accumulate entries.
        // listFiles must be non-null, and each entry's filetype must be non-null because equals is
        // called on it.
        if (filesListHandle != null) {
            filesListHandle.clear();
        }
        for (int i = 0; i < listFiles.size(); i++) {
            // Only entries with a non-empty btih and a filetype of "regular" are kept. This
            // guarantees that playNext can call getBtih().equals on every element.
            if (!TextUtils.isEmpty(listFiles.get(i).getBtih()) && listFiles.get(i).getFiletype().equals("regular")) {
                filesListHandle.add(listFiles.get(i));
            }
        }
    }

    /**
     * 列表播放下一个视频
     */
    public static String playNext(Context mContext, String btih, long filesize) {
        // The current item is found by matching both btih and filesize. An empty btih never
        // matches, and if nothing matches, next stays 0.
        int next = 0;
        for (int i = 0; i < filesListHandle.size(); i++) {
            if (!TextUtils.isEmpty(btih) && filesListHandle.get(i).getBtih().equals(btih) && filesListHandle.get(i).getFilesize() == filesize) {
                next = i;
                break;
            }
        }
        MyLog.i("filesListHandle==index", next + "");
        // Traced with 3 entries: a match at index 0 plays index 1. A match at index 2 is the last
        // item, so the cached loop setting decides between replaying index 0 and returning the
        // no-video message. No match also plays index 1, and with a single entry no match counts
        // as the last item. An empty list returns the message. An empty string return means
        // playback was started.
        if (next == 0 && filesListHandle.size() == 0) {
            return "暂无视频";
        } else if (next == filesListHandle.size() - 1) {
            MyLog.i("filesListHandle==", "111");
            if (Cache.getCache().getPlayLoop().equals("列表循环")) {
                playVideo(filesListHandle.get(0), mContext);
            } else {
                return "暂无视频";
            }
        } else {
            playVideo(filesListHandle.get(next + 1), mContext);
            MyLog.i("filesListHandle==", "222");
        }
        return "";
    }

    /**
     * The netty connection must be initialised with the video URL before dealVideoUrl can read its
     * ip and port. Both outcomes are moved onto the UI thread before touching UI or starting an
     * activity. On failure the manager is released so a later attempt starts fresh.
     */
    public static void toPlayView(Context mContext, PlayVideoBean objPlay, GetFilesBean.Files fileInfo) {
        DownLoadManager.dismissLoadingDialog();
        ConstantNettyVideo.INSTANCE.init(objPlay.getVideo_url(), new NettyVedioManager.NettInitCallback() {
            @Override
            public void initSuccess() {
                GlobalThreadManager.runInUiThread(() -> dealVideoUrl(mContext, objPlay, fileInfo));
            }

            @Override
            public void initFail() {
                GlobalThreadManager.runInUiThread(() -> {
                    ToastUtils.showShort(mContext, "播放初始化失败，请重试");
                    ConstantNettyVideo.INSTANCE.release();
                });
            }

        });
    }

    /**
     * Same initialisation as toPlayView, but on success it does not launch PlayActivity. Instead
     * it posts the bean and file as SvipLoadingData on E_PLAY_VEDIO_RES. tryoutSupremePlaying uses
     * this path once SvipLoadingManager reports a timeout.
     */
    public static void toPlayViewTimeOut(Context mContext, PlayVideoBean objPlay, GetFilesBean.Files fileInfo) {
        DownLoadManager.dismissLoadingDialog();
        ConstantNettyVideo.INSTANCE.init(objPlay.getVideo_url(), new NettyVedioManager.NettInitCallback() {
            @Override
            public void initSuccess() {
                GlobalThreadManager.runInUiThread(() ->
                        LiveDataBus.get().with(Api.E_PLAY_VEDIO_RES).postValue(new SvipLoadingData(objPlay, fileInfo))
                );
            }

            @Override
            public void initFail() {
                GlobalThreadManager.runInUiThread(() -> {
                    ToastUtil.showShort(mContext, "播放初始化失败，请重试");
                    ConstantNettyVideo.INSTANCE.release();
                });
            }

        });
    }

    /**
     * Runs on the UI thread after netty init succeeds. An encrypted URL has its domain swapped for
     * ConstantNettyVideo's current ip and port. Both beans are passed as Serializable extras
     * "playInfo" and "fileInfo", which PlayActivity reads under those keys.
     */
    private static void dealVideoUrl(Context mContext, PlayVideoBean objPlay, GetFilesBean.Files fileInfo){
        Intent intent = new Intent(mContext, PlayActivity.class);
        Bundle bundle = new Bundle();
        if (objPlay.isIs_encrypted() && objPlay.getEncrypted_param() != null) {
            String url = objPlay.getVideo_url().replace(objPlay.getEncrypted_param().getDomian(), ConstantNettyVideo.INSTANCE.getIpAndPort());
            objPlay.setVideo_url(url);
        }
        bundle.putSerializable("playInfo", objPlay);
        bundle.putSerializable("fileInfo", fileInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        if (Cache.getCache().getUserTag().equals("free")) {//免费用户更新状态
            LiveDataBus.get().with(Api.BUS_GET_USERSTATUS).postValue(false);
        }
        if (Cache.getCache().getPlayRoomOrderBy().equals("lately_watch")) {//排序方式为最近观看
            LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
        }
        // The deferred result from playVideoOld has now been consumed, so the caches are dropped.
        fileInfoCache = null;
        playVideoBeanCache = null;
    }

    /**
     * 看广告后 直接给播放地址
     */
    public static void playVideoAfterAd(GetFilesBean.Files fileInfo, Context context) {
        // When ads are disabled it returns straight away with a toast, and no request or loading
        // dialog is made.
        if (!ConstantAd.INSTANCE.isShowAd()) {
            Toast.makeText(context, "功能建设中...暂不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        DownLoadManager.showLoadingDialog("正在使用QoS进行加速...", context, fileInfo, false);
        YueSeOkHttp.Post("video-play");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new PlayVideoAfterAdVo(fileInfo.getFid()))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.e("playvideo", responseStr);
                // Unlike playVideoOld, there is no netty initialisation on this path. The
                // encrypted URL is rewritten with the cached netty IP and the bean's own port, the
                // player opens directly, and then the ad result is reported as true.
                PlayVideoBean objPlay = new Gson().fromJson(responseStr, PlayVideoBean.class);
                objPlay.setVideo_url_origin(objPlay.getVideo_url());
                DownLoadManager.dismissLoadingDialog();
                Intent intent = new Intent(context, PlayActivity.class);
                Bundle bundle = new Bundle();
                if (objPlay.isIs_encrypted() && objPlay.getEncrypted_param() != null) {
                    String url = objPlay.getVideo_url().replace(objPlay.getEncrypted_param().getDomian(), Cache.getCache().getNettyIp() + ":" + objPlay.getEncrypted_param().getPort());
                    objPlay.setVideo_url(url);
                }
                bundle.putSerializable("playInfo", objPlay);
                bundle.putSerializable("fileInfo", fileInfo);
                intent.putExtras(bundle);
                context.startActivity(intent);
                advCallback(fileInfo.getFid(), true);
            }

            @Override
            public void onError(String errorcode, String errorbody) {
                super.onError(errorcode, errorbody);
                DownLoadManager.dismissLoadingDialog();
                MyLog.e("playvideo", errorbody);
                try {
                    JSONObject json = new JSONObject(errorbody);
                    if (Api.E_OFFLINE_STATUS_PROMPT.equals(errorcode) || Api.E_TRIAL_LIMITATION_REACHED.equals(errorcode) || Api.E_VIOLATION_DOCUMENT.equals(errorcode) || Api.E_APPLY_PRIVATE_LINK.equals(errorcode) || Api.E_PLAY_LIMITATION_REACHED.equals(errorcode) || Api.E_GETTING_VIDEO_URL.equals(errorcode)) {
                        CommonDialogBean getPopups4 = new Gson().fromJson(json.getString("popup"), CommonDialogBean.class);
                        if (getPopups4.getPopup_type() != null && getPopups4.getPopup_type().equals("rose_popup")) {
                            MyLog.i("getPopups===", "roserose");
                            // Unlike playVideoOld, the rose popup gets no error code here, and the
                            // common dialog uses the overload without an error code or action
                            // name.
                            RosePopupCommonDialog mDialog = new RosePopupCommonDialog.Builder(context).setDialogJson(json.getString("popup")).create();
                            mDialog.show();
                        } else {
                            DialogUtils.showCommonDialog(context, json.getString("popup"), fileInfo);
                        }
                        YueSeOkHttp.Post("video-play-limit");
                    } else if (Api.E_OSS_PRIVILEGE_TRIAL.equals(errorcode)) {
                        YueSeOkHttp.Post("video-play-limit");
                        advCallback(fileInfo.getFid(), true);
                    } else {
                        Api.ToastErrorcode(errorcode);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                DownLoadManager.dismissLoadingDialog();
            }
        });
    }

    /**
     * 修改广告参数
     */
    public static void advCallback(int file_id, boolean status) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AdvCallbackVo(file_id, status))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i("advCallback", responseStr);
            }

            @Override
            public void onError(String code, String errorbody) {
                super.onError(code, errorbody);
                MyLog.i("advCallback", errorbody);
                Api.ToastErrorcode(code);
            }
        });
    }


    /**
     * 播放记录
     */
    public static void PlayRecord(Context mContext, String action, String source, int file_id, String status) {
        MyLog.i(TAG, "PlayRecord file_id=" + file_id + " action=" + action + " status=" + status);
        MyLog.i(TAG, "PlayRecord gson=" + new Gson().toJson(new PlayRecordVo(action, source, file_id, status)));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new PlayRecordVo(action, source, file_id, status))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "PlayRecord responsStr=" + responseStr);
            }

            @Override
            public void onError(String code, String errorbody) {
                super.onError(code, errorbody);
                MyLog.i(TAG, "PlayRecord onError responsStr=" + errorbody);
                try {
                    JSONObject json = new JSONObject(errorbody);
                    if (Api.E_INVALID_PREVIEW_LINK.equals(code)) {
                        DialogUtils.showCommonDialog(mContext, json.getString("popup"), file_id);
                    } else if (Api.E_INVALID_PREVIEW.equals(code)) {
                        Toast.makeText(mContext, "该文件已损坏，无法播放，请自行删除！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 试用最高规格
     */
    public static void tryoutSupremePlaying(Context context, PlayVideoBean objPlay, GetFilesBean.Files fileInfo, String actionType) {
        MyLog.i(TAG, "tryoutSupremePlaying gson=" + new Gson().toJson(new TryoutSupremePlayingVo(actionType, fileInfo.getFid())));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new TryoutSupremePlayingVo(actionType, fileInfo.getFid()))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i(TAG, "tryoutSupremePlaying onSuccess responsStr=" + responseStr);
                if (actionType.equals("playvideo")) {
                    // After the loading manager has timed out, the response's "code" field decides
                    // the path. A value other than "SUCCESS" is forwarded as a play error, and
                    // "SUCCESS" goes through toPlayViewTimeOut. Parse failures are swallowed, and
                    // the return stops the direct launch below in every case.
                    if (SvipLoadingManager.INSTANCE.isTimeOut()) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            String code = jsonObject.optString("code");
                            if (!code.equals("SUCCESS")) {
                                SvipLoadingManager.INSTANCE.postResponseStrToPlayError(responseStr);
                            } else {
                                toPlayViewTimeOut(context, objPlay, fileInfo);
                            }

                        } catch (Exception e) {

                        }
                        return;
                    }
                    // Without a timeout, the player opens with objPlay exactly as given, with no
                    // netty init and no URL rewriting.
                    Intent intent = new Intent(context, PlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("playInfo", objPlay);
                    bundle.putSerializable("fileInfo", fileInfo);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    if (Cache.getCache().getUserTag().equals("free")) {//免费用户更新状态
                        LiveDataBus.get().with(Api.BUS_GET_USERSTATUS).postValue(false);
                    }
                    if (Cache.getCache().getPlayRoomOrderBy().equals("lately_watch")) {//排序方式为最近观看
                        LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
                    }
                } else {
                    // The download task copies the file metadata and the bean's URLs and headers.
                    // A "download" record is then sent with status "success". Free users refresh
                    // their status with true, whereas playback uses false.
                    DownLoadManager.addDownloadTask(new DownLoadInfoBean(fileInfo.getFilename(), objPlay.getVideo_url(), fileInfo.getBtih(), fileInfo.getFid(), fileInfo.getFilesize(), objPlay.getHeaders(), fileInfo.getCover(), true, objPlay.getSource(), "", objPlay.getLow_url(), 0, 0, 0, fileInfo.getLabel_tab(), false), context);
                    PlayRecord(context, "download", objPlay.getSource(), fileInfo.getFid(), "success");
                    if (Cache.getCache().getUserTag().equals("free")) {//免费用户更新状态
                        LiveDataBus.get().with(Api.BUS_GET_USERSTATUS).postValue(true);
                    }
                    DialogUtils.showdownloadingDialog(context);
                }
            }

            @Override
            public void onError(String code, String errorbody) {
                super.onError(code, errorbody);
                MyLog.i(TAG, "tryoutSupremePlaying onError responsStr=" + errorbody);
                try {
                    JSONObject json = new JSONObject(errorbody);
                    // The popup is shown only when DialogUtils.commondiaog is absent or hidden, so
                    // an open dialog is not stacked on. The vertical-screen request is posted
                    // before the popup appears.
                    if (Api.E_PLAY_LIMITATION_REACHED.equals(code)) {
                        if (DialogUtils.commondiaog == null || !DialogUtils.commondiaog.isShowing()) {
                            LiveDataBus.get().with(Api.BUS_PLAY_SCREEN_VERTICAL).postValue(true);
                            CommonDialogBean getPopups4 = new Gson().fromJson(json.getString("popup"), CommonDialogBean.class);
                            if (getPopups4.getPopup_type() != null && getPopups4.getPopup_type().equals("rose_popup")) {
                                MyLog.i("getPopups===", "roserose");
                                RosePopupCommonDialog mDialog = new RosePopupCommonDialog.Builder(context).setDialogJson(json.getString("popup")).create();
                                mDialog.show();
                            } else {
                                DialogUtils.showCommonDialog(context, json.getString("popup"), "", false);
                            }
                        }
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
     * 下载完成回调接口
     */
    public static void downloadComplete(String repositoryIfoHashString, int fileid) {
        // Tells the backend that a file finished downloading. Only success is handled here (by
        // logging), and errors are left to the base callback.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DownloadCompleteVo(repositoryIfoHashString, fileid))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                MyLog.i("downloadComplete", responseStr);
            }
        });
    }
}
