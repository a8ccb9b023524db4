/*
 * Returns an unfinished Postcard for the /web/common route. Callers add BUNDLE_KEY_WEB_URL,
 * BUNDLE_KEY_WEB_TITLE or other extras and call navigation() themselves.
 */
package com.zenlavex.common.router

import com.alibaba.android.arouter.facade.Postcard

object ARouterDoc {

    const val AROUTER_WEB_COMMON = "/web/common"

    const val BUNDLE_KEY_WEB_URL = "BUNDLE_KEY_WEB_URL"

    const val BUNDLE_KEY_WEB_TITLE = "BUNDLE_KEY_WEB_TITLE"

    fun webCommonNavigationBuilder():Postcard{
        return ARounterManager.navigationBuilder(ARouterDoc.AROUTER_WEB_COMMON)
    }

}
