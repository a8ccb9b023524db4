package com.zenlavex.common.model

//请求返回错误类
data class BaseErrorData (
    val code: String?,
    val responseStr: String?
){

}
