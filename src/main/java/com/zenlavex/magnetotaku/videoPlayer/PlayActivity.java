package com.zenlavex.magnetotaku.videoPlayer;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenlavex.common.constant.ConstantVideo;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.constant.ConstantAd;
import com.zenlavex.magnetotaku.constant.ConstantNettyVideo;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.databinding.ActivityPlayNewBinding;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.player.BDCloudVideoView;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.PlayUtiles;
import com.zenlavex.magnetotaku.videoPlayer.miaopush.MiaoPushDialog;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingData;
import com.zenlavex.magnetotaku.videoPlayer.svip.SvipLoadingManager;
import com.zenlavex.magnetotaku.wedget.dialog.FeedVideoErrorDialog;
import com.zenlavex.magnetotaku.wedget.dialog.VideoPlayAdDialog;

/**
 * Video player screen. Opened with the extras "playInfo" (PlayVideoBean: the play addresses),
 * "fileInfo" (GetFilesBean.Files: the file played) and, for local or web files, "fromFile".
 * When SvipLoadingManager's request times out the screen opens with only "fileInfo", shows the
 * svip loading view and gets the play result later over LiveDataBus (E_PLAY_VEDIO_RES, or
 * E_PLAY_VEDIO_ERROR). A cloud file's play is recorded on the server once the video is prepared.
 */
public class PlayActivity extends BaseActivity {

    private static final String TAG = "PlayActivity";

    private ActivityPlayNewBinding binding;
    private PlayVideoBean playInfo;
    private GetFilesBean.Files fileInfo;
    private boolean fromFile;
    private BDCloudVideoView videoView;
    private float speed = 1.0f;
    /** The speeds of TopSpeedView's rows, in its order. */
    private static final float[] TOP_SPEEDS = {1.5f, 2f, 3f, 4f};
    /** The row of TopSpeedView in use while the video is held, -1 when it is not held. */
    private int topSpeed = -1;
    private float holdX;
    private int scalingType;
    private int decodeType;
    /** Whether the seek bar is being dragged: its position is then the user's, not the player's. */
    private boolean seeking;
    /** Whether the controls are locked (hidden, and holding the video does nothing). */
    private boolean locked;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the play position and duration, as times and on the seek bar, every second while the screen is open. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            binding.appVideoCurrentTime.setText(time(videoView.getCurrentPosition()));
            binding.appVideoEndTime.setText(time(videoView.getDuration()));
            if (!seeking) {
                // Max is set before progress so that the new position is not clamped to the old max.
                binding.appVideoSeekBar.setMax(videoView.getDuration());
                binding.appVideoSeekBar.setProgress(videoView.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            playInfo = (PlayVideoBean) extras.getSerializable("playInfo");
            fileInfo = (GetFilesBean.Files) extras.getSerializable("fileInfo");
            fromFile = extras.getBoolean("fromFile", false);
        }
        if (fileInfo != null) {
            binding.tvTopTitle.setText(fileInfo.getFilename());
        }
        initPlayer();
        initViews();
        initBus();
        if (playInfo != null) {
            play(playInfo);
        } else if (fileInfo != null) {
            // Opened on the request's timeout: the loading view stays until the result arrives.
            binding.svipLoading.setVisibility(View.VISIBLE);
            binding.svipLoading.updateCurrentLevel(fileInfo);
        }
        handler.post(progress);
    }

    /** The player view in view_holder, with its listeners. */
    private void initPlayer() {
        videoView = new BDCloudVideoView(this, true);
        binding.viewHolder.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The buffer settings of the player tuning page, as the fluency player applies them.
        videoView.setPlayParams(ConstantVideo.INSTANCE.getMaxTanceBytes(), ConstantVideo.INSTANCE.getMaxTanceDuration(), ConstantVideo.INSTANCE.getMaxCache(),
                ConstantVideo.INSTANCE.getStartPlayBytes(), ConstantVideo.INSTANCE.getStartPlayDuration(), ConstantVideo.INSTANCE.getFluencyPlayerTimeout());
        videoView.setLoadingCallback(isLoading -> binding.loadingPlayer.setVisibility(isLoading ? View.VISIBLE : View.GONE));
        videoView.setOnPreparedListener(mp -> {
            MyLog.i(TAG, "onPrepared");
            binding.svipLoading.closeLoading();
            // Only cloud files have a play record; local and web files have no fid on the server.
            if (!fromFile && fileInfo != null) {
                PlayUtiles.PlayRecord(this, "playvideo", playInfo.getSource(), fileInfo.getFid(), "success");
            }
        });
        videoView.setOnCompletionListener(mp -> onPlayEnd());
        videoView.setOnErrorListener((mp, what, extra) -> {
            MyLog.i(TAG, "onError what=" + what);
            Toast.makeText(this, "播放失败，请重试", Toast.LENGTH_SHORT).show();
            return true;
        });
    }

