/*
 * Opens the /video/empty route and passes the content string unchanged under
 * BUNDLE_KEY_FILE_VIDEO_DETIAL as an ARouter extra.
 */
package com.zenlavex.common.router

object ARouterVideo {

    const val AROUTER_FILE_EMPTY = "/video/empty"

    const val BUNDLE_KEY_FILE_VIDEO_DETIAL = "BUNDLE_KEY_FILE_VIDEO_DETIAL"

    fun fileVideoPlayNavigation(content: String) {
        ARounterManager.navigationBuilder(ARouterVideo.AROUTER_FILE_EMPTY).withString(BUNDLE_KEY_FILE_VIDEO_DETIAL, content).navigation()
    }

}
