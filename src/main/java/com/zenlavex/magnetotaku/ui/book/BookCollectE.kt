package com.zenlavex.magnetotaku.ui.book

/**
 * 收藏书籍类型
 */
enum class BookCollectE {
    GOOD_BOOK,// 好书推荐
    BOOK,// 本人的收藏数据
    /**
     * LOAD_LOCAL items show the loading card with an empty title.
     */
    LOAD_LOCAL// load本地对方接口数据
}
