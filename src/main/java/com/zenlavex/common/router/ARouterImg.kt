/*
 * Opens the image preview route either bare or with a path list, the current path and an int mode,
 * all attached as ARouter extras.
 */
package com.zenlavex.common.router

object ARouterImg {

    const val AROUTER_APP_IMG_PREVIEW = "/img/preview"

    const val BUNDLE_KEY_CURRENT_PATH = "pic_current_path"

    const val BUNDLE_KEY_PATH_LIST = "pic_path_list"

    const val BUNDLE_KEY_GALLEY_OPTIONS = "intent_extra_options"

    // 相册
    const val MODE_FROMGMYPHOTO = "from_photo"

    fun imgPreviewNavigation() {
        ARounterManager.navigation(AROUTER_APP_IMG_PREVIEW)
    }

    /**
     * 打开图片预览
     * @param list   列表图片路径
     * @param path   当前图片路径
     * @param mode   图片预览来源
     */
    fun imgPreviewNavigation(list: ArrayList<String>, path: String, mode: Int) {
        // The mode int is keyed by MODE_FROMGMYPHOTO itself, so the extra's key is the string
        // "from_photo" rather than a separate bundle key.
        ARounterManager.navigationBuilder(AROUTER_APP_IMG_PREVIEW)
                .withStringArrayList(BUNDLE_KEY_PATH_LIST, list)
                .withString(BUNDLE_KEY_CURRENT_PATH, path)
                .withInt(MODE_FROMGMYPHOTO, mode)
                .navigation()
    }

}
