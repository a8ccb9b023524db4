/*
 * Shows a membership web page in a pooled WebView and connects the page's scripts to native
 * actions. onActivityCreated reads the trigger tag, page URL and origin extras, sets the status
 * bar color, attaches the pooled view to the layout and loads the URL. It then installs the script
 * bridge and the chrome and view clients, and subscribes to the pay-success bus. Page scripts can
 * open pages, close the activity, start an order, recolor the status bar or open renewal
 * management. Back presses walk web history first, then either finish normally or return to the
 * player screen, depending on the origin extra.
 */
package com.zenlavex.magnetotaku.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.viewModels

import com.google.gson.Gson
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils
import com.zenlavex.common.base.BaseVmActivity
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.constant.ConstantWebVip
import com.zenlavex.magnetotaku.databinding.ActivityWebVipBinding
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.pay.PayCallback
import com.zenlavex.magnetotaku.pay.PayNewUtils
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity
import com.zenlavex.magnetotaku.ui.userCenter.SignManageActivity
import com.zenlavex.magnetotaku.utils.ClickCopyUtils
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webBrowser.WebViewPools
import com.zenlavex.magnetotaku.webBrowser.cache.WebViewCacheInterceptorInst
import com.zenlavex.magnetotaku.wedget.CustomWebView

class WebVipActivity :BaseVmActivity<ActivityWebVipBinding,WebVipViewModel>()  {

    override val viewModel: WebVipViewModel by viewModels()
    val TAG = "WebVipActivity"

    //会员页地址
    lateinit var webVipUrl: String

    /**
     * This default is used when the intent has no trigger extra; it reaches the bridge and is
     * passed with every createOrder call.
     */
    private var triggerTag = "member_center"
    /**
     * Stays empty unless the origin extra is present; onBackPressed uses emptiness to choose
     * between a normal back and relaunching FluencyPlayerActivity.
     */
    var webVipFromFluencyPlayer = ""
    lateinit var webView: CustomWebView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        intent.getStringExtra(ConstantWebVip.getTriggerTagKey())?.let { triggerTag = it }
        // The URL extra is a precondition, because webVipUrl is lateinit and the next statement
        // reads it, which throws if it is still unset.
        intent.getStringExtra(ConstantWebVip.getWebVipUrlKey())?.let { webVipUrl = it }
        intent.getStringExtra(ConstantWebVip.getWebVipFromKey())?.let { webVipFromFluencyPlayer = it }

        StatusBarUtils.setColor(this,ConstantWebVip.getWebVipStatusColor(this,webVipUrl))
        // The view comes from WebViewPools instead of being built per activity; onDestroy calls
        // back into the same pool.
        webView =  WebViewPools.acquireWebViewInternal(this)

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // When mBinding is null the safe calls skip the add, and the page loads into a detached
        // view.
        mBinding?.rlWebVip?.addView(webView,layoutParams)

        MyLog.i(TAG,"webVipUrl=$webVipUrl")
        webView.loadUrl(webVipUrl);
        webView.initWebSettingCache()

        // Page scripts reach the bridge under the name clz. The binding is passed so openUrl can
        // read the progress bar.
        webView.addJavascriptInterface(JS(this,triggerTag,mBinding), "clz")



