/*
 * Exposes the cached ad-display flag so callers read it in one place.
 */
package com.zenlavex.magnetotaku.constant

import com.zenlavex.magnetotaku.dataCache.Cache

object ConstantAd {

    // 是否展示广告
    fun isShowAd():Boolean{
        return Cache.getCache().isShowAd
    }
}
