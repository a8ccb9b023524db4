/*
 * Drives the download list for the signed-in account: it asks the backend whether a file may be
 * fetched, then either starts a real OkDownload transfer or simulates progress with a per-second
 * TimerTask, and stores each entry as a greenDAO row keyed by a uniqueId. A request flows from
 * getVideoUrl or downloadFile through preDownloadStatus, sometimes downFromNet, then
 * addDownloadTask, getHighChannelResult and startDownloadTask, whose listener writes status rows
 * through insertOrReplace. Status -3 marks finished rows, and most queries also filter by the
 * cached phone, so each account sees only its own entries. Static fields hold the lazily fetched
 * DAO, running file names, simulation timers and the loading dialog, and changes are announced on
 * BUS_UPDATE_UPDATE_LIST_BEAN.
 */
package com.zenlavex.magnetotaku.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.zenlavex.common.model.DownloadBean;
import com.zenlavex.common.model.GetDownloadingFilesHighDetail;
import com.zenlavex.common.model.GetDownloadingFilesHighRes;
import com.zenlavex.common.model.GetDownloadingFilesHighVO;
import com.zenlavex.lib_okdownload.DownloadPathUtils;
import com.zenlavex.lib_okdownload.OKDownloadCusListener;
import com.zenlavex.lib_okdownload.OKDownloadHeader;
import com.zenlavex.lib_okdownload.OkDownloadTaskManager;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.eventreport.DownloadEventReportManager;
import com.zenlavex.magnetotaku.greendao.gen.NDownLoadDateBaseDao;
import com.zenlavex.magnetotaku.model.request.DownloadPlayVideoVo;
import com.zenlavex.magnetotaku.model.request.PreDownloadStatusVo;
import com.zenlavex.magnetotaku.model.response.CommonDialogBean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.response.PreDownloadStatusBean;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.model.utilsBean.TaskBean;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.utils.RxTimerUtil;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;
import com.zenlavex.magnetotaku.wedget.dialog.LoadingDialog;
import com.zenlavex.magnetotaku.wedget.dialog.RosePopupCommonDialog;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadManager {

    /**
     * Fetched from the App DaoSession on first use by each method that checks it for null and
     * stays null until then, so checkCanDowanloadBtAndHttp and TimerTaskDown.run, which read it
     * without that check, need an earlier call to have set it.
     */
    public static NDownLoadDateBaseDao nDownLoadDateBaseDao;
    /**
     * Maps a downloader file name to true from taskStart until taskEnd sets it false;
     * startDownloadTask declines a name mapped to true. Entries are only flipped, never removed.
     */
    public static HashMap<String, Boolean> downloadStatusMap = new HashMap<>();
    /**
     * One TaskBean per simulated download, holding its Timer and TimerTaskDown and matched by file
     * id. The wrapper guards single calls only, so the loops in deleteVideo and TimerTaskDown.run
     * hold the list's lock while iterating.
     */
    public static List<TaskBean> taskBeanList = Collections.synchronizedList(new ArrayList<TaskBean>());
    /**
     * Within this class it is read only by SpeedRandom415, where true swaps the remaining-bytes
     * formula for large remainders with a fixed range; nothing here sets it.
     */
    public static boolean isSpeedAccelerate = false;

    /**
     * Makes sure the fixed folder under external storage exists, then returns that folder joined
     * with path; the returned string is the same whether or not mkdirs succeeded.
     */
    public static String getDownPath(String path) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/cilizhaivideo/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return Environment.getExternalStorageDirectory() + "/cilizhaivideo/" + path;
    }


    /**
     * Resumes a stored row: the headers column is parsed back into a list when non-empty and left
     * as an empty list otherwise, and a fresh DownLoadInfoBean is built with normal true, empty
     * source, skin and low URL, zero trial values and shame false, before taking the normal add
     * path.
     */
    public static void addDownloadTask(NDownLoadDateBase nDownLoadDateBase, Context context) {

        ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();

        if (!TextUtils.isEmpty(nDownLoadDateBase.getHeaders())) {
            Type goodsListType = new TypeToken<ArrayList<PlayVideoBean.Headers>>() {
            }.getType();
            headers = new Gson().fromJson(nDownLoadDateBase.getHeaders(), goodsListType);
        }
        // With "httpfile" in the btih slot, insertOrReplace keys the row as "httpfile" followed by
        // the size, for example "httpfile1000" for a 1,000-byte file.
        DownLoadInfoBean downLoadInfoBean = new DownLoadInfoBean(nDownLoadDateBase.getFileName(), nDownLoadDateBase.getUrl(), "httpfile", nDownLoadDateBase.getFileId(), nDownLoadDateBase.getFileSize(), headers, nDownLoadDateBase.getCovers(), true, "", "", "", 0, 0, 0, nDownLoadDateBase.getLabelTab(), false);
        addDownloadTask(downLoadInfoBean, context);

    }

    /**
     * Asks the backend, with the file id in an encrypted request, whether this file has a high
     * channel, then starts the transfer on the channel the answer picks. An empty or null list, a
     * parse failure, a server error and a network failure each fall back to the normal channel.
     */
    public static void getHighChannelResult(DownLoadInfoBean downLoadInfoBean, Context context) {
        String json = new Gson().toJson(new GetDownloadingFilesHighVO(String.valueOf(downLoadInfoBean.getFileId()), "cloud/get_down_files_high_res"));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("getHighChannelResult", responsStr);
                try {
                    GetDownloadingFilesHighRes highRes = new Gson().fromJson(responsStr, GetDownloadingFilesHighRes.class);
                    if (highRes.getDatas() != null && !highRes.getDatas().isEmpty()) {

                        // A non-empty answer in which no entry has this file id starts no task at
                        // all, and each matching entry starts one, so a duplicated entry calls
                        // startDownloadTask again.
                        for (GetDownloadingFilesHighDetail highDetail : highRes.getDatas()) {
                            if (highDetail.getFid() == downLoadInfoBean.getFileId()) {
                                // Only status 2 selects the high channel; a status of 1 or 0, for
                                // example, starts the normal download.
                                boolean isHigh = highDetail.getHighDownloadStatus() == 2;
                                startDownloadTask(downLoadInfoBean, isHigh, context);
                            }
                        }
                    } else {
                        startDownloadTask(downLoadInfoBean, false, context);
                    }
                } catch (Exception e) {
                    startDownloadTask(downLoadInfoBean, false, context);
                }
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                MyLog.i("getHighChannelResult", "onError");
                startDownloadTask(downLoadInfoBean, false, context);
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                MyLog.i("getHighChannelResult", "onOKhttpFailure");
                startDownloadTask(downLoadInfoBean, false, context);
            }
        });
    }

    /**
     * Every add goes through the high-channel lookup, so the task starts only once that request
     * has answered.
     */
    public static void addDownloadTask(DownLoadInfoBean info, Context context) {
        getHighChannelResult(info, context);
    }

    /**
     * Turns the stored header pairs into OKDownloadHeader values, declines a file that is already
     * running, builds a listener that keeps the database row and the list view in step with the
     * transfer, and hands everything to OkDownloadTaskManager with the shared video directory.
     */
    public static void startDownloadTask(DownLoadInfoBean info, boolean isHigh, Context context) {
        MyLog.i("startDownloadTask", "isHigh=" + isHigh);
        List<OKDownloadHeader> okDownloadHeaders = new ArrayList<>();

        // info.getHeaders() must not be null; callers in this class build an empty list when there
        // are no headers.
        for (PlayVideoBean.Headers header : info.getHeaders()) {
            okDownloadHeaders.add(new OKDownloadHeader(header.getKey(), header.getValue()));
        }

        // The guard only sees tasks whose taskStart has already run, so two calls made before the
        // first one starts both get through. A declined call is reported as a failed download and
        // writes no row.
        if (downloadStatusMap.containsKey(info.getFileName()) && Boolean.TRUE.equals(downloadStatusMap.get(info.getFileName()))) {
            DownloadEventReportManager.INSTANCE.reportDonwloadFailEvent(info.getBtih(), "", info.getFileId() + "", info.getFileName(), info.getUrl(), "下载失败，已经开始下载，请勿重复添加");
            return;
        }

        // Each callback records the transfer through insertOrReplace with a status code: 6 on
        // start, 3 on every progress event, then -3 when completed, -2 when cancelled and -1 for
        // any other end cause.
        OKDownloadCusListener okDownloadCusListener = new OKDownloadCusListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                // Cleared before any branch so the same file name can be started again whatever
                // the end cause was.
                downloadStatusMap.put(task.getFilename(), false);

                if (cause.equals(EndCause.COMPLETED)) {
                    DownloadEventReportManager.INSTANCE.reportDonwloadSuccessEvent(info.getBtih(), "", info.getFileId() + "", info.getFileName(), info.getUrl());

                    Cache.getCache().setHasNewDownloadedFile(true);
                    YueSeOkHttp.Post("video-download-success", info.getFileId() + "");
                    // task.getInfo() can be null here, so offset and length fall back to 0.
                    // Writing status -3 moves the row out of getDownLoadList and into
                    // getCompleteDownLoadList.
                    insertOrReplace(task.getId(), task.getInfo() != null ? task.getInfo().getTotalOffset() : 0L, task.getInfo() != null ? task.getInfo().getTotalLength() : 0L, (int) taskSpeed.getBytesPerSecondFromBegin(), info, -3);
                    // The play-record call and quota refresh happen only when
                    // CheckApplication.isBtih accepts the btih and a source is set.
                    if (CheckApplication.isBtih(info.getBtih()) && !TextUtils.isEmpty(info.getSource())) {

                        PlayUtiles.downloadComplete(info.getSource(), info.getFileId());

                        LiveDataBus.get().with(Api.BUS_UPDATE_DOWNLOAD_QUOTA)
                                .postValue(true);
                    }

                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                            .postValue(true);

                    // Shows a toast when the row still has trial seconds above zero; the speed in
                    // it comes from SpeedTostRandom, a random 10 to 15, not from the measured
                    // transfer.
                    if (getTaskTrySecBtTaskId(task.getId()) > 0) {
                        Toast.makeText(App.getContext(), "加速试用结束，均速" + SpeedTostRandom() + "MB/s", Toast.LENGTH_SHORT).show();
                    }

                } else if (cause.equals(EndCause.CANCELED)) {
                    DownloadEventReportManager.INSTANCE.reportDonwloadCancelEvent(info.getBtih(), "", info.getFileId() + "", info.getFileName(), info.getUrl());

                    // Cancellation stores -2, the same code pauseDown and updateFistInDataBase use
                    // for paused rows.
                    insertOrReplace(task.getId(), task.getInfo() != null ? task.getInfo().getTotalOffset() : 0L, task.getInfo() != null ? task.getInfo().getTotalLength() : 0L, (int) taskSpeed.getBytesPerSecondFromBegin(), info, -2);
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                            .postValue(true);
                } else {
                    // The reported reason always names the cause and adds the exception message
                    // when one is present and non-empty; cause ERROR with message "timeout", for
                    // example, yields the cause text followed by " exception=timeout".
                    DownloadEventReportManager.INSTANCE.reportDonwloadFailEvent(info.getBtih(), "", info.getFileId() + "", info.getFileName(), info.getUrl(), realCause != null ? TextUtils.isEmpty(realCause.getMessage()) ? "下载失败，cause=" + cause.name() : "下载失败，cause=" + cause.name() + " exception=" + realCause.getMessage() : "下载失败，cause=" + cause.name());
                    YueSeOkHttp.Post("video-download-fail", info.getFileId() + "");
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                            .postValue(true);
                    insertOrReplace(task.getId(), task.getInfo() != null ? task.getInfo().getTotalOffset() : 0L, task.getInfo() != null ? task.getInfo().getTotalLength() : 0L, (int) taskSpeed.getBytesPerSecondFromBegin(), info, -1);
                    // The "fail" play record is sent only when less than one hundredth of the file
                    // arrived: with a file size of 500,000,000 the limit is 5,000,000 bytes, so
                    // stopping at 4,000,000 sends it and stopping at 6,000,000 does not. A null
                    // task info skips it.
                    if (task.getInfo() != null && task.getInfo().getTotalOffset() < info.getFileSize() / 100) {
                        if (CheckApplication.isBtih(info.getBtih()) && !TextUtils.isEmpty(info.getSource())) {
                            PlayUtiles.PlayRecord(context, "download", info.getSource(), info.getFileId(), "fail");
                        }
                    }
                }

            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                // Copies the row's trial seconds into info because the countdown in
                // changeTryAccelerateStatus decrements them in the database; without this the
                // insertOrReplace below would write back the older value info still holds. A
                // stored value of 60 is not copied.
                if (getTaskTrySecBtTaskId(task.getId()) != 60)
                    info.setTrySec(getTaskTrySecBtTaskId(task.getId()));


                // While the trial is active (tryStatus 1), tryAVGSpeed keeps the highest
                // average-since-start speed seen, compared against the stored value.
                if (getTaskTryStatusByTaskId(task.getId()) == 1 && taskSpeed.getBytesPerSecondFromBegin() > getTaskTryAVGSpeedByTaskId(task.getId())) {
                    info.setTryAVGSpeed((int) taskSpeed.getBytesPerSecondFromBegin());
                }

                MyLog.i("OKDownload", "progress speedF=" + taskSpeed.getBytesPerSecondFromBegin());
                MyLog.i("OKDownload", "progress averge speedF=" + taskSpeed.averageSpeed());
                MyLog.i("OKDownload", "progress speedFText=" + Util.humanReadableBytes(taskSpeed.getBytesPerSecondAndFlush(), true));

                // Status 3 is written with the average speed since start, truncated to int, as the
                // row's speed.
                insertOrReplace(task.getId(), task.getInfo().getTotalOffset(), task.getInfo().getTotalLength(), (int) taskSpeed.getBytesPerSecondFromBegin(), info, 3);

                // While the trial countdown interval runs, its ticks post the list refresh, so
                // progress events leave it to them.
                if (!RxTimerUtil.isTimerRunning()) {
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                            .postValue(true);
                }
            }

            @Override
            public void taskStart(DownloadTask task) {
                DownloadEventReportManager.INSTANCE.reportDonwloadStartEvent(info.getBtih(), "", info.getFileId() + "", info.getFileName(), info.getUrl());
                downloadStatusMap.put(task.getFilename(), true);
                // A stored trial count of 0 is not copied, so a restarted task keeps whatever info
                // carries; the row is then written with status 6 and speed 0.
                if (getTaskTrySecBtTaskId(task.getId()) != 0)
                    info.setTrySec(getTaskTrySecBtTaskId(task.getId()));
                insertOrReplace(task.getId(), task.getInfo().getTotalOffset(), task.getInfo().getTotalLength(), 0, info, 6);
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                        .postValue(true);
                YueSeOkHttp.Post("video-download-start", info.getFileId() + "");
            }
        };

        // Both branches write to the same DownloadPathUtils directory and share the listener; only
        // the OkDownloadTaskManager entry point differs.
        if (isHigh) {
            OkDownloadTaskManager.INSTANCE.downloadFileHigh(info.getUrl(), info.getFileName(), new File(DownloadPathUtils.INSTANCE.getVideoExternalPath()), okDownloadHeaders, okDownloadCusListener);
        } else {
            OkDownloadTaskManager.INSTANCE.downloadFile(info.getUrl(), info.getFileName(), new File(DownloadPathUtils.INSTANCE.getVideoExternalPath()), okDownloadHeaders, okDownloadCusListener);
        }

    }

    /**
     * Returns trySec of the first row with this downloader task id, or 0 when none exists. The
     * progress callback calls this and the two lookups below, so each progress event runs several
     * queries.
     */
    public static int getTaskTrySecBtTaskId(int taskid) {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder().where(NDownLoadDateBaseDao.Properties.TaskId.eq(taskid))
                .build().list();
        if (listTemp.size() > 0) {
            return listTemp.get(0).getTrySec();
        }
        return 0;
    }

    /**
     * Same lookup as getTaskTrySecBtTaskId, returning tryStatus; 0 covers both a missing row and a
     * stored 0.
     */
    public static int getTaskTryStatusByTaskId(int taskid) {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder().where(NDownLoadDateBaseDao.Properties.TaskId.eq(taskid))
                .build().list();
        if (listTemp.size() > 0) {
            return listTemp.get(0).getTryStatus();
        }
        return 0;
    }

    /**
     * Same lookup, returning tryAVGSpeed, with 0 when no row has this task id.
     */
    public static int getTaskTryAVGSpeedByTaskId(int taskid) {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder().where(NDownLoadDateBaseDao.Properties.TaskId.eq(taskid))
                .build().list();
        if (listTemp.size() > 0) {
            return listTemp.get(0).getTryAVGSpeed();
        }
        return 0;
    }

    /**
     * Writes one row describing info, replacing the row that has the same uniqueId when one
     * exists. An empty token pauses all simulated downloads and writes nothing. TimerTaskDown
     * passes the file id as taskId, so simulated rows carry it in that column.
     */
    public static void insertOrReplace(int taskId, Long sofarBytes, Long totalBytes, int sofarSpeedRandom, DownLoadInfoBean info, int downStatus) {
        String token = Cache.getCache().getToken();
        if (token.equals("")) {
            pauseAllShameDown();
            return;
        }
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        // For an empty btih the int + long addition runs before the string conversion: file id 12
        // with size 1,000 gives "1012". With a btih it is plain concatenation, so "abc" and size
        // 1,000 give "abc1000".
        String uniqueId = "";
        if (TextUtils.isEmpty(info.getBtih())) {
            uniqueId = info.getFileId() + info.getFileSize() + "";
        } else {
            uniqueId = info.getBtih() + info.getFileSize();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder().where(NDownLoadDateBaseDao.Properties.UniqueId.eq(uniqueId))
                .build().list();
        // Reusing the found primary key makes insertOrReplace overwrite that row; a null key makes
        // the DAO insert a new one.
        Long id = null;
        if (listTemp.size() > 0) {
            id = listTemp.get(0).getID();
        }
        // Headers are stored as JSON only when present; an empty list is stored as an empty
        // string, which addDownloadTask and pauseDownloadTask read back as an empty list.
        String headers = "";
        if (info.getHeaders().size() != 0) {
            headers = new Gson().toJson(info.getHeaders());
        }
        // Every column is rewritten from info on each call, including the trial fields and the
        // shame flag, and the cached phone ties the row to the current account.
        nDownLoadDateBaseDao.insertOrReplace(new NDownLoadDateBase(id, taskId, uniqueId, sofarBytes, totalBytes, sofarSpeedRandom,
                Cache.getCache().getPhone(), info.getBtih(),
                info.getFileId(), info.getFileName(), downStatus, info.getFileSize(), headers, info.getUrl(), info.getCovers(), info.isNormal(), info.getSource(),
                info.getSkin(), info.getLowUrl(), info.getTrySec(), info.getTryStatus(), info.getTryAVGSpeed(), info.getLabelTab(), info.isShame()));

    }

    /**
     * Removes every unfinished row of this account through deleteVideo, which also stops matching
     * simulation timers and posts a list refresh for each row. Running OkDownload transfers are
     * not cancelled here.
     */
    public static void DeleteAllDownLoadingFiles() {
        MyLog.i("delete", "DeleteAllDownLoadingFiles");

        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        for (int i = 0; i < listTemp.size(); i++) {
            deleteVideo(listTemp.get(i).getID());
        }

    }

    /**
     * Clears trial seconds and trial status on every row of every account, in one transaction.
     */
    public static void resetTrySecAndTryStatus() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder()
                .build().list();
        for (int i = 0; i < listTemp.size(); i++) {
            listTemp.get(i).setTrySec(0);
            listTemp.get(i).setTryStatus(0);
        }
        nDownLoadDateBaseDao.updateInTx(listTemp);
    }

    /**
     * Stops all simulations first, since a still-running TimerTaskDown would write status 3 and
     * the shame flag back over these changes. Then every unfinished row of this account is set to
     * -1, the code taskEnd writes for a failed transfer, with the shame flag cleared, in one
     * transaction.
     */
    public static void updateShameDownStatusToReal() {
        pauseAllShameDown();
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        for (int i = 0; i < listTemp.size(); i++) {
            listTemp.get(i).setDownStatus(-1);
            listTemp.get(i).setIsShame(false);
        }
        nDownLoadDateBaseDao.updateInTx(listTemp);
    }

    /**
     * Unfinished rows of this account: any status but -3, simulated ones included.
     */
    public static List<NDownLoadDateBase> getDownLoadList() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        return nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
    }

    /**
     * True when this account has at least one unfinished row that is not simulated and whose btih
     * is not "httpfile"; preDownloadStatus uses it to allow only one such download unless
     * UserStatusUtils.isEternalORSupreme holds.
     */
    public static boolean hasRealDownFile() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> list = nDownLoadDateBaseDao
                .queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3),
                        NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()),
                        NDownLoadDateBaseDao.Properties.IsShame.eq(false),
                        NDownLoadDateBaseDao.Properties.Btih.notEq("httpfile"))
                .build().list();
        if (list.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Rows of this account in status -3, the ones taskEnd wrote on completion.
     */
    public static List<NDownLoadDateBase> getCompleteDownLoadList() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        return nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.eq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
    }

    /**
     * Sets this account's rows in status 3, 1 or -2 to -2, so none is left in state 3 or 1.
     */
    public static void updateFistInDataBase() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao
                .queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        if (nDownLoadDateBaseEntities.size() != 0) {
            for (int i = 0; i < nDownLoadDateBaseEntities.size(); i++) {
                if (nDownLoadDateBaseEntities.get(i).getDownStatus() == 3 || nDownLoadDateBaseEntities.get(i).getDownStatus() == 1 || nDownLoadDateBaseEntities.get(i).getDownStatus() == -2) {
                    MyLog.i("暂停全部下载", "暂停全部下载");
                    // The Gson round trip gives a copy with the same ID, so update writes it by
                    // key while the entity in the query result keeps its old status.
                    NDownLoadDateBase nDownLoadDateBaseEntity = new Gson().fromJson(new Gson().toJson(nDownLoadDateBaseEntities.get(i)), NDownLoadDateBase.class);
                    nDownLoadDateBaseEntity.setDownStatus(-2);
                    nDownLoadDateBaseDao.update(nDownLoadDateBaseEntity);
                }
            }
        }
    }


    /**
     * Matches on btih, phone and file id when a btih is given, otherwise on URL, phone and file
     * id; with neither it returns false. No status filter is applied, so a completed download also
     * counts as listed.
     */
    public static boolean hasInDownList(String btih, String url, int fileId) {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        if (!TextUtils.isEmpty(btih)) {
            List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                    .where(NDownLoadDateBaseDao.Properties.Btih.eq(btih), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()), NDownLoadDateBaseDao.Properties.FileId.eq(fileId))
                    .build().list();
            if (nDownLoadDateBaseEntities.size() > 0) {
                return true;
            }
            return false;
        } else if (!TextUtils.isEmpty(url)) {
            List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                    .where(NDownLoadDateBaseDao.Properties.Url.eq(url), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()), NDownLoadDateBaseDao.Properties.FileId.eq(fileId))
                    .build().list();
            if (nDownLoadDateBaseEntities.size() > 0) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns true when this account has no unfinished rows or when at least one of them carries
     * the fixed URL that preDownloadStatus gives simulated entries; it returns false when
     * unfinished rows exist and none of them is simulated.
     */
    public static boolean checkCanDowanloadBtAndHttp() {
        boolean canDownLoad = true;
        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        if (nDownLoadDateBaseEntities.size() > 0) {
            for (int i = 0; i < nDownLoadDateBaseEntities.size(); i++) {
                if (nDownLoadDateBaseEntities.get(i).getUrl().equals("http://www.baidu.com")) {
                    canDownLoad = true;
                    return canDownLoad;
                }
            }
            canDownLoad = false;
            return canDownLoad;
        } else {
            return canDownLoad;
        }
    }

    /**
     * True while this account has fewer than three unfinished rows: two gives true, three gives
     * false. Simulated rows count toward the limit.
     */
    public static boolean hasInDownListWinth3() {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.notEq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        if (nDownLoadDateBaseEntities.size() < 3) {
            return true;
        }
        return false;
    }

    /**
     * Stops and removes every simulation TaskBean with the row's file id, then deletes the row by
     * key and posts a list refresh. Matching is by file id, so TaskBeans of other rows sharing
     * that id go too. A missing row skips the timer step, but the delete and refresh still run; no
     * OkDownload transfer or file is touched.
     */
    public static void deleteVideo(Long id) {
        MyLog.i("delete", "deleteVideo");
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder().where(NDownLoadDateBaseDao.Properties.ID.eq(id))
                .build().list();
        if (listTemp != null && listTemp.size() > 0 && taskBeanList != null && taskBeanList.size() > 0) {
            // The list's own lock is held because iterating and removing through the iterator are
            // not covered by the synchronized wrapper.
            synchronized (taskBeanList) {
                Iterator<TaskBean> iter = taskBeanList.iterator();
                while (iter.hasNext()) {
                    TaskBean taskBean = iter.next();
                    if (listTemp.get(0).getFileId() == taskBean.getFileID()) {
                        if (taskBean.getTimer() != null) {
                            taskBean.getTimer().cancel();
                        }
                        iter.remove();
                    }
                }
            }
        }
        nDownLoadDateBaseDao.deleteByKey(id);
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                .postValue(true);
    }

    /**
     * Deletes this account's completed rows one by one without posting a list refresh; no file is
     * removed here.
     */
    public static void deleteAllDownLoadFile() {
        MyLog.i("delete", "deleteAllDownLoadFile");
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> listTemp = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.DownStatus.eq(-3), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();

        for (int i = 0; i < listTemp.size(); i++) {
            nDownLoadDateBaseDao.deleteByKey(listTemp.get(i).getID());
        }

    }

    /**
     * Cancels every simulation timer, then calls pauseDown for each TaskBean that still holds one,
     * then empties the list. Timers are cancelled first so no tick can write status 3 after
     * pauseDown has set -2. The first loop does not null the timers, so the second loop still
     * reaches every TaskBean that had one. An exception is printed and swallowed, which can leave
     * the list uncleared.
     */
    public static void pauseAllShameDown() {
        try {
            if (taskBeanList != null && taskBeanList.size() > 0) {
                for (int i = 0; i < taskBeanList.size(); i++) {
                    if (taskBeanList.get(i).getTimer() != null) {
                        taskBeanList.get(i).getTimer().cancel();
                    }
                }
            }
            if (taskBeanList != null && taskBeanList.size() > 0) {
                for (int i = 0; i < taskBeanList.size(); i++) {
                    if (taskBeanList.get(i).getTimer() != null) {
                        pauseDown(taskBeanList.get(i).getFileID());
                    }
                }
            }
            if (taskBeanList != null) {
                taskBeanList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the simulation for fileId and marks its row paused. The status is changed only inside
     * the TaskBean loop, so a file with no TaskBean, such as a real OkDownload transfer, keeps its
     * status; a refresh is posted whenever this account has rows.
     */
    public static void pauseDown(int fileId) {
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()))
                .build().list();
        // With no rows for this account the method returns before the refresh post.
        if (nDownLoadDateBaseEntities.size() == 0) {
            return;
        }
        // j ends as the last matching index among this account's rows, and stays -1 when none
        // match.
        int j = -1;
        for (int i = 0; i < nDownLoadDateBaseEntities.size(); i++) {
            if (nDownLoadDateBaseEntities.get(i).getFileId() == fileId) {
                j = i;
            }
        }
        // Not filtered by phone: it only checks that a row with this file id exists in any
        // account.
        List<NDownLoadDateBase> nDownLoadDateBaseEntitiesInner = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.FileId.eq(fileId))
                .build().list();
        if (nDownLoadDateBaseEntitiesInner != null && nDownLoadDateBaseEntitiesInner.size() != 0) {
            for (int i = 0; i < taskBeanList.size(); i++) {
                if (taskBeanList.get(i).getFileID() == fileId) {
                    if (taskBeanList.get(i).getTask() != null) {
                        taskBeanList.get(i).getTask().cancel();
                        taskBeanList.get(i).setTask(null);
                    }
                    if (taskBeanList.get(i).getTimer() != null) {
                        taskBeanList.get(i).getTimer().cancel();
                        taskBeanList.get(i).setTimer(null);
                    }
                    // j >= 0 covers the case where this account has no row for the file. A row in
                    // 3, 1 or -2 becomes -2 through the same Gson copy as updateFistInDataBase,
                    // and the update repeats for each matching TaskBean.
                    if (j >= 0 && (nDownLoadDateBaseEntities.get(j).getDownStatus() == 3 || nDownLoadDateBaseEntities.get(j).getDownStatus() == 1 || nDownLoadDateBaseEntities.get(j).getDownStatus() == -2)) {
                        NDownLoadDateBase nDownLoadDateBaseEntity = new Gson().fromJson(new Gson().toJson(nDownLoadDateBaseEntities.get(j)), NDownLoadDateBase.class);
                        nDownLoadDateBaseEntity.setDownStatus(-2);
                        nDownLoadDateBaseDao.update(nDownLoadDateBaseEntity);
                    }

                }
            }
        }
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                .postValue(true);
    }

    /**
     * Starts a simulated download: progress resumes from the sofarbytes stored for the same btih,
     * phone and file id, or from 0, and a TimerTaskDown runs at once and then every 1000 ms on the
     * Timer's thread, with its speed drawn once from SpeedRandom. No row exists until the first
     * tick calls insertOrReplace, and a second call for the same file adds a second TaskBean with
     * its own timer.
     */
    public static void addShamDown(DownLoadInfoBean info) {
        String phone = Cache.getCache().getPhone();
        if (nDownLoadDateBaseDao == null) {
            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
        }
        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                .where(NDownLoadDateBaseDao.Properties.Btih.eq(info.getBtih()), NDownLoadDateBaseDao.Properties.Phone.eq(phone), NDownLoadDateBaseDao.Properties.FileId.eq(info.getFileId()))
                .build().list();
        long SofarBytesEntity = 0;
        if (nDownLoadDateBaseEntities != null && nDownLoadDateBaseEntities.size() != 0) {
            SofarBytesEntity = nDownLoadDateBaseEntities.get(0).getSofarbytes();
        }
        TaskBean taskBean = new TaskBean();
        Timer timer = new Timer();
        TimerTaskDown timerTaskDown = new TimerTaskDown(SofarBytesEntity, info, SpeedRandom());
        taskBean.setTask(timerTaskDown);
        timer.schedule(timerTaskDown, 0, 1000);
        taskBean.setTimer(timer);
        taskBean.setFileID(info.getFileId());
        taskBeanList.add(taskBean);
    }

    // Advances the stored progress of a simulated download once per second.
    public static class TimerTaskDown extends TimerTask {
        /**
         * The entry each tick rewrites; its file id also fills the task id column.
         */
        private DownLoadInfoBean info;
        /**
         * Simulated byte count, advanced by run and never reset.
         */
        private Long SofarBytesEntity;
        /**
         * Per-tick step in KB used for files at or above the size threshold, fixed for the task's
         * life.
         */
        private int speed;

        public TimerTaskDown(Long SofarBytesEntity, DownLoadInfoBean info, int speed) {
            this.info = info;
            this.SofarBytesEntity = SofarBytesEntity;
            this.speed = speed;
        }

        /**
         * Advances SofarBytesEntity in three bands split by integer division of the size. Below
         * 91% it steps by a size-dependent amount, from 91% to 95% by SpeedRandom415, and above
         * 95% it stops. For 10,000,000 bytes the bands split at 9,100,000 and 9,500,000.
         */
        @Override
        public void run() {
            Long TotalBytes = info.getFileSize();
            // A count already above the full size lands in this branch too, but is only rewritten
            // each tick, not advanced.
            if (SofarBytesEntity > TotalBytes || SofarBytesEntity < TotalBytes / 100 * 91) {
                // Below 85983232 bytes each tick adds a 33rd of the size: 10,000,000 bytes gives
                // 303,030 per tick, so 30 ticks reach 9,090,900 and the 31st crosses 91%. Larger
                // files add speed KB per tick, e.g. 6,000 × 1024 = 6,144,000 bytes.
                if (TotalBytes < 85983232) {
                    if (SofarBytesEntity < TotalBytes) {
                        SofarBytesEntity += TotalBytes / 33;
                    }
                } else {
                    if (SofarBytesEntity < TotalBytes) {
                        SofarBytesEntity += speed * 1024;
                    }
                }
                // The speed stored for the row is a fresh SpeedRandom draw each tick, independent
                // of the step just taken.
                insertOrReplace(info.getFileId(), SofarBytesEntity,
                        TotalBytes, SpeedRandom(), info, 3);
            } else if (SofarBytesEntity >= TotalBytes / 100 * 91 && SofarBytesEntity <= TotalBytes / 100 * 95) {
                // The step and the stored speed are the same SpeedRandom415 value, in KB.
                int spedd = SpeedRandom415(SofarBytesEntity, TotalBytes);
                if (SofarBytesEntity < TotalBytes) {
                    SofarBytesEntity += spedd * 1024;
                }
                insertOrReplace(info.getFileId(), SofarBytesEntity,
                        TotalBytes, spedd, info, 3);
            } else if (SofarBytesEntity > TotalBytes / 100 * 95) {
                // Past 95% the row is written with speed 0 and this TimerTask is cancelled, so
                // progress stays at that value. The Timer stays in taskBeanList until pauseDown,
                // pauseAllShameDown or deleteVideo cancels it.
                insertOrReplace(info.getFileId(), SofarBytesEntity,
                        TotalBytes, 0, info, 3);
                // The TaskBean to cancel is found through the row's file id; if no row matches,
                // nothing is cancelled on this tick.
                List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                        .where(NDownLoadDateBaseDao.Properties.Btih.eq(info.getBtih()), NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()), NDownLoadDateBaseDao.Properties.FileId.eq(info.getFileId()))
                        .build().list();
                if (nDownLoadDateBaseEntities != null && nDownLoadDateBaseEntities.size() != 0) {
                    synchronized (taskBeanList) {
                        for (int i = 0; i < taskBeanList.size(); i++) {
                            if (taskBeanList.get(i).getFileID() == nDownLoadDateBaseEntities.get(0).getFileId()) {
                                if (taskBeanList.get(i).getTask() != null) {
                                    taskBeanList.get(i).getTask().cancel();
                                }
                            }
                        }
                    }
                }
            }
            // The list refresh is posted only when DateUtils.canRefresh allows it, not on every
            // tick.
            if (DateUtils.canRefresh()) {
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                        .postValue(true);
                MyLog.i("下载通知", "1111111111");
            }
        }
    }

    /**
     * Returns a step in KB for the 91–95% band, computed in bytes and divided by 1024 at the end.
     * Example: total 200,000,000 at 182,000,000 leaves 18,000,000, so speedMin is 6,000 and
     * speedMax 3,000; the draw below lands between 6,000 and 8,998, and the method returns 5 to 8.
     */
    public static int SpeedRandom415(long SofarBytesEntity, long TotalByte) {
        int speedRandom = 0;
        long downLoadTaskBytesLeftNeed = TotalByte - SofarBytesEntity;
        int speedMin = 0;
        int speedMax = 0;
        if (downLoadTaskBytesLeftNeed < 41943040) {
            speedMin = Math.abs((int) downLoadTaskBytesLeftNeed / 3000);
            speedMax = Math.abs((int) downLoadTaskBytesLeftNeed / 6000);
        } else {
            // For remainders of 41943040 bytes or more, the bounds scale from the bytes beyond
            // that amount, unless isSpeedAccelerate is set.
            if (!isSpeedAccelerate) {
                long downLoadTaskBytesLeftInner = downLoadTaskBytesLeftNeed - 41943040;
                speedMin = Integer.valueOf(String.valueOf(downLoadTaskBytesLeftInner / 21600));
                speedMax = Integer.valueOf(String.valueOf(downLoadTaskBytesLeftInner / 43200));
            } else {
                // The draw then gives 2,097,152 to 4,194,304 bytes, that is 2,048 to 4,096 KB per
                // tick.
                speedMin = 2048 * 1024;
                speedMax = 4096 * 1024;
            }
        }
        Random random = new Random();
        if (speedMax > 0) {
            // Java's % keeps the dividend's sign, so when speedMin exceeds speedMax the negative
            // divisor still yields a non-negative remainder. With speedMax 0 the draw is skipped,
            // since nextInt needs a positive bound.
            speedRandom = random.nextInt(speedMax) % (speedMax - speedMin + 1) + speedMin;
        } else {
            speedRandom = 0;
        }
        if (TotalByte == 0 && SofarBytesEntity == 0) {
            speedRandom = 0;
        }
        return speedRandom / 1024;
    }

    /**
     * Returns 10 to 15: nextInt(15) gives 0–14, % 6 gives 0–5, plus 10; e.g. 13 → 1 → 11. Also
     * prints the value to standard output.
     */
    public static int SpeedTostRandom() {
        Random random = new Random();
        int speed = random.nextInt(15) % (15 - 10 + 1) + 10;
        System.out.println(speed);
        return speed;
    }

    /**
     * Returns 5,120 to 8,192: nextInt(8192) gives 0–8,191, % 3,073 gives 0–3,072, plus 5,120; e.g.
     * 7,000 → 854 → 5,974. Also printed.
     */
    public static int SpeedRandom() {
        Random random = new Random();
        int speed = random.nextInt(8192) % (8192 - 5120 + 1) + 5120;
        System.out.println(speed);
        return speed;
    }

    /**
     * Returns 15 to 20: nextInt(20) gives 0–19, % 6 gives 0–5, plus 15; e.g. 17 → 5 → 20.
     */
    public static int SpeedRandom15_20() {
        Random random = new Random();
        int speed = random.nextInt(20) % (20 - 15 + 1) + 15;
        System.out.println(speed);
        return speed;
    }

    /**
     * Returns a factor from 1.01 to 1.20 in steps of 0.01: nextInt(20) gives 0–19, % 20 leaves it
     * unchanged, plus 1 gives 1–20, then / 100 + 1; e.g. 5 → 6 → 1.06.
     */
    public static double SpeedRandom2() {
        Random random = new Random();
        int speed = random.nextInt(20) % (20 - 1 + 1) + 1;
        return speed / new Double(100) + 1;
    }

    /**
     * Returns 100 to 500: nextInt(500) gives 0–499, % 401 gives 0–400, plus 100; e.g. 450 → 49 →
     * 149.
     */
    public static int SvipSubSpeedRandom() {
        Random random = new Random();
        int speed = random.nextInt(500) % (500 - 100 + 1) + 100;
        System.out.println(speed);
        return speed;
    }

    /**
     * Returns 15 to 50: nextInt(50) gives 0–49, % 36 gives 0–35, plus 15; e.g. 40 → 4 → 19.
     */
    public static int SvipSubSpeedRandomLow() {
        Random random = new Random();
        int speed = random.nextInt(50) % (50 - 15 + 1) + 15;
        System.out.println(speed);
        return speed;
    }


    /**
     * Reports the click and posts "video-download" before the duplicate check, so both happen even
     * for a file already listed; a new file goes to preDownloadStatus with the downloading dialog
     * enabled.
     */
    public static void getVideoUrl(GetFilesBean.Files mFiles, Context context) {
        DownloadEventReportManager.INSTANCE.reportDonwloadClickEvent(mFiles.getBtih(), mFiles.getIdx() + "", mFiles.getFid() + "", mFiles.getFilename(), mFiles.getUrl());
        YueSeOkHttp.Post("video-download", mFiles.getFid() + "");
        if (DownLoadManager.hasInDownList(mFiles.getBtih(), mFiles.getUrl(), mFiles.getFid())) {
            Toast.makeText(context, "文件已存在下载列表中~", Toast.LENGTH_SHORT).show();

        } else {
            preDownloadStatus(mFiles, context, true);
        }
    }

    /**
     * Same as the two-argument form, except the caller decides whether the downloading dialog may
     * appear.
     */
    public static void getVideoUrl(GetFilesBean.Files mFiles, Context context, boolean isShowDialog) {

        DownloadEventReportManager.INSTANCE.reportDonwloadClickEvent(mFiles.getBtih(), mFiles.getIdx() + "", mFiles.getFid() + "", mFiles.getFilename(), mFiles.getUrl());

        YueSeOkHttp.Post("video-download", mFiles.getFid() + "");

        if (DownLoadManager.hasInDownList(mFiles.getBtih(), mFiles.getUrl(), mFiles.getFid())) {
            Toast.makeText(context, "文件已存在下载列表中~", Toast.LENGTH_SHORT).show();

        } else {
            preDownloadStatus(mFiles, context, isShowDialog);
        }
    }

    /**
     * Quiet variant: no click report and no toast, and an already listed file is skipped without
     * notice.
     */
    public static void downloadFile(GetFilesBean.Files mFiles, Context context) {
        YueSeOkHttp.Post("video-download", mFiles.getFid() + "");

        if (!DownLoadManager.hasInDownList(mFiles.getBtih(), mFiles.getUrl(), mFiles.getFid())) {
            preDownloadStatus(mFiles, context, true);
        }
    }

    /**
     * Asks the backend whether this file may be truly downloaded, then applies local rules: at
     * most three unfinished rows, and HTTP files or files with no btih that pass are added as real
     * tasks directly. When downloading is allowed, a BT file goes through downFromNet. When it is
     * not, a BT file becomes a simulated entry, declined if unfinished rows exist and none is
     * simulated.
     */
    public static void preDownloadStatus(GetFilesBean.Files fileInfo, Context context, boolean isShowDialog) {

        String json = new Gson().toJson(new PreDownloadStatusVo(fileInfo.getFid()));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                MyLog.i("preDownloadStatus", responsStr);
                PreDownloadStatusBean preDownloadStatusBean = new Gson().fromJson(responsStr, PreDownloadStatusBean.class);
                if (preDownloadStatusBean.isDownload()) {
                    if (DownLoadManager.hasInDownListWinth3()) {
                        //无bti和http类
                        if (TextUtils.isEmpty(fileInfo.getBtih()) || fileInfo.getBtih().equals("httpfile")) {
                            ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                            // These files get empty headers and skip downFromNet, so no download
                            // URL is requested and the listed URL is used as is.
                            DownLoadManager.addDownloadTask(new DownLoadInfoBean(fileInfo.getFilename(), fileInfo.getUrl(), "httpfile", fileInfo.getFid(), Long.valueOf(fileInfo.getFilesize()), headers, fileInfo.getCover(), true, "", "", "", 0, 0, 0, fileInfo.getLabel_tab(), false), context);
                            if (isShowDialog)
                                DialogUtils.showdownloadingDialog(context);
                            Toast.makeText(context, "已添加到下载列表~", Toast.LENGTH_SHORT).show();
                        } else {
                            // A pending real BT download blocks another one unless
                            // UserStatusUtils.isEternalORSupreme holds.
                            if (DownLoadManager.hasRealDownFile()) {
                                if (UserStatusUtils.isEternalORSupreme()) {
                                    downFromNet(fileInfo, context, "down", false, isShowDialog);
                                } else {
                                    Toast.makeText(context, "当前单线程队列已存在下载任务，请等待下载完成后重试", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                downFromNet(fileInfo, context, "down", false, isShowDialog);
                            }
                        }
                    } else {
                        Toast.makeText(context, "最多同时下载三个文件~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (DownLoadManager.hasInDownListWinth3()) {
                        // A false result means unfinished rows exist and none is simulated; then
                        // no file of either kind is added.
                        if (!DownLoadManager.checkCanDowanloadBtAndHttp()) {
                            Toast.makeText(context, "不能同时存在http与bt任务~", Toast.LENGTH_SHORT).show();
                        } else {
                            if (TextUtils.isEmpty(fileInfo.getBtih()) || fileInfo.getBtih().equals("httpfile")) {
                                ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                                DownLoadManager.addDownloadTask(new DownLoadInfoBean(fileInfo.getFilename(), fileInfo.getUrl(), "httpfile", fileInfo.getFid(), Long.valueOf(fileInfo.getFilesize()), headers, fileInfo.getCover(), true, "", "", "", 0, 0, 0, fileInfo.getLabel_tab(), false), context);
                                if (isShowDialog)
                                    DialogUtils.showdownloadingDialog(context);
                                Toast.makeText(context, "已添加到下载列表~", Toast.LENGTH_SHORT).show();
                            } else {
                                ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                                // Simulated entry: normal false, shame true, and the fixed URL
                                // that checkCanDowanloadBtAndHttp looks for; no request is made
                                // and no OkDownload task starts.
                                DownLoadManager.addShamDown(new DownLoadInfoBean(fileInfo.getFilename(), "http://www.baidu.com", fileInfo.getBtih(), fileInfo.getFid(), fileInfo.getFilesize(), headers, fileInfo.getCover(), false, "", "", "", 0, 0, 0, fileInfo.getLabel_tab(), true));
                                Toast.makeText(context, "已添加到下载列表~", Toast.LENGTH_SHORT).show();

                                if (isShowDialog)
                                    DialogUtils.showdownloadingDialog(context);
                            }

                        }
                    } else {
                        Toast.makeText(context, "下载队列已满请稍后再试~", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * Shows the non-cancelable loading dialog, requests a download URL for the file, and on
     * success adds a real task with the returned URL, headers, source and low URL; each callback
     * dismisses the dialog. Server errors that carry a popup are shown as dialogs, and other codes
     * become a toast.
     */
    public static void downFromNet(GetFilesBean.Files fileInfo, Context context, String from, boolean isShame, boolean isShowDialog) {
        showLoadingDialog("正在使用QoS进行加速...", context, fileInfo, false);
        String json = new Gson().toJson(new DownloadPlayVideoVo(fileInfo.getFid(), "download"));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                DownLoadManager.dismissLoadingDialog();
                MyLog.e("downFromNet", "responsStr=" + responsStr);
                DownloadBean playVideoBean = new Gson().fromJson(responsStr, DownloadBean.class);
                ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                if (playVideoBean.getHeaders() != null && !playVideoBean.getHeaders().isEmpty()) {

                    for (DownloadBean.Headers headersBean : playVideoBean.getHeaders()) {
                        headers.add(new PlayVideoBean.Headers(headersBean.getKey(), headersBean.getValue()));
                    }

                }

                // isShame is passed through unchanged; preDownloadStatus always passes false. A
                // returned low URL lets the trial countdown in changeTryAccelerateStatus pick the
                // row up.
                DownLoadManager.addDownloadTask(new DownLoadInfoBean(fileInfo.getFilename(), playVideoBean.getVideo_url(), fileInfo.getBtih(), fileInfo.getFid(), Long.valueOf(fileInfo.getFilesize()), headers, fileInfo.getCover(), true, playVideoBean.getSource(), "", playVideoBean.getLow_url(), 0, 0, 0, fileInfo.getLabel_tab(), isShame), context);
                PlayUtiles.PlayRecord(context, "download", playVideoBean.getSource(), fileInfo.getFid(), "success");
                // Only users tagged free trigger a user-status refresh.
                if (Cache.getCache().getUserTag().equals("free")) {
                    LiveDataBus.get().with(Api.BUS_GET_USERSTATUS)
                            .postValue(true);
                }
                // Callers passing "try" or isShowDialog false get no downloading dialog.
                if (!from.equals("try") && isShowDialog)
                    DialogUtils.showdownloadingDialog(context);
            }

            @Override
            public void onError(String errorCode, String errorBody) {
                super.onError(errorCode, errorBody);

                MyLog.e("playvideo", errorBody);
                DownLoadManager.dismissLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    // These codes carry a popup object; getString throws JSONException when it is
                    // missing, which the catch below swallows, so no dialog appears.
                    if (Api.E_OFFLINE_STATUS_PROMPT.equals(errorCode)
                            || Api.E_TRIAL_LIMITATION_REACHED.equals(errorCode)
                            || Api.E_VIOLATION_DOCUMENT.equals(errorCode)
                            || Api.E_APPLY_PRIVATE_LINK.equals(errorCode)
                            || Api.E_PLAY_LIMITATION_REACHED.equals(errorCode)
                            || Api.E_GETTING_VIDEO_URL.equals(errorCode)) {
                        CommonDialogBean commonDialogBean = new Gson().fromJson(jsonObject.getString("popup"), CommonDialogBean.class);
                        if (commonDialogBean.getPopup_type() != null && commonDialogBean.getPopup_type().equals("rose_popup")) {
                            MyLog.i("getPopups===", "roserose");
                            RosePopupCommonDialog mRosePopupCommonDialog = new RosePopupCommonDialog.Builder(context).setDialogJson(jsonObject.getString("popup")).create();
                            mRosePopupCommonDialog.show();

                        } else {
                            DialogUtils.showCommonDialog(context, jsonObject.getString("popup"), fileInfo, "download");

                        }
                    } else if (Api.E_OSS_PRIVILEGE_TRIAL.equals(errorCode)) {
                        // The same body is read twice, as a PlayVideoBean and as JSON for the
                        // popup, and both go to the dialog.
                        PlayVideoBean playVideoBean = new Gson().fromJson(errorBody, PlayVideoBean.class);

                        DialogUtils.showCommonDialog(context, jsonObject.getString("popup"), fileInfo, playVideoBean, "download");
                    } else {
                        Api.ToastErrorcode(errorCode);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                dismissLoadingDialog();

            }
        });
    }

    /**
     * Current loading dialog, replaced or cleared by the two methods below.
     */
    public static LoadingDialog mLoadingDialog;
    /**
     * The context the dialog was built with, compared by reference to decide reuse and kept until
     * dismissLoadingDialog.
     */
    private static Context mLoadingContext;

    /**
     * Shows a non-cancelable LoadingDialog, building a new one when none exists or the context
     * differs; isFastDown and file go to the dialog's constructor.
     */
    public static void showLoadingDialog(String message, Context context, GetFilesBean.Files file, boolean isFastDown) {
        // An existing instance from the same context is reused as is; message and file are then
        // ignored.
        if (mLoadingDialog == null || mLoadingContext != context) {
            mLoadingDialog = new LoadingDialog(context, message, true, isFastDown, file);
            mLoadingDialog.setCancelable(false);
            mLoadingContext = context;
        }

        // A dialog that is already showing is left alone, so repeated calls show it once.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public static void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared whether or not it was showing, so no instance keeps its old context.
        mLoadingDialog = null;
        mLoadingContext = null;
    }

    /**
     * "start" runs a one-second interval, unless one is already running, that counts down trial
     * seconds on this account's rows in status 3 with a low URL, trial status 1 and trySec at
     * least 0. A row at 3 goes to 2, 1, 0 and -1 over four ticks and then drops out of the query.
     * The interval cancels itself on the first tick that finds no row and posts a list refresh on
     * ticks that changed rows.
     */
    public static void changeTryAccelerateStatus(String action) {
        switch (action) {
            case "start":
                if (!RxTimerUtil.isTimerRunning()) {
                    RxTimerUtil.interval(1000, number -> {
                        if (nDownLoadDateBaseDao == null) {
                            nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
                        }
                        List<NDownLoadDateBase> nDownLoadDateBaseEntities = nDownLoadDateBaseDao.queryBuilder()
                                .where(NDownLoadDateBaseDao.Properties.DownStatus.eq(3),
                                        NDownLoadDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone()),
                                        NDownLoadDateBaseDao.Properties.LowUrl.notEq(""),
                                        NDownLoadDateBaseDao.Properties.TryStatus.eq(1),
                                        NDownLoadDateBaseDao.Properties.TryStatus.notEq(2),
                                        NDownLoadDateBaseDao.Properties.TrySec.ge(0))
                                .build().list();
                        for (int i = 0; i < nDownLoadDateBaseEntities.size(); i++) {
                            NDownLoadDateBase nDownLoadDateBaseEntity = nDownLoadDateBaseEntities.get(i);
                            nDownLoadDateBaseEntity.setTrySec(nDownLoadDateBaseEntity.getTrySec() - 1);
                        }
                        nDownLoadDateBaseDao.updateInTx(nDownLoadDateBaseEntities);
                        if (nDownLoadDateBaseEntities.size() == 0) {
                            RxTimerUtil.cancel();
                        }

                        if (nDownLoadDateBaseEntities.size() > 0) {
                            LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                                    .postValue(true);
                        }
                    });
                }
                break;
            case "cancel":
                if (!RxTimerUtil.isTimerRunning()) {
                    RxTimerUtil.cancel();
                }

                break;
        }
    }

    /**
     * Rebuilds the header list from the stored JSON as addDownloadTask does, asks
     * OkDownloadTaskManager for the task matching URL, file name, video directory and headers, and
     * cancels it when found. The row itself is not updated here.
     */
    public static void pauseDownloadTask(NDownLoadDateBase mNDownLoadDateBase) {
        ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();

        if (!TextUtils.isEmpty(mNDownLoadDateBase.getHeaders())) {
            Type goodsListType = new TypeToken<ArrayList<PlayVideoBean.Headers>>() {
            }.getType();
            headers = new Gson().fromJson(mNDownLoadDateBase.getHeaders(), goodsListType);
        }

        ArrayList<OKDownloadHeader> okDownloadHeaders = new ArrayList<>();
        for (PlayVideoBean.Headers header : headers) {
            okDownloadHeaders.add(new OKDownloadHeader(header.getKey(), header.getValue()));
        }

        DownloadTask downloadTask = OkDownloadTaskManager.INSTANCE.getDownloadTask(mNDownLoadDateBase.getUrl(), mNDownLoadDateBase.getFileName(), new File(DownloadPathUtils.INSTANCE.getVideoExternalPath()), okDownloadHeaders);

        if (downloadTask != null) {
            MyLog.i("OKDownload", "downloadTask id=" + downloadTask.getId());
            downloadTask.cancel();
        }
    }

}
