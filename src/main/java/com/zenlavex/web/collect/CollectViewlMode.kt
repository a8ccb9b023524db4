/*
 * Loads and deletes the user's saved web addresses and browsing history through a lazily created
 * repository, and publishes the results as LiveData. All four methods follow one path: optionally
 * raise the loading flag from BaseViewModel, run the repository call on the IO dispatcher with
 * async, and await it inside viewModelScope. They then read the JSON "code" field and clear
 * loading. On "SUCCESS" any "prompt" text is toasted and the whole body is mapped with Gson into a
 * typed result for that method's LiveData. Any other code is wrapped with the raw body in
 * BaseErrorData, posted to the shared error LiveData and shown as an error toast.
 */
package com.zenlavex.web.collect

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenlavex.common.base.BaseViewModel
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.CollectionBean
import com.zenlavex.common.model.WebComonRes
import com.zenlavex.common.model.WebSearchCollectsRes
import com.zenlavex.common.model.WebSearchHisRes
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class CollectViewlMode : BaseViewModel() {
    override var TAG = "CollectViewlMode"

    /**
     * Built on first access, so every method here shares this one repository instance.
     */
    val resposity:CollectResposity  by lazy { CollectResposity()  }


    /**
     * Each successful fetch replaces the whole list with the page just returned rather than
     * appending to the previous one.
     */
    private val _collects = MutableLiveData<ArrayList<CollectionBean>>()
    val collects: MutableLiveData<ArrayList<CollectionBean>> get() = _collects

    /**
     * 获取收藏的网址
     */
   fun getWebCollects(offset:Int,isRefreshOrLoadMore:Boolean){
       // Pull-to-refresh and load-more calls leave the loading flag down, but it is still set to
       // false once the response arrives.
       if (!isRefreshOrLoadMore)
           _loading.value = true
       // An exception from the awaited IO call or from JSON parsing goes to exceptionHandler, and
       // the steps after the failing line, including clearing loading, are skipped.
       viewModelScope.launch (exceptionHandler){
           val repos = async(Dispatchers.IO) {//创建子线程并使用async异步通信
               resposity.getWebCollects(offset.toString(),)
           }
           // The await suspends on the viewModelScope dispatcher, so the direct .value assignments
           // that follow run on the main thread.
           val res = repos.await()//拿到异步请求返回数据
           _loading.value = false
           // When the body has no "code" field, optString returns an empty string, which sends the
           // response down the error branch with an empty code.
           val jsonObject= JSONObject(res)

           var collect =null as WebSearchCollectsRes?
           val code = jsonObject.optString("code")
           // Only the exact string "SUCCESS" counts; a value such as "success" or "FAIL" leaves
           // collect null.
           if (code == "SUCCESS") {
               val prompt = jsonObject.optString("prompt")
               if(!TextUtils.isEmpty(prompt))
                   ToastUtil.showShort(prompt)
               // The full response body, not a nested data field, is mapped onto
               // WebSearchCollectsRes.
               collect = Gson().fromJson<WebSearchCollectsRes>(res, WebSearchCollectsRes::class.java)
           }
           if (collect==null) {
               _loading.value = false

               val resData: BaseErrorData = BaseErrorData(code, res)
               // Errors are queued with postValue, while success results are set synchronously
               // with .value.
               _errorLiveData.postValue(resData);
               resData.code?.let { ErrorToast.ToastErrorcode(it) }
           } else {
               val resData2: BaseData<WebSearchCollectsRes> = BaseData(code, res, collect)
               MyLog.i(TAG, "getWebCollects res=$resData2")
               resData2.data?.let {
                   _collects.value =  it.collection
               }
           }
       }
   }

    private val _delCollect = MutableLiveData<WebComonRes>()
    val delCollect: MutableLiveData<WebComonRes> get() = _delCollect

    /**
     * 删除收藏的网址
     */
    fun delWebCollect(collectId:String){
        // Deletion has no refresh mode, so the loading flag is always raised.
        _loading.value = true
        viewModelScope.launch (exceptionHandler){
            val repos = async(Dispatchers.IO) {//创建子线程并使用async异步通信
                resposity.delWebCollects(collectId)
            }
            val res = repos.await()//拿到异步请求返回数据
            _loading.value = false

            val jsonObject= JSONObject(res)

            var collect =null as WebComonRes?
            val code = jsonObject.optString("code")
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if(!TextUtils.isEmpty(prompt))
                    ToastUtil.showShort(prompt)
                // The parsed WebComonRes is published as-is, and observers use it as the signal
                // that the delete succeeded.
                collect = Gson().fromJson<WebComonRes>(res, WebComonRes::class.java)
            }
            if (collect==null) {
                _loading.value = false

                val resData: BaseErrorData = BaseErrorData(code, res)
                _errorLiveData.postValue(resData)
                resData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData2: BaseData<WebComonRes> = BaseData(code, res, collect)

                MyLog.i(TAG, "delWebCollect res=$resData2")

                // apply with this has the same effect as the let used in the other methods: the
                // result is published only when it is non-null.
                resData2.data?.apply {
                    _delCollect.value =  this
                }
            }
        }
    }

    /**
     * Holds the latest history page; like collects, it is replaced on each successful fetch rather
     * than appended.
     */
    private val _historys = MutableLiveData<ArrayList<CollectionBean>>()
    val historys: MutableLiveData<ArrayList<CollectionBean>> get() = _historys
    /**
     * 获取网址历史
     */
    fun getWebHis(pageIndex:Int,isRefreshOrLoadMore:Boolean){
        // Works the same way as getWebCollects: the refresh and load-more modes skip the loading
        // flag, and pageIndex is sent to the repository as a string.
        if (!isRefreshOrLoadMore)
            _loading.value = true
        viewModelScope.launch (exceptionHandler){
            val repos = async(Dispatchers.IO) {//创建子线程并使用async异步通信
                resposity.getWebHis(pageIndex.toString(),)
            }
            val res = repos.await()//拿到异步请求返回数据
            _loading.value = false

            val jsonObject= JSONObject(res)

            var history =null as WebSearchHisRes?
            val code = jsonObject.optString("code")
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if(!TextUtils.isEmpty(prompt))
                    ToastUtil.showShort(prompt)
                history = Gson().fromJson<WebSearchHisRes>(res, WebSearchHisRes::class.java)
            }

            if (history==null) {
                _loading.value = false

                val resData: BaseErrorData = BaseErrorData(code, res)
                _errorLiveData.postValue(resData)
                resData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData2: BaseData<WebSearchHisRes> = BaseData(code, res, history)
                MyLog.i(TAG, "getWebHis res=$resData2")
                resData2.data?.let {
                    // Only the history list is published; the other fields of the parsed response
                    // are logged and then dropped.
                    _historys.value = it.history
                }
            }
        }
    }

    private val _delHis = MutableLiveData<WebComonRes>()
    val delHis: MutableLiveData<WebComonRes> get() = _delHis
    /**
     * 删除网址历史
     */
    fun delWebHis(delId:String){
        // Works the same way as delWebCollect, but the result goes to delHis, so observers of
        // delCollect are not notified.
        _loading.value = true
        viewModelScope.launch (exceptionHandler){
            val repos = async(Dispatchers.IO) {//创建子线程并使用async异步通信
                resposity.delWebHis(delId)
            }
            val res = repos.await()//拿到异步请求返回数据
            _loading.value = false

            val jsonObject= JSONObject(res)

            var history =null as WebComonRes?
            val code = jsonObject.optString("code")
            if (code == "SUCCESS") {
                val prompt = jsonObject.optString("prompt")
                if(!TextUtils.isEmpty(prompt))
                    ToastUtil.showShort(prompt)
                history = Gson().fromJson<WebComonRes>(res, WebComonRes::class.java)
            }

            if (history==null) {
                _loading.value = false

                val resData: BaseErrorData = BaseErrorData(code, res)
                _errorLiveData.postValue(resData);
                resData.code?.let { ErrorToast.ToastErrorcode(it) }
            } else {
                val resData2: BaseData<WebComonRes> = BaseData(code, res, history)
                MyLog.i(TAG, "getWebHis res=$resData2")
                resData2.data?.let {
                    _delHis.value = it
                }
            }
        }
    }

}
