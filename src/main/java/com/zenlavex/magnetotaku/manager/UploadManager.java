/*
 * Runs a static, single-file queue of upload tasks in which only the head of `list` is worked on
 * and each task's end starts the next. Type 0 uploads a local file to Baidu BOS or to the Wangsu
 * uploader and then registers it with `addFile`. Types 1 and 2 step a once-per-second `handler`
 * timer that fills in progress, and when the timer ends it submits a magnet through `AddMagnet` or
 * a web link through `addFile`. A success writes a finished record through the greenDAO DAO, drops
 * the head and starts the next task. A failure sets the head's status to 3 until `tryAgain` or
 * `delete` runs it again. `addNewUploadTask` must run before any other entry point, since it sets
 * the `mContext` and `uploadFinishDataBaseDao` statics that the callbacks and the timer read.
 */
package com.zenlavex.magnetotaku.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.util.BLog;
import com.chinanetcenter.wcs.android.api.FileUploader;
import com.chinanetcenter.wcs.android.api.ParamsConf;
import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;
import com.chinanetcenter.wcs.android.listener.FileUploaderStringListener;
import com.chinanetcenter.wcs.android.utils.WetagUtil;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataBaseDao.UploadFinishDataBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.greendao.gen.UploadFinishDataBaseDao;
import com.zenlavex.magnetotaku.model.request.AddFile520Vo;
import com.zenlavex.magnetotaku.model.request.AddFileVo;
import com.zenlavex.magnetotaku.model.request.AddMagnetVo;
import com.zenlavex.magnetotaku.model.request.GetSTSSessionToken;
import com.zenlavex.magnetotaku.model.request.GetUploadTokenVo;
import com.zenlavex.magnetotaku.model.response.GetSTSSessionTokenBean;
import com.zenlavex.magnetotaku.model.response.GetUploadTokenBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBean;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.FileUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {
    /**
     * Set by addNewUploadTask, and used by the handler and by removeFirstItem calls that have no
     * context of their own.
     */
    public static Context mContext;
    /**
     * Assigned in addNewUploadTask; success callbacks and getUpFinishListToLocal use it, so they
     * need that call to have happened first.
     */
    public static UploadFinishDataBaseDao uploadFinishDataBaseDao;
    /**
     * Queue of tasks, where index 0 is the active task; status 1 marks it running and status 3
     * marks it failed.
     */
    public static LinkedList<UploadBean> list = new LinkedList<UploadBean>();
    /**
     * Filled again from the database on every addNewUploadTask, newest record first.
     */
    public static LinkedList<UploadFinishDataBase> finishList = new LinkedList<UploadFinishDataBase>();
    public static String from = "剪切板";
    /**
     * Number of one-second ticks a type 1 or 2 task takes for a free user.
     */
    public static int UNVIP_UP_MAG_TIME = 1;
    public static int VIP_UP_MAG_TIME = 1;
    /**
     * Tick counter shared by message types 1 and 2; every completion, failure and head delete sets
     * it back to 0 so the next head starts counting from zero.
     */
    public static int VIP_TIME_DEFAULT = 0;
    // 1：磁力链接任务，2：网络链接任务，按秒计时更新进度，计时结束后提交
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick adds one to the counter, and the limit depends on
            // UserStatusUtils.isFree(). For example, with a limit of 5, the second tick gives
            // leftTime "3" and progress 0.4.
            if (msg.what == 1) {
                // This counter is compared with == against the limit, so it has to start at 0 for
                // each new head.
                VIP_TIME_DEFAULT++;
                if (UserStatusUtils.isFree()) {
                    // Last tick: the counter has hit the limit, so the magnet is submitted and no
                    // further tick is posted; AddMagnet's callbacks stop the timer and reset the
                    // counter.
                    if (VIP_TIME_DEFAULT == UNVIP_UP_MAG_TIME) {
                        list.getFirst().setLeftTime(UNVIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                        list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME));
                        // The progress ratio cancels out, so speed = fileSize × SpeedRandom2() /
                        // limit. For example, size 1000, limit 1 and a random factor of 2 give
                        // "2000.0". The parse has no guard against an empty fileSize.
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME) * Double.valueOf(UNVIP_UP_MAG_TIME)) + "");
                        String btih = msg.getData().getString("btih");
                        AddMagnet(mContext, btih, list.getFirst().getFileLocalPath());
                    } else {
                        list.getFirst().setLeftTime(UNVIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                        list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME));
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME) * Double.valueOf(UNVIP_UP_MAG_TIME)) + "");
                        // Removing before posting keeps at most one tick pending. The btih is
                        // copied into the new message because the last tick reads it from the
                        // bundle, not from the bean.
                        handler.removeMessages(1);
                        Message vip_message = handler.obtainMessage(1);
                        Bundle bundle = new Bundle();
                        bundle.putString("btih", list.getFirst().getBtih());
                        vip_message.setData(bundle);
                        handler.sendMessageDelayed(vip_message, 1000);
                    }
                } else {
                    if (VIP_TIME_DEFAULT == VIP_UP_MAG_TIME) {
                        list.getFirst().setLeftTime(VIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                        list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME));
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME) * Double.valueOf(VIP_UP_MAG_TIME)) + "");
                        // Same submit step as the free path, but against VIP_UP_MAG_TIME.
                        String btih = msg.getData().getString("btih");
                        AddMagnet(mContext, btih, list.getFirst().getFileLocalPath());
                    } else {
                        list.getFirst().setLeftTime(VIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                        list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME));
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME) * Double.valueOf(VIP_UP_MAG_TIME)) + "");
                        handler.removeMessages(1);
                        Message vip_message = handler.obtainMessage(1);
                        Bundle bundle = new Bundle();
                        bundle.putString("btih", list.getFirst().getBtih());
                        vip_message.setData(bundle);
                        handler.sendMessageDelayed(vip_message, 1000);
                    }
                }
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
            } else if (msg.what == 2) {
                VIP_TIME_DEFAULT++;
                if (UserStatusUtils.isFree()) {
                    list.getFirst().setLeftTime(UNVIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                    list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME));
                    // Tasks queued by getFilesize's error path carry an empty size, so the speed
                    // parse is skipped and the speed shown is empty.
                    if (!TextUtils.isEmpty(list.getFirst().getFileSize())) {
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(UNVIP_UP_MAG_TIME) * Double.valueOf(UNVIP_UP_MAG_TIME)) + "");
                    } else {
                        list.getFirst().setSpeed("");
                    }

                    if (VIP_TIME_DEFAULT == UNVIP_UP_MAG_TIME) {
                        if (list.getFirst().getHttpurl().contains("http://")) {
                            String fileid = list.getFirst().getHttpurl().split("http://")[1].replace("/", "");
                            if (!TextUtils.isEmpty(fileid)) {

                                if (!TextUtils.isEmpty(fileid)) {
                                    addFile(mContext, list.getFirst().getFileLocalPath(), list.getFirst().getHttpurl(), fileid, list.getFirst().getFileSize(), "", "");
                                }

                            }
                        } else if (list.getFirst().getHttpurl().contains("https://")) {
                            String fileid = list.getFirst().getHttpurl().split("https://")[1].replace("/", "");
                            if (!TextUtils.isEmpty(fileid)) {

                                if (!TextUtils.isEmpty(fileid)) {
                                    addFile(mContext, list.getFirst().getFileLocalPath(), list.getFirst().getHttpurl(), fileid, list.getFirst().getFileSize(), "", "");
                                }

                            }
                        } else {
                            // A URL with neither scheme is dropped and the next task is started,
                            // with no submit.
                            removeFirstItem(mContext);
                            Toast.makeText(mContext, "格式不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Not finished yet: one pending tick replaces any other, as in message
                        // type 1.
                        handler.removeMessages(2);
                        Message vip_message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(vip_message, 1000);
                    }
                } else {
                    list.getFirst().setLeftTime(VIP_UP_MAG_TIME - VIP_TIME_DEFAULT + "");
                    list.getFirst().setProgress(Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME));
                    if (!TextUtils.isEmpty(list.getFirst().getFileSize())) {
                        list.getFirst().setSpeed(Double.valueOf(list.getFirst().getFileSize()) * DownLoadManager.SpeedRandom2() * (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME)) / (Double.valueOf(VIP_TIME_DEFAULT) / Double.valueOf(VIP_UP_MAG_TIME) * Double.valueOf(VIP_UP_MAG_TIME)) + "");
                    } else {
                        list.getFirst().setSpeed("");
                    }

                    // The non-free branch uses the same URL handling, timed by VIP_UP_MAG_TIME.
                    if (VIP_TIME_DEFAULT == VIP_UP_MAG_TIME) {
                        if (list.getFirst().getHttpurl().contains("http://")) {
                            String fileid = list.getFirst().getHttpurl().split("http://")[1].replace("/", "");
                            if (!TextUtils.isEmpty(fileid)) {
                                addFile(mContext, list.getFirst().getFileLocalPath(), list.getFirst().getHttpurl(), fileid, list.getFirst().getFileSize(), "", "");
                            }
                        } else if (list.getFirst().getHttpurl().contains("https://")) {
                            String fileid = list.getFirst().getHttpurl().split("https://")[1].replace("/", "");
                            if (!TextUtils.isEmpty(fileid)) {

                                if (!TextUtils.isEmpty(fileid)) {
                                    addFile(mContext, list.getFirst().getFileLocalPath(), list.getFirst().getHttpurl(), fileid, list.getFirst().getFileSize(), "", "");
                                }

                            }
                        } else {
                            removeFirstItem(mContext);
                            Toast.makeText(mContext, "格式不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        handler.removeMessages(2);
                        Message vip_message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(vip_message, 1000);
                    }
                }
                // Sent after every tick so the list view redraws with the new leftTime, progress
                // and speed.
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
            }
        }
    };

    /**
     * Caches the context and DAO, reloads finishList with the stored finished records for the
     * current phone, then starts the head if it is marked as running.
     */
    public static void addNewUploadTask(Context context) {
        mContext = context;
        uploadFinishDataBaseDao = App.getInstances().getDaoSession().getUploadFinishDataBaseDao();
        // Clearing first keeps records from being added twice when this runs again for each newly
        // queued task.
        finishList.clear();
        finishList.addAll(getUpFinishListToLocal());
        // Sets the head to status 1 and dispatches it by type; this happens on every new enqueue,
        // even when the head is already running.
        checkUpListStatus(context);
        // The refresh is posted through GlobalThreadManager.runInUiThread, so it reaches
        // LiveDataBus on the UI thread whatever thread called this method.
        GlobalThreadManager.runInUiThread(() -> LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true));

    }

    /**
     * Picks the storage service from Cache's upload method: "baidu" goes to BOS and any other
     * value goes to Wangsu.
     */
    public static void getUploadToken(Context context, UploadBean uploadBean) {
        if (Cache.getCache().getUploadMethod().equals("baidu")) {
            MyLog.i("uploadstatus==", "0000");
            if (list.size() > 0) {
                // The head's thread is set only once a BOS upload thread has started, so a second
                // dispatch of a head that is already uploading to Baidu does nothing. The Wangsu
                // path has no such check.
                if (list.get(0).getThread() == null) {
                    MyLog.i("uploadstatus==", "1111");
                    upLoadLoadToBD(context, uploadBean);
                }
            }

        } else {
            upLoadLoadToWS(context, uploadBean);
        }
    }


    /**
     * Asks the backend for an upload token for this file and then uploads it with FileUploader,
     * reporting progress on the bean and registering the result through addFile with method
     * "wangsu".
     */
    public static void upLoadLoadToWS(Context context, UploadBean upbean) {

        upbean.setLeftTime("");
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
        // Hashes the local file and sends the hash, its declared size and its suffix, encrypted by
        // MOCipher, as the token request. Long.valueOf fails on an empty or non-numeric file size.
        String etag = WetagUtil.getEtagHash(upbean.getLocalUrl());
        MyLog.i("getUploadToken00", etag);
        MyLog.i("getUploadToken0", upbean.getLocalUrl());
        MyLog.i("fileetag", etag);
        String fileName = FileUtils.getFileName(upbean.getName());
        String fileSuffix = FileUtils.getFileSuffix(fileName);
        long nowtime = System.currentTimeMillis();
        // nowtime is read later as the start time for the speed figures, so the token request time
        // counts as part of the upload time.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetUploadTokenVo(etag, Long.valueOf(upbean.getFileSize()), fileSuffix))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("getUploadToken1", "received");
                GetUploadTokenBean getUploadTokenBean = new Gson().fromJson(responsStr, GetUploadTokenBean.class);
                // The URL and params are set on FileUploader itself, not on this request, so they
                // hold for the next upload until they are set again.
                FileUploader.setUploadUrl(getUploadTokenBean.getPut_url());
                // 上传的参数
                ParamsConf params = new ParamsConf();
                params.fileName = upbean.getName();
                params.keyName = getUploadTokenBean.getKey();
                FileUploader.setParams(params);

                FileUploader.upload(context, getUploadTokenBean.getToken(), new File(upbean.getLocalUrl()), null, new FileUploaderStringListener() {

                    @Override
                    public void onSuccess(int statusCode, String response) {
                        MyLog.i("getUploadToken2", statusCode + "");
                        // If the bean was deleted or is no longer the head when the upload ends,
                        // the file is not registered, which keeps the record and the removal from
                        // hitting some other task.
                        if (list.peekFirst() == upbean) {
                            addFile(context, upbean.getFileLocalPath(), getUploadTokenBean.getFile_cdn_url(), upbean.getName(), FileUtils.getFileLength(upbean.getLocalUrl()), etag, "wangsu");
                        }
                    }

                    @Override
                    public void onFailure(final OperationMessage error) {
                        MyLog.i("getUploadToken3", error.getMessage());
                        upbean.setSpeed("0");
                        // changeError marks the queue head, so it runs only while upbean is the head.
                        if (list.peekFirst() == upbean) {
                            changeError();
                        }
                        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                    }

                    @Override
                    public void onProgress(UploadFileRequest request, long currentSize, long totalSize) {
                        MyLog.i("getUploadToken4", currentSize + "");
                        double progress = Double.valueOf(currentSize) / Double.valueOf(totalSize);
                        // Speed is bytes per millisecond since the token request. For example,
                        // half of a 10,000,000-byte file after 2000 ms gives 0.5 × 10,000,000 /
                        // 2000 = 2500.
                        double speed = progress * Double.valueOf(FileUtils.getFileLength(upbean.getLocalUrl())) / Double.valueOf(System.currentTimeMillis() - nowtime);
                        upbean.setSpeed(speed + "");
                        upbean.setProgress(progress);
                        // leftTime holds only a marker here: "1" while bytes are moving and empty
                        // while the speed is zero.
                        if (speed != 0) {
                            upbean.setLeftTime("1");
                        } else {
                            upbean.setLeftTime("");
                        }
                        GlobalThreadManager.runInUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(String code, String responseInfo) {
                // A token error marks the current head as failed, with no check that it is still
                // upbean.
                Api.ToastErrorcode(code);
                MyLog.i("getUploadToken3", responseInfo);
                changeError();
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                    }
                });

            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                MyLog.i("uperror", "error3");
                changeError();
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
            }

        });

    }

    /**
     * Computes the file hash on the thread pool, asks the backend for BOS STS session credentials,
     * then hands off to upoadBadu; token errors mark the head as failed.
     */
    public static void upLoadLoadToBD(Context context, UploadBean upbean) {
        BLog.enableLog();
        MyLog.i("uploadstatus==", "2222");
        // Hashing reads the whole file, so this step runs on the pool and not on the calling
        // thread.
        GlobalThreadManager.runInThreadPool(new Runnable() {
            @Override
            public void run() {
                String etag = WetagUtil.getEtagHash(upbean.getLocalUrl());
                MyLog.i("uploadstatus==", "3333");
                String fileName = FileUtils.getFileName(upbean.getName());
                String fileSuffix = FileUtils.getFileSuffix(fileName);
                OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetSTSSessionToken(etag, Long.valueOf(upbean.getFileSize()), fileSuffix))), new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String responsStr) {
                        MyLog.i("getUploadToken3", "received");
                        GetSTSSessionTokenBean stsSessionToken = new Gson().fromJson(responsStr, GetSTSSessionTokenBean.class);
                        // upbean.getThread() is still null at this point, since getUploadToken
                        // only starts this path when the head has no thread.
                        upoadBadu(context, upbean, stsSessionToken, upbean.getThread(), etag);
                    }

                    @Override
                    public void onError(String code, String responseInfo) {
                        Api.ToastErrorcode(code);
                        MyLog.i("getUploadToken3", responseInfo);
                        changeError();
                        GlobalThreadManager.runInUiThread(() -> LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true));
                    }

                    @Override
                    public void onOKhttpFailure() {
                        super.onOKhttpFailure();
                        MyLog.i("uperror", "error3");
                        changeError();
                        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                    }

                });
            }
        });
    }

    /**
     * Either registers a file the backend already has, or runs a BOS putObject on a new thread and
     * registers the file with method "baidu" when it finishes.
     */
    public static void upoadBadu(Context context, UploadBean upbean, GetSTSSessionTokenBean stsSessionToken, Thread thread, String etag) {
        // A one-element array lets the inner progress callbacks reset the start time, which a
        // plain local captured by an inner class could not allow.
        long[] nowtime = {System.currentTimeMillis()};
        String bucketName = stsSessionToken.getBucketName();
        String objectKey = stsSessionToken.getKeyObject();
        // A backend copy already exists, so nothing is sent to BOS and addFile runs right away
        // with an empty CDN URL. No thread is stored on the bean in this branch.
        if (stsSessionToken.isExists()) {// 检查到有相同文件，文件秒传
            addFile(context, upbean.getFileLocalPath(), "", upbean.getName(), FileUtils.getFileLength(upbean.getLocalUrl()), etag, "baidu");
        } else {

            Thread baiDuThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        BosClientConfiguration config = new BosClientConfiguration();
                        // The client signs with the temporary access key, secret and session token
                        // from the STS reply and sends to the endpoint given there.
                        config.setCredentials(new DefaultBceSessionCredentials(stsSessionToken.getCredentials().getAccessKeyId(), stsSessionToken.getCredentials().getSecretAccessKey(), stsSessionToken.getCredentials().getSessionToken()));
                        config.setEndpoint(stsSessionToken.getEndpoint());
                        BosClient client = new BosClient(config);
                        File file = new File(upbean.getLocalUrl());
                        // 上传:
                        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, file);

                        ObjectMetadata objectMetadata = new ObjectMetadata();
                        // The content type follows the file's suffix.
                        objectMetadata.setContentType(URLConnection.guessContentTypeFromName(file.getName()));
                        request.setObjectMetadata(objectMetadata);

                        // 设置进度回调
                        request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // currentSize 当前传送的文件大小 totalSize 总的文件大小
                                double progress = Double.valueOf(currentSize) / Double.valueOf(totalSize);
                                // Speed divides total progress so far by the time since the last
                                // refresh reset, not since the upload began, so later figures
                                // count all bytes sent against a shorter span.
                                double speed = progress * Double.valueOf(FileUtils.getFileLength(upbean.getLocalUrl())) / Double.valueOf(System.currentTimeMillis() - nowtime[0]);
                                upbean.setSpeed(speed + "");
                                upbean.setProgress(progress);

                                if (speed != 0) {
                                    upbean.setLeftTime("1");
                                } else {
                                    upbean.setLeftTime("");
                                }
                                GlobalThreadManager.runInUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // DateUtils.canUp() throttles the UI refresh, and only a
                                        // refresh that is let through moves the speed start time.
                                        if (DateUtils.canUp()) {
                                            nowtime[0] = System.currentTimeMillis();
                                            LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                                            MyLog.i("baiduonProgress更新", "当前" + currentSize + "共计" + totalSize);
                                        }
                                    }
                                });
                                // 当前传送的文件大小 == 总的文件大小 传送完成
                                if (currentSize == totalSize) {
                                    MyLog.i("baiduonProgress", "success");
                                }
                            }
                        });

                        // Blocks this thread until the object is stored or an exception is thrown.
                        // Both exception types mark the head as failed while upbean is the head.
                        try {
                            client.putObject(request);
                        } finally {
                            client.shutdown();
                        }
                        // As in the Wangsu path, the finished upload is registered only while
                        // upbean is still the head.
                        if (list.peekFirst() == upbean) {
                            addFile(context, upbean.getFileLocalPath(), "", upbean.getName(), FileUtils.getFileLength(upbean.getLocalUrl()), etag, "baidu");
                        }
                    } catch (BceServiceException e) {
                        MyLog.i("getUploadToken4", e.getMessage());
                        upbean.setSpeed("0");
                        if (list.peekFirst() == upbean) {
                            changeError();
                        }
                        GlobalThreadManager.runInUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                            }
                        });
                    } catch (BceClientException e) {
                        MyLog.i("getUploadToken5", e.getMessage());
                        upbean.setSpeed("0");
                        if (list.peekFirst() == upbean) {
                            changeError();
                        }
                        GlobalThreadManager.runInUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                            }
                        });
                    }
                }
            });
            // The thread is stored after start so that delete can interrupt it, and so that
            // getUploadToken sees a non-null thread and does not start it again.
            baiDuThread.start();
            upbean.setThread(baiDuThread);
        }

    }

    /**
     * Registers an uploaded or linked file with the backend. On success it records the head as
     * finished and moves on; on failure it marks the head as failed. Either way it stops the
     * web-link timer.
     */
    public static void addFile(Context context, String file_id, String file_cdn_url, String file_name, String file_size, String etag, String uploadMethod) {
        MyLog.i("addFile", file_id);
        // Baidu uploads send AddFile520Vo without a CDN URL; any other method, including "" from
        // web links, sends AddFileVo with one.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(uploadMethod.equals("baidu") ? new AddFile520Vo(file_id, file_name, file_size, etag) : new AddFileVo(file_id, file_cdn_url, file_name, file_size, etag))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("listsize", "555");
                // Clears any pending web-link tick and resets the counter so the next head's timer
                // starts at zero.
                handler.removeMessages(2);
                VIP_TIME_DEFAULT = 0;
                // The finished record is built from the current head, not from the arguments,
                // along with the cached phone and skin.
                UploadFinishDataBase uploadFinishDataBase = new UploadFinishDataBase(null, list.getFirst().getName(), Cache.getCache().getPhone(), list.getFirst().getFileType(), list.getFirst().getFile_type(), list.getFirst().getHttpurl(), Cache.getCache().getSkin());
                uploadFinishDataBaseDao.insert(uploadFinishDataBase);
                // Removing the head also sets the next task to status 1 and dispatches it.
                removeFirstItem(mContext);
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                // The completion toast shows only when that removal emptied the queue.
                if (list.size() == 0) {
                    Toast.makeText(context, "传输完毕", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String responseInfo) {
                super.onError(code, responseInfo);
                MyLog.i("上传ss", responseInfo);
                try {

                    // The head is marked failed before the body is parsed, so it stays failed even
                    // when responseInfo is not JSON.
                    changeError();
                    handler.removeMessages(2);
                    VIP_TIME_DEFAULT = 0;
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                    // Insufficient space shows the reply's "popup" text in a dialog, E_PROMPT
                    // shows its "prompt" text as a toast, and any other code gets the generic
                    // error toast.
                    JSONObject json = new JSONObject(responseInfo);
                    if (Api.E_INSUFFICIENT_SPACE.equals(code)) {
                        DialogUtils.showCommonDialog(context, json.getString("popup"));
                    }

                    else if (Api.E_PROMPT.equals(code)) {
                        String prompt = json.getString("prompt");
                        Toast.makeText(context, prompt, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Api.ToastErrorcode(code);
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON shows no message, but the head is already in the
                    // failed state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();

                // A network failure is handled like a server error except that no message is
                // shown.
                changeError();
                handler.removeMessages(2);
                VIP_TIME_DEFAULT = 0;
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
            }
        });
    }

    public static void init(Context context) {
    }

    /**
     * Only index 0 is touched: the head becomes status 1 (running) whatever it was before, and
     * then it is dispatched.
     */
    public static void checkUpListStatus(Context context) {
        MyLog.i("listsize", "1111");
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    list.get(i).setStatus(1);
                }
            }
        }
        switchTypeAndUp(context);
    }

    /**
     * Status 3 marks the head as failed; on an empty queue this does nothing.
     */
    public static void changeError() {
        if (list.size() != 0) {
            list.get(0).setStatus(3);
        }

    }

    /**
     * Does nothing on an empty queue; otherwise it drops the head and starts the new head through
     * checkUpListStatus.
     */
    public static void removeFirstItem(Context context) {
        if (list.size() != 0) {
            list.removeFirst();
            MyLog.i("listsizedelete", list.size() + "");
            checkUpListStatus(context);
        }

    }

    /**
     * Starts the head only when its status is 1. Type 0 goes to the upload path, and types 1 and 2
     * post their first timer tick one second later; other types do nothing.
     */
    public static void switchTypeAndUp(Context context) {
        MyLog.i("listsize", "222");
        if (list.size() != 0) {

            if (list.getFirst().getStatus() == 1) {
                MyLog.i("listsize", "333");

                if (list.getFirst().getFileType() == 0) {
                    MyLog.i("listsize", "444");
                    getUploadToken(context, list.getFirst());
                } else if (list.getFirst().getFileType() == 1) {
                    Message message = handler.obtainMessage(1);
                    Bundle bundle = new Bundle();
                    bundle.putString("btih", list.getFirst().getBtih());
                    message.setData(bundle);
                    // The counter is not reset here; callers depend on earlier resets in the
                    // callbacks or in delete.
                    handler.sendMessageDelayed(message, 1000);  // 延时1秒
                } else if (list.getFirst().getFileType() == 2) {
                    Message message = handler.obtainMessage(2);
                    handler.sendMessageDelayed(message, 1000);  // 延时1秒
                }
            }
        }
    }

    /**
     * Fetches a web link's remote size and then queues it as a type 2 task. If the size lookup
     * fails, the task is still queued, with an empty size.
     */
    public static void getFilesize(Context context, String filename, String httpurl, String filetype) {
        OkHttpCommonUtils.getFileSize(httpurl, new OkHttpCommonUtils.UpLoadHttpUrl() {

            @Override
            public void onSuccess(String fileSize) {
                super.onSuccess(fileSize);
                // File type 2 puts this task on the web-link timer path. The remote size is kept
                // as a string and parsed only when the speed is shown.
                UploadBean upbean = new UploadBean(filename, 2, fileSize, 0.0, 0, "", "0", httpurl, "", "", filetype, "", "00");
                UploadManager.list.addLast(upbean);
                addNewUploadTask(context);
            }

            @Override
            public void onError() {
                super.onError();
                // The empty size here is what the type 2 tick checks before parsing.
                UploadBean upbean = new UploadBean(filename, 2, "", 0.0, 0, "", "0", httpurl, "", "", filetype, "", "00");
                UploadManager.list.addLast(upbean);
                addNewUploadTask(context);
            }
        });
    }


    /**
     * Submits a magnet's btih and local path to the backend once the type 1 timer has ended, then
     * either finishes the head, marks it failed or, on a lock code, finishes it after showing a
     * dialog.
     */
    public static void AddMagnet(Context context, String btih, String file_localurl) {
        MyLog.i("AddMagnet", btih);
        MyLog.i("pathpath", file_localurl);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AddMagnetVo(btih, file_localurl))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("AddMagnet", responsStr);
                // Stops any pending magnet tick and resets the counter before the head is recorded
                // and removed.
                handler.removeMessages(1);
                VIP_TIME_DEFAULT = 0;
                UploadFinishDataBase uploadFinishDataBase = new UploadFinishDataBase(null, list.getFirst().getName(), Cache.getCache().getPhone(), list.getFirst().getFileType(), list.getFirst().getFile_type(), list.getFirst().getHttpurl(), Cache.getCache().getSkin());
                uploadFinishDataBaseDao.insert(uploadFinishDataBase);
                removeFirstItem(mContext);
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                if (list.size() == 0) {
                    Toast.makeText(context, "传输完毕", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String responseInfo) {
                super.onError(code, responseInfo);
                try {
                    MyLog.i("AddMagnet", responseInfo);
                    handler.removeMessages(1);
                    VIP_TIME_DEFAULT = 0;

                    // The timer is stopped and the counter reset before any branch, so every error
                    // outcome leaves no tick pending.
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                    JSONObject json = new JSONObject(responseInfo);
                    // Both space and size-limit codes mark the head as failed and show the reply's
                    // "popup" text.
                    if (Api.E_INSUFFICIENT_SPACE.equals(code) || Api.E_LIMITED_FILE_SIZE.equals(code)) {
                        changeError();

                        DialogUtils.showCommonDialog(context, json.getString("popup"));

                    } else if (Api.E_FILE_LOCK.equals(code)) {
                        // On a lock code the popup is shown, but the task is then recorded as
                        // finished and dropped just as on success, so the queue moves on instead
                        // of stopping.
                        DialogUtils.showCommonDialog(context, json.getString("popup"));
                        VIP_TIME_DEFAULT = 0;
                        UploadFinishDataBase uploadFinishDataBase = new UploadFinishDataBase(null, list.getFirst().getName(), Cache.getCache().getPhone(), list.getFirst().getFileType(), list.getFirst().getFile_type(), list.getFirst().getHttpurl(), Cache.getCache().getSkin());
                        uploadFinishDataBaseDao.insert(uploadFinishDataBase);
                        removeFirstItem(mContext);
                        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                        if (list.size() == 0) {
                            Toast.makeText(context, "传输完毕", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Api.E_PARSING_VIDEO_LIST.equals(code)) {
                        // This code shows the reply's "prompt" text as a toast and leaves the head
                        // failed.
                        changeError();
                        String prompt = json.getString("prompt");
                        Toast.makeText(context, prompt, Toast.LENGTH_SHORT).show();
                    } else {
                        changeError();
                        Api.ToastErrorcode(code);
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON still ends with the head failed and the list
                    // redrawn, but with no message shown.
                    e.printStackTrace();
                    changeError();
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                // A network failure marks the head as failed and stops the timer, with no message
                // shown.
                changeError();
                handler.removeMessages(1);

                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
                VIP_TIME_DEFAULT = 0;
            }
        });
    }

    public static void tryAgain() {
        // Sets the head back from failed to running and dispatches it again by type from the
        // start.
        checkUpListStatus(mContext);
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);

    }

    public static void delete(int position) {
        // Interrupts any BOS thread on the bean, then sleeps the calling thread for 100 ms before
        // taking the bean out of the list.
        if (list.get(position).getThread() != null) {
            list.get(position).getThread().interrupt();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        list.remove(position);
        // Only removing the head cancels both timer types and resets the counter, so the new
        // head's timer starts at zero.
        if (position == 0) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            VIP_TIME_DEFAULT = 0;
        }
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
        // The new head is set to status 1 and dispatched; this also happens when a non-head item
        // was removed, which dispatches the current head again.
        if (list.size() > 0) {
            checkUpListStatus(mContext);
        }
    }

    /**
     * Returns the finished records stored for the cached phone, largest id first;
     * uploadFinishDataBaseDao must already be set by addNewUploadTask.
     */
    public static List getUpFinishListToLocal() {
        return uploadFinishDataBaseDao.queryBuilder().where(UploadFinishDataBaseDao.Properties.Phone.eq(Cache.getCache().getPhone())).orderDesc(UploadFinishDataBaseDao.Properties.Id).build().list();
    }
}
