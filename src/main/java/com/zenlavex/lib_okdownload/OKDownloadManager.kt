/*
 * Configures and installs the process-wide OkDownload engine. In debug mode, init first sends the
 * library's log output through MyLog. It then builds an engine with the default database store,
 * new callback and download dispatchers, and an OkHttp connection factory with 15-second connect
 * and read timeouts. It also sets the default output stream, file and download strategies. Finally
 * it installs the engine as the singleton and caps how many tasks run in parallel.
 */
package com.zenlavex.lib_okdownload

import android.content.Context
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.liulishuo.okdownload.core.download.DownloadStrategy
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import com.zenlavex.common.utils.MyLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OKDownloadManager {

    val TAG = "okdownloadtest"

    /**
     * Passed to setMaxParallelRunningCount, so at most three tasks run at once and the others wait
     * in the dispatcher.
     */
    val OKDOWNLOAD_MAX_TASKNUM = 3
    val OKDOWNLOAD_RETRY_MAX = 3

    @JvmOverloads
    fun init(context: Context, isDebug: Boolean = false) {
        if (isDebug) {
            MyLog.i(TAG, "enableConsoleLog")
            Util.enableConsoleLog()
            // Each library log line is re-tagged with TAG in front. For example, tag
            // "DownloadCall" becomes "okdownloadtest DownloadCall".
            Util.setLogger(object : Util.EmptyLogger() {
                override fun e(tag: String?, msg: String?, e: Exception?) {
                    MyLog.e(TAG + " " + tag, msg)
                }

                override fun w(tag: String?, msg: String?) {
                    MyLog.w(TAG + " " + tag, msg)

                }

                override fun d(tag: String?, msg: String?) {
                    MyLog.d(TAG + " " + tag, msg)

                }

                override fun i(tag: String?, msg: String?) {
                    MyLog.i(TAG + " " + tag, msg)

                }
            })
        }
        val builder = OkDownload.Builder(context)
        /// 设置下载信息的存储（默认数据库）。
        builder.downloadStore(Util.createDefaultDatabase(context))
/// 设置回调监听。
        builder.callbackDispatcher(CallbackDispatcher())
/// 设置下载分发器。
        builder.downloadDispatcher(DownloadDispatcher())

/// 设置网络连接协议实现。

        val builder4 = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
/// 设置使用 OkHttp 作为网络连接协议实现。
        val factory = DownloadOkHttp3Connection.Factory().setBuilder(builder4)
        builder.connectionFactory(factory)

/// 设置数据输出流实现。
        builder.outputStreamFactory(DownloadUriOutputStream.Factory())
/// 设置文件处理的策略实现。
        builder.processFileStrategy(ProcessFileStrategy())
/// 设置下载调度的策略实现。

        builder.downloadStrategy(DownloadStrategy())
        /// 通过 Builder 设置的这些实现来初始化下载引擎。
        builder.build()
        // OkDownload.with() used before this point creates a default instance, and
        // setSingletonInstance then rejects this one. So init has to run once, before any task
        // code.
        OkDownload.setSingletonInstance(builder.build())

        //设置最大任务数
        DownloadDispatcher.setMaxParallelRunningCount(OKDOWNLOAD_MAX_TASKNUM)

    }


}
