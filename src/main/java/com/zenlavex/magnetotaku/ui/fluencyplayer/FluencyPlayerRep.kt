/*
 * Builds a request object for each fluency player server call and serialises it to JSON with
 * toGson. It sends the JSON through the inherited httpPostRequest and returns the raw response
 * string. Every method is a suspend function, so callers must run it from a coroutine. No response
 * is parsed here.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import com.zenlavex.common.base.BaseVMRepository
import com.zenlavex.common.extensions.toGson
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCloseVO
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCountVO
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyGetPlayIdVO
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyYouthChargeVO
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerControllVO
import com.zenlavex.magnetotaku.model.fluencyplay.PlayerVideoItemSwitchVO
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.webplayer.CommitFluencyPlayVO
import com.zenlavex.magnetotaku.webplayer.GetFluencyPlayUrlVO
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayVO

class FluencyPlayerRep : BaseVMRepository() {

    /**
     * The log tag reads FluencyPlayerViewModel, not the repository's own class name.
     */
    override fun getTAG(): String = "FluencyPlayerViewModel"


    /**
     * 打开流么玩详情
     */
    suspend fun getFluencyPageDetail(pageTitle: String?,pageUrl: String?,videoSource: String?,ext: String?) : String{
        // Nullable arguments go straight into OpenFluencyPlayVO without any check here.
        return httpPostRequest(OpenFluencyPlayVO(pageTitle,pageUrl, videoSource, ext).toGson())
    }

    /**
     * 提交流么玩
     */
    suspend fun commitFluencyPlay(commitFluencyPlayVO: CommitFluencyPlayVO) : String{
        return httpPostRequest(commitFluencyPlayVO.toGson())
    }

    /**
     * 获取流么链接
     */
    suspend fun getFluencyPlayUrl(playId: Int,vod_number: Int,ext: String?) : String{
        // playId and vod_number are sent as decimal strings; for example, 12 becomes "12".
        return httpPostRequest(GetFluencyPlayUrlVO(playId.toString(),vod_number.toString()).toGson())
    }
    /**
     * 流么玩 关闭操作
     */
    suspend fun fluencyClose(videoInfo: VideoInfo) :String{


        // Only the title, pageUrl and url of the VideoInfo are sent.
        return httpPostRequest(FluencyCloseVO(videoInfo.title, videoInfo.pageUrl, videoInfo.url).toGson())
    }

    /**
     * 流么玩次数
     */
    suspend fun fluencyCount() : String {
        // Built with no arguments, so the body holds only what the VO itself sets.
        return httpPostRequest(FluencyCountVO().toGson())
    }

    /**
     * 流么玩 青少年充值
     */
    suspend fun fluencyCharge() : String {
        return httpPostRequest(FluencyYouthChargeVO().toGson())
    }

    /**
     * 获取播放id
     */
    suspend fun fluencyGetPlayId(playTilte : String , pageUrl : String , playUrl : String)  : String{
        // Arguments are passed in constructor order: title, page URL, then play URL.
        return  httpPostRequest(FluencyGetPlayIdVO(playTilte , pageUrl , playUrl).toGson())
    }

    /**
     * 获取播放器控制
     */
    suspend fun getPlayerControll() : String{
        return  httpPostRequest(PlayerControllVO().toGson())
    }
    /**
     * 播放器切换剧集
     */
    suspend fun playerVideoItemsSwitch(playerVideoItemSwitchVO : PlayerVideoItemSwitchVO) : String{
        // The caller builds the switch request, and it is serialised unchanged.
        return  httpPostRequest(playerVideoItemSwitchVO.toGson())
    }





}
