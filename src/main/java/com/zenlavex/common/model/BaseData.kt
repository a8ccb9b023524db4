package com.zenlavex.common.model

//请求返回内容类
data class BaseData<T> (
    val code: String?,
    val responseStr: String?,
    val data: T?

){

}
