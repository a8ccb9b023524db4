/*
 * Remote-control screen for a video being cast over DLNA through WasuDlnaManager's controller.
 * onCreate reads playInfo, fileInfo and fromFile from the intent extras, binds the views and
 * queries the receiver once. It then starts a main-looper Handler that re-queries position and
 * transport state every second. The play/pause, stop and switch-device buttons send commands to
 * that same controller. Switching asks for confirmation, reopens MiaoPushDialog and sets the play
 * URL on the chosen device. The callbacks keep isPlaying and the handler's pending poll in step.
 */
package com.zenlavex.magnetotaku.videoPlayer.miaopush;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.netty.NettyServerCenter;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.wasu.dlna.WasuDlnaManager;
import com.wasu.dlna.bean.DlnaResponse;
import com.wasu.dlna.bean.PlayPositionResponse;
import com.wasu.dlna.bean.TransportInfoResponse;
import com.wasu.dlna.core.IWasuDlnaController;
import com.wasu.dlna.listener.GetPlayPositionListener;
import com.wasu.dlna.listener.GetTransportInfoListener;
import com.wasu.dlna.listener.PauseListener;
import com.wasu.dlna.listener.PlayListener;
import com.wasu.dlna.listener.SetPlayUrlListener;
import com.wasu.dlna.listener.StopListener;
import com.wasu.dlna.utils.Utils;

import java.net.SocketException;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;

public class MiaoPanelActivity extends BaseActivity {

