/*
 * Reports whether the system considers memory low, using the ActivityManager of the current
 * activity held by ExitApplication. Before returning, it logs the total memory, available memory
 * and threshold.
 */
package com.zenlavex.magnetotaku.adblock

import android.app.ActivityManager
import android.content.Context
import com.zenlavex.common.utils.SizeConverter
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.magnetotaku.utils.MyLog

object MemoryUtil {
    val TAG: String = MemoryUtil::class.java.name

    fun isLowMemory(): Boolean {
        val activity = ExitApplication.getInstance().currentActivity
        // No activity means no system service to query, so the memory state is treated as not low.
        if (activity == null) {
            return false
        }
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)

        vertifyMemory(mi)

        // This is the system's own flag; it is not computed here from the logged values.
        return mi.lowMemory
    }

    /**
     * This only logs the byte counts, converted through SizeConverter.BTrim, and does not affect
     * the result.
     */
    private fun vertifyMemory(memoryInfo: ActivityManager.MemoryInfo) {
        MyLog.i(TAG, "总内存 totalMemory=" + SizeConverter.BTrim.convert(memoryInfo.totalMem))
        MyLog.i(TAG, "可用内存 availableMemory=" + SizeConverter.BTrim.convert(memoryInfo.availMem))
        MyLog.i(TAG, "低内存阈值 threshold=" + SizeConverter.BTrim.convert(memoryInfo.threshold))
        MyLog.i(TAG, "是否是低内存 isLowMemory=" + memoryInfo.lowMemory)
    }
}
