/*
 * Shows the activity_welfare layout under a white status bar and wires two image taps to
 * Api.startGift and Api.startMoneyTree, passing this activity as the argument. The title bar's
 * back callback forwards to onBackPressed, while its select-all and exit-edit callbacks do nothing
 * here.
 */
package com.zenlavex.magnetotaku.ui.web

import android.os.Bundle
import android.widget.ImageView
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils
import com.zenlavex.commonui.TitleBarSelect
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.ui.base.BaseActivity

//活动界面
class WelFareActivity:BaseActivity() {
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_welfare)
    StatusBarUtils.setColor(this,resources.getColor(R.color.white))
    // The ?. call skips wiring when the layout returns no view for this id.
    findViewById<ImageView>(R.id.iv_welfare_choujiang)?.apply {
      setOnClickListener {
        Api.startGift(this@WelFareActivity)
      }
    }
    findViewById<ImageView>(R.id.iv_welfare_yaoqianshu)?.apply {
      setOnClickListener {
        Api.startMoneyTree(this@WelFareActivity)
      }
    }
    findViewById<TitleBarSelect>(R.id.title_file_vedio)?.apply {
      setSelectCallback(object : TitleBarSelect.TitleBarSelectCallback{
        override fun back() {
          // this@WelFareActivity is needed because a plain this here would mean the anonymous
          // callback object.
          this@WelFareActivity.onBackPressed()
        }

        override fun allSelectClick(isAllSelect: Boolean) {
        }

        override fun eixtEdit() {
        }

      })
    }
  }
}
