/*
 * Holds a response code, a next_tips string, a keep_step flag and a user_tag string, each stored
 * and returned as is.
 */
package com.zenlavex.magnetotaku.model.response;

public class PayOrderBean {

    private String code;
    private String next_tips;
    /**
     * Defaults to false, so a bean whose setter never ran reads keep_step as false.
     */
    private boolean keep_step;

    public String getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    private String user_tag;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNext_tips() {
        return next_tips;
    }

    public void setNext_tips(String next_tips) {
        this.next_tips = next_tips;
    }

    public boolean isKeep_step() {
        return keep_step;
    }

    public void setKeep_step(boolean keep_step) {
        this.keep_step = keep_step;
    }
}
