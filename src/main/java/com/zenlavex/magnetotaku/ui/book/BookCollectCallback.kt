package com.zenlavex.magnetotaku.ui.book

/**
 * Book Collect Callback
 */
interface BookCollectCallback {
    /**
     * Invoked on click with the exact item that view last bound.
     */
    fun bookCollectCallback(book: BookCollectItemBean)
}
