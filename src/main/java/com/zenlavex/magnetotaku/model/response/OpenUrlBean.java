/*
 * Holds one response made of twelve strings: code, str and originalStr, a link, four mianze_
 * texts, two button names, timestamp and tendstamp. Each getter returns its field unchanged and
 * each setter overwrites it with no checks, so any field that is never set reads as null.
 */
package com.zenlavex.magnetotaku.model.response;

public class OpenUrlBean {

    private String code;
    /**
     * str and originalStr are stored independently; nothing here derives one from the other or
     * keeps them in step.
     */
    private String str;
    private String originalStr;
    private String link;
    private String mianze_title;
    private String mianze_name;
    private String mianze_content;
    private String mianze_link;
    /**
     * Button labels are kept as given; nothing here supplies a fallback text when they are null or
     * empty.
     */
    private String cancel_button_name;
    private String confirm_button_name;
    /**
     * Both stamps are Strings, unlike the long timestamp in GetUserStatusBean, so comparing them
     * numerically needs parsing first; Long.parseLong, for example, throws NumberFormatException
     * on null or on text that is not digits.
     */
    private String timestamp;
    private String tendstamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getOriginalStr() {
        return originalStr;
    }

    public void setOriginalStr(String originalStr) {
        this.originalStr = originalStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMianze_title() {
        return mianze_title;
    }

    public void setMianze_title(String mianze_title) {
        this.mianze_title = mianze_title;
    }

    public String getMianze_name() {
        return mianze_name;
    }

    public void setMianze_name(String mianze_name) {
        this.mianze_name = mianze_name;
    }

    public String getMianze_content() {
        return mianze_content;
    }

    public void setMianze_content(String mianze_content) {
        this.mianze_content = mianze_content;
    }

    public String getMianze_link() {
        return mianze_link;
    }

    public void setMianze_link(String mianze_link) {
        this.mianze_link = mianze_link;
    }

    public String getCancel_button_name() {
        return cancel_button_name;
    }

    public void setCancel_button_name(String cancel_button_name) {
        this.cancel_button_name = cancel_button_name;
    }

    public String getConfirm_button_name() {
        return confirm_button_name;
    }

    public void setConfirm_button_name(String confirm_button_name) {
        this.confirm_button_name = confirm_button_name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTendstamp() {
        return tendstamp;
    }

    public void setTendstamp(String tendstamp) {
        this.tendstamp = tendstamp;
    }
}
