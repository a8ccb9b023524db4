/*
 * Broadcasts player-related events on the default EventBus and logs each post through MyLog under
 * TAG. EventFluencyPlayer is one class reused for several kinds of message, told apart by its type
 * field. The title post fills only title and leaves pageUrl, sourceUrl and ext as empty strings,
 * while the other posts carry page and source URLs. Because the tag constants are private,
 * isPostTitle lets subscribers test for the title case without seeing them.
 */
package com.zenlavex.common.event

import com.zenlavex.common.utils.MyLog

import org.greenrobot.eventbus.EventBus

object EventFluencyManager {
    val TAG = EventFluencyManager::class.java.simpleName

    private const val E_FLUENCY_PLAYER_TITLE = "E_FLUENCY_PLAYER_TITLE"
    private const val E_FLUENCY_PLAYER_MEU8 = "E_FLUENCY_PLAYER_MEU8"
    private const val E_FLUENCY_PLAYER_HIS = "E_FLUENCY_PLAYER_HIS"
    private const val E_FLUENCY_PLAYER_JS = "E_FLUENCY_PLAYER_JS"

    data class EventFluencyPlayer(val type: String, val title: String, val pageUrl: String, val  sourceUrl:String,val ext:String)
    fun postFluencyPlayerTitle(title: String) {
        MyLog.i(TAG, "postFluencyPlayerTitle title=$title")
        EventBus.getDefault()
            .post(EventFluencyPlayer(E_FLUENCY_PLAYER_TITLE, title, "", "",""))
    }

    fun postFluencyPlayerM3U8(title: String, pageUrl: String, sourceUrl: String) {
        MyLog.i(TAG, "postFluencyPlayerM3U8 title=$title pageUrl=$pageUrl sourceUrl=$sourceUrl")

        EventBus.getDefault().post(EventFluencyPlayer(E_FLUENCY_PLAYER_MEU8, title, pageUrl, sourceUrl,""))
    }
    data class EventWebSow(val title: String, val pageUrl: String, val sourUrl:String ,val isShow : Boolean);
    fun postFluencyPlayerSeven(title: String, pageUrl: String, sourceUrl: String,ext: String) {
        MyLog.i(TAG, "postFluencyPlayerM3U8 title=$title pageUrl=$pageUrl sourceUrl=$sourceUrl ext=$ext")

        EventBus.getDefault().post(EventFluencyPlayer(E_FLUENCY_PLAYER_MEU8, title, pageUrl, sourceUrl,ext))
    }

    fun postFluencyPlayerJs(title: String, pageUrl: String, sourceUrl: String,ext: String) {
        MyLog.i(TAG, "postFluencyPlayerM3U8 title=$title pageUrl=$pageUrl sourceUrl=$sourceUrl")

        EventBus.getDefault().post(EventFluencyPlayer(E_FLUENCY_PLAYER_JS, title, pageUrl, sourceUrl,ext))
    }

    /**
     * This extension is declared inside the object, so callers need it in scope, for example by
     * importing EventFluencyManager.isPostTitle or calling it from within the object.
     */
    fun  EventFluencyPlayer.isPostTitle(): Boolean {
        return type == E_FLUENCY_PLAYER_TITLE
    }


    /**
     * num is posted unchanged, and this code applies no range check to it.
     */
    data class EventFluencyHis(val type: String, val num: Int)
    fun postFluencyHis(num: Int) {
        MyLog.i(TAG, "postFluencyPlayerHis num=$num")
        EventBus.getDefault().post(EventFluencyHis(E_FLUENCY_PLAYER_HIS, num))
    }

    data class EventFluencyPlayerOrientation(val isLandsacpe: Boolean)

}
