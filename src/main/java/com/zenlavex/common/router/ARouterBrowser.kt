/*
 * Opens the browser and collect pages through ARounterManager.navigationBuilder, which wraps
 * ARouter.build, and attaches extras under the BUNDLE_KEY constants. The collect page gets an int
 * page index, and the browser page gets three nullable strings.
 */
package com.zenlavex.common.router

object ARouterBrowser {

    const val AROUTER_WEB_BROWSER = "/browser/main"

    const val AROUTER_WEB_COLLECT = "/browser/collect"

    const val BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE"

    const val BUNDLE_KEY_BROWSER_URL = "BUNDLE_KEY_BROWSER_URL"

    const val BUNDLE_KEY_BROWSER_TRACE = "BUNDLE_KEY_BROWSER_TRACE"

    const val BUNDLE_KEY_BROWSER_FROM = "BUNDLE_KEY_BROWSER_FROM"

    const val BUNDLE_KEY_BROWSER_SEARCHKEY = "BUNDLE_KEY_BROWSER_SEARCHKEY"



    fun webCollectNavigationCollect(){
        webCollectNavigation(0)
    }


    fun webCollectNavigationHis(){
        webCollectNavigation(1)
    }

    /**
     * Both public collect helpers call this method: webCollectNavigationCollect passes 0 and
     * webCollectNavigationHis passes 1. The only difference between them is the int stored under
     * BUNDLE_KEY_PAGE.
     */
    private fun webCollectNavigation(page:Int){
        ARounterManager.navigationBuilder(ARouterBrowser.AROUTER_WEB_COLLECT)
                .withInt(ARouterBrowser.BUNDLE_KEY_PAGE,page)
                .navigation()
    }

    fun webNavigationBrowser(url: String?, from: String?, searchKey: String?) {
        ARounterManager.navigationBuilder(ARouterBrowser.AROUTER_WEB_BROWSER)
                .withString(ARouterBrowser.BUNDLE_KEY_BROWSER_URL, url)
                .withString(ARouterBrowser.BUNDLE_KEY_BROWSER_FROM, from)
                .withString(ARouterBrowser.BUNDLE_KEY_BROWSER_SEARCHKEY,searchKey)
                .navigation()
    }


}
