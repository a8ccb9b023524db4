package com.zenlavex.magnetotaku.eventreport

/**
 * One statistics event of the fluency player and its pages, sent as JSON by
 * OkHttpCommonUtils.playStatistics (data_type "fluency"). eventNum is the count of the test
 * pop-up events ("1").
 */
data class FluencyEventBean(
    val eventName: String,
    val eventValue: String?,
    val pageUrl: String,
    val pageTitle: String,
    val eventNum: String = ""
) {
    val data_type: String = "fluency"

    constructor(eventName: String, pageUrl: String, pageTitle: String) : this(eventName, "", pageUrl, pageTitle)
}