        webView.setWebChromeClient(object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // Cancelling the result and returning true means no dialog is shown and the script
            // continues at once; onJsConfirm below answers every confirm the same way, so the page
            // sees it as declined.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                result.cancel()
                return true
            }

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                result.cancel()
                return true
            }

            // For example, 40 shows the bar if it was hidden and sets it to 40, and 100 hides it.
            // The bar's visibility also gates the bridge's openUrl.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                GlobalThreadManager.runInUiThread {
                    if (newProgress == 100) {
                        mBinding?.myProgressBar?.visibility = View.GONE
                    } else {
                        if (View.GONE == mBinding?.myProgressBar?.visibility) {
                            mBinding?.myProgressBar?.visibility = View.VISIBLE
                        }
                        mBinding?.myProgressBar?.progress = newProgress
                    }
                }
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // tel: links open the dialer and magnet links are copied with a CLICK_COPY post.
                // Both return true so the WebView does not load them, while false lets every other
                // URL load normally.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                if (url.startsWith("magnet")) {

                    ClickCopyUtils.copyToPhone(url,applicationContext)
                    val liveDataBus = LiveDataBus.get().with(Api.CLICK_COPY)
                    liveDataBus.postValue(true)

                    return true
                }
                return false
            }
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Both overloads hand off to the cache interceptor; a null result makes the
                // WebView fetch from the network itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)


            }

            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                return     WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Requests a collection after each finished page; the runtime may ignore it.
                System.gc()
            }

        })

        val liveDataBus = LiveDataBus.get().with(Api.E_PAY_SUCCESS, String::class.java)
            // The observer is tied to this activity's lifecycle. Each payment payload reloads the
            // page and is forwarded unchanged on E_PAY_SUCCESS_UPDATE.
            liveDataBus.observe(this) { payload ->

                runOnUiThread {//ui线程
                    webView.reload()
                }
                MyLog.i(TAG, "post E_PAY_SUCCESS_UPDATE next_tip=$payload")


                val liveDataBus = LiveDataBus.get().with(Api.E_PAY_SUCCESS_UPDATE)
                liveDataBus.postValue(payload)



            }




    }

    private class JS(val act:Activity,val triggerTag:String,val binding: ActivityWebVipBinding?) {

        //打开网页
        @JavascriptInterface
        fun openUrl(title: String,url: String) {

            // While a page is loading the bar is visible, so taps in that window are dropped and
            // no second page is opened.
            if (binding?.myProgressBar?.visibility == View.VISIBLE) {//加载页面中，禁止多次打开页面
                return
            }
            MyLog.i(act.localClassName,"openUrl url=$url")
            act.runOnUiThread {
                ConstantWebVip.webVipToWeb(act, title, url)
            }
        }

        @JavascriptInterface
        fun closeView() {
            MyLog.i(act.localClassName,"closeView")
            act.finish()
        }

        @JavascriptInterface
        fun launchPay(payObj: String) {
            MyLog.i(act.localClassName,"launchPay payObj=$payObj")
            try {
                // The JSON payload supplies pkg_id, pay_action and pkg_cents. The order id handed
                // to openWxScan then goes to payOrder. Any parse or order exception is caught, and
                // the page gets no reply.
                val webVipData = Gson().fromJson(payObj, WebVipData::class.java)
                PayNewUtils.createOrder(webVipData.pkg_id,webVipData.pay_action,webVipData.pkg_cents,triggerTag, object : PayCallback {
                    override fun openWxScan(spOrderId: String) {
                        spOrderId?.let { PayNewUtils.payOrder(spOrderId) }
                    }
                })
            } catch (e: Exception) {
            }

        }

        @JavascriptInterface
        fun changeTheme(skin:String) {
            MyLog.i(act.localClassName,"changeTheme")
            act.runOnUiThread {
                // The skin name maps to a color resource id, which is then resolved to a color
                // value.
                StatusBarUtils.setColor(act,act.resources.getColor(ConstantWebVip.getThemeColor(skin)))
            }
        }


        @JavascriptInterface
        fun openRenewalManage() {
            MyLog.i(act.localClassName,"openRenewalManage")
            act.runOnUiThread {
                act.startActivity(Intent(act, SignManageActivity::class.java))
            }
        }




    }





    override fun getViewBinding(): ActivityWebVipBinding = ActivityWebVipBinding.inflate(layoutInflater)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Web history is used first. Once it runs out, an empty origin extra means a normal back;
        // otherwise the player screen is started and this activity finishes.
        if (webView.canGoBack()) {
            webView.goBack()
        }else if (TextUtils.isEmpty( webVipFromFluencyPlayer)) {
            super. onBackPressed()
        }else{
            val intent = Intent(this, FluencyPlayerActivity::class.java);
            startActivity(intent)
            finish()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        MyLog.i(TAG,"onNewIntent")

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool is asked to prepare a web view once this activity is destroyed.
        WebViewPools.prepareWebView()
    }

    override fun isArouterInject(): Boolean {
        return true
    }


}