    private RelativeLayout back;
    private TextView filename;
    /**
     * Default instances that getPlayInfo replaces with the intent's values before any view reads
     * them.
     */
    private PlayVideoBean playInfo = new PlayVideoBean();
    private GetFilesBean.Files fileInfo = new GetFilesBean.Files();
    /**
     * The last URL built by setUrl. If a SocketException occurs while building the local address,
     * it keeps its previous value and that value is sent again.
     */
    String url;
    private LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
    private TextView deviceName;
    private ProgressBar myProgress;
    private TextView positionTime, durationTime;
    private long mposition, mduration;
    private ImageView pushPlayBtn, pushChangeBtn, pushStopBtn;
    /**
     * Starts true. Every transport reply of PLAYING or PAUSED_PLAYBACK overwrites it, and the play
     * button flips it only after the receiver confirms a command.
     */
    private boolean isPlaying = true;
    private boolean fromFile = false;
    /**
     * The only message code the handler acts on. While one is queued, the one-second polling loop
     * is running.
     */
    private static final int MESSAGE_SHOW_PROGRESS = 1;//设置进度条
    MessageDialog messageDialog;
    MiaoPushDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lebo_panel);
        //保持屏幕常亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initView, which reads fileInfo's filename. A launch without extras fails
        // here with a NullPointerException, because the Bundle is dereferenced directly.
        getPlayInfo();
        initView();
        //查询信息
        queryPlayInfo();
        // Starts the one-second polling loop. The immediate query above fills the panel without
        // waiting for the first tick.
        handler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS, 1000);
    }


    private void initView() {
        filename = findViewById(R.id.filename);
        back = findViewById(R.id.rl_back);
        if (!TextUtils.isEmpty(fileInfo.getFilename())) {
            filename.setText(fileInfo.getFilename());
        }
        back.setOnClickListener(view -> finish());
        deviceName = findViewById(R.id.device_name);
        // The TV that MiaoPushDialog cast to.
        deviceName.setText(getIntent().getStringExtra("deviceName"));
        myProgress = findViewById(R.id.my_progress);
        positionTime = findViewById(R.id.position_time);
        durationTime = findViewById(R.id.duration_time);

        pushPlayBtn = findViewById(R.id.push_play_btn);
        // Sends pause or play depending on isPlaying. The flag, the icon and the polling change
        // only in the success callbacks, so a failed command leaves the panel as it was.
        pushPlayBtn.setOnClickListener(view -> {
            if (isPlaying) {
                WasuDlnaManager.getInstance().getWasuDlnaController()
                        .pause(new PauseListener() {
                            @Override
                            public void onPauseSuccess(DlnaResponse dlnaResponse) {
                                isPlaying = !isPlaying;
                                pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_pause));
                                if (handler != null) {
                                    // Polling stops while paused, so the shown position freezes
                                    // until a successful play restarts the loop.
                                    handler.removeMessages(MESSAGE_SHOW_PROGRESS);
                                }
                            }

                            @Override
                            public void onPauseFailed(DlnaResponse dlnaResponse) {

                            }
                        });
            } else {
                WasuDlnaManager.getInstance().getWasuDlnaController()
                        .play(new PlayListener() {
                            @Override
                            public void onPlaySuccess(DlnaResponse dlnaResponse) {
                                isPlaying = !isPlaying;
                                pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_play));
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS, 1000);
                                }
                            }

                            @Override
                            public void onPlayFailed(DlnaResponse dlnaResponse) {

                            }
                        });
            }
        });

        pushStopBtn = findViewById(R.id.push_stop_btn);
        // The panel closes only after the receiver confirms the stop. On failure it stays open.
        pushStopBtn.setOnClickListener(view -> {
            WasuDlnaManager.getInstance().getWasuDlnaController()
                    .stop(new StopListener() {
                        @Override
                        public void onStopSuccess(DlnaResponse dlnaResponse) {
                            finish();
                        }

                        @Override
                        public void onStopFailed(DlnaResponse dlnaResponse) {

                        }
                    });
        });

        pushChangeBtn = findViewById(R.id.push_change_btn);
        pushChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog();
            }
        });
    }

    /**
     * Releases the current DLNA manager before opening MiaoPushDialog. It passes type 1 and gets
     * the chosen Device back through OnSelectListener. The follow-up call is posted to the UI
     * thread.
     */
    private void showMiaoDialog() {
        WasuDlnaManager.getInstance().unInit();
        dialog = new MiaoPushDialog(this, fromFile, 1, getRequestedOrientation(), fileInfo, playInfo, new MiaoPushDialog.OnSelectListener() {
            @Override
            public void onSelect(final Device device) {
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With type 1, setUrl sends playInfo's URL unchanged, without the
                        // local-server prefix.
                        setUrl(device, 1);
                    }
                });
            }
        });
        dialog.show();
    }


    /**
     * 弹窗
     */
    private void showMessageDialog() {
        // Confirm opens the device picker and then dismisses this prompt. Cancel only dismisses
        // it, leaving the current connection running.
        messageDialog = new MessageDialog.Builder(this)
                .setMessage("切换设备会断开当前连接是否继续")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                })
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMiaoDialog();
                        messageDialog.dismiss();
                    }
                })
                .create();
        messageDialog.setBtnConfirmText("是");
        messageDialog.setBtnCancelText("否");
        messageDialog.show();
    }


    /**
     * Only type 0 with fromFile true serves the video through the local server, by joining the
     * device's local IP, port 8192 and the video path; the path therefore needs its own leading
     * slash. Every other combination sends getVideo_url() as is.
     */
    private void setUrl(Device device, int type) {
        try {
            if (type == 0) {
                if (fromFile == true) {
                    url = "http://" + NettyServerCenter.getLocalIPAddress() + ":8192" + playInfo.getVideo_url();
                } else {
                    url = playInfo.getVideo_url();
                }
            } else {
                url = playInfo.getVideo_url();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The device is selected before setPlayItem, so the item is sent to it. The result is only
        // logged, so the panel shows nothing if the receiver rejects the URL.
        IWasuDlnaController controller = WasuDlnaManager.getInstance().getWasuDlnaController();
        controller.selectDevice(device);
        controller.setPlayItem(url, fileInfo.getFilename(), new SetPlayUrlListener() {
            @Override
            public void onSetPlayItemSuccess(DlnaResponse dlnaResponse) {
                MyLog.i("投屏设置地址", "成功");
            }

            @Override
            public void onSetPlayItemFailed(DlnaResponse dlnaResponse) {
                MyLog.i("投屏设置地址", "失败");

            }
        });
    }


    /**
     * A missing key makes playInfo or fileInfo null, replacing the default instances. fromFile
     * falls back to false.
     */
    private void getPlayInfo() {
        Bundle bundle = this.getIntent().getExtras();
        playInfo = (PlayVideoBean) bundle.get("playInfo");
        fileInfo = (GetFilesBean.Files) bundle.get("fileInfo");
        fromFile = bundle.getBoolean("fromFile", false);
    }

    //设置进度条
    private void setProgress(long duration, long position) {
        // The duration check guards the division below. For example, position 30 of duration 120
        // gives 100*30/120 = 25 percent. The product is computed as a long before it is narrowed
        // to int.
        if (duration > 0) {
            this.mduration = duration;
            this.mposition = position;
            int pos = (int) (100 * position / duration);
            myProgress.setProgress(pos);
            positionTime.setText(generateTime(position));
            durationTime.setText(generateTime(duration));
        }
    }

    /**
     * Splits a value in seconds into hh:mm:ss. For example, 3725 gives 1 hour, 62%60 = 2 minutes
     * and 5 seconds, so 01:02:05. Hours do not wrap, so 100 hours print as 100.
     */
    private String generateTime(long time) {
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Each MESSAGE_SHOW_PROGRESS first removes any other queued copy, then queries the receiver
     * and reschedules itself one second later. That way only one poll stays queued, even when
     * onCreate and a play success have both posted one.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SHOW_PROGRESS:
                    handler.removeMessages(MESSAGE_SHOW_PROGRESS);
                    queryPlayInfo();
                    msg = handler.obtainMessage(MESSAGE_SHOW_PROGRESS);
                    handler.sendMessageDelayed(msg, 1000);
                    break;
            }
        }
    };

    /**
     * 查询
     */
    public void queryPlayInfo() {
        // Issues two independent asynchronous requests, position and transport state. Neither
        // waits for the other, and each result is applied on the UI thread in whatever order it
        // arrives.
        WasuDlnaManager.getInstance().getWasuDlnaController().getPlayPosition(new GetPlayPositionListener() {
            @Override
            public void onGetPlayPositionSuccess(PlayPositionResponse playPositionResponse) {
                MyLog.i("投屏时间显示-成功", String.valueOf(playPositionResponse.getResponse()));
            }

            @Override
            public void onReceivedPlayPosition(PlayPositionResponse playPositionResponse) {
                MyLog.i("投屏时间显示-位置", String.valueOf(playPositionResponse.getResponse()));
                PositionInfo positionInfo = playPositionResponse.getResponse();
                if (positionInfo != null) {
                    MyLog.i("投屏时间显示-位置-getTrack", positionInfo.getTrack().getValue() + "");
                    MyLog.i("投屏时间显示-位置-durationTime", positionInfo.getTrackDuration() + "");
                    MyLog.i("投屏时间显示-位置-getRelTime", positionInfo.getRelTime() + "");
                    GlobalThreadManager.runInUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For track value 0, a relative time equal to the duration resets the
                            // bar and both labels to zero. For example, 00:00:00 of 00:00:00
                            // resets the panel. Differing times are shown as received, and the
                            // bar's max and progress take their getIntTime values.
                            if (positionInfo.getTrack().getValue() == 0) {
                                int duration = Utils.getIntTime(positionInfo.getTrackDuration());
                                int currentTime = Utils.getIntTime(positionInfo.getRelTime());
                                if (currentTime == duration) {
                                    myProgress.setMax(0);
                                    myProgress.setProgress(0);
                                    durationTime.setText("00:00:00");
                                    positionTime.setText("00:00:00");
                                } else {
                                    durationTime.setText(positionInfo.getTrackDuration());
                                    positionTime.setText(positionInfo.getRelTime());
                                    myProgress.setMax(duration);
                                    myProgress.setProgress(currentTime);
                                }
                            } else {
                                // Any other track value shows the times without the end-of-track
                                // check, so a finished track keeps a full bar.
                                durationTime.setText(positionInfo.getTrackDuration());
                                positionTime.setText(positionInfo.getRelTime());
                                int duration = Utils.getIntTime(positionInfo.getTrackDuration());
                                myProgress.setMax(duration);
                                int currentTime = Utils.getIntTime(positionInfo.getRelTime());
                                MyLog.i("current", currentTime + "");
                                myProgress.setProgress(currentTime);
                            }
                        }
                    });
                }
            }

            @Override
            public void onGetPlayPositionFailed(PlayPositionResponse playPositionResponse) {
                MyLog.i("投屏时间显示-失败", String.valueOf(playPositionResponse.getResponse()));
            }
        });
        WasuDlnaManager.getInstance().getWasuDlnaController().getTransportInfo(new GetTransportInfoListener() {
            @Override
            public void onGetTransportInfoSuccess(TransportInfoResponse transportInfoResponse) {
                MyLog.i("获取当前状态-成功", transportInfoResponse.getResponse().toString());
            }

            @Override
            public void onReceivedTransportInfo(TransportInfoResponse transportInfoResponse) {
                GlobalThreadManager.runInUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The state is compared with the UPnP AVTransport values PLAYING and
                        // PAUSED_PLAYBACK. Any other state, such as STOPPED or TRANSITIONING,
                        // leaves isPlaying and the icon unchanged.
                        if (((TransportInfo) transportInfoResponse.getResponse()).getCurrentTransportState() != null) {
                            if (((TransportInfo) transportInfoResponse.getResponse()).getCurrentTransportState().getValue().equals("PLAYING")) {
                                isPlaying = true;
                                pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_play));
                            } else if (((TransportInfo) transportInfoResponse.getResponse()).getCurrentTransportState().getValue().equals("PAUSED_PLAYBACK")) {
                                isPlaying = false;
                                pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_pause));
                            }
                        }
                    }
                });
            }

            @Override
            public void onGetTransportInfoFailed(TransportInfoResponse transportInfoResponse) {
                MyLog.i("获取当前状态-失败", String.valueOf(transportInfoResponse.getResponse()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending poll stops the main-looper handler from querying after the activity
        // is gone. unInit then releases the DLNA manager, which is also done before each device
        // switch.
        handler.removeMessages(MESSAGE_SHOW_PROGRESS);
        if (WasuDlnaManager.getInstance() != null) {
            WasuDlnaManager.getInstance().unInit();
        }
    }
}
