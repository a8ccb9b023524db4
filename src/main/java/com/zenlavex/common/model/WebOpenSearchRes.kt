package com.zenlavex.common.model

// 搜索引擎接口
data class WebOpenSearchRes(
    val code: String,
    val url: String
)
