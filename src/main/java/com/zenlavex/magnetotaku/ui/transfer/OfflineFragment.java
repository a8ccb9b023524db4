/*
 * Shows the account's server-side offline transfer tasks in two lists, unfinished and finished,
 * with the offline quota, a pull-to-refresh header and an empty-state panel. Each server call
 * follows one pattern: a request object is turned into JSON with Gson, encrypted with MOCipher and
 * handed to OkHttpCommonUtils, and results arrive in callbacks. A refresh starts with
 * getUploadingList, which fills the unfinished list, posts its size on the bus and then calls
 * getUploadedList; that call fills the finished list and then sets which panels are visible.
 * Pause, resume, delete and clear calls end by reloading, and so do bus events for a list update
 * or a successful payment. UpMagnet submits a magnet hash and may instead queue a local upload in
 * UploadManager.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.UploadFinishUltraListAdapter;
import com.zenlavex.magnetotaku.adapter.UploadListUltraAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.request.ContinueUploadVo;
import com.zenlavex.magnetotaku.model.request.DeleteOfflineVo;
import com.zenlavex.magnetotaku.model.request.EmptyOfflinesVo;
import com.zenlavex.magnetotaku.model.request.GetNowOfflinesVo;
import com.zenlavex.magnetotaku.model.request.GetOfflinesVo;
import com.zenlavex.magnetotaku.model.request.SuspendUploadVo;
import com.zenlavex.magnetotaku.model.request.UpMagnetVo;
import com.zenlavex.magnetotaku.model.response.GetUploadingListBean;
import com.zenlavex.magnetotaku.model.response.UpMagnetBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBean;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zhy.changeskin.SkinManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineFragment extends BaseFragment {

    private View view;
    /**
     * 开通会员
     */
    private TextView go_vipcenter;
    /**
     * 当前OSS离线配额
     */
    private TextView offlineQuota;
    // 刷新控件
    private MyPtrClassicFrameLayout refreshLayout;
    private NestedScrollView nestedScrollView;
    /**
     * Adapter over uploadList, the unfinished tasks; it holds the same list object, so the loaders
     * refill that list in place.
     */
    private BaseQuickAdapter uploadListUltraAdapter;
    private RecyclerView ultra_upload_list;
    /**
     * Adapter over uploadedList, the finished tasks, which is shared the same way.
     */
    private BaseQuickAdapter uploadFinishUltraListAdapter;
    private RecyclerView upload_ultra_finish_list;
    /**
     * Finished-section header holding the count and the clear button; checkEmptyLay shows it only
     * when uploadedList has items.
     */
    private RelativeLayout finish_lay;
    private TextView finish_clean;
    private TextView finish_count;
    private LinearLayout nodata_lay;

    public OfflineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        SkinManager.getInstance().register(getActivity());
        view = inflater.inflate(R.layout.fragment_offline, container, false);
        initView();
        // First load. The bus observers are added later, in onViewCreated, once the view lifecycle
        // owner exists.
        getUploadingList();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle, so they stop receiving events when the view
        // is destroyed and are added again with a new view.
        initLiveBus();
    }

    private void initLiveBus() {
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE,
                        boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    getUploadingList();
                });


        LiveDataBus.get().with(Api.E_PAY_SUCCESS_UPDATE,
                        String.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // The payment event may carry a message. A non-empty one is toasted before the
                    // reload; a null or empty one only reloads.
                    if (!TextUtils.isEmpty(aBoolean)) {
                        showLongTost(aBoolean);
                    }
                    getUploadingList();
                });

    }

    private void initView() {
        go_vipcenter = view.findViewById(R.id.go_vipcenter);
        offlineQuota = view.findViewById(R.id.offline_quota);
        refreshLayout = (MyPtrClassicFrameLayout) view.findViewById(R.id.refresh_layout);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        ultra_upload_list = view.findViewById(R.id.ultra_upload_list);
        uploadListUltraAdapter = new UploadListUltraAdapter(R.layout.item_upload_ultra, uploadList,
                getActivity());
        ultra_upload_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ultra_upload_list.setAdapter(uploadListUltraAdapter);
        go_vipcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP page jump needs an activity, so taps are dropped while the fragment is
                // detached.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    ConstantWebVip.INSTANCE.jumpToWebvipFromPackage(getActivity(), ConstantWebVip.WEB_URL_TYPE.MEM_VIP);
                });

            }
        });
        // Long-pressing an unfinished task opens the delete confirmation for its fid, and
        // returning true consumes the press.
        uploadListUltraAdapter.setOnItemLongClickListener(
                (adapter, view, i) -> {
                    showMessageDiaglog(getActivity(),
                            uploadList.get(i).getPrompt(), uploadList.get(i).getFid(),
                            uploadList.get(i).getPrompt());
                    return true;
                });

        upload_ultra_finish_list = view.findViewById(R.id.upload_ultra_finish_list);
        uploadFinishUltraListAdapter = new UploadFinishUltraListAdapter(
                R.layout.item_upload_finish, uploadedList, getActivity());
        upload_ultra_finish_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        upload_ultra_finish_list.setAdapter(uploadFinishUltraListAdapter);
        // Returns false, so long presses on finished tasks are not consumed and do nothing here.
        uploadFinishUltraListAdapter.setOnItemLongClickListener(
                (adapter, view, i) -> {
                    return false;
                });

        finish_lay = view.findViewById(R.id.finish_lay);
        finish_clean = view.findViewById(R.id.finish_clean);
        finish_count = view.findViewById(R.id.finish_count);
        nodata_lay = view.findViewById(R.id.nodata_lay);
        // The header closes 300 milliseconds after refreshComplete is called.
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nestedScrollView,
                        header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getUploadingList();
            }
        });
        // Clearing finished tasks goes straight to the server, with no confirmation dialog, unlike
        // the long-press delete.
        finish_clean.setOnClickListener(v -> {
            emptyUploaded();
        });
    }

    /**
     * Worked cases: 0 unfinished and 0 finished shows only the empty panel. 2 unfinished and 0
     * finished hides both the empty panel and the finished header. 0 unfinished and 4 finished
     * shows the header as 已完成（4）.
     */
    private void checkEmptyLay() {
        MyLog.i("xianshikong", "111");
        if (uploadList.size() == 0 && uploadedList.size() == 0) {
            nodata_lay.setVisibility(View.VISIBLE);
            finish_lay.setVisibility(View.GONE);
            MyLog.i("xianshikong", "222");
        } else {
            nodata_lay.setVisibility(View.GONE);
            if (uploadedList.size() > 0) {
                finish_lay.setVisibility(View.VISIBLE);
                finish_count.setText("已完成（" + uploadedList.size() + "）");
            } else {
                finish_lay.setVisibility(View.GONE);
            }
            MyLog.i("xianshikong", "333");
        }
    }

    /**
     * Created when the fragment is constructed, so they already exist when initView hands them to
     * the adapters.
     */
    private List<GetUploadingListBean.Files> uploadList = new ArrayList<>();
    private List<GetUploadingListBean.Files> uploadedList = new ArrayList<>();

    /**
     * 获取离线下载未完成列表
     */
    private void getUploadingList() {
        // GetNowOfflinesVo takes no arguments; the whole request JSON is encrypted into one string
        // for OkHttpCommonUtils.
        String encrypt = MOCipher.encrypt(new Gson().toJson(new GetNowOfflinesVo()));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan", jsonStr);
                // The pull header is closed on both the success path and the error path, whether
                // or not the refresh came from a pull.
                refreshLayout.refreshComplete();
                GetUploadingListBean bean = new Gson().fromJson(jsonStr,
                        GetUploadingListBean.class);
                offlineQuota.setText("当前OSS离线配额：" + bean.getOffline_quota());
                uploadList.clear();
                // A null or empty offlines field leaves uploadList empty rather than keeping older
                // entries.
                if (bean.getOfflines() != null && bean.getOfflines().size() > 0) {
                    uploadList.addAll(bean.getOfflines());
                }
                uploadListUltraAdapter.notifyDataSetChanged();
                // The finished list is fetched only after this request succeeds, and checkEmptyLay
                // runs at the end of that second request, so the panel choice reflects both lists.
                getUploadedList();
                // 发送数据更新离线下载数字
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN)
                        .postValue(uploadList.size());
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan", body);
                refreshLayout.refreshComplete();
                // On error both lists and the panels keep their previous contents; only a toast
                // for the code is shown.
                Api.ToastErrorcode(errorCode);
            }
        });

    }

    /**
     * 获取离线下载完成列表
     */
    private void getUploadedList() {
        String encrypt = MOCipher.encrypt(new Gson().toJson(new GetOfflinesVo()));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan11", jsonStr);
                GetUploadingListBean bean = new Gson().fromJson(jsonStr, GetUploadingListBean.class);
                uploadedList.clear();
                if (bean.getOfflines() != null && bean.getOfflines().size() > 0) {
                    uploadedList.addAll(bean.getOfflines());
                }
                uploadFinishUltraListAdapter.notifyDataSetChanged();
                // Runs only after a successful finished-list fetch, so if that request fails the
                // panels are not updated.
                checkEmptyLay();
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan", body);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * 暂停上传
     */
    private void getSuspendUpload(String fid) {
        // Pausing sends only the fid and, on success, reloads through the usual chain, which also
        // refreshes the finished list.
        String encrypt = MOCipher.encrypt(new Gson().toJson(new SuspendUploadVo(fid)));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan1", jsonStr);
                getUploadingList();
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan1", body);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * 开始上传
     */
    private void getContinueUpload(String fid) {
        // Resuming works the same way as pausing: the fid is sent and success reloads through
        // getUploadingList.
        String encrypt = MOCipher.encrypt(new Gson().toJson(new ContinueUploadVo(fid)));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan3", jsonStr);
                getUploadingList();
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan3", body);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * When the server answers with fast_transfer, an UploadBean is built from the returned name,
     * size and type, the BTIH derived from hash, and filepath. It is appended to the end of
     * UploadManager.list and the queue is started. Any other successful answer, including a null
     * bean, only reloads the offline lists.
     */
    public void UpMagnet(String hash, String filepath) {
        // Sets UploadManager's shared static source label before the request, so a task queued by
        // this call carries it.
        UploadManager.from = "上传页面";
        String encrypt = MOCipher.encrypt(new Gson().toJson(new UpMagnetVo(hash)));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("upmagnet===", jsonStr);
                UpMagnetBean bean = new Gson().fromJson(jsonStr, UpMagnetBean.class);
                if (bean != null && bean.isFast_transfer()) {
                    new CheckApplication();
                    UploadBean uploadBean = new UploadBean(bean.getFilename(),
                            1, bean.getFilesize(), 0.0, 0, "",
                            "0", "", CheckApplication.getBtih(hash), "",
                            filepath, bean.getFiletype(),
                            UploadManager.UNVIP_UP_MAG_TIME + "");
                    UploadManager.list.addLast(uploadBean);
                    UploadManager.addNewUploadTask(getActivity());
                } else {
                    getUploadingList();
                }

            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                try {
                    MyLog.i("upmagnet===", body);
                    // The body is parsed before the error code is checked, so a non-JSON body
                    // throws JSONException and the generic error toast is shown.
                    JSONObject jsonObject = new JSONObject(body);
                    // Bodies for E_PARSING_VIDEO_LIST carry a prompt field, which is toasted. If
                    // the field is missing, getString throws JSONException and the catch falls
                    // back to the code toast.
                    if (Api.E_PARSING_VIDEO_LIST.equals(errorCode)) {
                        String prompt = jsonObject.getString("prompt");
                        showShortTost(prompt);
                    } else {
                        Api.ToastErrorcode(errorCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Api.ToastErrorcode(errorCode);
                }

            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                // When the request fails at the network level, UploadManager records the error.
                // The boolean list-update key is then set, the same key DownLoadedFragment
                // observes to reload its list.
                UploadManager.changeError();
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).setValue(true);
            }
        });
    }

    /**
     * 确认删除文件
     */
    public MessageDialog dialog2;

    /**
     * Shows message as the dialog text and deletes the task with fid on confirm. A call made while
     * the dialog is still showing is ignored.
     */
    public void showMessageDiaglog(Context mContext, String content, String fid, String message) {
        if (dialog2 != null && dialog2.isShowing()) {
            return;
        }
        if (content.length() > 50) {
            content.substring(0, 50);
        }
        dialog2 = new MessageDialog.Builder(mContext).setTitle("确认删除文件").setMessage(message)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                }).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteUploadUpload(fid);
                    }
                }).create();
        dialog2.setBtnConfirmText("删除");
        dialog2.show();
    }

    /**
     * 删除离线 下载任务（已完成/未完成）
     */
    private void deleteUploadUpload(String fid) {
        // The request carries only the fid, and the same call is used for any task in the
        // unfinished list.
        String encrypt = MOCipher.encrypt(new Gson().toJson(new DeleteOfflineVo(fid)));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan3", jsonStr);
                // getUploadingList chains its own getUploadedList, so after this line the finished
                // list is requested twice.
                getUploadingList();
                getUploadedList();
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan3", body);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * 清空已完成任务
     */
    private void emptyUploaded() {
        // EmptyOfflinesVo takes no arguments. Success triggers the same double reload as a delete,
        // so the empty panel appears once both lists come back empty.
        String encrypt = MOCipher.encrypt(new Gson().toJson(new EmptyOfflinesVo()));
        OkHttpCommonUtils.GetDataFromBacken(encrypt, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                MyLog.i("changchuan3", jsonStr);
                getUploadingList();
                getUploadedList();
            }

            @Override
            public void onError(String errorCode, String body) {
                super.onError(errorCode, body);
                MyLog.i("changchuan3", body);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

}
