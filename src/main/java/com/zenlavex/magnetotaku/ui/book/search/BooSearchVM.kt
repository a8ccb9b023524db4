/*
 * Runs book searches and manages the search history on the backend, publishing each result through
 * LiveData. Each method serialises a request with Gson and sends it through
 * OkHttpCommonUtils.GetDataFromBackenReturnRead. The callback parses the JSON and sets the
 * matching private MutableLiveData, which observers see through its read-only property. Deleting
 * history only reports success on delStatus and does not reload the list, so a caller that wants
 * the new history calls getBookSearchHis afterwards. Backend errors are logged and change no
 * LiveData.
 */
package com.zenlavex.magnetotaku.ui.book.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlavex.magnetotaku.ui.base.BaseViewModel
import com.zenlavex.magnetotaku.ui.book.BookSearch
import com.zenlavex.magnetotaku.ui.book.BookSearchHis
import com.zenlavex.magnetotaku.ui.book.BookSearchHisDelRequest
import com.zenlavex.magnetotaku.ui.book.BookSearchHisRequest
import com.zenlavex.magnetotaku.ui.book.BookSearchRequest
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

class BooSearchVM(application: Application) : BaseViewModel(application) {

    val TAG = "BooSearchVM"

    private val _liveDataBooksSearchHis = MutableLiveData<List<BookSearchHis>>()

    var bookSearchHisResults: LiveData<List<BookSearchHis>> = _liveDataBooksSearchHis // 搜索历史

    private val _liveDataBooksSearch = MutableLiveData<List<BookSearch>>()

    var bookSearchResults: LiveData<List<BookSearch>> = _liveDataBooksSearch // 搜索结果

    /**
     * Only ever set to true, on success; a failed delete logs and leaves the value as it was.
     */
    private val _liveDataDelStatus = MutableLiveData<Boolean>()

    var delStatus: LiveData<Boolean> = _liveDataDelStatus // 是否删除成功

    fun delBook() {
        var req = BookSearchHisDelRequest();
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    _liveDataDelStatus.value = true
                    MyLog.i(TAG, "delBook  onSuccess response=$responsStr")
                }

                override fun onError(code: String, responsStr: String) {
                    MyLog.i(TAG, "delBook onError code=$code response=$responsStr")
                }
            }
        )
    }

    fun searchBook(page: Int, label: String) {
        // page and label go to the server unchanged, and the request type here is the literal path
        // rather than req.request_type.
        var req = BookSearchRequest(page, label);
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            "books/search",
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    // TypeToken keeps the List element type that erasure would lose. Without it
                    // Gson would build maps, not BookSearch objects. An empty body gives null
                    // from Gson, which is no results.
                    val type = object : TypeToken<List<BookSearch>>() {}.type
                    var list: List<BookSearch> =
                        Gson().fromJson(responsStr, type) ?: emptyList()
                    // Each result is tagged with the query that produced it: if searchBook(1,
                    // "cat") returns three books, all three get search_key "cat".
                    list.forEach {
                        it.search_key = label
                    }
                    _liveDataBooksSearch.value = list
                }

                override fun onError(code: String, responsStr: String) {
                    MyLog.i(TAG, "searchBook onError code=$code response=$responsStr")
                }
            }
        )
    }


    fun getBookSearchHis() {
        var req = BookSearchHisRequest();
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(req),
            req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    val type = object : TypeToken<List<BookSearchHis>>() {}.type
                    // Unlike searchBook, there is no empty-list fallback here: an empty body
                    // yields null and that null is published, so observers of bookSearchHisResults
                    // must accept null. Gson builds a List type as an ArrayList, which matches the
                    // declared type.
                    var list: ArrayList<BookSearchHis>? =
                        Gson().fromJson(responsStr, type)
                    _liveDataBooksSearchHis.value = list
                    MyLog.i(TAG, "getBookSearchHis  onSuccess response=${responsStr}")
                }

                override fun onError(code: String, responsStr: String) {
                    MyLog.i(TAG, "getBookSearchHis onError code=${code} response=${responsStr}")
                }
            }
        )
    }

}
