/*
 * Shows the app's active and finished downloads in two RecyclerViews, filled from DownLoadManager,
 * and turns taps into pause, resume, retry, trial-acceleration and delete calls on that manager.
 * onCreateView wires the views, the LiveDataBus observers and a DownloadViewModel, then loads the
 * quota, both lists and the high-speed tip state. Both lists are fields shared with their
 * adapters, so each reload clears and refills the same list objects and then notifies the adapter.
 * Bus events for list changes, thumbnails, quota and payment trigger reloads. A payment success
 * re-requests every active download and refreshes the high-speed tip.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.common.model.GetDownloadingFilesHighRes;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.DownLoadedAdapter;
import com.zenlavex.magnetotaku.adapter.DownLoadingAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase;
import com.zenlavex.magnetotaku.eventreport.DownloadEventReportManager;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.GetDownloadQuotaVo;
import com.zenlavex.magnetotaku.model.request.TrialDownloadVo;
import com.zenlavex.magnetotaku.model.response.GetDownloadQuotabean;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager;
import com.zenlavex.magnetotaku.widght.DownloadHighTipsView;
import com.zenlavex.magnetotaku.widght.LimitRmindsDialog;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;
import com.zhy.changeskin.SkinManager;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadingFragment extends BaseFragment {
    /**
     * Kept in a field so showMessageDiaglog can refuse to open a second delete dialog while this
     * one is still showing.
     */
    public MessageDialog dialog;
    /**
     * Held for the same reason as dialog, but for the clear-all-finished dialog.
     */
    public MessageDialog dialogfinish;
    private final String TAG = "DownLoadingFragment";
    private View view;
    private LinearLayout nodataLay;
    private RecyclerView recycleView;
    private RecyclerView recycleViewfinish;
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapterfinish;
    /**
     * The same list object is handed to DownLoadingAdapter in initView. Reloads must mutate it in
     * place rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<NDownLoadDateBase> listData = new ArrayList<>();
    /**
     * Backing list of DownLoadedAdapter, with the same in-place rule as listData.
     */
    private List<NDownLoadDateBase> listDatafinish = new ArrayList<>();
    private TextView finishClean;
    private TextView finishCount;
    private DownloadHighTipsView downloadHighTipsView;
    private LimitRmindsDialog limitRmindsDialog;
    private TextView tvUploadSvip;
    private TextView addNewMag;
    private TextView downloadQuota;
    private DownloadViewModel downloadViewModel;
    /**
     * Last value delivered by the view model's LiveData. chargeHighDownload reads its trigger tag
     * and web URL, so it stays null until the first emission arrives.
     */
    private GetDownloadingFilesHighRes downloadingFilesHighRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_down_loading, container, false);
        // The view model is created directly from the application-wide factory rather than through
        // a ViewModelProvider owner. Each onCreateView therefore gets a fresh instance.
        downloadViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstances()).create(DownloadViewModel.class);
        SkinManager.getInstance().register(getActivity());
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again the next time the view is created.
        initLiveBus();
        // Must run before getListData and getListDatafinish, because those touch adapter,
        // adapterfinish, nodataLay, tvUploadSvip and finishCount, which are assigned here.
        initView();
        getDownloadQuota();
        DownLoadManager.updateFistInDataBase();
        getListData();
        getListDatafinish();
        // Recomputes the empty-state view from both lists after both loads, the same result
        // getListDatafinish already leaves.
        if (listData.size() == 0 && listDatafinish.size() == 0) {
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            nodataLay.setVisibility(View.GONE);
        }
        // If any active entry has the isShame flag, shameDownResetContinue runs once. The break
        // stops it from being called again for later flagged entries.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getIsShame()) {
                    shameDownResetContinue();
                    break;
                }
            }
        }
        DownLoadManager.changeTryAccelerateStatus("start");
        // Called last, after the adapter exists, because its observer calls
        // adapter.notifyDataSetChanged.
        initDonwloadHighList();
        return view;
    }

    private void initDonwloadHighList() {
        // Snapshot taken from the manager here, not from listData, and passed to the request at
        // the end.
        List<NDownLoadDateBase> downLoadList = DownLoadManager.getDownLoadList();
        // The observer is registered before the request is started, so the response cannot be
        // emitted before anyone listens.
        downloadViewModel.getGetDownloadingLiveData().observe(getViewLifecycleOwner(), new Observer<GetDownloadingFilesHighRes>() {
            @Override
            public void onChanged(GetDownloadingFilesHighRes getDownloadingFilesHigh) {
                downloadingFilesHighRes = getDownloadingFilesHigh;
                // The tip view is shown or hidden purely by the response's isShow flag.
                if (getDownloadingFilesHigh.isShow()) {
                    downloadHighTipsView.setVisibility(View.VISIBLE);
                } else {
                    downloadHighTipsView.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
                downloadHighTipsView.update(getDownloadingFilesHigh, ((tag, complete) -> {
                    // Opens the charge dialog when the tip reports not complete, or when it is
                    // complete with a numeric tag of at most 3. For example, tag "2" complete
                    // sends the renew event and the dialog, while tag "5" complete does nothing.
                    // When complete is false the || short-circuits, so a non-numeric tag is only
                    // parsed when complete is true.
                    if (!complete || Integer.parseInt(tag) <= 3) {
                        if (!complete) {
                            DownloadEventReportManager.INSTANCE.reportDonwloadLibralEvent();
                        } else if (Integer.parseInt(tag) <= 3) {
                            DownloadEventReportManager.INSTANCE.reportDonwloadRenewEvent();
                        }
                        chargeHighDownload();
                    }
                    return null;
                }));
            }
        });
        downloadViewModel.getDownloadingFilesHigh(downLoadList);
    }

    private void initView() {
        nodataLay = view.findViewById(R.id.nodata_lay);
        downloadQuota = view.findViewById(R.id.download_quota);
        addNewMag = view.findViewById(R.id.add_new_mag);
        // On limited channels the add-magnet entry point is hidden. Its click listener is still
        // set later but cannot be reached.
        if (ChannelUtil.isLimit()) {
            addNewMag.setVisibility(View.GONE);
        }
        recycleView = view.findViewById(R.id.recycle_view);
        finishClean = view.findViewById(R.id.finish_clean);
        finishCount = view.findViewById(R.id.finish_count);
        downloadHighTipsView = view.findViewById(R.id.view_downloading_high_tips);
        // The lambda parameter shadows the view field. Here it is the clicked TextView.
        finishClean.setOnClickListener(view -> {
            showMessageDiaglogFinish();
        });
        recycleViewfinish = view.findViewById(R.id.recycle_view_finish);
        adapterfinish = new DownLoadedAdapter(R.layout.item_downloaded_layout, listDatafinish, getActivity());
        recycleViewfinish.setAdapter(adapterfinish);
        recycleViewfinish.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new DownLoadingAdapter(R.layout.item_downloading_layout, listData, getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownLoadManager.changeTryAccelerateStatus("start");
                NDownLoadDateBase nDownLoadDateBase = listData.get(position);
                // Progress stays 0 when the total size is 0, which avoids a division by zero and
                // sends such rows to the status checks below.
                Double progress = 0d;
                if (nDownLoadDateBase.getTotalbytes() != 0) {
                    // 计算下载进度百分比，最多保留两位小数
                    progress = (nDownLoadDateBase.getSofarbytes().doubleValue() / nDownLoadDateBase.getTotalbytes().doubleValue()) * 100;
                    Log.i("aaaaa", progress + "");
                    // Locale.US keeps the decimal point a dot so Double.valueOf can parse the
                    // text. Pattern ".##" rounds to two places, e.g. 450/500 gives 90.0, formatted
                    // "90", parsed back to 90.0. The value 4973/5000 gives 99.46, which fails the
                    // 90..99 check below.
                    DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
                    if (progress != 0 && progress != Double.POSITIVE_INFINITY) {
                        progress = Double.valueOf(df.format(progress));
                    }
                }

                // First branch: entries flagged isShame whose btih is not the literal "httpfile".
                if (nDownLoadDateBase.getIsShame() && !nDownLoadDateBase.getBtih().equals("httpfile")) {
                    // Between 90 and 99 percent inclusive, the tap only reports a limit event and
                    // opens a popup. The first row uses one tag and every other row uses the
                    // other. Nothing is paused or resumed.
                    if (90 <= progress && progress <= 99) {
                        if (position == 0) {
                            YueSeOkHttp.Post("video-download-limit", "BIGV94_03");
                            DialogUtils.getPopupsCommon("BIGV94_03", getActivity());
                        } else {

                             YueSeOkHttp.Post("video-download-limit", "BIGV94_04");
                             DialogUtils.getPopupsCommon("BIGV94_04", getActivity());
                        }
                    }else {
                        // Otherwise status 3 with a known size pauses through pauseDown. Any
                        // status other than -1 and -4 is re-queued through addShamDown with empty
                        // headers. Statuses -1 and -4 are fetched again from the network in "try"
                        // mode.
                        if (nDownLoadDateBase.getDownStatus() == 3 && nDownLoadDateBase.getTotalbytes() != 0) {
                            DownLoadManager.pauseDown(nDownLoadDateBase.getFileId());
                        } else if (nDownLoadDateBase.getDownStatus() != -1 && nDownLoadDateBase.getDownStatus() != -4) {
                            ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                            DownLoadInfoBean DLB = new DownLoadInfoBean(nDownLoadDateBase.getFileName(),
                                    nDownLoadDateBase.getUrl(),
                                    nDownLoadDateBase.getBtih(),
                                    nDownLoadDateBase.getFileId(),
                                    nDownLoadDateBase.getTotalbytes(),
                                    headers, nDownLoadDateBase.getCovers(), nDownLoadDateBase.getIsNormal(), nDownLoadDateBase.getSource(), nDownLoadDateBase.getSkin(), nDownLoadDateBase.getLowUrl(), nDownLoadDateBase.getTrySec(),
                                    nDownLoadDateBase.getTryStatus(), nDownLoadDateBase.getTryAVGSpeed(), nDownLoadDateBase.getLabelTab(), nDownLoadDateBase.getIsShame());
                            DownLoadManager.addShamDown(DLB);
                        } else {
                            DownLoadManager.downFromNet(new GetFilesBean.Files(nDownLoadDateBase.getFileId(), nDownLoadDateBase.getFileName(), nDownLoadDateBase.getBtih(), nDownLoadDateBase.getFileSize()), getActivity(), "try", nDownLoadDateBase.getIsShame(), true);
                        }
                    }
                }else {

                    // Second branch, for entries not matched above. Status 3 with a known size is
                    // paused, and only status -2 is resumed. Any other status besides -1 and -4
                    // falls through with no action.
                    if (nDownLoadDateBase.getDownStatus() == 3 && nDownLoadDateBase.getTotalbytes() != 0) {
                        if (nDownLoadDateBase.getIsShame() && !nDownLoadDateBase.getBtih().equals("httpfile")){
                            DownLoadManager.pauseDown(nDownLoadDateBase.getFileId());
                        }else {
                            MyLog.i("getTaskId",nDownLoadDateBase.getTaskId()+"");
                            MyLog.i("getTaskId3",nDownLoadDateBase.getBtih()+"");
                            DownLoadManager.pauseDownloadTask(nDownLoadDateBase);
                        }
                    } else if (nDownLoadDateBase.getDownStatus() != -1 && nDownLoadDateBase.getDownStatus() != -4) {
                        if (nDownLoadDateBase.getDownStatus() == -2) {
                            if (nDownLoadDateBase.getIsShame() && !nDownLoadDateBase.getBtih().equals("httpfile")) {
                                ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                                DownLoadInfoBean DLB = new DownLoadInfoBean(nDownLoadDateBase.getFileName(),
                                        nDownLoadDateBase.getUrl(),
                                        nDownLoadDateBase.getBtih(),
                                        nDownLoadDateBase.getFileId(),
                                        nDownLoadDateBase.getTotalbytes(),
                                        headers, nDownLoadDateBase.getCovers(), nDownLoadDateBase.getIsNormal(),nDownLoadDateBase.getSource(),nDownLoadDateBase.getSkin(),nDownLoadDateBase.getLowUrl(),
                                        nDownLoadDateBase.getTrySec(),
                                        nDownLoadDateBase.getTryStatus(),
                                        nDownLoadDateBase.getTryAVGSpeed(),
                                        nDownLoadDateBase.getLabelTab(), nDownLoadDateBase.getIsShame());
                                DownLoadManager.addShamDown(DLB);
                            } else {
                                ArrayList<PlayVideoBean.Headers> headers;
                                // Headers are stored as a JSON string on the record. An empty or
                                // null string yields an empty list, otherwise Gson rebuilds the
                                // typed list through the TypeToken.
                                if (TextUtils.isEmpty(nDownLoadDateBase.getHeaders())) {
                                    headers = new ArrayList<>();
                                } else {
                                    final Type type = new TypeToken<ArrayList<PlayVideoBean.Headers>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    headers = gson.fromJson(nDownLoadDateBase.getHeaders(), type);
                                }
                                MyLog.i("getTaskId1",nDownLoadDateBase.getTaskId()+"");
                                MyLog.i("getTaskId2",nDownLoadDateBase.getBtih()+"");
                                DownLoadInfoBean DLB = new DownLoadInfoBean(nDownLoadDateBase.getFileName(),
                                        nDownLoadDateBase.getUrl(),
                                        nDownLoadDateBase.getBtih(),
                                        nDownLoadDateBase.getFileId(),
                                        nDownLoadDateBase.getTotalbytes(),headers,
                                 nDownLoadDateBase.getCovers(),
                                 nDownLoadDateBase.getIsNormal(),
                                 nDownLoadDateBase.getSource(),
                                 nDownLoadDateBase.getSkin(),
                                 nDownLoadDateBase.getLowUrl(),
                                 nDownLoadDateBase.getTrySec(),
                                 nDownLoadDateBase.getTryStatus(),
                                 nDownLoadDateBase.getTryAVGSpeed(),
                                 nDownLoadDateBase.getLabelTab(),
                                 nDownLoadDateBase.getIsShame());
                                // Unlike the isShame path, this resumes through addDownloadTask
                                // with the stored headers and shows a toast.
                                DownLoadManager.addDownloadTask(DLB, getActivity());
                                showShortTost( "磁力宅正在努力重新尝试下载，请稍候……" );
                            }
                        }
                    } else {
                        DownLoadManager.downFromNet(new GetFilesBean.Files(nDownLoadDateBase.getFileId(), nDownLoadDateBase.getFileName(), nDownLoadDateBase.getBtih(), nDownLoadDateBase.getFileSize()), getActivity(), "try", nDownLoadDateBase.getIsShame(), true);
                    }
                }
            }
        });

        // Child clicks dispatch on the clicked view's id: the trial-acceleration button, the
        // delete button and the charge label. The view parameter is the child that was tapped.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            MyLog.i("点击==", "00000");
            if (view.getId() == R.id.try_speed_btn) {
                MyLog.i("点击==", "1111");

                final NDownLoadDateBase data = listData.get(position);
                // If a trial time is already recorded and the trial status is not 2, the tap only
                // opens the membership web page. Otherwise it asks the backend for a trial.
                if (data.getTrySec() > 0 && data.getTryStatus() != 2) {
                    if (getActivity()!=null)
                    ConstantWebVip.INSTANCE.jumpToWebvipFromMem(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                } else {
                    MyLog.i("点击==", "2222");

                    // The button stays disabled until the request ends, so repeated taps cannot
                    // send parallel trial requests. Every callback path re-enables it: success
                    // after a delay, and both onError and onException directly.
                    view.setClickable(false);
                    OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new TrialDownloadVo())), new OkHttpCommonUtils.ResponseCallBack() {
                        @Override
                        public void onSuccess(String info) {
                            MyLog.i("trialDownload", info);
                            // The running task is paused first and the callback thread waits 200
                            // ms before the task is rebuilt and added again.
                            DownLoadManager.pauseDownloadTask(data);
                            try {
                                Thread.sleep(200);
                                ArrayList<PlayVideoBean.Headers> headers;
                                if (TextUtils.isEmpty(data.getHeaders())) {
                                    headers = new ArrayList<>();
                                } else {
                                    final Type type = new TypeToken<ArrayList<PlayVideoBean.Headers>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    headers = gson.fromJson(data.getHeaders(), type);
                                }
                                MyLog.i("getTaskId1",data.getTaskId()+"");
                                MyLog.i("getTaskId2",data.getBtih()+"");
                                // Rebuilt from the stored record, but with 60 and 1 passed in the
                                // trySec and tryStatus positions instead of the stored values. The
                                // next tap on this row then takes the membership-page branch, as
                                // long as the status is not 2.
                                DownLoadInfoBean DLB = new DownLoadInfoBean(data.getFileName(),
                                        data.getUrl(),
                                        data.getBtih(),
                                        data.getFileId(),
                                        data.getTotalbytes(), headers, data.getCovers(),
                                        data.getIsNormal(),
                                        data.getSource(),
                                        data.getSkin(),
                                        data.getLowUrl(),
                                        60,1,
                                        data.getTryAVGSpeed(),
                                        data.getLabelTab(),
                                        data.getIsShame());

                                DownLoadManager.addDownloadTask(DLB, getActivity());
                                // Re-enabling and the status update are posted to the UI thread
                                // 200 ms after the task is re-added.
                                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DownLoadManager.changeTryAccelerateStatus("start");
                                        view.setClickable(true);

                                    }
                                }, 200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String error, String message) {
                            super.onError(error, message);
                            MyLog.i("trialDownload", message);
                            view.setClickable(true);
                            try {
                                // The message is parsed as JSON before the error code is checked.
                                // A message that is not JSON throws here, so neither the popup nor
                                // the toast is shown in that case.
                                JSONObject jsonObject = new JSONObject(message);
                                if (Api.E_TRIAL_DOWNLOAD_RESTRICTED.equals(error)) {
                                    // For the restricted-trial code, the dialog text comes from
                                    // the "popup" field of the message. Any other code is shown as
                                    // a toast.
                                    String popup = jsonObject.getString("popup");
                                    DialogUtils.showCommonDialog(getActivity(), popup);
                                } else {
                                    Api.ToastErrorcode(error);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onException() {
                            super.onException();
                            view.setClickable(true);
                            MyLog.i("trialDownload", "onException");
                        }
                    });
                }
            } else if (view.getId() == R.id.delete_btn) {
                showMessageDiaglog(listData.get(position));
            } else if (view.getId() == R.id.tv_speed_charge) {
                chargeHighDownload();
            }
        }));
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press opens the same delete confirmation as the delete button.
                showMessageDiaglog(listData.get(position));
                return true;
            }
        });
        addNewMag.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), UploadLinkActivity.class));
        });
        tvUploadSvip = view.findViewById(R.id.tv_upload_svip);
        // The SVIP label is shown here by membership state. getListData hides it again whenever
        // the active list is empty.
        if (SvipLoadingManager.INSTANCE.isSvip()) {
            tvUploadSvip.setVisibility(View.VISIBLE);
        } else {
            tvUploadSvip.setVisibility(View.GONE);
        }
    }




    /**
     * 弹出高速下载限制窗
     */
    private void chargeHighDownload() {
        // Runs only while attached to an activity. The dialog is built from the last high-speed
        // response and kept in limitRmindsDialog, so a payment success can dismiss it.
        if (getActivity() != null) {
            limitRmindsDialog = new LimitRmindsDialog(getActivity(),downloadingFilesHighRes.getTriggerTag());
            limitRmindsDialog.updateWebUrl(downloadingFilesHighRes.getWebviewUrl(), true);
            limitRmindsDialog.show();
        }
    }

    /**
     * Called on payment success. The first loop pauses both task kinds and deletes the record for
     * every active entry, and only then does the second loop request each one from the network
     * again in "try" mode. Keeping two loops means all deletions are issued before any new
     * request.
     */
    private void reDownloadSource() {
        MyLog.i("delete", "reDownloadSource");
        if (listData != null && !listData.isEmpty()) {
            for (NDownLoadDateBase downLoadDateBase : listData) {
                DownLoadManager.pauseDownloadTask(downLoadDateBase);
                DownLoadManager.pauseDown(downLoadDateBase.getFileId());
                DownLoadManager.deleteVideo(downLoadDateBase.getID());
            }

            for (NDownLoadDateBase downLoadDateBase : listData) {
                DownLoadManager.downFromNet(new GetFilesBean.Files(downLoadDateBase.getFileId(),
                        downLoadDateBase.getFileName(), downLoadDateBase.getBtih(), downLoadDateBase.getFileSize()),
                        getActivity(), "try", downLoadDateBase.getIsShame(), true);
            }

        }
        if (listData != null) {
            // listData is not reloaded in this method, so the high-speed request gets the entries
            // as they were before deletion.
            downloadViewModel.getDownloadingFilesHigh(listData);
        }
    }

    public void showMessageDiaglog(NDownLoadDateBase data) {
        // Returns early while a delete dialog is already visible, so two taps cannot stack
        // dialogs.
        if (dialog != null) {
            if (dialog.isShowing())
                return;
        }
        MyLog.i("datadata", "123" + data.getBtih());
        dialog = new MessageDialog.Builder(getActivity())
                .setTitle("确定删除影片")
                .setMessage(data.getFileName())
                .setCancelListener(view -> {
                    dialog.dismiss();
                })
                .setConfirmListener(view -> {

                    //删除本地视频文件。
                    DownLoadManager.pauseDownloadTask(data);
                    // Both pause paths are called because an entry may be running under either
                    // mechanism.
                    DownLoadManager.pauseDown(data.getFileId());
                    // Record deletion is posted to the UI thread 2000 ms later, after both pause
                    // calls have been issued.
                    GlobalThreadManager.runInUiThreadDelayed(() -> DownLoadManager.deleteVideo(data.getID()), 2000);

                }).create();
        dialog.setBtnConfirmText("删除");
        dialog.show();
    }

    public void showMessageDiaglogFinish() {
        // Same one-at-a-time guard as showMessageDiaglog, for the clear-all dialog.
        if (dialogfinish != null) {
            if (dialogfinish.isShowing())
                return;
        }
        dialogfinish = new MessageDialog.Builder(getActivity())
                .setTitle("清空下载记录")
                .setMessage("清空下载记录 确认清空所有下载记录？删除后的数据不再恢复")
                .setCancelListener(view -> {
                    dialogfinish.dismiss();
                })
                .setConfirmListener(view -> {
                    // Clears every finished download through the manager, then reloads only the
                    // finished list and its counter.
                    DownLoadManager.deleteAllDownLoadFile();
                    getListDatafinish();
                }).create();
        dialogfinish.setBtnConfirmText("删除");
        dialogfinish.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initLiveBus() {
        // List-change events reload both lists, active first, so the empty-state view ends up
        // reflecting both.
        LiveDataBus.get()
                .with(Api.BUS_UPDATE_UPDATE_LIST_BEAN, boolean.class)
                .observe(getViewLifecycleOwner(), isfination -> {
                    MyLog.i("更新", "更新1111");
                    getListData();
                    getListDatafinish();
                });

        // Thumbnail updates only redraw the finished list, 200 ms later on the UI thread. A false
        // value is ignored.
        LiveDataBus.get()
                .with(Api.UPDATE_FILE_THUMB, boolean.class)
                .observe(getViewLifecycleOwner(), isUpdate -> {
                    if (isUpdate) {
                        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapterfinish.notifyDataSetChanged();
                            }
                        }, 200);
                    }
                });
        LiveDataBus.get()
                .with(Api.BUS_UPDATE_DOWNLOAD_QUOTA, boolean.class)
                .observe(getViewLifecycleOwner(), isSuccess -> getDownloadQuota());
        // After a payment update, any non-empty tip text is shown as a long toast before the quota
        // is fetched again.
        LiveDataBus.get()
                .with(Api.E_PAY_SUCCESS_UPDATE, String.class)
                .observe(getViewLifecycleOwner(), next_tips -> {
                    if (!TextUtils.isEmpty(next_tips)) {
                        showLongTost(next_tips);
                    }
                    getDownloadQuota();
                });
        // On payment success the limit dialog is closed if it is showing, then every active
        // download is re-requested.
        LiveDataBus.get()
                .with(Api.E_PAY_SUCCESS, String.class)
                .observe(getViewLifecycleOwner(), next_tips -> {
                    MyLog.i(TAG, "E_PAY_SUCCESS next_tips=" + next_tips);
                    if (limitRmindsDialog != null && limitRmindsDialog.isShowing()) {
                        limitRmindsDialog.dismiss();
                    }

                    reDownloadSource();
                });
    }


    /**
     * 获取下载整体的数据
     */
    private void getListData() {
        // Refilled in place, because the adapter holds this same list object.
        listData.clear();
        listData.addAll(DownLoadManager.getDownLoadList());
        adapter.notifyDataSetChanged();
        if (listData.isEmpty()) {
            tvUploadSvip.setVisibility(View.GONE);
        }
        // Considers only the active list. When called together with getListDatafinish, the later
        // call decides the final empty-state visibility from both lists.
        if (listData.size() == 0) {
            nodataLay.setVisibility(View.VISIBLE);

        } else {
            nodataLay.setVisibility(View.GONE);
        }
        MyLog.i("xiazai", "更新列表");
    }

    private void getListDatafinish() {
        listDatafinish.clear();
        listDatafinish.addAll(DownLoadManager.getCompleteDownLoadList());
        adapterfinish.notifyDataSetChanged();
        // The empty state is shown only when both lists are empty. The counter text is updated
        // only in the else branch, so when both lists empty out, the previous count stays in the
        // hidden header.
        if (listDatafinish.size() == 0 && listData.size() == 0) {
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            nodataLay.setVisibility(View.GONE);
            finishCount.setText("已下载（" + listDatafinish.size() + "）");

        }
        MyLog.i("xiazai", "更新列表");
    }

    private void shameDownResetContinue() {
        // Set when any active entry has btih "httpfile" or an empty btih. Any such entry blocks
        // re-queuing for the whole list.
        boolean isUrlDown = false;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getBtih().equals("httpfile") || TextUtils.isEmpty(listData.get(i).getBtih())) {
                isUrlDown = true;
            }
        }
        // 下载为空时候继续
        if (!isUrlDown && DownLoadManager.taskBeanList.size() == 0) {
            for (int i = 0; i < listData.size(); i++) {
                //将数据插入下载队列
                ArrayList<PlayVideoBean.Headers> headers = new ArrayList<>();
                DownLoadInfoBean DLB = new DownLoadInfoBean(listData.get(i).getFileName(), listData.get(i).getUrl(), listData.get(i).getBtih(), listData.get(i).getFileId(), listData.get(i).getTotalbytes(), headers, listData.get(i).getCovers(), listData.get(i).getIsNormal(), listData.get(i).getSource(), listData.get(i).getSkin(), listData.get(i).getLowUrl(), listData.get(i).getTrySec(),
                        listData.get(i).getTryStatus(), listData.get(i).getTryAVGSpeed(), listData.get(i).getLabelTab(), listData.get(i).getIsShame());
                DownLoadManager.addShamDown(DLB);
            }
        }
    }

    private void getDownloadQuota() {
        // The request body is the JSON of GetDownloadQuotaVo passed through MOCipher.encrypt
        // before sending.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetDownloadQuotaVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String info) {
                GetDownloadQuotabean bean = new Gson().fromJson(info, GetDownloadQuotabean.class);
                // A quota of 0 hides the label. Any other value is shown with its number, e.g. 5
                // gives the text with 5 appended.
                if (bean.getDownload_quota() != 0) {
                    downloadQuota.setVisibility(View.VISIBLE);
                    downloadQuota.setText("当前下载配额：" + bean.getDownload_quota());
                } else {
                    downloadQuota.setVisibility(View.GONE);
                }
            }

            // Errors are ignored, so the label keeps whatever visibility and text it had before.
            @Override
            public void onError(String error, String message) {
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, for the same activity.
        SkinManager.getInstance().unregister(getActivity());
    }

}
