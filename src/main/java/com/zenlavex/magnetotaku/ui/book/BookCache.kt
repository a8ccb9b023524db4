/*
 * Keeps in-memory copies of collected books, remand books and per-classify book lists for the
 * whole process. Callers pass each freshly fetched list to an update check, which both decides
 * whether the data changed and stores the remote list when it did. They then read the stored data
 * through the getters. The two collect lists are CopyOnWriteArrayList, while the classify map is a
 * plain HashMap with no locking.
 */
package com.zenlavex.magnetotaku.ui.book

import java.util.concurrent.CopyOnWriteArrayList

object BookCache {

    private val mineCollectDatas = CopyOnWriteArrayList<CollectBook>()
    private val mineRemandDatas = CopyOnWriteArrayList<CollectBook>()
    private val mineClassifys = HashMap<String, MutableList<Book>>()

    private val mineSearchHis = ArrayList<BookSearchHis>()
    private val mineSearchHisResults = HashMap<String, List<Book>>()

    /**
     * Returns the live cached list itself, so changes made by a caller alter the cache.
     */
    fun getCollectDatasCache(): CopyOnWriteArrayList<CollectBook> {
        return mineCollectDatas
    }

    fun getRemadDatasCache(): CopyOnWriteArrayList<CollectBook> {
        return mineRemandDatas
    }

    fun isCollectDatasUpdate(remoteCollectDatas: MutableList<CollectBook>): Boolean {
        return isCollectDatasUpdate(mineCollectDatas, remoteCollectDatas)
    }

    fun isRemandDatasUpdate(remoteCollectDatas: MutableList<CollectBook>): Boolean {
        return isCollectDatasUpdate(mineRemandDatas, remoteCollectDatas)
    }

    /**
     * Returns false only when both lists are non-empty and every remote book_id appears locally.
     * For example, local [1,2,3] with remote [1,2] keeps local and returns false, while remote
     * [1,4] replaces local with [1,4] and returns true. Extra local entries never trigger a
     * replacement.
     */
    private fun isCollectDatasUpdate(localCollectDatas: MutableList<CollectBook>, remoteCollectDatas: MutableList<CollectBook>): Boolean {
        if (localCollectDatas.isNotEmpty() && remoteCollectDatas.isNotEmpty()) {
            var num = 0
            for (collect in remoteCollectDatas) {
                var exist = false
                for (collect2 in localCollectDatas) {
                    if (collect.book_id == collect2.book_id) {
                        exist = true
                    }
                }
                if (exist) {
                    num++
                }
            }
            if (num == remoteCollectDatas.size) {
                return false
            } else {
                localCollectDatas.clear()
                localCollectDatas.addAll(remoteCollectDatas)
                return true
            }
        } else {
            localCollectDatas.clear()
            localCollectDatas.addAll(remoteCollectDatas)
            return true
        }
    }

    /**
     * Returns null for a classify name that has never been stored.
     */
    fun getClassifyDatas(classifyName: String): List<Book>? {
        return mineClassifys[classifyName]
    }

    /**
     * @return status true => 有更新
     */
    fun isBookClassifyUpdate(classifyName: String, remoteClassifyBooks: MutableList<Book>): Boolean {
        // This checks the opposite direction from the collect check: it counts local books found
        // in remote and also compares sizes. Local [1,2] with remote [1,2,3] returns true and
        // stores [1,2,3].
        if (mineClassifys.isNotEmpty() && remoteClassifyBooks.isNotEmpty()) {
            if (mineClassifys[classifyName] == null) {
                // Stores the caller's list object itself, so later edits by the caller show up in
                // the cache.
                mineClassifys[classifyName] = remoteClassifyBooks
                return true
            }
            if (mineClassifys[classifyName]!!.isEmpty()) {
                mineClassifys[classifyName] = remoteClassifyBooks
                return true
            }
            val localBooks = mineClassifys[classifyName]
            localBooks?.let {
                var num = 0
                for (book in it) {
                    var exist = false
                    for (book2 in remoteClassifyBooks) {
                        if (book.book_id == book2.book_id) {
                            exist = true
                        }
                    }
                    if (exist) {
                        num++
                    }
                }
                return when {
                    // The data counts as unchanged only if every local id is in remote and the
                    // sizes match, so local [1,2] against remote [2,1] returns false.
                    num == it.size && it.size == remoteClassifyBooks.size -> {
                        false
                    }
                    else -> {
                        // Empties the old list object before replacing it, which also empties it
                        // for any earlier caller still holding that object.
                        mineClassifys[classifyName]?.clear()
                        mineClassifys[classifyName] = remoteClassifyBooks
                        true
                    }
                }
            }

        }
        // Reached only when the map has no entries or the remote list is empty; the remote list is
        // stored even if it is empty, and true is returned.
        mineClassifys[classifyName] = remoteClassifyBooks
        return true
    }

}
