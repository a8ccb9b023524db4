/*
 * Records a video found on a page: page title, play url, page url, and an optional extension, id
 * and video title. The four constructors fill different subsets and leave the rest null. The
 * isSame methods compare two entries by title, url and pageUrl only.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

import android.text.TextUtils;

public class VideoInfo {
    private String title;//页面标题
    private String url;//页面具体播放的url
    private String pageUrl;//当前播放的页面url的url
    private String ext;
    private String lcbId; //视频id
    private String vodTitle;//视频具体名称

    /**
     * ext, lcbId and vodTitle stay null with this constructor.
     */
    public VideoInfo(String title, String url, String pageUrl) {
        this.title = title;
        this.url = url;
        this.pageUrl = pageUrl;
    }

    public VideoInfo(String title, String url, String pageUrl, String ext) {
        this.title = title;
        this.url = url;
        this.pageUrl = pageUrl;
        this.ext = ext;
    }


    public VideoInfo(String title, String url, String pageUrl, String ext, String lcbId) {
        this.title = title;
        this.url = url;
        this.pageUrl = pageUrl;
        this.ext = ext;
        this.lcbId = lcbId;
    }


    public VideoInfo(String title, String vodTitle, String url, String pageUrl, String ext, String lcbId) {
        this.title = title;
        this.vodTitle = vodTitle;
        this.url = url;
        this.pageUrl = pageUrl;
        this.ext = ext;
        this.lcbId = lcbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getLcbId() {
        return lcbId;
    }

    public void setLcbId(String lcbId) {
        this.lcbId = lcbId;
    }

    public String getVodTitle() {
        return vodTitle;
    }

    public void setVodTitle(String vodTitle) {
        this.vodTitle = vodTitle;
    }

    /**
     * TextUtils.isEmpty treats null and empty strings alike. url is not checked, so an item with a
     * null url can still pass.
     */
    public boolean isCanUse() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageUrl);
    }

    /**
     * Matches cmpTitle against title, the url argument against pageUrl and videoUrl against url.
     * For example, isSame("a", "p", "v") is true when title is a, pageUrl is p and url is v. This
     * object's url, title and pageUrl must be non-null, or equals throws NullPointerException.
     */
    public boolean isSame(String cmpTitle, String url, String videoUrl) {
        return this.url.equals(videoUrl) && this.title.equals(cmpTitle)
                && this.pageUrl.equals(url);
    }

    /**
     * Ignores ext, lcbId and vodTitle; info and this object's three compared fields must be
     * non-null.
     */
    public boolean isSame(VideoInfo info) {
        return this.url.equals(info.url) && this.title.equals(info.title)
                && this.pageUrl.equals(info.pageUrl);
    }

    /**
     * Only title, url and pageUrl go into the text.
     */
    @Override
    public String toString() {
        return "VedioInfo{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                '}';
    }
}
