/*
 * Posts the given parameter string through the base repository and returns the response as a
 * string.
 */
package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.common.base.BaseVMRepository

class WebPlayerRepository : BaseVMRepository() {

    /**
     * 开启流畅播放
     *
     */
    suspend fun openFluencyPlay(params:String): String {
        return httpPostRequest<String>(params)
    }

}
