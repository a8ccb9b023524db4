/*
 * Application subclass that starts process-wide services in a fixed order in onCreate and exposes
 * shared objects: the static context fields, the greenDAO session and two OkHttp clients. The
 * WebView data-directory step runs first. The database is opened before the thread managers and
 * feature modules start, and the activity lifecycle callbacks are registered near the end. Those
 * callbacks count started activities so TokenService runs only while a screen is visible, keep
 * ExitApplication's activity list current, and re-check a pending H5 payment on each resume. An
 * error callback clears the stored token and sends the user to login.
 */
package com.zenlavex.magnetotaku.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.moor.imkf.utils.YKFUtils;
import com.umeng.commonsdk.UMConfigure;
import com.zenlavex.common.data.DataStoreManager;
import com.zenlavex.common.error.ErrorToast;
import com.zenlavex.common.manager.OaidManager;
import com.zenlavex.common.router.ARounterManager;
import com.zenlavex.common.utils.ToastUtil;
import com.zenlavex.common.utils.http.CommonGlobalThreadManager;
import com.zenlavex.lib_okdownload.OKDownloadManager;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.dataCache.MySQLiteOpenHelper;
import com.zenlavex.magnetotaku.greendao.gen.DaoMaster;
import com.zenlavex.magnetotaku.greendao.gen.DaoSession;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.openinstall.OpenIntallManager;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.token.TokenService;
import com.zenlavex.magnetotaku.ui.crash.CrashHandler;
import com.zenlavex.magnetotaku.utils.ExitApplication;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.webBrowser.WebViewPools;
import com.zenlavex.magnetotaku.webBrowser.cache.WebViewCacheInterceptor;
import com.zenlavex.magnetotaku.webBrowser.cache.WebViewCacheInterceptorInst;
import com.zenlavex.magnetotaku.yuese.YueSeHeartbeat;
import com.zhy.changeskin.SkinManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import splitties.init.AppCtxKt;

public class App extends MultiDexApplication {
    /**
     * 全局context
     */
    public static Context context;

    /**
     * Returns the instance stored in onCreate; null before then.
     */
    public static App getInstances() {
        return instances;
    }

    public static App instances;

    private DaoMaster mDaoMaster;
    /**
     * Holds the App object itself and is set near the start of onCreate. FunctionApi compares a
     * context against getContext() by identity to tell a call made without an Activity.
     */
    private static Context mContexts;
    public static Context getContext() {
        return mContexts;
    }
    private DaoSession mDaoSession;

    private SQLiteDatabase db;

    /**
     * Timeouts in seconds: the 30 values configure okHttpClient and the _5 values configure
     * okHttpClient5s.
     */
    public static final int CONNECT_TIMEOUT = 30;
    public static final int CONNECT_TIMEOUT_5 = 5;
    public static final int READ_TIMEOUT = 30;
    public static final int READ_TIMEOUT_5 = 5;
    public static final int WRITE_TIMEOUT = 30;
    public static final int WRITE_TIMEOUT_5 = 5;

    /**
     * Both clients are built when the class initializes. Each field is still null when its getter
     * runs, so the null check passes and a new client is built and assigned.
     */
    public static OkHttpClient okHttpClient = getClient();
    public static OkHttpClient okHttpClient5s = getClient2();

    /**
     * Number of activities between onStart and onStop across the whole app; 0 means no screen is
     * visible.
     */
    public static int visibleActivityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any WebView is created in this process, which is why it comes ahead of
        // initWebViewUp and every other initializer.
        dealWebviewProblem();
        MyLog.i("启动主页", "app");
        mContexts = this;
        context = getApplicationContext();

