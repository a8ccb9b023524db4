/*
 * Loads the home screen's data from a repository and publishes it through LiveData for the UI to
 * observe. Every request method follows the same steps. A coroutine on viewModelScope runs the
 * repository call on Dispatchers.IO, awaits the raw JSON string and reads its "code" field. Only
 * when that code equals "SUCCESS" does it toast any "prompt" and parse the body with Gson;
 * otherwise it posts a BaseErrorData to the inherited error LiveData and clears the inherited
 * loading flag. Parsed bodies are fanned out to the LiveData fields, some also replace the shared
 * AdBlockUtls.webInterceptRes, and two requests write the same webs list, so the order in which
 * responses arrive decides what observers end up with.
 */
package com.zenlavex.magnetotaku.ui.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.Calendar
import com.zenlavex.common.model.Features
import com.zenlavex.common.model.GetHomeKeywordRes
import com.zenlavex.common.model.GetHomeMainRes
import com.zenlavex.common.model.GetHomePersonDurationRes
import com.zenlavex.common.model.GetHomeTagsRes
import com.zenlavex.common.model.GetHomeVideoRes
import com.zenlavex.common.model.GetWebSearchEngineRes
import com.zenlavex.common.model.HomePersonDurationTag
import com.zenlavex.common.model.HomePicTag
import com.zenlavex.common.model.HomeTryClickTag
import com.zenlavex.common.model.HomeWebs
import com.zenlavex.common.model.PlayItem
import com.zenlavex.common.model.WebInterceptRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import com.zenlavex.magnetotaku.adblock.AdBlockUtls
import com.zenlavex.magnetotaku.model.fluencyplay.LCBAdvertPopRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Owns one private MutableLiveData per home section and exposes each one read-only. Only this
 * class's request methods write them, from coroutines on viewModelScope, which dispatches on the
 * main thread, so the direct .value assignments run there.
 */
class HomeViewModel : BaseViewModel() {
    /**
     * Uses the fully qualified class name as the tag for the MyLog calls below.
     */
    override var TAG: String = HomeViewModel::class.java.name

    private val _calendarLiveData = MutableLiveData<Calendar>()
    val calendarLiveData: LiveData<Calendar> = _calendarLiveData

    private val _toolsLiveData = MutableLiveData<ArrayList<HomeWebs>>()
    val toolsLiveData: LiveData<ArrayList<HomeWebs>> = _toolsLiveData

    /**
     * Written by both getHomeMain (the webs from the main response) and getHomeTags (a filtered
     * tag list); whichever response lands last is what observers see.
     */
    private val _websLiveData = MutableLiveData<ArrayList<HomeWebs>>()
    val websLiveData: LiveData<ArrayList<HomeWebs>> = _websLiveData

    private val _picLiveData = MutableLiveData<HomePicTag>()
    val picLiveData: LiveData<HomePicTag> = _picLiveData

    private val _personDurationLiveData = MutableLiveData<HomePersonDurationTag>()
    val personDurationLiveData: LiveData<HomePersonDurationTag> = _personDurationLiveData

    private val _tryClickLiveData = MutableLiveData<HomeTryClickTag>()
    val tryClickLiveData: LiveData<HomeTryClickTag> = _tryClickLiveData

    private val _featureLiveData = MutableLiveData<Features>()
    val featureLiveData: LiveData<Features> = _featureLiveData

    private val _homeVideosLiveData = MutableLiveData<GetHomeVideoRes>()
    val homeVideosLiveData: LiveData<GetHomeVideoRes> = _homeVideosLiveData

    private val _getWebSearchEngineLiveData = MutableLiveData<GetWebSearchEngineRes>()
    val getWebSearchEngineLiveData: LiveData<GetWebSearchEngineRes> = _getWebSearchEngineLiveData

    /**
     * Holds only the first ad item of the latest advert pop response; nothing is posted when that
     * list is null or empty.
     */
    private val _lcdAdvertPopLiveData = MutableLiveData<PlayItem>()
    val lcdAdvertPopLiveData: LiveData<PlayItem> = _lcdAdvertPopLiveData

    /**
     * Built on the first request, so a view model that never fetches creates no repository; every
     * request method shares this one instance.
     */
    val mainResposity: HomeResposity by lazy { HomeResposity() }

    /**
     * Fetches the main home payload, spreads it over the calendar, tools, webs, features and
     * banner LiveData, then installs its intercept rules for ad blocking; the returned Job lets
     * callers cancel or join the request.
     */
    fun getHomeMain(): Job {
        // An exception from the IO call, from JSONObject on a body that is not a JSON object, or
        // from Gson escapes to exceptionHandler instead of reaching the caller.
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getHomeMain();
            }

