// Part of the FlycoTabLayout stand-in (com.flyco.tablayout): the row of tabs that SlidingTabLayout and
// CommonTabLayout share. Not a class of the library itself.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * A horizontal row of title tabs, each with a red message dot. A tap selects the tab (or reselects it)
 * and tells the owner, which then tells its OnTabSelectListener.
 */
final class TabStrip extends LinearLayout {
    /** Called on a tap with the tapped index. */
    interface OnTap {
        void onTap(int position);
    }

    private final OnTap onTap;
    private int current;

    TabStrip(Context context, OnTap onTap) {
        super(context);
        this.onTap = onTap;
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with one per title and selects the first that is still in range. */
    void setTitles(List<? extends CharSequence> titles) {
        removeAllViews();
        Context c = getContext();
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout tab = new FrameLayout(c);
            TextView title = new TextView(c);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            int pad = dp(10);
            title.setPadding(pad, pad, pad, pad);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView dot = new TextView(c);
            dot.setTextColor(Color.WHITE);
            dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            dot.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            bg.setCornerRadius(dp(8));
            dot.setBackground(bg);
            dot.setVisibility(View.GONE);
            tab.addView(dot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            final int position = i;
            tab.setOnClickListener(v -> onTap.onTap(position));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        select(Math.max(0, Math.min(current, titles.size() - 1)));
    }

    int getCurrent() {
        return current;
    }

    /** Marks the tab at position as selected (bold); out-of-range positions are ignored. */
    void select(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = title(i);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            title.setSelected(i == position);
        }
    }

    /** Tells the listener about a tap on position: a reselect if it is already current. */
    static void dispatch(OnTabSelectListener listener, int current, int position) {
        if (listener == null) {
            return;
        }
        if (position == current) {
            listener.onTabReselect(position);
        } else {
            listener.onTabSelect(position);
        }
    }

    /** Shows the dot of a tab: with the number when num > 0, as a plain dot otherwise. */
    void showMsg(int position, int num) {
        TextView dot = dot(position);
        if (dot == null) {
            return;
        }
        dot.setText(num > 0 ? String.valueOf(num) : "");
        dot.setPadding(dp(4), 0, dp(4), 0);
        dot.setMinWidth(num > 0 ? dp(16) : dp(8));
        dot.setMinHeight(num > 0 ? dp(16) : dp(8));
        dot.setVisibility(View.VISIBLE);
    }

    void hideMsg(int position) {
        TextView dot = dot(position);
        if (dot != null) {
            dot.setVisibility(View.GONE);
        }
    }

    /** Moves a tab's dot: leftPadding pixels from the right edge, bottomPadding pixels down from the top. */
    void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView dot = dot(position);
        if (dot == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dot.getLayoutParams();
        lp.rightMargin = (int) leftPadding;
        lp.topMargin = (int) bottomPadding;
        dot.setLayoutParams(lp);
    }

    private TextView title(int position) {
        return (TextView) ((FrameLayout) getChildAt(position)).getChildAt(0);
    }

    private TextView dot(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        return (TextView) ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
