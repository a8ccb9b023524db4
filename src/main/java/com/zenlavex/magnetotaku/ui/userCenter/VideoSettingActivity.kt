/*
 * Provides a settings screen that shows and edits five numeric player settings held in
 * ConstantVideo, together with a few test controls. On creation the five fields are filled from
 * the current ConstantVideo values. The save button parses all five fields back into
 * ConstantVideo. The other controls save and preview a QR image, open a sample toast dialog and
 * toast the push registration id. No state is kept in the activity itself: the EditText views are
 * passed to saveSettings, which reads them only when the button is pressed.
 */
package com.zenlavex.magnetotaku.ui.userCenter

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.m7.imkfsdk.utils.ToastUtils
import com.zenlavex.common.constant.ConstantVideo
import com.zenlavex.common.utils.SaveToLocalUtils
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.common.utils.toastShort
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.push.JPushManager
import com.zenlavex.common.utils.ScreenUtils
import com.zenlavex.magnetotaku.widght.toastDialog

class VideoSettingActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_setting)
        findViewById<ImageView>(R.id.action_bar_back).setOnClickListener { onBackPressed() }
        // Each EditText pairs with one ConstantVideo field: tance duration, tance bytes, cache
        // size, start-play bytes and start-play duration.
        val saveMaxTance = findViewById<EditText>(R.id.tv_max_tance)
        val saveMaxBytes = findViewById<EditText>(R.id.tv_max_data)
        val maxCacheBytes = findViewById<EditText>(R.id.tv_max_cache)
        val startPlayBytes = findViewById<EditText>(R.id.tv_start_play)
        val startPlayTime = findViewById<EditText>(R.id.tv_start_play_time)
        findViewById<TextView>(R.id.action_bar_title).text = "播放器设置"

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            saveSettings(saveMaxTance,saveMaxBytes,maxCacheBytes,startPlayBytes,startPlayTime)
        }
        findViewById<Button>(R.id.btn_save_wxcode).setOnClickListener {
            // The save runs on the global thread pool, so the click handler returns at once and
            // the UI thread is not held while the image is fetched and written.
            GlobalThreadManager.runInThreadPool {
                SaveToLocalUtils.saveGlideToLocal(this@VideoSettingActivity,"https://static.example/cloud/2024/123/android_test_wxqrcode.png",
                    SaveToLocalUtils.getLocalCachePath(this@VideoSettingActivity),SaveToLocalUtils.localWXQrcodeImgName)
            }
        }
        // This preview loads the same URL that the button above saves, using the default gallery
        // drawable for both placeholder and error.
        GlideUtils.loadImg(this@VideoSettingActivity,"https://static.example/cloud/2024/123/android_test_wxqrcode.png",
            R.drawable.img_gallery_default,R.drawable.img_gallery_default,
            findViewById(R.id.iv_test_wxqrcode),true)
        // Prefilling from ConstantVideo means that pressing save without edits writes the same
        // values back.
        saveMaxTance.setText(ConstantVideo.maxTanceDuration.toString())
        saveMaxBytes.setText(ConstantVideo.maxTanceBytes.toString())
        maxCacheBytes.setText(ConstantVideo.maxCache.toString())
        startPlayBytes.setText(ConstantVideo.startPlayBytes.toString())
        startPlayTime.setText(ConstantVideo.startPlayDuration.toString())
        findViewById<Button>(R.id.btn_test_dialog).setOnClickListener {
            initShadowDialog()
        }

        // The push registration id is shown as a short toast each time the screen is created.
        JPushManager.getJPushRegistId(this@VideoSettingActivity).toastShort(this)
    }
    /**
     * Builds a sample toast-style dialog through the toastDialog builder; dip2px turns each dp
     * size into pixels for the current screen before it is assigned.
     */
    private fun initShadowDialog() {
        toastDialog {
            layoutId = R.layout.dialog_toast
            height = ScreenUtils.dip2px(56f)
            title = context.getString(R.string.has_add_uoload_list)
            tip = context.getString(R.string.and_add_cloud_note)
            btnContent = context.getString(R.string.go_look)
            leftMargin = ScreenUtils.dip2px(24f)
            backgroundDrawable = R.drawable.bg_rect_c333_alp80_8dp
            rightMargin = ScreenUtils.dip2px(24f)
            bottomMargin = ScreenUtils.dip2px(118f)
            btnContentColor = R.color.main_color
            addLookListener {
                "点击了测试按钮".toastShort(this@VideoSettingActivity)
            }
        }.show()
    }

    private fun saveSettings(
        saveMaxTance: EditText,
        saveMaxBytes: EditText,
        maxCacheBytes: EditText,
        startPlayBytes: EditText,
        startPlayTime: EditText
    ){
        // Every toInt call throws on blank, non-numeric or out-of-Int input, such as "" or
        // "3000000000", and the catch then shows the error toast. The assignments run in order, so
        // if the cache field holds "abc", maxTanceBytes and maxTanceDuration have already been
        // updated when the throw happens.
        try {
            val maxTance = saveMaxTance.text.toString()
            val maxBytes = saveMaxBytes.text.toString()
            val cahcheBytes = maxCacheBytes.text.toString()
            val startPlayByte = startPlayBytes.text.toString()
            val startPlayTimeLength = startPlayTime.text.toString()
            ConstantVideo.maxTanceBytes = maxBytes.toInt()
            ConstantVideo.maxTanceDuration = maxTance.toInt()
            ConstantVideo.maxCache = cahcheBytes.toInt()
            ConstantVideo.startPlayBytes = startPlayByte.toInt()
            ConstantVideo.startPlayDuration = startPlayTimeLength.toInt()
            ToastUtils.showShort(this@VideoSettingActivity,"保存成功")
        }catch (e: Exception){
            ToastUtils.showShort(this@VideoSettingActivity,"请输入正确数据")
        }
    }
}
