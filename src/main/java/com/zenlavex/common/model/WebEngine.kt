package com.zenlavex.common.model

// 搜索引擎相关
data class WebEngine(
    val search_engine: String,
    val search_icon: String,
    val search_label: String
)
