package com.zenlavex.magnetotaku.ui.crash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlavex.magnetotaku.databinding.ActivityMyCrashBinding;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.yuese.YueSeCrash;

/**
 * Crash screen (activity_my_crash) opened by CrashHandler: the exception's first line, the full
 * stack trace behind the info button, restart of the app and sharing of the report. It sends the
 * crash record to the statistics collector.
 */
public class MyCrashActivity extends AppCompatActivity {

    private ActivityMyCrashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCrashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String info = CrashCache.getCrashInfo();
        // The crash record (data_type crash) for the statistics collector.
        OkHttpCommonUtils.playStatistics(YueSeCrash.getCrashStatusInfo(YueSeCrash.CRASH_ERROR));
        // The first line of a stack trace is the exception and its message.
        int end = info.indexOf('\n');
        binding.tvCrashMessage.setText(end < 0 ? info : info.substring(0, end));
        binding.tvCrashInfo.setText(CrashCache.getCrashTime() + "\n" + info);
        binding.tvCrashInfo.setVisibility(View.GONE);

        binding.ivCrashInfo.setOnClickListener(v -> binding.tvCrashInfo.setVisibility(
                binding.tvCrashInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.ivCrashRestart.setOnClickListener(v -> restart());
        binding.ivCrashShare.setOnClickListener(v -> share(info));
    }

    /**
     * Starts the app again from its launcher activity in a fresh task.
     */
    private void restart() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    private void share(String info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, CrashCache.getCrashTime() + "\n" + info);
        startActivity(Intent.createChooser(intent, null));
    }
}
