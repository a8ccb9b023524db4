/*
 * Shows the new-user guide screen by inflating the activity_new_guide layout on creation; it has
 * no further logic.
 */
package com.zenlavex.magnetotaku.ui.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlavex.magnetotaku.R

/**
 * @desc:新手引导界面.
 */
class NewGuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_guide)
    }
}
