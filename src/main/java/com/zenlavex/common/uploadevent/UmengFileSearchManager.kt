/*
 * Reports file search events to Umeng. Open and search send bare keys, while result and tab click
 * send a map with one entry. The integers are turned into strings because the map passed to
 * uploadUMEvent holds only strings.
 */
package com.zenlavex.common.uploadevent

import android.content.Context

import java.util.HashMap

object UmengFileSearchManager:AUmengManager(){

     /** ====================================FILE  SEARCH=======================================*/
    private const val FILE_SEARCH_OPEN = "file_search_open"

    private const val FILE_SEARCH = "file_search"

    private const val FILE_SEARCH_RESULT = "file_search_result"

    //搜索网页时点击WEB
    private const val FILE_SEARCH_WEB_CLICK_ = "file_search_result_web_click"

    // 点击只上部分 标签
    private const val FILE_SEARCH_TAB_CLICK = "file_search_tab_click"

    private const val KEY_FILE_SEARCH_RESULT = "result"

    private const val KEY_FILE_SEARCH_TAB = "tab"


    fun uploadFileSearchOpen(context: Context){
        uploadUMEvent(context, FILE_SEARCH_OPEN)
    }

    fun uploadFileSearch(context: Context){
        uploadUMEvent(context, FILE_SEARCH)
    }

    /**
     * Example: a result of 12 sends file_search_result with the map {result: "12"}.
     */
    fun uploadFileSearchResult(context: Context, result:Int){
        val map = HashMap<String,String>()
        map.put(KEY_FILE_SEARCH_RESULT,result.toString())
        uploadUMEvent(context, FILE_SEARCH_RESULT,map)
    }

    /**
     * A tabIndex of 0 becomes {tab: "0"}; the index is sent as given, not shifted.
     */
    fun uploadFileSearchTabClick(context: Context, tabIndex:Int){
        val map = HashMap<String,String>()
        map.put(KEY_FILE_SEARCH_TAB,tabIndex.toString())
        uploadUMEvent(context, FILE_SEARCH_TAB_CLICK,map)
    }

}
