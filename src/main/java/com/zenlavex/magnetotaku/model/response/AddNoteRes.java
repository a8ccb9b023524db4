/*
 * Holds eleven values: a code, three int fields (is_link, is_automatic, go_page_type), the
 * upload_space and upload_count, a cloud_note_url, two prompt texts and two stamps. Everything is
 * set at once by the eleven-argument constructor and can then be read or replaced through matching
 * getters and setters. Because that constructor is the only one, no no-arg instance can be
 * created.
 */
package com.zenlavex.magnetotaku.model.response;

/**
 * 处理笔记信息接口返回
 */
public class AddNoteRes {

    private String code;
    /**
     * is_link and is_automatic are stored as int, not boolean, and this class places no limit on
     * their range.
     */
    private int is_link;
    private int is_automatic;
    private int go_page_type;
    /**
     * upload_space and upload_count are strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String upload_space;
    private String upload_count;
    private String cloud_note_url;
    private String prompt_txt;
    private String prompt_small_txt;
    /**
     * timestamp and tendstamp are kept as strings, with no format check.
     */
    private String timestamp;
    private String tendstamp;

    /**
     * Argument order follows field order: code comes first, then the three ints, then the seven
     * remaining strings. Swapping two arguments of the same type still compiles, so keep this
     * order when calling or editing the constructor.
     */
    public AddNoteRes(String code, int is_link, int is_automatic, int go_page_type, String upload_space, String upload_count, String cloud_note_url, String prompt_txt, String prompt_small_txt, String timestamp, String tendstamp) {
        this.code = code;
        this.is_link = is_link;
        this.is_automatic = is_automatic;
        this.go_page_type = go_page_type;
        this.upload_space = upload_space;
        this.upload_count = upload_count;
        this.cloud_note_url = cloud_note_url;
        this.prompt_txt = prompt_txt;
        this.prompt_small_txt = prompt_small_txt;
        this.timestamp = timestamp;
        this.tendstamp = tendstamp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIs_link() {
        return is_link;
    }

    public void setIs_link(int is_link) {
        this.is_link = is_link;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public void setIs_automatic(int is_automatic) {
        this.is_automatic = is_automatic;
    }

    public int getGo_page_type() {
        return go_page_type;
    }

    public void setGo_page_type(int go_page_type) {
        this.go_page_type = go_page_type;
    }

    public String getUpload_space() {
        return upload_space;
    }

    public void setUpload_space(String upload_space) {
        this.upload_space = upload_space;
    }

    public String getUpload_count() {
        return upload_count;
    }

    public void setUpload_count(String upload_count) {
        this.upload_count = upload_count;
    }

    public String getCloud_note_url() {
        return cloud_note_url;
    }

    public void setCloud_note_url(String cloud_note_url) {
        this.cloud_note_url = cloud_note_url;
    }

    public String getPrompt_txt() {
        return prompt_txt;
    }

    public void setPrompt_txt(String prompt_txt) {
        this.prompt_txt = prompt_txt;
    }

    public String getPrompt_small_txt() {
        return prompt_small_txt;
    }

    public void setPrompt_small_txt(String prompt_small_txt) {
        this.prompt_small_txt = prompt_small_txt;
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
