/*
 * Draws one light grey ring centred in the view and sized to its smaller side, with a stroke that
 * grows with the view.
 */
package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring inside miao_circle_progress: a grey circle (nothing in the app sets a progress on it).
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the smaller side, but never under 2 px. For a 120 x 100 view,
        // stroke = 8.33 and size = 91.67, so left = 14.17 and top = 4.17. Taking one stroke off
        // the size keeps half a stroke of room on each side for the line.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        // A view that has not been laid out yet (0 x 0) gets size -2, so it draws nothing.
        if (size <= 0) {
            return;
        }
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
    }
}
