/*
 * Mutable record of a web page and the video found on it; the two isSame checks compare only
 * stream URL, page title and page URL, unlike data class equals.
 */
package com.zenlavex.common.model

import android.text.TextUtils

data class FluencyVideoInfo(
    var pageUrl:String?,
    var pageTitle: String?,
    var description: String?,
    var keywords: String?,
    var vodTitle: String?,
    var vodM3u8: String?,
    var vodYear: String?,
    var vodArea: String?,
    var vodType: String?,
    var lcbId: String?,
    var jsResult:String,
    var isShow: Boolean = false,
    var isHaveRequest: Boolean = false
) {

    /**
     * 判断是否可用的视频
     */
    fun isCanUse(): Boolean {
        // Needs both title and URL non-empty; TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(pageUrl)
    }

    fun isSame(title: String, pageUrl: String, url: String): Boolean {
        return vodM3u8 == url && pageTitle == title && this.pageUrl == pageUrl
    }
    fun isSame(videoInfo: FluencyVideoInfo):Boolean{
        return vodM3u8 == videoInfo.vodM3u8 && pageTitle == videoInfo.pageTitle && pageUrl == videoInfo.pageUrl
    }
}
