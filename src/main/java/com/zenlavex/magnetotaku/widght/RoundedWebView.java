/*
 * Clips the WebView's drawing to a rounded rectangle with a 40-unit corner radius. It builds a new
 * Path on every onDraw and dispatchDraw call. Only the three-argument constructor also makes the
 * background transparent.
 */
package com.zenlavex.magnetotaku.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RoundedWebView extends WebView {
    public RoundedWebView(Context context) {
        super(context);
    }

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private float radius = 40;
    public RoundedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(android.R.color.transparent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 按圆角矩形裁剪网页内容的绘制区域
        Path path = new Path();
        // The rectangle starts at the current scroll offset. If the page is scrolled 300 px down,
        // the clip spans y 300 to 300 plus the view height.
        path.addRoundRect(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 按圆角矩形裁剪绘制区域
        Path path = new Path();
        // Here the rectangle is anchored at the origin, not at the scroll offset.
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
