/*
 * Holds pendant settings from a response: an auto-display flag, a thumbnail reference, a count of
 * seconds and a status code.
 */
package com.zenlavex.magnetotaku.model.response;

public class GetPendantBean {

    /**
     * auto_display : false
     * code : getPendant_success
     * pendant_thumb :
     * pendant_seconds : 60
     */

    private boolean auto_display;
    private String code;
    private String pendant_thumb;
    /**
     * Int seconds, 60 in the sample; 0 when absent.
     */
    private int pendant_seconds;

    /**
     * The flag is a boolean, so an absent key reads as false.
     */
    public boolean isAuto_display() {
        return auto_display;
    }

    public void setAuto_display(boolean auto_display) {
        this.auto_display = auto_display;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPendant_thumb() {
        return pendant_thumb;
    }

    public void setPendant_thumb(String pendant_thumb) {
        this.pendant_thumb = pendant_thumb;
    }

    public int getPendant_seconds() {
        return pendant_seconds;
    }

    public void setPendant_seconds(int pendant_seconds) {
        this.pendant_seconds = pendant_seconds;
    }
}
