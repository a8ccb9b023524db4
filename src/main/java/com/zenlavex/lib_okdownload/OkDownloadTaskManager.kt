/*
 * Creates and tracks OkDownload tasks for single files and for batches. Single downloads build a
 * task with a chosen connection count and headers, enqueue it with the caller's listener wrapped
 * in MyDownloadListener4WithSpeed, and return the task or null. Batch downloads replace the shared
 * taskList and stored DownloadContext, which the queue status and stop methods read afterwards.
 * Status lookup, task lookup and cancel-all go through the engine that OkDownload.with() returns.
 */
package com.zenlavex.lib_okdownload

import android.content.Context
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.zenlavex.common.utils.MyLog
import java.io.File

object OkDownloadTaskManager {
    val TAG = "OkDownloadTaskManager"

    //    连续调用notifyProgress的最小间隔时间(ms)
    val PROGRESS_CALLACK_DURANTION = 300

    /**
     * Holds the tasks of the latest batch only; each queueDownloadFiles call clears it first.
     */
    private val taskList = ArrayList<DownloadTask>()
    /**
     * Holds the last batch started, or null before any batch. In getDownloadStatus a parameter
     * shadows this name, so context there means the Android Context.
     */
    private var context: DownloadContext? = null;
    fun downloadFile(
        url: String?,
        fileName: String?,
        parentFile: File,
        headers: List<OKDownloadHeader>,
        listener: OKDownloadCusListener
    ): DownloadTask? {
        MyLog.i(TAG, "downloadFile url=" + url +" fileName="+fileName)
        var downloadTask: DownloadTask? = null
        // Errors while building or enqueuing are logged and swallowed. The caller gets null both
        // for a null url or fileName and for a failure.
        runCatching {
            if (url != null && fileName != null) {
                downloadTask = initDownloadTask(url, fileName, parentFile, 1, headers)
                // enqueue returns at once; the download continues in the background and reports
                // through the wrapped listener.
                downloadTask?.enqueue(MyDownloadListener4WithSpeed(listener))
                MyLog.i(TAG, "downloadTask id=" + downloadTask?.id)
            }
        }.onFailure {
            MyLog.i(TAG, "onFailure " + it.message)
        }

        return downloadTask
    }

    //大文件 使用多线程
    fun downloadFileHigh(
        url: String?,
        fileName: String?,
        parentFile: File,
        headers: List<OKDownloadHeader>,
        listener: OKDownloadCusListener
    ): DownloadTask? {
        MyLog.i(TAG, "downloadFileHigh url=" + url+" fileName="+fileName)
        var downloadTask: DownloadTask? = null
        runCatching {
            if (url != null && fileName != null) {
                // This is the same flow as downloadFile but with eight connections for the one
                // file.
                downloadTask = initDownloadTask(url, fileName, parentFile, 8, headers)
                downloadTask?.enqueue(MyDownloadListener4WithSpeed(listener))
                MyLog.i(TAG, "downloadFileHigh id=" + downloadTask?.id)
            }
        }.onFailure {
            MyLog.i(TAG, "downloadFileHigh onFailure " + it.message)
        }
        return downloadTask
    }

    /**
     * The connection count is 1 from downloadFile, 8 from downloadFileHigh and 4 from
     * getDownloadTask. Progress is reported at most every 300 ms on the UI thread, and a file
     * already completed is downloaded again.
     */
    private fun initDownloadTask(
        url: String,
        fileName: String,
        parentFile: File,
        connectCount: Int,
        headers: List<OKDownloadHeader>
    ): DownloadTask {
        var task = DownloadTask.Builder(url, parentFile)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(PROGRESS_CALLACK_DURANTION)
            .setFilename(fileName)
            .setWifiRequired(false)
            // do re-download even if the task has already been completed in the past.
            .setPassIfAlreadyCompleted(false)
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(connectCount)

        if (headers.isNotEmpty()) {
            for (header in headers) {
                task.addHeader(header.key, header.value)
            }
        }

        return task.build()
    }

