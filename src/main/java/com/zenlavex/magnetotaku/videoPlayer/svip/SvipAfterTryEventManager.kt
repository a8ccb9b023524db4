/*
 * Builds an event name from the user's status flags, logs it and returns it.
 */
package com.zenlavex.magnetotaku.videoPlayer.svip

import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.UserStatusUtils

object SvipAfterTryEventManager {

    /**
     * Each true status check appends its suffix, so none gives "try_finish__svip" and several
     * concatenate, e.g. free plus vip gives "try_finish_freevip_svip".
     */
    fun getUploadEvent(): String {
        val sb = StringBuffer()
        sb.append("try_finish")
        sb.append("_")
        if (UserStatusUtils.isFree()) {
            sb.append("free")
        }
        if (UserStatusUtils.isMember()) {
            sb.append("vip")
        }
        if (UserStatusUtils.isEternal()) {
            sb.append("vipplus")
        }
        sb.append("_")
        sb.append("svip")

        MyLog.i("yuese", "eventAction=${sb}")
        return sb.toString()
    }
}
