/*
 * Sends book-related requests to the backend through OkHttpCommonUtils, each built from a request
 * object that Gson serializes and whose request_type selects the call. Responses are read in the
 * callbacks and written into shared state: ConstantBook flags and the BookCache lists.
 * getUserImportBook chains into getBookCollections only once the import flag comes back true.
 * Parse failures are caught and dropped, and every method except loadBookCase ignores backend
 * errors, so shared state keeps its previous value when a call fails.
 */
package com.zenlavex.magnetotaku.ui.book.utils

import com.google.gson.Gson
import com.m7.imkfsdk.utils.ToastUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.ui.book.BookCache
import com.zenlavex.magnetotaku.ui.book.BookCheckCode
import com.zenlavex.magnetotaku.ui.book.BookCollectRequest
import com.zenlavex.magnetotaku.ui.book.BookCollectRes
import com.zenlavex.magnetotaku.ui.book.BookLoadRequest
import com.zenlavex.magnetotaku.ui.book.BookUploadEventRequest
import com.zenlavex.magnetotaku.ui.book.CheckCodeRequest
import com.zenlavex.magnetotaku.ui.book.ConstantBook
import com.zenlavex.magnetotaku.ui.book.ImportRequest
import com.zenlavex.magnetotaku.ui.book.RemandDialogRequest
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils
import org.json.JSONObject

object CommonBookNetUtils {


    val TAG = CommonBookNetUtils::class.java.simpleName

    /**
     * Posts the entered code and hands the parsed BookCheckCode to the callback. The callback
     * fires only on a successful response that parses; on a backend error or a parse exception it
     * is never called.
     */
    fun checkBookCode(content:String,callback:CheckBookCodeCallback){
        MyLog.i(TAG,"checkBookCode")
        var request = CheckCodeRequest(code = content)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    MyLog.i(TAG,"checkBookCode responsStr=" + responsStr)
                    try {
                        val bean = Gson().fromJson(responsStr, BookCheckCode::class.java)
                        callback.onSuccess(bean)
                    } catch (e : Exception ){

                    }

                }

                override fun onError(code: String, responsStr: String) {}
            })
    }

    /**
     * Fetches whether the recommend dialog may be shown and stores it in
     * ConstantBook.isCanShowRemand.
     */
    fun getRemandDialogIsShow(){
        MyLog.i(TAG,"getRemandDialogIsShow")
        var request = RemandDialogRequest()
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    try {
                        val jsonObject = JSONObject(responsStr)
                        MyLog.i(TAG,"getRemandDialogIsShow responsStr=" + responsStr)
                        // getBoolean throws if the key is missing or not a boolean, so in that
                        // case the flag keeps its earlier value.
                        ConstantBook.isCanShowRemand = jsonObject.getBoolean(ConstantBook.KEY_SHOW_RECOMEND)

                    } catch (e : Exception ){

                    }

                }

                override fun onError(code: String, responsStr: String) {}
            })
    }

    /**
     * Reads the user's import status into ConstantBook.isImport and, only when it is true, loads
     * the collections, so collections are requested after the import status is known.
     */
    fun getUserImportBook(){
        MyLog.i(TAG,"getUserImportBook")
        var request = ImportRequest()
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    try {
                        val jsonObject = JSONObject(responsStr)
                        ConstantBook.isImport = jsonObject.getBoolean(ConstantBook.KEY_IS_IMPORT)
                        if (ConstantBook.isImport){
                            getBookCollections()
                        }
                    } catch (e : Exception ){

                    }

                }

                override fun onError(code: String, responsStr: String) {}
            })
    }

    /**
     * Loads the user's collection and recommended books and feeds them to BookCache.
     */
    fun getBookCollections(){
        MyLog.i(TAG,"getBookCollections")
        var request = BookCollectRequest()
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    try {
                        val bean = Gson().fromJson(responsStr, BookCollectRes::class.java)
                        // The collection update runs before the recommend update; an exception in
                        // either step ends the handler, so the recommend list is left as it was
                        // whenever an earlier step fails.
                        BookCache.isCollectDatasUpdate(bean.my_collection)
                        BookCache.isRemandDatasUpdate(bean.recommend)
                    } catch (e : Exception ){
                        MyLog.i(TAG,"getBookCollections Exception")

                    }

                }

                override fun onError(code: String, responsStr: String) {}
            })
    }

    /**
     * Submits the given content to import a bookcase; it sets ConstantBook.isImport but does not
     * itself reload the collections.
     */
    fun loadBookCase(content:String){
        MyLog.i(TAG,"loadBookCase")
        var request = BookLoadRequest(content = content)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    MyLog.i(TAG,"loadBookCase responsStr=" + responsStr)
                    try {
                        val jsonObjet = JSONObject(responsStr)
                        // optBoolean yields false when "import" is absent or not a boolean, so
                        // only an explicit true shows the success toast and sets the flag.
                        if (jsonObjet.optBoolean("import")){
                            ToastUtils.showShort(App.context,App.context.getString(R.string.book_import_case_success));
                            ConstantBook.isImport = true
                        }
                    } catch (e : Exception ){

                    }

                }

                // Unlike the other requests, a backend error here is shown to the user via its
                // error code.
                override fun onError(code: String, responsStr: String) {
                    Api.ToastErrorcode(code)
                }
            })
    }

    /**
     * Sends a caller-built event; the response and any error are only logged, and nothing is
     * returned or stored.
     */
    fun uploadBookEvent(request : BookUploadEventRequest){
        MyLog.i(TAG,"uploadBookEvent")
        MyLog.i(TAG,"request=" + request)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(
            Gson().toJson(request),
            request!!.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    MyLog.i(TAG,"uploadBookEvent onSuccess responsStr=" + responsStr)

                }

                override fun onError(code: String, responsStr: String) {
                    MyLog.i(TAG,"uploadBookEvent onError responsStr=" + responsStr)

                }
            })
    }

    /**
     * Receives the result of checkBookCode; it is called only for a parsed success response.
     */
    public interface CheckBookCodeCallback{
        fun onSuccess(bookCheckCode : BookCheckCode)
    }
}
