/*
 * Opens /jump/empty with the given url under BUNDLE_KEY_COLLECT_URL, building the postcard through
 * ARounterManager.
 */
package com.zenlavex.common.router

object ARouterUrl {

    // 收藏
    const val AROUTER_COLLECT_EMPTY = "/jump/empty"

    const val BUNDLE_KEY_COLLECT_URL = "BUNDLE_KEY_COLLECT_URL"

    fun webCollelctUrlNavigation(url: String) {
        ARounterManager.navigationBuilder(AROUTER_COLLECT_EMPTY).withString(BUNDLE_KEY_COLLECT_URL, url).navigation()
    }

}
