package com.zenlavex.magnetotaku.model.bus;

/**
 * LiveDataBus message that opens a browser tab (Api.CLICK_SEARCH_BUTTON): the url to load ("" for the
 * search page), where the request came from (e.g. "go_serach") and optional search words.
 */
public class InitBrowerBean {

    private String url;
    private String from;
    private String content;

    public InitBrowerBean(String url, String from) {
        this(url, from, "");
    }

    public InitBrowerBean(String url, String from, String content) {
        this.url = url;
        this.from = from;
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }
}
