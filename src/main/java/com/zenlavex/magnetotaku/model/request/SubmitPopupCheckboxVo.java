/*
 * Submits a popup checkbox: the constructor sets an int checkbox value and a popup_tag, which are
 * sent with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SubmitPopupCheckboxVo extends PublicVo {
    private String request_type = "global/submit_popup_checkbox";
    private int checkbox;
    private String popup_tag;

    public SubmitPopupCheckboxVo(int checkbox, String popup_tag) {
        this.checkbox = checkbox;
        this.popup_tag = popup_tag;
    }
}
