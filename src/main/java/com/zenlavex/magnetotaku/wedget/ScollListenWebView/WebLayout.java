package com.zenlavex.magnetotaku.wedget.ScollListenWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a web page's WebView in WebViewFragment.
 */
public class WebLayout extends FrameLayout {

    public WebLayout(Context context) {
        super(context);
    }

    public WebLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
