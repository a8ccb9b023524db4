/*
 * Fetches and changes the user's book shelf state on the backend and publishes each answer through
 * LiveData for the screen to observe. Every method builds a request object, serialises it with
 * Gson and sends it through OkHttpCommonUtils.GetDataFromBackenReturnRead, keyed by that request's
 * request_type. Results arrive only in the callback, so callers observe the matching LiveData
 * instead of reading a return value. The private MutableLiveData fields are written only from
 * those callbacks and reach observers through the read-only LiveData properties. Backend errors
 * are dropped, so after a failure each LiveData keeps its last value.
 */
package com.zenlavex.magnetotaku.ui.book.complete

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zenlavex.magnetotaku.ui.base.BaseViewModel
import com.zenlavex.magnetotaku.ui.book.BookCache
import com.zenlavex.magnetotaku.ui.book.BookCollectAddfoRequest
import com.zenlavex.magnetotaku.ui.book.BookCollectRequest
import com.zenlavex.magnetotaku.ui.book.BookCollectRes
import com.zenlavex.magnetotaku.ui.book.BookInfoRequest
import com.zenlavex.magnetotaku.ui.book.BookIsCollectRequest
import com.zenlavex.magnetotaku.ui.book.BookIsCollectRes
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

class BookCompleteVM(application: Application) : BaseViewModel(application) {

    val TAG = "BookCompleteVM"

    /**
     * Set to true on each successful add and never to false, so observers react to the emission
     * itself rather than to the value.
     */
    private val _liveDataBookCollect = MutableLiveData<Boolean>()

    var bookCollectStatus: LiveData<Boolean> = _liveDataBookCollect

    private val _liveDataBookIsCollect = MutableLiveData<BookIsCollectRes>()

    var bookIsCollect: LiveData<BookIsCollectRes> = _liveDataBookIsCollect

    private val _liveDataBooksCollect = MutableLiveData<BookCollectRes>()

    var bookCollect: LiveData<BookCollectRes> = _liveDataBooksCollect

    //获取书架数据，用于刷新
    fun getBookCollections() {
        MyLog.i(TAG, "getBookCollections")
        var req = BookCollectRequest()
        // The parse runs inside try, so malformed JSON only logs and leaves bookCollect unchanged.
        // The cache is written before setValue because setValue notifies active observers at once,
        // and those observers may read BookCache.
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    try {
                        var res =
                            Gson().fromJson(responsStr, BookCollectRes::class.java)
                        // Both lists are stored in BookCache, and every answer is published: a
                        // screen opened before another screen's answer had stored the same shelf
                        // still redraws from its own.
                        BookCache.isCollectDatasUpdate(res.my_collection)
                        BookCache.isRemandDatasUpdate(res.recommend)
                        _liveDataBooksCollect.value = res

                    } catch (e: Exception) {
                        MyLog.i(TAG, "getBookCollections Exception")
                    }
                }

                override fun onError(code: String, responsStr: String) {
                }
            }
        )
    }

    fun getBookInfo(bookId: String) {
        // bookId must be a decimal integer string, because toInt throws NumberFormatException
        // otherwise, before any request is sent.
        var req = BookInfoRequest(bookId.toInt())
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {

                }

                override fun onError(code: String, responsStr: String) {
                }
            }
        )
    }


    fun addBookCollect(bookId: ArrayList<String>) {
        MyLog.i(TAG, "addBookCollect")
        var req = BookCollectAddfoRequest(bookId)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    // This is written whatever the response body holds, so any success reply
                    // counts as added. LiveData.setValue requires the main thread, so this
                    // callback must be delivered there.
                    _liveDataBookCollect.value = true
                }

                override fun onError(code: String, responsStr: String) {
                }
            }
        )
    }

    fun isBookCollect(bookId: String) {
        MyLog.i(TAG, "isBookCollect")
        var req = BookIsCollectRequest(bookId)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    var res =
                        Gson().fromJson(responsStr, BookIsCollectRes::class.java)
                    _liveDataBookIsCollect.value = res
                }

                override fun onError(code: String, responsStr: String) {
                }
            }
        )
    }
}
