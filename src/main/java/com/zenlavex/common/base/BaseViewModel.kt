/*
 * Gives view models shared LiveData for loading, errors and coroutine exceptions, plus helpers
 * that turn a JSON response string into a typed result. Coroutines started with exceptionHandler
 * clear loading and publish the throwable's message on expLiveData. dealResponse reads the
 * top-level code field. SUCCESS shows any prompt as a toast, parses the string with Gson and
 * passes the result to the callback. Any other code clears loading, posts a BaseErrorData and
 * calls ErrorToast.
 */
package com.zenlavex.common.base

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.model.BaseExpData
import com.zenlavex.common.utils.ToastUtil

import kotlinx.coroutines.CoroutineExceptionHandler

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseViewModel : ViewModel() {
    open var TAG="BaseViewModel"
    /**
     * The handler sets _loading with setValue, which only works on the main thread, so it must run
     * in a main-thread coroutine context.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.i(TAG, "throwable=$throwable")
        _loading.value=false
        when(throwable){
            is ConnectException->{

            }

            is UnknownHostException ->{
            }
            is SocketTimeoutException ->{
            }
            is InterruptedIOException ->{
            }
            is HttpException ->{

            }
            else ->{
            }
        }
        _expLiveData.value= BaseExpData(throwable.message)
    }
    private val _needLogin = MutableLiveData<Boolean>().apply { value = false }
    val needLogin: LiveData<Boolean> = _needLogin
    private val _toast = MutableLiveData<String>();
    val toast: LiveData<String> = _toast
    /**
     * _loading and _errorLiveData stay public because the public inline dealResponse bodies write
     * them, and public inline functions cannot reference private members.
     */
    val _loading = MutableLiveData<Boolean>().apply { value = false }
    val loading: LiveData<Boolean> = _loading
    val _errorLiveData=MutableLiveData<BaseErrorData>();
    val errorLiveData: LiveData<BaseErrorData> = _errorLiveData
    val _expLiveData=MutableLiveData<BaseExpData>();
    val expLiveData: LiveData<BaseExpData> = _expLiveData

    @Throws(JSONException::class)
    inline fun <reified T>dealResponse(
        responseStr: String,
        crossinline dealCallback: (BaseData<T>) -> Unit
    ) {
        var dataObj: T? = null
        val dataJson = JSONObject(responseStr)
        val code = dataJson.optString("code")
        dataObj = if (code == "SUCCESS") {
            //根据prompt字段提示toast
            val toastStr = dataJson.optString("prompt")
            if (!TextUtils.isEmpty(toastStr))
                ToastUtil.showShort(toastStr)
            // Gson maps the whole response string, so T must model the full envelope, including
            // code and prompt if it needs them.
            Gson().fromJson(responseStr, T::class.java)
        } else {
            //若返回状态不是SUCCESS，则为请求失败，dataObj为null
            null
        }
        if (dataObj == null) {
            _loading.value=false
            val baseErrorData = BaseErrorData(code,responseStr)
            // postValue delivers on a later main-thread pass, so observers see the error after
            // this call returns.
            _errorLiveData.postValue(baseErrorData)
            if (baseErrorData.code != null) {
                ErrorToast.ToastErrorcode(baseErrorData.code)
            }

        }else {
            val baseData=BaseData<T>(code,responseStr,dataObj)
            dealCallback(baseData)
        }
    }
    @Throws(JSONException::class)
    inline fun <reified T>dealResponse(
        responseStr: String,
        crossinline dealCallback: (BaseData<T>) -> Unit,
        crossinline errorCallback: (BaseErrorData) -> Unit
    ) {
        Log.i(TAG, "dealResponse responseStr=$responseStr")
        var dataObj: T? = null
        val dataJson = JSONObject(responseStr)
        val code = dataJson.optString("code")
        dataObj = if (code == "SUCCESS") {
            //根据prompt字段提示toast
            val toastStr = dataJson.optString("prompt")
            if (!TextUtils.isEmpty(toastStr))
                ToastUtil.showShort(toastStr)
            Gson().fromJson(responseStr, T::class.java)
        } else {
            //若返回状态不是SUCCESS，则为请求失败，dataObj为null
            null
        }
        if (dataObj == null) {
            _loading.value=false
            val baseErrorData = BaseErrorData(code,responseStr)
            _errorLiveData.postValue(baseErrorData)
            if (baseErrorData.code != null) {
                ErrorToast.ToastErrorcode(baseErrorData.code)
            }
            errorCallback(baseErrorData)
        }else {
            val baseData=BaseData<T>(code,responseStr,dataObj)
            dealCallback(baseData)
        }
    }

}
