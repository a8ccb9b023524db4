/*
 * Pairs a String code with a boolean is_self; the getter is isIs_self, and an unset is_self reads
 * false.
 */
package com.zenlavex.magnetotaku.model.response;

public class CheckUpSelfSearchBean {
    private String code;
    private boolean is_self;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }
}