            var res = getJsonStr.await()
            val obj = JSONObject(res)
            // optString returns an empty string when "code" is missing, so such a response takes
            // the error path with an empty code.
            val code = obj.optString("code")
            var withDataType: GetHomeMainRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                // The prompt is toasted only for successful responses and before parsing, so a
                // toast can still appear when Gson then throws.
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetHomeMainRes::class.java)
            }
            if (withDataType == null) {
                // No usable data: stop loading and report the error
                _loading.value = false
                // The raw response travels with the code, so error observers can inspect the body;
                // unlike the section updates, this one goes through postValue.
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    _calendarLiveData.value = getData.tags.calendar
                    _toolsLiveData.value = getData.tags.tools
                    _websLiveData.value = getData.tags.webs
                    _featureLiveData.value = getData.features
                    _picLiveData.value = getData.banner
                    // Replaces the process-wide rule set held in AdBlockUtls; lcbEvenntReport
                    // writes the same field, so the most recent of those responses wins.
                    AdBlockUtls.webInterceptRes = getData!!.inter_rules
                }
            }
        }
    }

    /**
     * Requests home videos for the given argument, which is passed to the repository unchanged,
     * and publishes the whole parsed response.
     */
    fun getHomeVideo(str: String?): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getHomeVideo(str);
            }

            var res = getJsonStr.await()
            // The full response body is logged here, in getLcbAdvertPop and in lcbEvenntReport;
            // the other requests do not log it.
            MyLog.i(TAG, "getHomeVideo responseStr=" + res)
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: GetHomeVideoRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetHomeVideoRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    _homeVideosLiveData.value = getData
                }
            }
        }
    }

    /**
     * Loads the search engine data and publishes the whole parsed response without filtering.
     */
    fun getWebSearchEngine(): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getWebSearchEngine();
            }

            var res = getJsonStr.await()
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: GetWebSearchEngineRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetWebSearchEngineRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    _getWebSearchEngineLiveData.value = getData
                }
            }
        }
    }

    /**
     * Publishes only the tag part of the parsed response, not the whole object.
     */
    fun getHomePersonDuration(): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getHomePersonDruation()
            }

            var res = getJsonStr.await()
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: GetHomePersonDurationRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetHomePersonDurationRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    _personDurationLiveData.value = getData!!.tag
                }
            }
        }
    }

    /**
     * Publishes only the tags of the keyword response, into the try-click LiveData.
     */
    fun getHomeKeywords(): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getHomeKeywords()
            }

            var res = getJsonStr.await()
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: GetHomeKeywordRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetHomeKeywordRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    _tryClickLiveData.value = getData!!.tags
                }
            }
        }
    }

    /**
     * Replaces the webs list with the subset of returned tags whose type is "add" or "tag".
     */
    fun getHomeTags(): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getHomeTags()
            }

            var res = getJsonStr.await()
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: GetHomeTagsRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, GetHomeTagsRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    var homeTagWebs: ArrayList<HomeWebs> = ArrayList()

                    // Only "add" and "tag" entries are shown in the webs list
                    for (item in getData!!.tags) {
                        // The comparison is exact and case-sensitive. Example: tags typed "add",
                        // "link", "tag" yield a two-entry list; with no match, an empty list is
                        // still posted, clearing the webs that getHomeMain showed.
                        if (item.type == "add" || item.type == "tag") {
                            homeTagWebs.add(item)
                        }
                    }

                    _websLiveData.value = homeTagWebs
                }
            }
        }
    }

    /**
     * Requests the advert pop for the given argument and publishes only its first ad item.
     */
    fun getLcbAdvertPop(str: String?): Job {
        return viewModelScope.launch(exceptionHandler) {

            val getJsonStr = async(Dispatchers.IO) {
                mainResposity.getFluencyAdvertPop(str);
            }

            var res = getJsonStr.await()
            MyLog.i(TAG, "getLcbAdvertPop responseStr=" + res)
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: LCBAdvertPopRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, LCBAdvertPopRes::class.java)
            }
            if (withDataType == null) {
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    if (getData!!.ad_item != null) {
                        var adItem = getData.ad_item
                        // An empty or null list ends the request silently: no LiveData update and
                        // no error post, because the response itself counted as a success.
                        if (adItem != null && adItem!!.isNotEmpty())
                            _lcdAdvertPopLiveData.value = adItem!!.get(0)
                    }
                }
            }
        }
    }

    /**
     * Reports a hot search click with an empty extra; the three report helpers differ only in the
     * type string and extra value they hand to lcbEvenntReport.
     */
    fun lcbReportHotClick(): Job {
        val type = "hot_search_click"
        val extra = ""
        return lcbEvenntReport(type, extra)
    }

    /**
     * The clicked banner URL is sent as the extra field of the event.
     */
    fun lcbReportVideoBannerClick(url: String): Job {
        val type = "video_banner_click"
        return lcbEvenntReport(type, url)
    }

    fun lcbReportAdClick(): Job {
        val type = "ad_click"
        val extra = ""
        return lcbEvenntReport(type, extra)
    }

    /**
     * Sends one event report. On success it parses the reply as a WebInterceptRes and installs it
     * as the ad-block rules, so each reported click can replace the rules loaded by getHomeMain.
     */
    fun lcbEvenntReport(type: String, ext: String?): Job {
        // Logged before the coroutine starts, so the type reaches the log even when the request
        // later fails.
        MyLog.i(TAG, "lcbEvenntReport type=" + type)
        return viewModelScope.launch(exceptionHandler) {
            val getJsonStr = async(Dispatchers.IO) {
                // A null extra is sent as an empty string, the same value the hot and ad click
                // helpers pass.
                mainResposity.lcbEventReport(type, ext ?: "");
            }

            var res = getJsonStr.await()
            MyLog.i(TAG, "lcbEvenntReport responseStr=" + res)
            val obj = JSONObject(res)
            val code = obj.optString("code")
            var withDataType: WebInterceptRes? = null
            if (code == "SUCCESS") {
                val prompt: String = obj.optString("prompt")
                if (!TextUtils.isEmpty(prompt)) {
                    ToastUtil.showShort(prompt)
                }
                withDataType = Gson().fromJson(res, WebInterceptRes::class.java)
            }
            if (withDataType == null) {
                // Failures of event reports surface through the same error LiveData and error
                // toast as the page loads, so observers cannot tell the two apart by channel.
                _loading.value = false
                val errorData = BaseErrorData(code, res)
                _errorLiveData.postValue(errorData)
                errorData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val baseData = BaseData(code, res, withDataType)

                var getData = baseData.data
                getData?.let {
                    if (getData != null) {
                        AdBlockUtls.webInterceptRes = getData
                    }
                }
            }
        }
    }
}