    /**
     * The controls of the layout: back, play/pause, the seek bar, speed (the speed options, and
     * holding the video), the option menu, the error report, casting, rotation, the lock,
     * picture-in-picture, the SVIP upsell and the VIP page, next video, collect and download.
     */
    private void initViews() {
        binding.ibtnBack.setOnClickListener(v -> finish());
        // Letting go of the seek bar moves the video there; a video of unknown duration cannot be sought.
        binding.appVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoView.getDuration() > 0) {
                    videoView.seekTo(seekBar.getProgress());
                }
                seeking = false;
            }
        });
        binding.appVideoPlay.setOnClickListener(v -> togglePlay());
        binding.playBigBtn.setOnClickListener(v -> togglePlay());
        binding.playBack15s.setOnClickListener(v -> videoView.seekTo(videoView.getCurrentPosition() - 15000));
        binding.playForward15s.setOnClickListener(v -> videoView.seekTo(videoView.getCurrentPosition() + 15000));
        binding.speed.setOnClickListener(v -> new PlaySpeedDialog(this, getRequestedOrientation(), speed, this::setSpeed).show());
        binding.moreMenu.setOnClickListener(v -> new PlayMenuDialogNew.Builder(this)
                .setRequestedOrientation(getRequestedOrientation())
                .setPlayInfo(playInfo)
                .setFileInfo(fileInfo)
                .setFromFile(fromFile)
                .setScalingType(scalingType)
                .setScalingTypeListener(type -> {
                    scalingType = type;
                    videoView.setVideoScalingMode(type);
                })
                .setDecodeType(decodeType)
                .setDecodeListener(type -> {
                    decodeType = type;
                    videoView.setDecodeMode(type);
                })
                .setBrightness(getWindow().getAttributes().screenBrightness)
                .setProgressListener(this::setBrightness)
                .setVolume(((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC))
                .setVolumeListener(volume -> ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0))
                .create().show());
        binding.playFeedback.setOnClickListener(v -> new FeedVideoErrorDialog(this).show());
        // Holding the video plays it fast (TopSpeedView, 1.5X first); sliding right picks a faster row.
        binding.speedView.setVisibility(View.GONE);
        binding.touchArea.setOnLongClickListener(v -> {
            if (locked) {
                return false;
            }
            binding.speedView.setVisibility(View.VISIBLE);
            setTopSpeed(0);
            return true;
        });
        binding.touchArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holdX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && topSpeed >= 0) {
                int row = (int) ((event.getX() - holdX) / (v.getWidth() / 8f));
                setTopSpeed(Math.max(0, Math.min(TOP_SPEEDS.length - 1, row)));
            } else if (topSpeed >= 0 && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                topSpeed = -1;
                binding.speedView.setVisibility(View.GONE);
                videoView.setSpeed(speed);
            }
            return false;
        });
        // Casting: the DLNA panel lists the TVs; once one plays the video the phone stops playing.
        binding.playPush.setOnClickListener(v -> {
            if (playInfo != null) {
                new MiaoPushDialog(this, fromFile, 0, getRequestedOrientation(), fileInfo, playInfo, device -> videoView.pause()).show();
            }
        });
        // The lock hides the top, bottom, side and centre controls, so a touch cannot pause, seek or leave; a second tap shows them again.
        binding.lockBtn.setOnClickListener(v -> {
            locked = !locked;
            binding.lockBtn.setSelected(locked);
            int shown = locked ? View.GONE : View.VISIBLE;
            binding.headerLay.setVisibility(shown);
            binding.bottomLay.setVisibility(shown);
            binding.menuLay.setVisibility(shown);
            binding.centerPlayLay.setVisibility(shown);
        });
        // Picture-in-picture: the video goes on playing in a small window over other apps.
        binding.playPip.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            }
        });
        binding.appVideoToVipCenter.setOnClickListener(v -> ConstantWebVip.INSTANCE.jumpToWebvipFromMem(this, ConstantWebVip.WEB_URL_TYPE.MEM_SVIP));
        binding.rotate.setOnClickListener(v -> setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // The SVIP upsell for users below SVIP: a bottom sheet in portrait, a side panel otherwise.
        binding.svipTipsBtnLay.setVisibility(SvipLoadingManager.INSTANCE.isSvip() ? View.GONE : View.VISIBLE);
        binding.svipTipsBtn.setOnClickListener(v -> new PlayUpgradesSvipDialog(this,
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2).show());
        // Collecting, downloading and the next video of the file list are for cloud files only.
        if (fromFile || fileInfo == null) {
            binding.playCollect.setVisibility(View.GONE);
            binding.playDownload.setVisibility(View.GONE);
            binding.appVideoNext.setVisibility(View.GONE);
            return;
        }
        binding.appVideoNext.setOnClickListener(v -> playNext());
        binding.playCollect.setImageResource(fileInfo.getIs_collection() == 1 ? R.drawable.ic_collected : R.drawable.ic_uncollect);
        binding.playCollect.setOnClickListener(v -> {
            if (fileInfo.getIs_collection() == 1) {
                FunctionApi.removeCollection(this, fileInfo.getFid());
                fileInfo.setIs_collection(0);
            } else {
                FunctionApi.addCollection(this, fileInfo.getFid());
                fileInfo.setIs_collection(1);
            }
            binding.playCollect.setImageResource(fileInfo.getIs_collection() == 1 ? R.drawable.ic_collected : R.drawable.ic_uncollect);
        });
        // The download takes the play address the screen already has.
        binding.playDownload.setOnClickListener(v -> {
            if (playInfo != null) {
                PlayUtiles.tryoutSupremePlaying(this, playInfo, fileInfo, "download");
            }
        });
    }

    /** The playback keys of LiveDataBus: the late play result or error, go on after a popup, finish. */
    private void initBus() {
        LiveDataBus.get().with(Api.E_PLAY_VEDIO_RES, SvipLoadingData.class).observe(this, data -> {
            // The bus keeps its last value: only a result for this screen's file is played.
            if (playInfo == null && data != null && fileInfo != null && data.getFile().getFid() == fileInfo.getFid()) {
                fileInfo = data.getFile();
                play(data.getVedioBean());
            }
        });
        observeNew(Api.E_PLAY_VEDIO_ERROR, String.class, res -> {
            binding.svipLoading.closeLoading();
            if (TextUtils.isEmpty(res)) {
                Toast.makeText(this, "播放失败，请重试", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                SvipLoadingManager.INSTANCE.showErrorDialog(this, res);
            }
        });
        observeNew(Api.BUS_PLAY_GO_ON, Boolean.class, b -> videoView.start());
        observeNew(Api.BUS_FINISH_PLAY, Boolean.class, b -> finish());
        observeNew(Api.BUS_PLAY_SCREEN_VERTICAL, Boolean.class, b -> {
            videoView.pause();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
    }

    /**
     * Observes the values of key posted from now on. LiveDataBus hands a new observer the key's last
     * value, which was meant for an earlier player screen (an old "finish" would close this one).
     */
    private <T> void observeNew(String key, Class<T> type, Observer<T> observer) {
        MutableLiveData<T> data = LiveDataBus.get().with(key, type);
        boolean[] old = {data.getValue() != null};
        data.observe(this, value -> {
            if (old[0]) {
                old[0] = false;
            } else {
                observer.onChanged(value);
            }
        });
    }

    /** Opens the play address and starts playing. */
    private void play(PlayVideoBean bean) {
        playInfo = bean;
        MyLog.i(TAG, "play " + bean.getVideo_url());
        LiveDataBus.get().with(Api.E_PLAY_VEDIO_START).postValue(true);
        videoView.setVideoPath(bean.getVideo_url());
        videoView.setSpeed(speed);
        videoView.start();
    }

    /**
     * Plays or pauses; on a pause the play ad dialog opens when ads are shown (the server's and the
     * settings' switch); it holds the player's native ad, which no ad SDK fills here.
     */
    private void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
            if (ConstantAd.INSTANCE.isShowAd() && Cache.getCache().getShowAd()) {
                VideoPlayAdDialog ad = new VideoPlayAdDialog.Builder(this)
                        .setMoveAdListener(v -> ConstantWebVip.INSTANCE.jumpToWebvipFromMem(this, ConstantWebVip.WEB_URL_TYPE.MEM_VIP))
                        .create();
                // No ad SDK reveals the close icon when its ad is shown, so it is revealed at once.
                ad.closeDialog();
                ad.show();
            }
        } else {
            videoView.start();
        }
    }

    /** Applies a speed chosen in PlaySpeedDialog and shows it on the speed button. */
    private void setSpeed(Float s) {
        speed = s;
        videoView.setSpeed(s);
        binding.speed.setText(s + "X");
    }

    /** Plays at the speed of TopSpeedView's row while the video is held. */
    private void setTopSpeed(int row) {
        if (row != topSpeed) {
            topSpeed = row;
            binding.speedView.setTopViewSpeed(row);
            videoView.setSpeed(TOP_SPEEDS[row]);
        }
    }

    private void setBrightness(int progress) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = progress / 100f;
        getWindow().setAttributes(lp);
    }

    /** At the end of a video: the loop mode of the option menu decides what plays next. */
    private void onPlayEnd() {
        String loop = Cache.getCache().getPlayLoop();
        if (PlayMenuDialogNew.LOOP_AUTO_PLAY_SINGLE.equals(loop)) {
            videoView.start();
        } else if (!fromFile && fileInfo != null && (PlayMenuDialogNew.LOOP_AUTO_PLAY_NEXT.equals(loop) || PlayMenuDialogNew.LOOP_AUTO_PLAY_SINGLE_LIST.equals(loop))) {
            playNext();
        }
    }

    /** Plays the next video of the file list in a new player screen, or tells that there is none. */
    private void playNext() {
        String res = PlayUtiles.playNext(this, fileInfo.getBtih(), fileInfo.getFilesize());
        if (TextUtils.isEmpty(res)) {
            finish();
        } else {
            Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
        }
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(java.util.Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In picture-in-picture the screen is paused but its video goes on playing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInPictureInPictureMode()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progress);
        videoView.release();
        binding.svipLoading.closeLoading();
        // The local proxy of an encrypted stream serves only this screen.
        ConstantNettyVideo.INSTANCE.release();
        super.onDestroy();
    }
}
