/*
 * Decides whether titles and media links reported by web pages get forwarded to the player as
 * events through EventFluencyManager. Three resource string arrays supply host, black and white
 * lists, and they are loaded once when the object is first used. Title reports pass a host check,
 * then a black-list check, and are posted only if they also contain a white-list entry. M3U8
 * reports take the same host and black-list checks but skip the white list, and "seven" reports
 * are posted with no checks. Every exception inside these paths is caught and only logged, so
 * callers never see a failure.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.net.Uri
import com.zenlavex.common.event.EventFluencyManager
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.utils.MyLog
import java.util.regex.Pattern

object FluencyPostUtils {
    val TAG = "FluencyPostUtils"

    private val mTitleBlackFilters = ArrayList<String>()
    private val mtitleWhiteTitles = ArrayList<String>()
    private val mInterceptHosts = ArrayList<String>()

    /**
     * Loading runs in the order white, hosts, black inside one runCatching, so a failure on a
     * later array leaves the earlier lists filled and the rest empty; empty lists block nothing
     * and let no title through the white list.
     */
    init {
        runCatching {
            mtitleWhiteTitles.addAll(App.context.resources.getStringArray(R.array.title_white_list))
            mInterceptHosts.addAll(App.context.resources.getStringArray(R.array.title_hosts_list))
            mTitleBlackFilters.addAll(App.context.resources.getStringArray(R.array.title_black_list) )
        }.onFailure {
            MyLog.i(TAG, "init onFailure")
        }
    }

    fun webPostTitleToPlayer(title : String , pageUrl : String){
        MyLog.i(TAG, "webPostTitleToPlayer title=$title pageUrl=$pageUrl")
        runCatching {
            val uri = Uri.parse(pageUrl)
            MyLog.i(TAG, "webPostTitleToPlayer host=${uri.host} ")
            for(h in mInterceptHosts){
                // Substring match on the host, so an entry "example.com" also blocks
                // "m.example.com". A URL with no host yields null, which never matches.
                if(uri.host?.contains(h) == true){
                    MyLog.i(TAG, "webPostTitleToPlayer host contains return")
                    // runCatching is inline, so this return leaves webPostTitleToPlayer itself,
                    // not just the lambda.
                    return
                }
            }

            for(b in mTitleBlackFilters){
                // Titles with "_" or "-" look like "name - site", so an entry only blocks them
                // when it is the whole prefix or suffix. For example, "Show - Foo" with entry
                // "Foo" matches the end pattern and is dropped, while "Foo Show" with no separator
                // is dropped by plain containment.
                if(title.contains("_") || title.contains("-")){
                    // Pattern.quote makes the entry literal, so regex characters in resource
                    // strings are not treated as syntax.
                    if(("^"+ Pattern.quote(b)+".*").toRegex().matches(title)){
                        MyLog.i(TAG, "webPostTitleToPlayer black start return")
                        return
                    }
                    if((".*"+Pattern.quote(b)+"$").toRegex().matches(title)){
                        MyLog.i(TAG, "webPostTitleToPlayer black end return")
                        return
                    }
                }else{
                    if(title.contains(b)){
                        MyLog.i(TAG, "webPostTitleToPlayer black contains return")
                        return
                    }
                }

            }
            // The first matching white entry posts the title once and stops the loop; with no
            // match nothing is posted.
            for(b in mtitleWhiteTitles){
                if(title.contains(b)){
                    MyLog.i(TAG, "webPostTitleToPlayer white contains post")
                    EventFluencyManager.postFluencyPlayerTitle(title)
                    return
                }
            }

        }.onFailure {
            MyLog.i(TAG, "webPostTitleToPlayer onFailure")
        }
    }

    fun webPostM3u8ToPlayer(title : String ,  pageUrl : String, url : String ){
        MyLog.i(TAG, "webPostM3u8ToPlayer title=$title pageUrl=$pageUrl url=$url")

        runCatching {
            val uri = Uri.parse(pageUrl)
            MyLog.i(TAG, "webPostM3u8ToPlayer host=${uri.host} ")
            for(h in mInterceptHosts){
                if(uri.host?.contains(h) == true){
                    MyLog.i(TAG, "webPostM3u8ToPlayer host contains return")
                    return
                }
            }

            for(b in mTitleBlackFilters){
                if(title.contains("_") || title.contains("-")){
                    if(("^"+ Pattern.quote(b)+".*").toRegex().matches(title)){
                        MyLog.i(TAG, "webPostM3u8ToPlayer black start return")
                        return
                    }
                    if((".*"+Pattern.quote(b)+"$").toRegex().matches(title)){
                        MyLog.i(TAG, "webPostM3u8ToPlayer black end return")
                        return
                    }
                }else{
                    if(title.contains(b)){
                        MyLog.i(TAG, "webPostM3u8ToPlayer black contains return")
                        return
                    }
                }
            }

            // Unlike the title path there is no white-list step, so any link that survives the
            // host and black checks is posted.
            EventFluencyManager.postFluencyPlayerM3U8(title , pageUrl , url)
        }.onFailure {
            MyLog.i(TAG, "webPostM3u8ToPlayer onFailure")
        }
    }

    fun webPostSevenPlayer(title : String , pageUrl : String , url : String ,ext : String){
        MyLog.i(TAG, "webPostSevenPlayer title=$title pageUrl=$pageUrl url=$url ext=$ext")
        runCatching {
            // No filtering here; the call is only wrapped so a throwing event post is logged
            // instead of propagated.
            EventFluencyManager.postFluencyPlayerSeven(title , pageUrl , url ,ext)
        }.onFailure {
            MyLog.i(TAG, "webPostSevenPlayer onFailure")
        }
    }
}
