/*
 * Response holder for a code, a single CommonDialogBean popup and a list of PopupsBean entries.
 * Each entry gives an image URL, a link URL and a click_event string. popup and popups are public
 * fields and also have getters and setters, so callers can reach them either way.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class ActivityPopupBean {

    private String code;
    public CommonDialogBean popup;
    /**
     * popups stays null until it is set; getPopups returns this same list, so changes made through
     * the returned list show up in this object.
     */
    public List<PopupsBean> popups;

    public CommonDialogBean getPopup() {
        return popup;
    }

    public void setPopup(CommonDialogBean popup) {
        this.popup = popup;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<PopupsBean> getPopups() {
        return popups;
    }

    public void setPopups(List<PopupsBean> popups) {
        this.popups = popups;
    }

    /**
     * As a non-static inner class, each PopupsBean created in code needs an enclosing
     * ActivityPopupBean instance, for example outer.new PopupsBean().
     */
    public class PopupsBean {

        private String click_event;
        private String popup_img_url;
        private String popup_url;

        public String getPopup_img_url() {
            return popup_img_url;
        }

        public void setPopup_img_url(String popup_img_url) {
            this.popup_img_url = popup_img_url;
        }

        public String getPopup_url() {
            return popup_url;
        }

        public void setPopup_url(String popup_url) {
            this.popup_url = popup_url;
        }

        public String getClick_event() {
            return click_event;
        }

        public void setClick_event(String click_event) {
            this.click_event = click_event;
        }
    }
}
