/*
 * Opens the file pages through ARounterManager. fileNavigation maps a category string to a route,
 * and the other helpers attach a search type, or a path and name, before navigating. The search
 * and detail routes can each be reached both with and without extras.
 */
package com.zenlavex.common.router

object ARouterFile {

    const val AROUTER_FILE_IMAGE = "/file/image"

    const val AROUTER_FILE_VIDEO = "/file/video"

    const val AROUTER_FILE_AUDIO = "/file/audio"

    const val AROUTER_FILE_OFFICE = "/file/doc"

    const val AROUTER_FILE_ZIP = "/file/zip"

    const val AROUTER_FILE_SEARCH = "/file/search"

    const val AROUTER_FILE_DETAIL = "/file/detail"

    const val BUNDLE_KEY_FILE_TYPE = "BUNDLE_KEY_FILE_TYPE"

    const val BUNDLE_KEY_FILE_PATH = "BUNDLE_KEY_FILE_PATH"

    const val BUNDLE_KEY_FILE_NAME = "BUNDLE_KEY_FILE_NAME"

    fun fileNavigation(type: String) {
        // Matching is exact and case-sensitive. "directory" opens the detail route without path or
        // name extras, and any other string, such as "Image" or an empty one, does nothing.
        when (type) {
            "image" -> {
                ARounterManager.navigation(AROUTER_FILE_IMAGE)
            }
            "video" -> {
                ARounterManager.navigation(AROUTER_FILE_VIDEO)
            }
            "audio" -> {
                ARounterManager.navigation(AROUTER_FILE_AUDIO)
            }
            "doc" -> {
                ARounterManager.navigation(AROUTER_FILE_OFFICE)
            }
            "zip" -> {
                ARounterManager.navigation(AROUTER_FILE_ZIP)
            }
            "directory" -> {
                ARounterManager.navigation(AROUTER_FILE_DETAIL)
            }
            else -> {

            }
        }
    }

    fun fileSearchNavigation() {
        ARounterManager.navigation(AROUTER_FILE_SEARCH)
    }

    /**
     * Uses the same route as the no-argument overload above, but adds the type under
     * BUNDLE_KEY_FILE_TYPE.
     */
    fun fileSearchNavigation(type: String) {
        ARounterManager.navigationBuilder(AROUTER_FILE_SEARCH)
                .withString(BUNDLE_KEY_FILE_TYPE, type)
                .navigation()
    }

    fun fileDetailNavigation(path: String, name: String) {
        ARounterManager.navigationBuilder(AROUTER_FILE_DETAIL)
                .withString(BUNDLE_KEY_FILE_PATH, path)
                .withString(BUNDLE_KEY_FILE_NAME, name)
                .navigation()
    }
}
