/*
 * Controls playback of one video pushed to a Lelink receiver. onCreate reads the video, file and
 * device from the intent extras, registers the SDK connect and player listeners, and then
 * connects. When the connection succeeds, a LelinkPlayerInfo is built, either from a local
 * download path or from the URL plus request headers, and playback starts. Player callbacks switch
 * the play icon and drive the progress display. Between the SDK's position reports, a main-looper
 * Handler advances the position by one second per tick. Picking another device from the push
 * dialog reconnects through the same listener, and onDestroy detaches both listeners.
 */
package com.zenlavex.magnetotaku.videoPlayer.lebopush;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zenlavex.common.uploadevent.UmengCommonManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.MyLog;

/**
 * Control panel for a video pushed to a connected Lelink device.
 */
public class LeboPanelActivity extends BaseActivity {

    private ImageView pushPlayBtn, pushStopBtn;
    private ProgressBar myProgress;
    private ImageView pushChangeBtn;
    private TextView positionTime ;
    private TextView durationTime ;
    private TextView filename ;
    private RelativeLayout back;
    /**
     * These defaults are replaced by getPlayInfo before any view reads them.
     */
    private PlayVideoBean playInfo = new PlayVideoBean();
    private GetFilesBean.Files fileInfo = new GetFilesBean.Files();
    private TextView deviceName;
    /**
     * This flag assumes playback is running at start. Only the play button flips it; SDK callbacks
     * change the icon but never this flag.
     */
    private boolean isPlaying = true;
    private boolean fromFile =false;
    private static final int MESSAGE_SHOW_PROGRESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lebo_panel);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // getPlayInfo must run before initView, because initView reads fileInfo and selectInfo.
        getPlayInfo();
        initView();

        // The listeners are registered before connect, so the connect result reaches
        // connectListener.
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setPlayListener(lelinkPlayerListener);

        LelinkSourceSDK.getInstance().connect(selectInfo);

    }

    private void initView(){
        filename = (TextView) findViewById(R.id.filename);
        back = (RelativeLayout)findViewById(R.id.rl_back);
        if(!TextUtils.isEmpty(fileInfo.getFilename())){
            filename.setText(fileInfo.getFilename());
        }
        back.setOnClickListener(v -> {finish();});

        deviceName = (TextView) findViewById(R.id.device_name);
        if(selectInfo!=null){
            deviceName.setText(selectInfo.getName());
        }

        myProgress = (ProgressBar)findViewById(R.id.my_progress);
        positionTime = (TextView) findViewById(R.id.position_time);
        durationTime = (TextView) findViewById(R.id.duration_time);

        pushPlayBtn = (ImageView) findViewById(R.id.push_play_btn);
        // The flag flips locally whatever the SDK does; the icon changes only through onStart and
        // onPause.
        pushPlayBtn.setOnClickListener(v -> {
            if(isPlaying)
                LelinkSourceSDK.getInstance().pause();
            else
                LelinkSourceSDK.getInstance().resume();

            isPlaying = !isPlaying;

        });

        pushStopBtn = (ImageView) findViewById(R.id.push_stop_btn);
        // Stopping cancels the tick chain before finishing, so no further progress updates are
        // scheduled.
        pushStopBtn.setOnClickListener(v -> {
            LelinkSourceSDK.getInstance().stopPlay();
            if(handler!=null){
                handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            }
            finish();
        });

        pushChangeBtn = (ImageView) findViewById(R.id.push_change_btn);
        pushChangeBtn .setOnClickListener(v -> {
            showLeboDialog();
        });


    }


    private void showLeboDialog(){

        // A chosen device replaces selectInfo and triggers a new connect. connectListener then
        // starts the same media on that device.
        new LeboPushDialog(this, fromFile, 1,this.getRequestedOrientation(),fileInfo, playInfo,new LeboPushDialog.OnSelectListener() {
            @Override
            public void onSelect(LelinkServiceInfo info) {
                selectInfo = info;
                LelinkSourceSDK.getInstance().connect(selectInfo);
            }
        }).show();

    }


    private LelinkServiceInfo selectInfo = new LelinkServiceInfo();
    /**
     * 获取控制参数，视频以及设备信息
     */
    private void getPlayInfo() {
        // getExtras must be non-null; an extra that is absent leaves the matching field null.
        Bundle bundle = this.getIntent().getExtras();
        playInfo = (PlayVideoBean)bundle.get("playInfo");
        fileInfo = (GetFilesBean.Files) bundle.get("fileInfo");
        selectInfo = (LelinkServiceInfo)bundle.get("selectInfo");
        fromFile  =bundle.getBoolean("fromFile", false);
    }

    private LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
    private IConnectListener connectListener = new IConnectListener() {

        @Override
        public void onConnect(LelinkServiceInfo info, int errorCode) {
            // SDK callbacks may arrive off the main thread, so the UI work and the play request
            // are posted to the UI thread.
            GlobalThreadManager.runInUiThread(() -> {
                showShortTost("连接成功");
                UmengCommonManager.INSTANCE.uploadPushScreenSuccess(LeboPanelActivity.this);
                // A downloaded file plays from its local path, resolved from the filename. Streams
                // use the URL and headers instead.
                if(fromFile){
                    lelinkPlayerInfo.setLocalPath(DownLoadManager.getDownPath(fileInfo.getFilename()));
                }else{
                    // getHeaders must be non-null. Each header is passed as a "key:value" string.
                    if(playInfo.getHeaders().size()>0){
                        //设置头
                        MyLog.i("push===","设置头");
                        for(int i = 0;i<playInfo.getHeaders().size();i++){
                            MyLog.i("push===",((PlayVideoBean.Headers) playInfo.getHeaders().get(i)).getKey());
                            MyLog.i("push===",((PlayVideoBean.Headers) playInfo.getHeaders().get(i)).getValue());
                            lelinkPlayerInfo.setHeader(((PlayVideoBean.Headers) playInfo.getHeaders().get(i)).getKey()+":"+((PlayVideoBean.Headers) playInfo.getHeaders().get(i)).getValue());
                        }

                    }
                    lelinkPlayerInfo.setUrl(playInfo.getVideo_url());

                }
                // video media type
                lelinkPlayerInfo.setType(102);
                LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);

            });

        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    showShortTost("断开连接");
                }
            });

        }
    };

    private long mposition = 0;
    private long mduration = 0 ;
    /**
     * Only start, pause, completion, stop and position updates are handled; the other callbacks do
     * nothing.
     */
    private ILelinkPlayerListener lelinkPlayerListener = new ILelinkPlayerListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onSeekComplete(int arg0) {
        }

        @Override
        public void onStart() {
            GlobalThreadManager.runInUiThread(() ->{
                pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_play));
                // The first progress tick is scheduled one second after playback starts.
                handler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS,1000);
            });
        }

        @Override
        public void onPause() {
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    pushPlayBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_push_pause));
                    if(handler!=null){
                        handler.removeMessages(MESSAGE_SHOW_PROGRESS);
                    }
                }
            });

        }

        @Override
        public void onError(int arg0, int arg1) {
        }

        @Override
        public void onInfo(int arg0, int arg1) {
        }

        @Override
        public void onInfo(int arg0, String arg1) {
        }

        @Override
        public void onCompletion() {
            // Completion and stop both cancel ticking and, when a duration is known, jump the
            // position to the end, filling the bar. For example, a duration of 600 gives position
            // 600, which is 100%.
            if(handler!=null){
                handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            }
            GlobalThreadManager.runInUiThread(() -> {
                if(mduration>0){
                    mposition = mduration;
                    setProgress(mduration,mposition);
                }
            });
        }

        @Override
        public void onStop() {
            if(handler!=null){
                handler.removeMessages(MESSAGE_SHOW_PROGRESS);
            }
            GlobalThreadManager.runInUiThread(() -> {
                if(mduration>0){
                    mposition = mduration;
                    setProgress(mduration,mposition);
                }
            });
        }

        @Override
        public void onVolumeChanged(float arg0) {
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            MyLog.i("position==",position+"");
            GlobalThreadManager.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    // The SDK's values overwrite the locally ticked mposition and mduration
                    // through setProgress.
                    setProgress(duration,position);
                }
            });
        }

    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SHOW_PROGRESS:
                    // Any pending tick is removed before the next is posted, so only one chain
                    // runs even if onStart fires again. The position grows by one second per tick;
                    // with duration 600, position 59 becomes 60, which shows 10% and 00:01:00.
                    handler.removeMessages(MESSAGE_SHOW_PROGRESS);
                    mposition += 1;
                    handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_PROGRESS),1000);
                    setProgress(mduration,mposition);
                    break;
            }
        }
    };
    private void setProgress(long duration,long position){
        // Nothing is shown until a positive duration is known, which also guards the division. The
        // percentage is computed in long and then cast to int.
        if(duration>0){
            mduration = duration;
            mposition = position;
            myProgress.setProgress((int) (position*100/duration));
            positionTime.setText(generateTime(position));
            durationTime.setText(generateTime(duration));
        }
    }
    // time is given in seconds
    private String generateTime(long time) {
        // For example, 3725 gives hours 1, minutes 62 % 60 = 2 and seconds 5, which formats as
        // 01:02:05.
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks are cancelled and both SDK listeners are cleared, so callbacks stop reaching this
        // finished activity.
        handler.removeMessages(MESSAGE_SHOW_PROGRESS);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        LelinkSourceSDK.getInstance().setPlayListener(null);
    }
}
