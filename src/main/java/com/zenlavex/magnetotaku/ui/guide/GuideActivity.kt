package com.zenlavex.magnetotaku.ui.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlavex.magnetotaku.adapter.GuideAdapter
import com.zenlavex.magnetotaku.databinding.ActivityGuideBinding

/**
 * First-run guide opened by the splash screen. Its page (GuideAdapter) has the button that marks
 * the guide as shown and goes on to the main screen or sign-in, passing this intent's data on.
 */
class GuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.followViewpager.adapter = GuideAdapter(this, intent)
        binding.indicator.setViewPager(binding.followViewpager)
    }
}
