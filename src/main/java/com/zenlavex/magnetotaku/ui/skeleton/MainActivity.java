package com.zenlavex.magnetotaku.ui.skeleton;

import android.content.Intent;
import android.os.Bundle;

import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.databinding.ActivityMainBinding;
import com.zenlavex.magnetotaku.scheme.SchemeManager;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;

/**
 * Main screen, opened after sign-in, after the guide and by the splash screen when signed in.
 * It follows a deep link carried by its intent (cilizhai://<package>?action=<base64>).
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Api.MAIN_IS_RUNNING = true;
        SchemeManager.INSTANCE.dealOutScheme(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        SchemeManager.INSTANCE.dealOutScheme(intent);
    }
}
