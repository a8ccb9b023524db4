/*
 * Plays a video described by a JSON string from the launch intent, then closes itself. onCreate
 * has detaiLStr injected, parses it into a FileListDetail, copies its fields into a
 * GetFilesBean.Files and passes that to PlayUtiles.playVideo. The activity finishes on pause or
 * when a VideoEvent arrives on the EventBus.
 */
package com.zenlavex.magnetotaku.ui.empty;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zenlavex.common.event.EventVideoManager;
import com.zenlavex.common.model.FileListDetail;
import com.zenlavex.common.router.ARounterManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.PlayUtiles;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmptyActivity extends Activity  {

    public String detaiLStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because detaiLStr is parsed by Gson a few lines below.
        ARounterManager.INSTANCE.inject(this);

        setContentView(R.layout.activity_empty);


        GetFilesBean.Files  files = new GetFilesBean.Files();
        FileListDetail fileListDetail =  new Gson().fromJson(detaiLStr, FileListDetail.class);

        files.setBtih(fileListDetail.getBtih());
        files.setFilesize(fileListDetail.getFilesize());
        files.setCover(fileListDetail.getCover());
        files.setIdx(fileListDetail.getIdx());
        files.setFid(fileListDetail.getFid());
        files.setView_url(fileListDetail.getView_url());
        files.setFilename(fileListDetail.getFilename());
        files.setUrl(fileListDetail.getUrl());
        PlayUtiles.playVideo(files,EmptyActivity.this);

        // Registration lasts until onDestroy, so video events reach this activity only between
        // these two points.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means this screen never stays behind whatever takes the foreground.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayUrlError(EventVideoManager.VideoEvent videoEvent){
        finish();
    }
}