        YKFUtils.init(this);
        // 分别对应友盟后台的key和渠道
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "xiaomi");
        UMConfigure.setLogEnabled(true);
        // Set before ScreenUtils.init(instances) and the later initializers so they can rely on
        // getInstances().
        instances = this;
        ScreenUtils.init(this);
        com.zenlavex.common.utils.ScreenUtils.init(instances);

        DataStoreManager.INSTANCE.initApplicaiton(this);

        // Opens the database before the thread managers and feature modules start, so
        // getDaoSession() returns a session by the time they run.
        setDatabase();

        GlobalThreadManager.init(this);
        CommonGlobalThreadManager.init(this);

        initDown();

        SkinManager.getInstance().init(this);

        Api.addErrorCode();

        ARounterManager.INSTANCE.init(this);

        initWebViewUp();

        CrashHandler.register(instances);


        initErrorToast();
        registerActivity();
        // The statistics events that the screens queue (YueSeOkHttp.Post) go out on its heartbeat.
        YueSeHeartbeat.init();
        OpenIntallManager.INSTANCE.openInstallpreInit(this);
        OaidManager.INSTANCE.initApplicaiton();
    }

    private void dealWebviewProblem() {
        // Any exception from the process-name lookup or the suffix call is ignored, so startup
        // continues.
        try {
            // Application.getProcessName() and WebView.setDataDirectorySuffix both need API 28, so
            // older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName();
                MyLog.i("dealWebviewProblem", "processName=" + processName);
                // Only a secondary process gets a suffix. For example, a process named after the
                // package plus ":remote" gets its own WebView data directory, while the main
                // process keeps the default one.
                if (!Objects.equals(getPackageName(), processName)) {
                    MyLog.i("dealWebviewProblem", "setDataDirectorySuffix");
                    WebView.setDataDirectorySuffix(processName);//设置Webview数据目录
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName() {
        // Below API 28 it returns an empty string and does no lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return "";
    }


    private void initWebViewUp() {
        WebViewPools.INSTANCE.init(this);

        WebViewCacheInterceptorInst.getInstance().init(new WebViewCacheInterceptor.Builder(this));
    }

    /**
     * These callbacks are the only place visibleActivityCount changes and the place that keeps
     * ExitApplication's activity list in step with the live activities.
     */
    private void registerActivity() {
        /*
        注册监听每个activity的生命周期,
        便于堆栈式管理
        * */
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                MyLog.i("registerActivity", "onActivityCreated activity=" + activity);
                // Adding each created activity lets ExitApplication.exit() later finish all of
                // them.
                ExitApplication.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count is raised before the check, so the first started activity (count 0 to
                // 1) starts TokenService unless a token task is already running.
                visibleActivityCount++;
                if (!TokenService.Companion.isTokenTasking()) {
                    if (visibleActivityCount > 0) {
                        MyLog.i("TokenService", "app startTokenService");
                        activity.startService(new Intent(activity, TokenService.class));
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //监听所有界面操作状态
                MyLog.i("PayUtils", "onResume");
                // Runs on every resume. While an H5 payment is flagged and an order id is held,
                // returning to any screen (for example back from the browser) asks PayNewUtils to
                // check that order again.
                if (PayNewUtils.INSTANCE.isH5Pay() && !TextUtils.isEmpty(PayNewUtils.INSTANCE.getSprOderId())) {
                    PayNewUtils.INSTANCE.payOrder(PayNewUtils.INSTANCE.getSprOderId());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted. Example: A starts (1), then B
                // starts over it (2), and A stops (1), which leaves the service running. When B
                // stops (0), the service is stopped if a token task is active.
                visibleActivityCount--;
                if (visibleActivityCount == 0) {
                    if (TokenService.Companion.isTokenTasking()) {
                        MyLog.i("TokenService", "app stopService");
                        stopService(new Intent(activity, TokenService.class));
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                MyLog.i("registerActivity", "onActivityDestroyed activity=" + activity);
                ExitApplication.getInstance().removeActivity(activity);
            }
        });
    }

    private void initErrorToast() {
        ToastUtil.initToast(this);

        // The callback acts only while a token is stored. The first error clears it and opens
        // login; later errors find an empty token and do nothing.
        ErrorToast.INSTANCE.setErrorApplication(this).setErrorCallback(() -> {
            if (!TextUtils.isEmpty(Cache.getCache().getToken())) {
                ErrorToast.INSTANCE.toastNeedLogin(App.this);
                Cache.getCache().setToken("");
                PublicVo.setToken("");
                // Passes the App context, so getLoginAccount takes its global-exit branch and
                // starts the login screen with FLAG_ACTIVITY_NEW_TASK.
                FunctionApi.getLoginAccount(getContext());
            }
        });
    }

    private void setDatabase() {
        // greenDAO runs on a custom open helper, and one writable database and one session serve
        // the whole process.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "videohistory-db", null);
        db = helper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();

        // Lets the splitties library hand out this App as its application context.
        AppCtxKt.injectAsAppCtx(this);
    }

    /**
     * Returns null if called before onCreate has run setDatabase().
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * Returns the shared 30-second client and builds it only when the field is null.
     * retryOnConnectionFailure lets OkHttp retry a request after a connection failure.
     */
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//失败重发
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Same as getClient but with 5-second read, write and connect timeouts, so a stalled call
     * gives up after about 5 seconds per phase instead of 30.
     */
    public static OkHttpClient getClient2() {
        if (okHttpClient5s == null) {
            okHttpClient5s = new OkHttpClient.Builder()
                    .readTimeout(READ_TIMEOUT_5, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_5, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT_5, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//失败重发
                    .build();
        }
        return okHttpClient5s;
    }

    private void initDown() {
        OKDownloadManager.INSTANCE.init(this);
    }

}
