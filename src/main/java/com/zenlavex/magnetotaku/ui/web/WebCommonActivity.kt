package com.zenlavex.magnetotaku.ui.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zenlavex.common.router.ARouterDoc
import com.zenlavex.magnetotaku.databinding.ActivityWebCommonBinding

/**
 * Plain web page with a title bar (route /web/common): the file module opens a document's
 * preview address here. Title and address come as BUNDLE_KEY_WEB_TITLE and BUNDLE_KEY_WEB_URL.
 */
class WebCommonActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebCommonBinding
    var webTitle: String? = null
    var webUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webTitle = intent.getStringExtra(ARouterDoc.BUNDLE_KEY_WEB_TITLE)
        webUrl = intent.getStringExtra(ARouterDoc.BUNDLE_KEY_WEB_URL)
        webTitle?.let { binding.tvWebCommonTitle.text = it }
        binding.ivWebCommonBack.setOnClickListener { back() }
        binding.ivWebCommonRefresh.setOnClickListener { binding.webCommon.reload() }
        binding.webCommon.initWebSetting()
        binding.webCommon.webViewClient = WebViewClient()
        binding.webCommon.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar shows while the page loads and hides at 100.
                binding.progressWebCommon.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                binding.progressWebCommon.progress = newProgress
            }
        }
        webUrl?.let { binding.webCommon.loadUrl(it) }
    }

    /**
     * Back (the title bar's or the key) walks the page history first, then closes the screen.
     */
    private fun back() {
        if (binding.webCommon.canGoBack()) {
            binding.webCommon.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
