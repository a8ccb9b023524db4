package com.zenlavex.magnetotaku.model.bus;

/**
 * Bus message that opens the browser: a URL to load in a new tab, or (url empty) where the search
 * page was asked for ("from") with words to search ("content").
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
