/*
 * Keeps two process-wide in-memory lists of OpenFluencyPlayCommon. The history list holds at most
 * five entries, is keyed by video id, and reports its size through EventFluencyManager after each
 * add. The lookup cache holds at most ten entries, is keyed by video title, and is read back with
 * getCache. Both lists evict from index 0, the oldest insertion, and clear empties both.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.common.event.EventFluencyManager
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayRes

object FluencyPlayerCache {

    val TAG = "FluencyPlayerCache"

    var cacheVideoInfos = ArrayList<OpenFluencyPlayCommon>()

    const val MAX_SIZE = 5

    /**
     * The history list is in insertion order, so index 0 is always the next entry to be evicted.
     */
    val mCachehisDatas = ArrayList<OpenFluencyPlayCommon>()

    fun addWebVideoCache(common :  OpenFluencyPlayCommon){
        var hasCache = false
        if (mCachehisDatas.isEmpty()){
            MyLog.i(TAG , "addWebVideoCache empty add")
            mCachehisDatas.add(common)
        }else{
            for (temp in mCachehisDatas){
                // A match is overwritten in place and keeps its position, so re-adding a video
                // does not make it any younger for eviction.
                if (isSameVideoDoc(temp.openFluencyPlayRes , common.openFluencyPlayRes)){
                    MyLog.i(TAG , "addWebVideoCache reset data")
                    temp.videoInfo = common.videoInfo
                    temp.openFluencyPlayRes = common.openFluencyPlayRes
                    hasCache = true
                }
            }
            if(!hasCache){
                MyLog.i(TAG , "addWebVideoCache add")
                mCachehisDatas.add(common)
            }
        }
        // Each call adds at most one entry, so removing index 0 once brings a sixth entry back
        // down to five.
        if (mCachehisDatas.size  > MAX_SIZE){
            mCachehisDatas.removeAt(0)
            MyLog.i(TAG , "addWebVideoCache remove 0")
        }
        // The count is posted after eviction, so listeners never see more than MAX_SIZE.
        EventFluencyManager.postFluencyHis(mCachehisDatas.size)
    }

    fun isSameVideoDoc(playRes : OpenFluencyPlayRes, playResTwo : OpenFluencyPlayRes) : Boolean {
        return playRes.video_doc.video_id == playResTwo.video_doc.video_id
    }
    fun isSameVideoInfo(info : VideoInfo, infoTwo : VideoInfo) : Boolean {
        return info.title == infoTwo.title && info.pageUrl == infoTwo.pageUrl && info.url == infoTwo.url
    }
    const val MAX_SIZE_10 = 10
    /**
     * Returns the size as text; for example, three entries give "3".
     */
    fun getCacheCount() : String{
        return mCachehisDatas.size.toString()
    }
    fun isHasCache(): Boolean {
        return mCachehisDatas.size > 0
    }
    fun addToCache(openFluencyPlayCommon: OpenFluencyPlayCommon){
        try {
            val videoTitle = openFluencyPlayCommon.videoInfo.title
            if (cacheVideoInfos.isEmpty()){
                MyLog.i(TAG , "addToCache empty add")
                cacheVideoInfos.add(openFluencyPlayCommon)
            }else{
                var hasCache = false
                for (temp in cacheVideoInfos){
                    // Only the title decides duplicates. An existing entry with that title is kept
                    // unchanged and the new one is dropped, whereas the history list overwrites.
                    if (temp.videoInfo.title == videoTitle){
                        hasCache  = true
                    }
                }
                if(!hasCache){
                    MyLog.i(TAG , "addToCache add")
                    cacheVideoInfos.add(openFluencyPlayCommon)
                }
            }
            // With ten titles already stored, an eleventh new title pushes out the oldest one.
            if (cacheVideoInfos.size  > MAX_SIZE_10){
                MyLog.i(TAG , "addToCache remove 0")
                cacheVideoInfos.removeAt(0)
            }
        }catch (e : Throwable){
            MyLog.i(TAG , "addToCache onFailure")
        }
    }
    /**
     * Returns the first entry whose title equals the argument, or null. A null title can only
     * match a stored null title, and any exception also yields null.
     */
    fun getCache(title: String?): OpenFluencyPlayCommon? {
        try {
            cacheVideoInfos.forEach {
                if (title == it.videoInfo.title){
                    MyLog.i(TAG , "getCache success")
                    return  it
                }
            }
            MyLog.i(TAG , "getCache nodata fail")
            return null
        }catch (e : Throwable){
            MyLog.i(TAG , "addToCache onFailure")
            return null
        }
    }
    /**
     * Empties both lists, but unlike addWebVideoCache posts no new history count.
     */
    fun clear(){
        cacheVideoInfos.clear()
        mCachehisDatas.clear()
    }
}
