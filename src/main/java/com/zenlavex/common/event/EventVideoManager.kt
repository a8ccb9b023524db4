/*
 * Posts a VideoEvent on the default EventBus, tagged with a private constant, when getting a play
 * URL fails.
 */
package com.zenlavex.common.event

import org.greenrobot.eventbus.EventBus

object EventVideoManager {
    private const val E_GET_PALY_URL_FAIL = "E_VIDEO_PALY_FAIL"

    data class VideoEvent(val eventMsg: String)

    fun postGetPlayUrlFail() {
        EventBus.getDefault().post(VideoEvent(E_GET_PALY_URL_FAIL))
    }
}
