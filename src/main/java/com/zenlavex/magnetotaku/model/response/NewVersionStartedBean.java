/*
 * Holds a response code and an is_first flag; the flag defaults to false when it is never set.
 */
package com.zenlavex.magnetotaku.model.response;

public class NewVersionStartedBean {

    private String code;
    private boolean is_first;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }
}
