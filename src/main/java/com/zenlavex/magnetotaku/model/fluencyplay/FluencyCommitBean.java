/*
 * Mutable holder of six values for one fluency-play entry (code, timestamp, tendstamp,
 * quick_upload, play_id and play_title), each read and written through a plain getter and setter
 * with no checks or conversion.
 */
package com.zenlavex.magnetotaku.model.fluencyplay;

public class FluencyCommitBean {

    private String code;
    private String timestamp;
    private String tendstamp;
    /**
     * The two int fields read as 0 and the String fields as null until their setters run, so a
     * partly filled bean still returns values rather than failing.
     */
    private int quick_upload;
    private int play_id;
    private String play_title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getQuick_upload() {
        return quick_upload;
    }

    public void setQuick_upload(int quick_upload) {
        this.quick_upload = quick_upload;
    }

    public int getPlay_id() {
        return play_id;
    }

    public void setPlay_id(int play_id) {
        this.play_id = play_id;
    }

    public String getPlay_title() {
        return play_title;
    }

    public void setPlay_title(String play_title) {
        this.play_title = play_title;
    }
}
