/*
 * Wraps the backend requests used by the web and search screens. Each public method builds its
 * request object, turns it into JSON with a new Gson instance, and passes it to
 * CommonNetUtils.GetDataFromBackenReturn with an anonymous callback. A success response string
 * goes unchanged to the caller's callback. A failure goes to errorDeal, which logs it and may show
 * a toast. Only openUrl also passes the failure to the caller's onError. The object keeps no state
 * besides the log tag, so the methods can be called in any order.
 */
package com.zenlavex.web.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.WebAdReport
import com.zenlavex.common.model.WebInterceptJSVO
import com.zenlavex.common.model.WebOpenSearchVO
import com.zenlavex.common.model.WebOpenUrlhVO
import com.zenlavex.common.model.WebSearchCollectAddVO
import com.zenlavex.common.model.WebSearchCollectDelVO
import com.zenlavex.common.model.WebSearchCollectsVO
import com.zenlavex.common.model.WebSearchHisAddVO
import com.zenlavex.common.model.WebSearchInitVO
import com.zenlavex.common.model.WebSearchRelateVO
import com.zenlavex.common.model.WebSearchWordsClearVO
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.http.CommonNetUtils
import okhttp3.Call

object CommonWebNetUtils {
    /**
     * Log tag read by errorDeal when it logs each failed request.
     */
    val TAG = "CommonWebNetUtils"

    /**
     * Sends WebSearchCollectsVO with the fixed values "1" and "100", so the request is the same on
     * every call. The caller's callback is only ever told about success.
     */
    fun getWebCollections(callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebSearchCollectsVO("1", "100")),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                // The failure ends here, because the caller's onError is never called. A caller
                // waiting on this request gets no signal when it fails.
                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }

            })
    }

    /**
     * Sends the label and url exactly as given. Nothing here checks them for blank or duplicate
     * values.
     */
    fun addWebCollection(label: String, url: String, callback: CommonNetUtils.ResponseCallBack) {

        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(
                WebSearchCollectAddVO(label, url)
            ), object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            })
    }

    /**
     * Reports url through WebAdReport, with the same handling as the other calls: success is
     * forwarded and failure is only logged and toasted.
     */
    fun adReportToServeer(url: String, callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebAdReport(url)),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            }
        )
    }

    /**
     * Sends collectionId unchanged. Any check of the id is left to the server's response.
     */
    fun delWebCollection(collectionId: String, callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebSearchCollectDelVO(collectionId)),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            }
        )
    }

    /**
     * WebSearchInitVO takes no arguments, so this request carries only what that object supplies
     * itself.
     */
    fun getSearchWords(callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebSearchInitVO()),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            }
        )
    }

    /**
     * Sends the text searchSords unchanged inside WebSearchRelateVO. An empty string is sent as
     * well.
     */
    fun getSearchRelate(searchSords: String, callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebSearchRelateVO(searchSords)),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            }
        )
    }

    /**
     * Passes searchSwords, searchEngine and the Int noTrace into WebOpenSearchVO as they are. No
     * range check is applied to noTrace here.
     */
    fun getOpenSearch(
        searchSwords: String,
        searchEngine: String,
        noTrace: Int,
        callback: CommonNetUtils.ResponseCallBack
    ) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(WebOpenSearchVO(searchSwords, searchEngine, noTrace)),
            object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            }
        )
    }

    /**
     * Sends WebSearchWordsClearVO, which has no arguments. On failure the caller is not told, so a
     * history list it has already cleared is not restored by this code.
     */
    fun webClearHis(callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(
                WebSearchWordsClearVO()
            ), object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)

                }

                override fun onError(code: String?, responsStr: String?) {

                    errorDeal(code, responsStr)

                }
            })
    }

    /**
     * Same request shape as addWebCollection, with label and url sent unchanged, but built on
     * WebSearchHisAddVO.
     */
    fun webAddHis(label: String, url: String, callback: CommonNetUtils.ResponseCallBack) {

        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(
                WebSearchHisAddVO(label, url)
            ), object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            })
    }

    fun openUrl(originalStr: String, callback: CommonNetUtils.ResponseCallBack) {
        CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(
                WebOpenUrlhVO(originalStr)
            ), object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                // This is the only method that forwards errors. errorDeal runs first, so the toast
                // is shown before the caller's onError runs for the same failure.
                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                    callback.onError(code, responsStr)
                }
            })
    }

    /**
     * Logs every failure and shows a toast only when a code is present. For example, code "500" is
     * logged and toasted, while a null code or "" is only logged.
     */
    private fun errorDeal(code: String?, responsStr: String?) {

        MyLog.i(TAG, "code=$code responsStr=$responsStr")
        // The separate != null test lets Kotlin smart-cast code to String for ToastErrorcode.
        // TextUtils.isEmpty alone does not tell the compiler that code is non-null.
        if (!TextUtils.isEmpty(code) && code != null)
            ErrorToast.ToastErrorcode(code, responsStr)
    }

    /**
     * This is the only method that returns the okhttp Call, so the caller can keep the request,
     * for example to cancel it. The url may be null and is passed to WebInterceptJSVO as it is.
     */
    fun getWebInterceptJs(url: String?, callback: CommonNetUtils.ResponseCallBack): Call {
        return CommonNetUtils.GetDataFromBackenReturn(
            Gson().toJson(
                WebInterceptJSVO(url)
            ), object : CommonNetUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String?) {
                    callback.onSuccess(responsStr)
                }

                override fun onError(code: String?, responsStr: String?) {
                    errorDeal(code, responsStr)
                }
            })
    }

}
