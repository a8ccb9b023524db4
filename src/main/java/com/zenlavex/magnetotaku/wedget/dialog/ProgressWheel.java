/*
 * Draws an endless spinner: a faint full rim, and a 60-degree pink arc that moves on 10 degrees
 * each frame. onSizeChanged fits a square, inset by half the stroke, into the view. onDraw draws
 * both arcs, moves the progress on, and asks for another frame after 16 ms while the view is
 * visible and attached. The animation therefore stops on its own once the view is hidden or
 * detached.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning progress wheel of the wait dialogs: a rim circle with a bar arc that turns while the
 * view is shown.
 */
public class ProgressWheel extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int barLength = 60;
    private final int delayMillis = 16;
    private int progress = 0;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp in pixels: 8 px at density 2.
        float barWidth = 4 * getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFFFB7299);
        rimPaint.setColor(0x22000000);
        for (Paint paint : new Paint[]{barPaint, rimPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(barWidth);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 100, h = 80 and an 8 px stroke give half = 4 and size = 80. The bounds run
        // from 14 to 86 across and 4 to 76 down, a 72 px square, so the whole stroke stays inside
        // the view.
        float half = barPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + half;
        float top = (h - size) / 2 + half;
        bounds.set(left, top, left + size - 2 * half, top + size - 2 * half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start of 360 is the same angle as 0, and the sweep of 360 draws the full rim.
        canvas.drawArc(bounds, 360, 360, false, rimPaint);
        // Angle 0 points to 3 o'clock, so subtracting 90 makes progress 0 start at the top.
        canvas.drawArc(bounds, progress - 90, barLength, false, barPaint);
        // Progress cycles through 0 to 350 in steps of 10, so a full turn takes 36 frames, about
        // 0.58 s at 16 ms a frame.
        progress = (progress + 10) % 360;
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(delayMillis);
        }
    }
}
