/*
 * Hosts a WebView that loads the URL from the "webVipUrl" extra and exposes a bridge named "clz"
 * to page script. Through the bridge, script can set the status bar theme color, close the screen,
 * and open renewal management, transfer or another web page. The chrome client suppresses alert
 * and confirm dialogs and drives a progress bar. The bridge's openUrl reads that bar to ignore
 * requests while a page loads. The view client sends tel: links to the dialer and passes magnet
 * links to ClickCopyUtils, posting true on the Api.CLICK_COPY bus. isUseUploadOrDown reports
 * whether any upload or download activity exists, using getUpFinishListToLocal for finished
 * uploads.
 */
package com.zenlavex.magnetotaku.ui.checklist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.m7.imkfsdk.utils.statusbar.StatusBarUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.constant.ConstantWebVip
import com.zenlavex.magnetotaku.dataBaseDao.UploadFinishDataBase
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.ActivityWebCheckListBinding
import com.zenlavex.magnetotaku.greendao.gen.UploadFinishDataBaseDao
import com.zenlavex.magnetotaku.manager.DownLoadManager
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.manager.UploadManager
import com.zenlavex.magnetotaku.ui.base.BaseActivity
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity
import com.zenlavex.magnetotaku.ui.userCenter.SignManageActivity
import com.zenlavex.magnetotaku.utils.ClickCopyUtils
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.magnetotaku.utils.MyLog

class WebCheckListActivity: BaseActivity() {
    lateinit var binding: ActivityWebCheckListBinding
    /**
     * WebView calls JavascriptInterface methods on a background thread, which is why UI work here
     * is posted with runOnUiThread.
     */
    private class JS(val act: Activity, val binding: ActivityWebCheckListBinding) {
        @JavascriptInterface
        fun changeTheme(skin: String) {
            MyLog.i( act.localClassName,"changeTheme" )
            act.runOnUiThread {
                StatusBarUtils.setColor(act, act.resources.getColor(ConstantWebVip.getThemeColor(skin)))
            }

        }
        @JavascriptInterface
        fun closeView() {
            MyLog.i( act.localClassName,"closeView" )
            act.finish()
        }
        @JavascriptInterface
        fun openRenewalManage() {
            MyLog.i(act.localClassName, "openRenewalManage")
            act.runOnUiThread {
                act.startActivity(Intent(act, SignManageActivity::class.java))
            }
        }
        @JavascriptInterface
        fun openTransfer() {
            act.startActivity(Intent(act, TransferActivity::class.java))
        }

        @JavascriptInterface
        fun openUrl(title: String, url: String) {
            // A visible bar means the page is still loading (progress below 100), so a tap at 40%
            // is dropped rather than opening a second page.
            if (binding.myProgressBar.visibility == View.VISIBLE) {
                return
            }
            MyLog.i(act.localClassName, "openUrl url=$url")
            act.runOnUiThread {
                ConstantWebVip.webVipToWeb(act, title, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))
        binding = ActivityWebCheckListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webVip = binding.webVip
        webVip.initWebSetting()
        // Page script reaches these methods as window.clz, for example window.clz.openUrl(title,
        // url).
        webVip.addJavascriptInterface(JS(this, binding), "clz")
        webVip.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // Cancelling and returning true shows no dialog; the script's alert returns at once.
            override fun onJsAlert(
                view: WebView, url: String, message: String, result: JsResult
            ): Boolean {
                //这里写入你自定义的window alert
                result.cancel()
                return true
            }

            // A cancelled confirm makes the script's confirm() return false.
            override fun onJsConfirm(
                view: WebView, url: String, message: String, result: JsResult
            ): Boolean {
                //这里写入你自定义的window confirm
                result.cancel()
                return true
            }

            // At 100 the bar is hidden. Any other value, such as 40, re-shows a hidden bar and
            // sets it to 40, so each new load shows the bar again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                GlobalThreadManager.runInUiThread {
                    if (newProgress == 100) {
                        binding.myProgressBar.visibility = View.GONE
                    } else {
                        if (View.GONE == binding.myProgressBar.visibility) {
                            binding.myProgressBar.visibility = View.VISIBLE
                        }
                        binding.myProgressBar.progress = newProgress
                    }
                }

            }
        }
        webVip.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.startsWith("magnet")) {
                    ClickCopyUtils.copyToPhone(url, applicationContext)
                    LiveDataBus.get().with(Api.CLICK_COPY).postValue(true)
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                System.gc()
            }
        }

        // Without the extra nothing is loaded and the WebView stays blank.
        val webVipUrl = intent.getStringExtra("webVipUrl")
        if (webVipUrl != null) {
            webVip.loadUrl(webVipUrl)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        //点击物理返回键触发的事件
        if (binding.webVip.canGoBack()) {
            binding.webVip.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Checks in order: uploads in progress, finished uploads stored locally, downloads in
     * progress, then completed downloads. It stops at the first non-empty list, so only when all
     * four are empty does it return false.
     */
    fun isUseUploadOrDown(): Boolean {
        var isUse = true
        //正在上传 or 完成上传 or 正在下载 or 完成下载
        val uploadList = UploadManager.list
        if (uploadList.isEmpty()) {
            val upFinishListToLocal = getUpFinishListToLocal()
            if (upFinishListToLocal.isEmpty()) {
                val downLoadList = DownLoadManager.getDownLoadList()
                if (downLoadList.isEmpty()) {
                    val completeDownLoadList = DownLoadManager.getCompleteDownLoadList()
                    if (completeDownLoadList.isEmpty()) {
                        isUse = false
                    }
                }
            }
        }
        return isUse
    }

    /**
     * Returns finished-upload rows matching both the cached phone and skin, newest id first, from
     * the app's shared DAO session.
     */
    fun getUpFinishListToLocal(): List<UploadFinishDataBase> {
        val oQuery = App.getInstances().daoSession.uploadFinishDataBaseDao.queryBuilder()
            .where(
                UploadFinishDataBaseDao.Properties.Phone.eq(Cache.getCache().phone),
                UploadFinishDataBaseDao.Properties.Skin.eq(Cache.getCache().skin)
            ).orderDesc(UploadFinishDataBaseDao.Properties.Id).build()
        return oQuery.list()
    }

}
