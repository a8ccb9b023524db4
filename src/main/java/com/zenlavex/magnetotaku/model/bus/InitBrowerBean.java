package com.zenlavex.magnetotaku.model.bus;

/**
 * Bus message (Api.BUS_WEB_LOAD_URL, Api.CLICK_SEARCH_BUTTON) that opens a browser tab: the page
 * (empty: the search page), where the request came from, and text to search for.
 */
public class InitBrowerBean {

    private final String url;
    private final String from;
    private final String content;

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
