/*
 * Holds action keys as String constants, grouped by prefix into home banner and popup, search,
 * video play and its limits, download, browser, upload, and user center. Each key is a plain
 * String, the type that YueSeOkHttp.Post takes as its action. Post drops only empty actions, so
 * every key here passes that check.
 */
package com.zenlavex.magnetotaku.yuese;

public class YueSeAction {
    /**
     * The home banner has three separate keys for the open, click and close steps.
     */
    public static final String HOME_BANNER_OPEN = "home-banner-open";
    public static final String HOME_BANNER_CLICK = "home-banner-click";
    public static final String HOME_BANNER_CLOSE = "home-banner-close";
    /**
     * The home popup uses the same open/close pattern, with a key for its button click in between.
     */
    public static final String HOME_POPUP_OPEN = "home-popup-open";
    public static final String HOME_POPUP_BTN_CLICK = "home-popup-btn-click";
    public static final String HOME_POPUP_CLOSE = "home-popup-close";
    public static final String SEARCH_OPEN = "search-open";//打开搜索
    public static final String SEARCH_CLOSE = "search-close";//关闭搜索
    public static final String VIDEO_PLAY_START = "video-play-start";//播放请求
    public static final String VIDEO_PLAY_INFO = "video-play-info";//视频URL获取，数据埋点
    public static final String VIDEO_PLAY_FORWARD = "video-play-forward";//点击视频 快进
    /**
     * The play-limit keys separate the tap on the limit dialog from the two jump targets and from
     * the limit being hit itself.
     */
    public static final String VIDEO_PLAY_LIMIT_BTN = "video-play-limit-btn";//播放限制弹窗点击
    public static final String VIDEO_PLAY_LIMIT_H5 = "video-play-limit-h5";//跳转H5
    public static final String VIDEO_PLAY_LIMIT_UCENTER = "video-play-limit-ucenter";//跳转用户中心
    public static final String VIDEO_PLAY_LIMIT = "video-play-limit";//播放限制
    public static final String VIDEO_PLAY_SPEED = "video-play-speed";
    public static final String VIDEO_PLAY = "video-play";     //开始播放
    public static final String VIDEO_PLAY_LOADING = "video-play-loading";    //出现加载动画
    public static final String VIDEO_PLAY_DRAG = "video-play-drag";    //拖拽进度
    public static final String VIDEO_PLAY_END = "video-play-end";    //视频播放结束
    /**
     * This key and the next one have different values even though both carry the same description.
     */
    public static final String VIDEO_DOWNLOAD = "video-download";    //开始下载
    public static final String VIDEO_DOWNLOAD_START = "video-download-start";    //开始下载
    public static final String VIDEO_DOWNLOAD_SUCCESS = "video-download-success";    //下载成功
    public static final String VIDEO_DOWNLOAD_FAIL = "video-download-fail";    //下载失败
    public static final String VIDEO_DOWNLOAD_LOADING = "video-download-loading";    //下载中
    /**
     * All four browser keys share one description but have distinct values.
     */
    public static final String BROWSER_OPEN_TRACE = "browser-open-trace";    //浏览器埋点
    public static final String BROWSER_BANNER_OPEN = "browser-banner-open";    //浏览器埋点
    public static final String BROWSER_BANNER_CLICK = "browser-banner-click";    //浏览器埋点
    public static final String BROWSER_BANNER_CLOSE = "browser-banner-close";    //浏览器埋点
    /**
     * There is one key per upload kind, so each kind is counted separately.
     */
    public static final String UPLOAD_FILE = "upload-file";    //上传文件
    public static final String UPLOAD_PIC = "upload-pic";    //上传图片
    public static final String UPLOAD_LINK = "upload-link";    //上传磁力或者btih
    public static final String UPLOAD_MLINK = "upload-mlink";    //上传M3u8
    public static final String UCENTER_OPEN = "ucenter-open";    //打开用户中心
    public static final String UCENTER_CLOSE = "ucenter-close";    //关闭用户中心
    public static final String UCENTER_PKG = "ucenter-pkg";    //展示用户中心
    public static final String UCENTER_PKG_PAY = "ucenter-pkg-pay";    //用户中心套餐支付
    /**
     * These download-limit keys mirror the play-limit keys, with the same jump targets and button.
     */
    public static final String VIDEO_DOWNLOAD_LIMIT_H5 = "video-download-limit-h5";    //下载限制-跳转H5
    public static final String VIDEO_DOWNLOAD_LIMIT_UCENTER = "video-download-limit-ucenter";    //下载限制-跳转用户中心
    public static final String VIDEO_DOWNLOAD_LIMIT_BTN = "video-download-limit-btn";    //下载限制-点击
    /**
     * This value differs from VIDEO_PLAY_LIMIT_H5 only by the upper-case H5. String comparison is
     * case-sensitive, so the two are distinct keys.
     */
    public static final String VIDEO_PLAY_FLUENCY_LIMIT_H5 = "video-play-limit-H5";    //播放限制-跳转网页
    public static final String VIDEO_DOWNLOAD_LIMIT = "video-download-limit";    //下载限制

}
