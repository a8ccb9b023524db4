package com.zenlavex.magnetotaku.webBrowser

import android.content.Context
import android.content.MutableContextWrapper
import com.zenlavex.magnetotaku.wedget.CustomWebView

/**
 * Keeps one WebView made ahead of time, so a web page (the VIP centre) opens without the cost of
 * creating a WebView. The pooled view is built on the application context and is moved to the
 * activity that takes it.
 */
object WebViewPools {

    private val available = ArrayList<CustomWebView>()
    private var appContext: Context? = null

    /**
     * Called once from App.onCreate on the main thread (WebViews must be created there).
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        prepareWebView()
    }

    /**
     * Refills the pool after a WebView was taken; called when the page that used it closes.
     */
    fun prepareWebView() {
        val context = appContext ?: return
        if (available.isEmpty()) {
            available.add(CustomWebView(MutableContextWrapper(context)))
        }
    }

    /**
     * Takes the pooled WebView, or makes one when the pool is empty, with the given activity as
     * its context.
     */
    fun acquireWebViewInternal(context: Context): CustomWebView {
        val webView = if (available.isEmpty()) {
            CustomWebView(MutableContextWrapper(context))
        } else {
            available.removeAt(0)
        }
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }
}
