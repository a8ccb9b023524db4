package com.zenlavex.magnetotaku.eventreport

/**
 * A fluency-play event as FluencyEventReportManager sends it through OkHttpCommonUtils.playStatistics,
 * tagged with data_type "fluency". The five-argument form adds a count (the test popup's reports).
 */
data class FluencyEventBean(
    val eventName: String,
    val eventValue: String?,
    val pageUrl: String,
    val pageTitle: String,
    val eventCount: String = "",
    val data_type: String = "fluency"
) {
    constructor(eventName: String, pageUrl: String, pageTitle: String) : this(eventName, "", pageUrl, pageTitle)
}