    /**
     * Runs all urls as one DownloadContext under parentPath and creates the directory if it is
     * missing. Each call replaces taskList and context, so queueIsStart and stopQueueDownloadFiles
     * can no longer reach an earlier batch.
     */
    fun queueDownloadFiles(
        parentPath: String,
        urls: ArrayList<String>,
        contextListener: DownloadContextListener,
        donwloadListener: MyDownloadListener4WithSpeed
    ) {
        taskList.clear()
        MyLog.i(TAG, "downloadFiles")
        var set: DownloadContext.QueueSet = DownloadContext.QueueSet()
        var parentPathDirFile = File(parentPath)
        if (!parentPathDirFile.exists()) {
            parentPathDirFile.mkdirs()
        }
        set.setParentPathFile(parentPathDirFile)
        // Batch progress fires at most every 200 ms, compared with 300 ms for single tasks.
        set.setMinIntervalMillisCallbackProcess(200)

        // commit returns a builder; bind adds one task per url, all in the same parent directory.
        var build = set.commit()
        urls.forEach {
            build.bind(it)
        }

        build.setListener(contextListener)

        context = build.build();

        var tasks = context!!.tasks

        taskList.addAll(tasks)
        // The second argument true runs the tasks serially, one after another, with every task
        // reporting to donwloadListener.
        context?.start(donwloadListener, true)
    }

    /**
     * Returns false when no batch has been started yet.
     */
    fun queueIsStart(): Boolean {
        if (context != null) {
            return context!!.isStarted
        }
        return false
    }

    /**
     * Does nothing when no batch exists or the batch is not running.
     */
    fun stopQueueDownloadFiles() {
        if (context != null && context!!.isStarted) {
            context!!.stop()
        }
    }

    /**
     * 获取下载文件的状态
     */
    fun getDownloadStatus(
        context: Context,
        url: String?,
        fileName: String?
    ): OKDownloadStats {
        // If either url or fileName is null, the method returns ERROR_PARAMS without querying.
        if (url != null && fileName != null) {
            // Always looks in the cache path, so a file saved to external storage or to a custom
            // parentFile is checked under the cache directory instead.
            val status = StatusUtil.getStatus(
                url,
                DownloadPathUtils.getVideoCachePath(context),
                fileName
            )
            var type = OKDownloadStats.DOWNLOADING;
            // PENDING, RUNNING and COMPLETED map directly. Any other status, such as IDLE or
            // UNKNOWN, becomes ERROR, so a task that was never started reports ERROR.
            when (status) {
                StatusUtil.Status.PENDING -> {
                    type = OKDownloadStats.PENDDING
                }

                StatusUtil.Status.RUNNING -> {
                    type = OKDownloadStats.DOWNLOADING
                }
                StatusUtil.Status.COMPLETED -> {
                    type = OKDownloadStats.COMPLETE
                }
                else ->
                    type = OKDownloadStats.ERROR


            }
            return type;
        } else {
            return OKDownloadStats.ERROR_PARAMS
        }

    }

    /**
     * Builds a temporary four-connection task only for its identity from url, directory and name.
     * It then asks the dispatcher for a queued or running task that matches, and returns null if
     * there is none.
     */
    fun getDownloadTask(
        url: String,
        fileName: String,
        parentFile: File,
        headers: ArrayList<OKDownloadHeader>
    ): DownloadTask? {
        var task = initDownloadTask(url, fileName, parentFile, 4, headers)
        MyLog.i(TAG, "initDownloadTask id=" + task.id)
        var findSameTask = OkDownload.with().downloadDispatcher().findSameTask(task)
        MyLog.i(TAG, "findSameTask id=" + task.id)
        return findSameTask

    }

    /**
     * A null task is ignored.
     */
    fun cancel(task: DownloadTask?) {
        task?.cancel()
    }

    /**
     * Cancels every task the dispatcher holds, including the tasks of a running batch.
     */
    fun cancelAll() {
        OkDownload.with().downloadDispatcher().cancelAll()
    }

}
