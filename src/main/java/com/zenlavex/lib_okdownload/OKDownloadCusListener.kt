/*
 * Defines the callbacks a caller implements to follow one download. OkDownloadTaskManager wraps
 * the implementation in MyDownloadListener4WithSpeed before enqueuing the task.
 */
package com.zenlavex.lib_okdownload

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

interface OKDownloadCusListener {

    fun taskStart(task: DownloadTask)

    fun infoReady(
        task: DownloadTask,
        info: BreakpointInfo,
        fromBreakpoint: Boolean,
        model: Listener4SpeedAssistExtend.Listener4SpeedModel
    )

    fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator)

    /**
     * realCause is nullable, so implementations must handle a missing exception alongside the
     * EndCause.
     */
    fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator)
}
