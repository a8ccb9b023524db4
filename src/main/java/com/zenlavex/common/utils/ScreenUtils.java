/*
 * Converts between sp, dp and pixel units and reads screen size, density and system bar heights
 * from Android display metrics and resources. Methods without a Context parameter read the
 * Application stored by init, so init must run first; setTextSizeDip and setDip use the Context
 * they are given, and the bar-height methods use the Activity passed in. Screen size is measured
 * once into a static array that the width, height and activity-height methods all share.
 */
package com.zenlavex.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 工具类 专门处理与屏幕相关的问题
 */
public final class ScreenUtils {

    /**
     * Set by init and read by every method with no Context parameter; while it is null those
     * methods throw NullPointerException.
     */
    private static Application sApp;

    /**
     * 初始化工具类
     *
     * @param app 应用的上下文
     */
    public static void init(Application app) {
        ScreenUtils.sApp = app;
    }

    /**
     * 将 sp 转换为像素
     *
     * @param value sp 值
     * @return 像素值
     */
    public static int sp2px(float value) {
        // scaledDensity includes the user's font-size setting, and adding 0.5 before the int cast
        // rounds to nearest: 15 sp at 1.5 gives 22.5 + 0.5 = 23.0, cast to 23.
        final float fontScale = sApp.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从dp 的单位 转成为px(像素)
     */
    public static int dip2px(float dpValue) {
        WindowManager manager = (WindowManager) sApp.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // Rounds up rather than to nearest: 1.2 dp at density 2.0 gives 2.4, which becomes 3 where
        // rounding would give 2.
        return (int) Math.ceil(dpValue * dm.density);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float px2dip(int pxValue) {
        float density;
        WindowManager manager = (WindowManager) sApp.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        // Guards the division; a density of zero or less returns the pixel count unchanged.
        if (density > 0.0) {
            return pxValue / density;
        } else {
            return pxValue;
        }
    }

    /**
     * 设置文字大小， 单位 dp
     *
     * @param maxFont  字体大小（dp）
     * @param textView 控件
     */
    public static void setTextSizeDip(Context context, int maxFont, TextView textView) {
        float density = context.getResources().getDisplayMetrics().density;
        // The size is converted to pixels here and passed with COMPLEX_UNIT_PX so TextView applies
        // no further scaling; the user's font scale is not included.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (maxFont * density + 0.5f));

    }

    /**
     * 将 dp 值按屏幕密度转换为像素
     *
     * @param maxPx dp 值
     * @return 像素值
     */
    public static int setDip(Context context, int maxPx) {
        float density = context.getResources().getDisplayMetrics().density;
        // Same round-to-nearest formula as setTextSizeDip: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (maxPx * density + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        int[] size = getScreenSize();
        return size[0];
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        int[] size = getScreenSize();
        return size[1];
    }

    /**
     * 屏幕大小
     */
    private static int[] sScreenSize;

    /**
     * 获取屏幕大小
     *
     * @return 数组中 0 代表宽 1 代表高
     */
    public static int[] getScreenSize() {
        // Measured only on the first call; later calls return the same array instance, so writing
        // into it changes what every later caller sees, and the first measurement is kept even if
        // display metrics change.
        if (ScreenUtils.sScreenSize == null) {
            int[] size = new int[2];
            WindowManager windowManager =
                    (WindowManager) sApp.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            size[0] = metrics.widthPixels;
            size[1] = metrics.heightPixels;
            ScreenUtils.sScreenSize = size;
        }
        return ScreenUtils.sScreenSize;
    }

    /**
     * 获取屏幕密度
     *
     * @return 屏幕密度
     */
    public static float getScreenDensity() {
        WindowManager windowManager =
                (WindowManager) sApp.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    /**
     * 获取程序显示的界面的高度
     * （屏幕高度减去状态栏高度）
     *
     * @param activity Activity context
     * @return 高度值
     */
    public static int getActivityHeight(
            Activity activity) {
        // Uses the cached screen height, so the result reflects the display at the first size
        // measurement.
        return ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight(activity);
    }

    /**
     * 获取系统状态栏的高度
     *
     * @param activity Activity context
     * @return 状态栏高度，取不到时为 150
     */
    public static int getStatusBarHeight(Activity activity) {
        // 150 is returned when the system dimension is missing (identifier 0) or lookup throws; a
        // found value of 0 also falls back to 150.
        int height = 150;
        int statusBarHeight = 0;
        try {
            int resourceId = activity.getResources().getIdentifier("status_bar_height"
                    , "dimen"
                    , "android");
            if (resourceId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                MyLog.i("getStatusBarHeight", statusBarHeight + "");
            }
        } catch (Exception ignore) {
            statusBarHeight = 150;
        }
        return statusBarHeight != 0 ? statusBarHeight : height;
    }

    /**
     * 获取底部导航栏的高度
     *
     * @param context Activity context
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight(Activity context) {
        Resources resources = context.getResources();
        // No fallback here: the identifier goes straight to getDimensionPixelSize, which throws
        // Resources.NotFoundException if it is 0.
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                "dimen", "android"));
    }
}
