/*
 * Keeps fixed event-key strings as compile-time constants, so every caller that reports one of
 * these events sends the same literal text. Because each is a const val, Kotlin inlines the string
 * into the calling code at compile time. Changing a value therefore reaches a caller only once
 * that caller is recompiled, and the object holds no state.
 */
package com.zenlavex.common.constant

/**
 * Event names of the fluency-player reports (FluencyEventReportManager, data_type of the stats).
 */
object ConstantEventName {
    /**
     * Each value is the exact key text sent. Renaming a constant leaves what is sent unchanged,
     * while editing its string changes the key the reports carry.
     */
    const val TYPE_5_FINISH = "5_finish"
    const val TYPE_DIAMOND_AREA = "diamond_area"
    const val TYPE_DIAMOND_AREA_IDOT = "diamond_area_idot"
    const val TYPE_EXIT_QUANTITY_PAGE = "exit_quantity_page"
    const val TYPE_FINISH_COMPLETE = "finish_complete"
    const val TYPE_FLUENCYPLAY_CLICK = "fluencyplay_click"
    const val TYPE_FLUENCYPLAY_HIGH_SPEED = "fluencyplay_high_speed"
    const val TYPE_FLUENCYPLAY_OPENTYPE_FLOAT = "fluencyplay_opentype_float"
    const val TYPE_FLUENCYPLAY_OPENTYPE_HIGHLIGHT = "fluencyplay_opentype_highlight"
    const val TYPE_FLUENCYPLAY_OPENTYPE_RIGHT = "fluencyplay_opentype_right"
    const val TYPE_FLUENCY_PLAYER_ALL_ITEM = "fluency_player_all_item"
    const val TYPE_FLUENCY_PLAYER_QUANTITY_SUBSCRIBE = "fluency_player_quantity_subscribe"
    const val TYPE_FLUENCY_PLAYER_SVIP = "fluency_player_svip"
    const val TYPE_FLUNECY_FILE_OPEN = "flunecy_file_open"
    const val TYPE_HOMEPAGE_KEYWORDS = "homepage_keywords"
    const val TYPE_HOTLIST_OPEN = "hotlist_open"
    const val TYPE_PLAYER_LIMIT = "player_limit"
    const val TYPE_PLAYER_RES = "player_res"
    const val TYPE_QUANTITY_PAGE = "quantity_page"
    const val TYPE_QUANTITY_PAGE_FLOAT = "quantity_page_float"
    const val TYPE_SEARCH_PIC_CLICK = "search_pic_click"
    const val TYPE_TEST_POP = "test_pop"
    const val TYPE_TEST_POP_APEAR = "test_pop_apear"
    const val TYPE_TEST_POP_SAVE = "test_pop_save"
    const val TYPE_VIDEO_CONNECT_TIME = "video_connect_time"
    const val TYPE_VIDEO_RE_TIME = "video_re_time"
    const val TYPE_WEBBROWSER_TOP_CLICK = "webbrowser_top_click"
    const val TYPE_WEB_FLOAT_ANIMATED = "web_float_animated"
    const val TYPE_WEB_FLOAT_CARD = "web_float_card"
    /**
     * To add a key, add another const val here; all values are lower-case with underscores.
     */
    const val TYPE_WEB_FLOAT_DISPLAY = "web_float_display"
}
