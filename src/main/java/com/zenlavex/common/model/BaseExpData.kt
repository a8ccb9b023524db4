package com.zenlavex.common.model

//异常类
data class BaseExpData (
    val expMsg: String?,

    ){

}
