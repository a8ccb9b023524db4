/*
 * One OKDownloadCusListener receives the events, and four of the eight overrides pass their
 * arguments to it unchanged, on the thread OkDownload calls from. The other four are empty, so
 * per-connection and per-block detail never reaches the app, and only task-level speed does.
 */
package com.zenlavex.lib_okdownload

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

/**
 * OkDownload's speed listener for the tasks of OkDownloadTaskManager: forwards start, info, progress
 * and end to the app's OKDownloadCusListener; connection and block events are not used.
 */
class MyDownloadListener4WithSpeed(private val listener: OKDownloadCusListener) : DownloadListener4WithSpeed() {

    override fun taskStart(task: DownloadTask) {
        listener.taskStart(task)
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
    }

    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
    }

    /**
     * fromBreakpoint tells the listener whether OkDownload is resuming from saved breakpoint info
     * or starting fresh.
     */
    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
        listener.infoReady(task, info, fromBreakpoint, model)
    }

    /**
     * Block progress is dropped here; the listener sees only the task's total offset through
     * progress.
     */
    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
        listener.progress(task, currentOffset, taskSpeed)
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {
    }

    /**
     * realCause carries the exception when the task ends with an error cause.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
        listener.taskEnd(task, cause, realCause, taskSpeed)
    }
}
