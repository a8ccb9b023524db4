/*
 * Turns user actions and playback timings into analytics events. Most public methods pick an
 * event-name constant from ConstantEventName and pass it, with a page URL, a title and sometimes a
 * value, to one of the two private reportFluencyEvent overloads. Those overloads log the event,
 * wrap the fields in a FluencyEventBean, serialize it to JSON with Gson and hand the string to
 * OkHttpCommonUtils.playStatistics. The VideoInfo overloads are null-guarded wrappers around the
 * String versions. The object keeps no state besides its log tag, so calls can come in any order.
 */
package com.zenlavex.magnetotaku.eventreport

import com.google.gson.Gson
import com.zenlavex.common.constant.ConstantEventName
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

object FluencyEventReportManager {

    /**
     * Used as the MyLog tag for every log line written by this object.
     */
    val TAG: String = "FluencyEventManager";

    fun reportPlayerRes(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_PLAYER_RES, pageUrl, pageTitle)
    }

    /**
     * 上报点开量页面
     */
    fun reportOpenQuantityPage(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_QUANTITY_PAGE, pageUrl, pageTitle)
    }

    /**
     * 上报退出量页面
     */
    fun reportExitOpenQuantityPage(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_EXIT_QUANTITY_PAGE, pageUrl, pageTitle)
    }

    /**
     * 上报退出量页面
     */
    fun reportExitOpenQuantityPage(videoInfo: VideoInfo?) {
        // If videoInfo, its pageUrl or its title is null, the event is dropped silently and
        // nothing is thrown. Otherwise the non-null values go to the String overload. The
        // VideoInfo overloads below use the same guard.
        if (videoInfo != null &&
            videoInfo.pageUrl != null &&
            videoInfo.title != null
        ) {
            reportExitOpenQuantityPage(videoInfo.pageUrl!!, videoInfo.title!!)
        }
    }

    /**
     * 上报流畅播放点击
     */
    fun reportFluencyClick(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCYPLAY_CLICK, pageUrl, pageTitle)
    }

    /**
     * 上报流畅播放点击
     */
    fun reportFluencyClick(videoInfo: VideoInfo?) {
        if (videoInfo != null &&
            videoInfo.pageUrl != null &&
            videoInfo.title != null
        ) {
            reportFluencyClick(videoInfo.pageUrl!!, videoInfo.title!!)
        }
    }

    /**
     * 上报悬浮窗点击
     */
    fun reportFluencyFloatClick(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCYPLAY_OPENTYPE_FLOAT, pageUrl, pageTitle)
    }

    /**
     * 上报悬浮窗点击
     */
    fun reportFluencyFloatClick(videoInfo: VideoInfo?) {
        if (videoInfo != null &&
            videoInfo.pageUrl != null &&
            videoInfo.title != null
        ) {
            reportFluencyFloatClick(videoInfo.pageUrl!!, videoInfo.title!!)
        }
    }

    /**
     * 上报高亮点击
     */
    fun reportFluencyHighClick(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCYPLAY_OPENTYPE_HIGHLIGHT, pageUrl, pageTitle)
    }

    /**
     * 上报高亮点击
     */
    fun reportFluencyHighClick(videoInfo: VideoInfo?) {
        if (videoInfo != null &&
            videoInfo.pageUrl != null &&
            videoInfo.title != null
        ) {
            reportFluencyHighClick(videoInfo.pageUrl!!, videoInfo.title!!)
        }
    }

    /**
     * 上报右侧入口点击
     */
    fun reportFluencyRightClick(pageUrl: String, pageTitle: String) {
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCYPLAY_OPENTYPE_RIGHT, pageUrl, pageTitle)
    }

    /**
     * 上报右侧入口点击
     */
    fun reportFluencyRightClick(videoInfo: VideoInfo?) {
        if (videoInfo != null &&
            videoInfo.pageUrl != null &&
            videoInfo.title != null
        ) {
            reportFluencyRightClick(videoInfo.pageUrl!!, videoInfo.title!!)
        }
    }

    fun reportFluency5MClick() {
        // Events with no page context pass empty strings for URL and title. They use the
        // three-argument overload, so no event value is set.
        reportFluencyEvent(ConstantEventName.TYPE_5_FINISH, "", "")
    }

    /**
     * 完成页点击
     */
    fun reportFluencyFinishCompleteClick() {
        reportFluencyEvent(ConstantEventName.TYPE_FINISH_COMPLETE, "", "");
    }

    /**
     * 热榜页面打开
     */
    fun reportHotListOpen() {
        reportFluencyEvent(ConstantEventName.TYPE_HOTLIST_OPEN, "", "");
    }

    /**
     * 首页关键词分类点击
     */
    fun reportClassClick() {
        reportFluencyEvent(ConstantEventName.TYPE_HOMEPAGE_KEYWORDS, "", "");
    }

    /**
     * 高速板块点击
     */
    fun reportFluencyHighSpeed() {
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCYPLAY_HIGH_SPEED, "", "");
    }

    /**
     * 播放器限制
     */
    fun reportFluencyLimit() {
        reportFluencyEvent(ConstantEventName.TYPE_PLAYER_LIMIT, "", "");
    }

    /**
     * 上报搜索图片入口点击
     */
    fun reportFluencySearchPicClick(scheme: String?) {
        // The four-argument overload puts scheme into eventValue and leaves URL and title empty. A
        // null scheme reaches the bean unchanged, and Gson's default settings leave null fields
        // out of the JSON.
        reportFluencyEvent(ConstantEventName.TYPE_SEARCH_PIC_CLICK, scheme, "", "");
    }

    /**
     * 钻石区域，工具1级入口
     */
    fun reportFluencyDiamondToolsClick() {
        // Both diamond-area entries share TYPE_DIAMOND_AREA. They differ only in the value string,
        // "tool" here and "Website collection" below.
        reportFluencyEvent(ConstantEventName.TYPE_DIAMOND_AREA, "tool", "", "");
    }

    /**
     * 钻石区域，收藏网址1级入口
     */
    fun reportFluencyDiamondWebClick(){
        reportFluencyEvent(ConstantEventName.TYPE_DIAMOND_AREA, "Website collection", "", "");
    }

    /**
     * 钻石区域，iDot入口
     */
    fun reportFluencyDiamondIdotClick(scheme: String){
        // Unlike reportFluencySearchPicClick, scheme is non-null here, so callers must supply a
        // value.
        reportFluencyEvent(ConstantEventName.TYPE_DIAMOND_AREA_IDOT, scheme, "", "");
    }

    fun reportFluencyQuantitylick(){
        reportFluencyEvent(ConstantEventName.TYPE_QUANTITY_PAGE_FLOAT, "", "");
    }

    fun reportFluencyPlayerSubscribe(){
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCY_PLAYER_QUANTITY_SUBSCRIBE, "", "");
    }

    fun reportFluencyPlayerSvip(){
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCY_PLAYER_SVIP, "", "");
    }

    fun reportFluencyPlayerAll(){
        reportFluencyEvent(ConstantEventName.TYPE_FLUENCY_PLAYER_ALL_ITEM, "", "");
    }

    fun reportFluencyFileOpenClick(){
        // Four arguments select the value-carrying overload with an empty value, not the
        // three-argument form used by the similar calls above.
        reportFluencyEvent(ConstantEventName.TYPE_FLUNECY_FILE_OPEN, "", "","");
    }

    /**
     * 浏览器顶部点击
     */
    fun reportBrowserTopClick(){
        reportFluencyEvent(ConstantEventName.TYPE_WEBBROWSER_TOP_CLICK, "", "","");
    }

    /**
     * 资源连接时长
     */
    fun reportFluencyConnectTime(duration: Long,pageUrl: String, pageTitle: String) {
        MyLog.i(TAG,"reportFluencyConnectTime pageUrl="+pageUrl+" pageTitle="+pageTitle);
        // The duration is sent as its decimal string, so 1500L becomes "1500". The unit is
        // whatever the caller measured.
        reportFluencyEvent(ConstantEventName.TYPE_VIDEO_CONNECT_TIME, duration.toString(), pageUrl, pageTitle)
    }

    /**
     * 资源缓冲时长
     */
    fun reportFluencyVideoReTime(duration: Long,pageUrl: String, pageTitle: String) {
        MyLog.i(TAG,"reportFluencyVideoReTime pageUrl="+pageUrl+" pageTitle="+pageTitle);
        // Built the same way as the connect-time event. Only the event name differs, so the two
        // durations are told apart by the constant alone.
        reportFluencyEvent(ConstantEventName.TYPE_VIDEO_RE_TIME, duration.toString(), pageUrl, pageTitle)
    }

    // 悬浮球上报
    fun reportWebFloatAni(){
        reportFluencyEvent(ConstantEventName.TYPE_WEB_FLOAT_ANIMATED, "", "");
    }

    fun reportWebFloatDisplay(){
        reportFluencyEvent(ConstantEventName.TYPE_WEB_FLOAT_DISPLAY, "", "");
    }

    fun reportWebFloatAds(){
        reportFluencyEvent(ConstantEventName.TYPE_WEB_FLOAT_CARD, "", "");
    }

    // 测试弹窗显示和保存上报
    fun reportTestPopApear(){
        // Skips reportFluencyEvent, so no log line is written. It uses the five-argument bean
        // constructor, with TYPE_TEST_POP as the event name and a sub-type constant plus "1" as
        // the extra fields.
        OkHttpCommonUtils.playStatistics(Gson().toJson(FluencyEventBean(ConstantEventName.TYPE_TEST_POP, "", "", ConstantEventName.TYPE_TEST_POP_APEAR, "1")))
    }

    fun reportTestPopSave(){
        // Same shape as reportTestPopApear. Only the sub-type constant separates the save event
        // from the appear event.
        OkHttpCommonUtils.playStatistics(Gson().toJson(FluencyEventBean(ConstantEventName.TYPE_TEST_POP, "", "", ConstantEventName.TYPE_TEST_POP_SAVE, "1")))
    }

    /**
     * 上报流畅播放事件
     */
    private fun reportFluencyEvent(eventName: String, eventValue: String?, pageUrl: String, pageTitle: String) {
        // The name and value are logged on separate lines before sending. A null eventValue
        // appears in the log as "null".
        MyLog.i(TAG,"reportFluencyEvent eventName="+eventName);
        MyLog.i(TAG,"reportFluencyEvent eventValue="+eventValue);
        // A new Gson instance is built on each call. Sending the request, and handling any
        // failure, is left to playStatistics.
        OkHttpCommonUtils.playStatistics(Gson().toJson(FluencyEventBean(eventName, eventValue, pageUrl, pageTitle)))
    }

    /**
     * 上报流畅播放事件
     */
    private fun reportFluencyEvent(eventName: String, pageUrl: String, pageTitle: String) {
        MyLog.i(TAG,"reportFluencyEvent eventName="+eventName);
        // This overload has no value parameter, so the bean gets only the name, URL and title.
        OkHttpCommonUtils.playStatistics(Gson().toJson(FluencyEventBean(eventName, pageUrl, pageTitle)))
    }

}
