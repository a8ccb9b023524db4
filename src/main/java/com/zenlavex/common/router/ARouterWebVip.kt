/*
 * Opens the web vip route and passes the url as a string extra keyed web_vip_url.
 */
package com.zenlavex.common.router

object ARouterWebVip {

    const val AROUTER_VIP_WEBVIP = "/vip/webvip"

    const val BUNDLE_KEY_WEB_VIP_URL = "web_vip_url"

    fun webVipNavigation(url: String) {
        ARounterManager.navigationBuilder(AROUTER_VIP_WEBVIP).withString(BUNDLE_KEY_WEB_VIP_URL, url)
                .navigation()
    }
}
