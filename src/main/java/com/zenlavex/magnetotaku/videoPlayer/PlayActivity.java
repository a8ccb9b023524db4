package com.zenlavex.magnetotaku.videoPlayer;

import android.os.Bundle;

import com.zenlavex.magnetotaku.databinding.ActivityPlayBinding;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;

/**
 * Video player screen. Opened with the extras "playInfo" (PlayVideoBean: the play addresses),
 * "fileInfo" (GetFilesBean.Files: the file played) and, for local or web files, "fromFile".
 * Begun by the cloud-drive issue (header: title and back); the playback issue completes it.
 */
public class PlayActivity extends BaseActivity {

    private ActivityPlayBinding binding;
    private PlayVideoBean playInfo;
    private GetFilesBean.Files fileInfo;
    private boolean fromFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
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
        binding.ibtnBack.setOnClickListener(v -> finish());
    }
}
