/*
 * Builds a player settings dialog whose rows pick the scaling type, decode type and loop mode,
 * adjust brightness and volume, and mark the current file as hidden or shown. The Builder collects
 * values and callbacks and passes them to the constructor, which sizes the window by orientation
 * and then fills each section in turn. Scaling, decode, brightness and volume choices go back to
 * the caller through OnSelectListener. The loop mode is written straight into Cache instead. Hide
 * and show send an encrypted request and announce success on LiveDataBus.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PlayDecodeModeAdapter;
import com.zenlavex.magnetotaku.adapter.PlayLoopAdapter;
import com.zenlavex.magnetotaku.adapter.PlayScalingAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.HideVideoVo;
import com.zenlavex.magnetotaku.model.request.ShowVideoVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.PlayDecodeItem;
import com.zenlavex.magnetotaku.model.utilsBean.PlayLoopItem;
import com.zenlavex.magnetotaku.model.utilsBean.PlayScalingItem;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayMenuDialogNew extends Dialog {
    /**
     * Loop-mode labels that double as the stored value: initLoopMode compares them with the
     * play-loop string in Cache, and a click saves the chosen label back into Cache.
     */
    public static final String LOOP_PAUSE = "播完暂停";
    public static final String LOOP_AUTO_PLAY_NEXT = "自动连播";
    public static final String LOOP_AUTO_PLAY_SINGLE = "单集循环";
    public static final String LOOP_AUTO_PLAY_SINGLE_LIST = "列表循环";
    private List<PlayScalingItem> scalingList = new ArrayList<>();
    private BaseQuickAdapter PlayScalingAdapter;
    private BaseQuickAdapter PlayDecodeAdapter;
    private RecyclerView scalingRecycleiew,decodeRecycleiew;
    /**
     * Scaling type codes in display order; initScaling marks the one equal to the caller's
     * scalingType as selected.
     */
    private int[] scalingItem = new int[]{
            1,
            2,
            3,
    };
    private List<PlayDecodeItem> deCodeList = new ArrayList<>();
    /**
     * Decode type codes in display order, matched against decodeType the same way.
     */
    private int[] deCodeItem = new int[]{
            1,
            0,
    };
    private SeekBar lightSeekBar,volumeSeekBar;
    private BaseQuickAdapter playLoopAdapter;
    private List<PlayLoopItem> loopList = new ArrayList<>();
    /**
     * The order here is the left-to-right order of the loop row.
     */
    private String[] loopItem = new String[]{
            LOOP_PAUSE,
            LOOP_AUTO_PLAY_NEXT,
            LOOP_AUTO_PLAY_SINGLE,
            LOOP_AUTO_PLAY_SINGLE_LIST,
    };
    private RecyclerView loopRecycleiew;
    /**
     * Used for adapters, colours and toasts, including the toast from a network callback, which
     * can arrive after dismiss() has run.
     */
    private Context context;
    private TextView playHomeShow,playHomeHide;
    private RelativeLayout lay3;

    /**
     * mPlayInfo and fileInfo are read only when isFromFile is false, so they may be left null for
     * file playback. Each listener must be non-null before its control is used, because it is
     * called directly.
     */
    public PlayMenuDialogNew(Context context, int requestedOrientation, int scalingType, OnSelectListener scalingListener, int decodeType, OnSelectListener decodeListener, float brightness, OnSelectListener brightnessListener, int volume, OnSelectListener volumeListener, PlayVideoBean mPlayInfo, GetFilesBean.Files fileInfo, boolean isFromFile, boolean isFromFluency) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_menu_dialog_new);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.context = context;
        //设置窗口的宽度，则在项目中使用自定义弹出框就可以全屏显示
        Window win = this.getWindow();
        WindowManager.LayoutParams attr = win.getAttributes();
        // This is the shorter screen side. For example, a 2400x1080 screen gives 1080 whichever
        // way it is held.
        int dialogWidth=ScreenUtils.getScreenWidth()>ScreenUtils.getScreenHeight()?ScreenUtils.getScreenHeight():ScreenUtils.getScreenWidth();
        // In portrait the dialog is a bottom sheet as wide as the shorter side. Otherwise it is a
        // fixed 1200-pixel-wide panel, as tall as the shorter side, anchored bottom-right and
        // sliding in from the right.
        if(requestedOrientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            attr.width = dialogWidth;
            win.setGravity( Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            MyLog.i("requestedOrientation", "竖");
            win.setWindowAnimations(R.style.pop_window_bottom_anim);

        }else{
            attr.width = 1200;
            attr.height = dialogWidth;
            win.setGravity( Gravity.RIGHT|Gravity.BOTTOM);
            MyLog.i("requestedOrientation","横");
            win.setWindowAnimations(R.style.pop_window_right_anim);
        }

        // The width, height and gravity changes take effect only once the attributes are set back
        // on the window.
        win.setAttributes(attr);
        lay3 = findViewById(R.id.lay3);
        playHomeHide = (TextView) findViewById(R.id.play_home_hide);
        playHomeShow = (TextView) findViewById(R.id.play_home_show);
        // For file playback the whole hide/show row is hidden, so no listener is attached and
        // neither mPlayInfo nor fileInfo is touched.
        if(isFromFile){
            lay3.setVisibility(View.GONE);
        }else{
            lay3.setVisibility(View.VISIBLE);
            // The option matching the current hidden state is drawn in main_color and the other in
            // white.
            if (mPlayInfo.isIs_hide()){
                playHomeShow.setTextColor(context.getResources().getColor(R.color.white));
                playHomeHide.setTextColor(context.getResources().getColor(R.color.main_color));
            }else{
                playHomeHide.setTextColor(context.getResources().getColor(R.color.white));
                playHomeShow.setTextColor(context.getResources().getColor(R.color.main_color));
            }
            // mPlayInfo is updated and the dialog closed without waiting for the request;
            // hideVideo and showVideo handle only the success callback.
            playHomeShow.setOnClickListener((v)->{
                showVideo(fileInfo.getFid());
                mPlayInfo.setIs_hide(false);
                dismiss();
            });
            playHomeHide.setOnClickListener((v)->{
                hideVideo(fileInfo.getFid());
                mPlayInfo.setIs_hide(true);
                dismiss();

            });
        }


        // Each init step builds its own item list and adapter. initLoopMode takes no arguments
        // because it reads its state from Cache.
        initScaling(scalingType,scalingListener);

        initDecode(decodeType,decodeListener);
        findViewById(R.id.lay5).setVisibility(isFromFluency?View.GONE:View.VISIBLE);
        initLoopMode();
        initScreenLight(brightness,brightnessListener);
        intVolume(volume,volumeListener);
    }

    /**
     * 初始化播放循环模式
     */
    private void initLoopMode() {
        // Labels are distinct, so one item is selected when the cached value equals a label; if it
        // matches none, nothing is marked.
        for (int i=0;i<loopItem.length;i++){
            if(Cache.getCache().getPlayLoop().equals(loopItem[i])){
                PlayLoopItem item=new PlayLoopItem(loopItem[i],true);
                loopList.add(item);
            }else {
                PlayLoopItem item=new PlayLoopItem(loopItem[i],false);
                loopList.add(item);
            }
        }
        loopRecycleiew = (RecyclerView)findViewById(R.id.play_loop_mode_recycle_view);
        playLoopAdapter = new PlayLoopAdapter(R.layout.item_video_loop, loopList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        loopRecycleiew.setLayoutManager(layoutManager);
        loopRecycleiew.setAdapter(playLoopAdapter);
        // The choice is written to Cache rather than reported through a listener, and then the
        // dialog closes.
        playLoopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Cache.getCache().setPlayLoop(loopList.get(position).getLoopType());
                playLoopAdapter.notifyDataSetChanged();
                dismiss();
            }
        });

        playLoopAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one item per entry in scalingItem, selected when it equals scalingType; with
     * scalingType 2 the middle item is marked. A click reports that item's type to scalingListener
     * and closes the dialog.
     */
    private void initScaling(int scalingType,OnSelectListener scalingListener) {
        for(int i=0;i<scalingItem.length;i++){
            if(scalingType==scalingItem[i]){
                PlayScalingItem item=new PlayScalingItem(scalingItem[i],true);
                scalingList.add(item);
            }else {
                PlayScalingItem item=new PlayScalingItem(scalingItem[i],false);
                scalingList.add(item);
            }
        }
        scalingRecycleiew = (RecyclerView)findViewById(R.id.scaling_recycle_view);
        PlayScalingAdapter = new PlayScalingAdapter(R.layout.item_video_scaling, scalingList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        scalingRecycleiew.setLayoutManager(layoutManager);
        scalingRecycleiew.setAdapter(PlayScalingAdapter);
        PlayScalingAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            scalingListener.onSelect(scalingList.get(position).getScalingType());
            dismiss();
        });
    }
    /**
     * Follows the same pattern as initScaling over deCodeItem. For example, decodeType 0 marks the
     * second item, and a value not in the array marks none.
     */
    private void initDecode(int decodeType,OnSelectListener decodeListener) {
        for(int i=0;i<deCodeItem.length;i++){
            if(decodeType==deCodeItem[i]){
                PlayDecodeItem item=new PlayDecodeItem(deCodeItem[i],true);
                deCodeList.add(item);
            }else {
                PlayDecodeItem item=new PlayDecodeItem(deCodeItem[i],false);
                deCodeList.add(item);
            }
        }
        decodeRecycleiew = (RecyclerView)findViewById(R.id.decode_recycle_view);
        PlayDecodeAdapter = new PlayDecodeModeAdapter(R.layout.item_decode_mode, deCodeList, context);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        decodeRecycleiew.setLayoutManager(layoutManager2);
        decodeRecycleiew.setAdapter(PlayDecodeAdapter);
        PlayDecodeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            decodeListener.onSelect(deCodeList.get(position).getDecodeType());
            dismiss();
        });
    }

    /**
     * Seeds the brightness bar and forwards its moves. A brightness of -1 or less (the Builder
     * default) means no app value: the system setting, 0-255, is scaled to 0-1 without calling
     * setAttributes. Any other value is treated as 0-1 and applied to this dialog's window.
     */
    private void initScreenLight(float brightness,OnSelectListener screenProgressResultListener) {
        /**
         * 获取系统当前亮度：
         * Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 默认值);
         * Android系统设置相关数据要通过内容访问者来访问，
         * Settings.System.SCREEN_BRIGHTNESS是数据库的字段名，返回值 从 0-255
         */
        int sysCurrentLight = getScreenBrightness(context);
        MyLog.i("getScreenBrightness",""+sysCurrentLight);
        WindowManager.LayoutParams lp=getWindow().getAttributes();//获取对话框当前的参值
        MyLog.i("getScreenBrightness332",""+lp.screenBrightness);

        if (brightness<=-1) {
            lp.screenBrightness = getScreenBrightness(context) / 255f;
        } else {
            lp.screenBrightness = brightness;
            getWindow().setAttributes(lp);
        }


        MyLog.i("getScreenBrightness334",""+lp.screenBrightness);
        MyLog.i("getScreenBrightness335",""+(int)(lp.screenBrightness*100));
        // Progress is screenBrightness times 100, truncated. A system value of 125 gives 125/255 ≈
        // 0.49, so the bar starts at 49; a passed 0.8 starts it at 80.
        lightSeekBar = (SeekBar)findViewById(R.id.light_seekBar);
        //设置当前进度。
        lightSeekBar.setProgress((int) (lp.screenBrightness*100));
        //设置滑动监听
        lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is set before this listener is attached, so the starting value is not
            // echoed. After that, every change is sent as the raw progress integer rather than the
            // 0-1 fraction logged here, whether or not the user made it.
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MyLog.i("getScreenBrightness336",""+progress/100f);
                screenProgressResultListener.onSelect(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }
    /**
     * Starts the volume bar at the caller's value and forwards each later progress change
     * unchanged; SeekBar clamps values outside its range. Because setProgress runs before the
     * listener is set, opening the dialog sends no volume change.
     */
    private void intVolume(int volume, OnSelectListener volumeProgressResultListener){
        volumeSeekBar = (SeekBar)findViewById(R.id.volume_seekBar);
        //设置当前进度。
        volumeSeekBar.setProgress(volume);
        //设置滑动监听
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volumeProgressResultListener.onSelect(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }
    /**
     * Returns the system brightness from 0 to 255, or 125 when the setting is absent.
     */
    private int getScreenBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }


    /**
     * Maps a 0-255 value to the window's 0-1 scale, so 255 gives 1.0 and 51 gives 0.2.
     */
    private void setAppScreenBrightness(int value){
        Window window = this.getWindow();
        WindowManager.LayoutParams lp=window.getAttributes();

        //设定当前窗口的屏幕亮度
        lp.screenBrightness = value / 255.0f;

        window.setAttributes(lp);
    }


    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }


    /**
     * 创建自定义对话框的建造器
     */
    public static class Builder {
        private Context mContext;
        private int requestedOrientation;
        private int decodeType;
        private int scalingType;
        private OnSelectListener scalingTypelistener;
        private OnSelectListener decodeResultListener;
        private OnSelectListener screenProgressResultListener;
        private OnSelectListener volumeProgressResultListener;
        private PlayVideoBean playInfo;
        private GetFilesBean.Files fileInfo;
        private boolean fromFile;
        private boolean fromFluency;
        /**
         * -1 marks brightness as unset, which makes initScreenLight fall back to the system
         * setting.
         */
        private float brightness=-1;
        private int volume;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Sets fromFluency; when true, the constructor hides lay5.
         */
        public Builder seFromFluency(boolean fromFile){
            this.fromFluency=fromFile;
            return this;
        }
        public Builder setFromFile(boolean fromFile){
            this.fromFile=fromFile;
            return this;
        }
        public Builder setFileInfo(GetFilesBean.Files fileInfo){
            this.fileInfo=fileInfo;
            return this;
        }

        public Builder setPlayInfo(PlayVideoBean mPlayInfo) {
            this.playInfo=mPlayInfo;
            return this;
        }

        public Builder setScalingType(int scalingType) {
            this.scalingType=scalingType;
            return this;
        }
        public Builder setDecodeType(int decodeType) {
            this.decodeType=decodeType;
            return this;
        }
        public Builder setBrightness(float brightness) {
            this.brightness=brightness;
            return this;
        }


        public Builder setRequestedOrientation(int requestedOrientation) {
            this.requestedOrientation=requestedOrientation;
            return this;
        }



        public Builder setScalingTypeListener(OnSelectListener scalingTypelistener) {
            this.scalingTypelistener = scalingTypelistener;
            return this;
        }

        public Builder setDecodeListener(OnSelectListener resultListener) {
            this.decodeResultListener = resultListener;
            return this;
        }
        public Builder setProgressListener(OnSelectListener resultListener) {
            this.screenProgressResultListener = resultListener;
            return this;
        }
        public Builder setVolumeListener(OnSelectListener resultListener) {
            this.volumeProgressResultListener = resultListener;
            return this;
        }
        public Builder setVolume(int volume){
            this.volume = volume;
            return this;
        }


        /**
         * Fields that are never set keep Java defaults: 0, null or false. The default orientation
         * 0 is not SCREEN_ORIENTATION_PORTRAIT, so the landscape layout is used unless
         * setRequestedOrientation says otherwise.
         */
        public PlayMenuDialogNew create() {
            return new PlayMenuDialogNew(mContext, requestedOrientation, scalingType, scalingTypelistener,decodeType,decodeResultListener,brightness, screenProgressResultListener,volume, volumeProgressResultListener,playInfo,fileInfo,fromFile,fromFluency);
        }
    }

    /**
     * A single int callback shared by scaling, decode, brightness and volume; what type means
     * depends on which setter registered it.
     */
    public interface OnSelectListener {
        public void onSelect(int type);

    }
    /**
     * Serializes the file id to JSON, encrypts it with MOCipher and sends it. On success it raises
     * both play-room bus flags so observers refresh, then shows a toast.
     */
    private void hideVideo(int fid) {
        String ss =new Gson().toJson(new HideVideoVo(fid)) ;
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(ss), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM_HIDE).setValue(true);
                Toast.makeText(context, "文件已隐藏", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Mirrors hideVideo, with ShowVideoVo and a different toast.
     */
    private void showVideo(int fid) {
        String ss =new Gson().toJson(new ShowVideoVo(fid)) ;

        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(ss), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM_HIDE).setValue(true);
                Toast.makeText(context, "文件已显示", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
