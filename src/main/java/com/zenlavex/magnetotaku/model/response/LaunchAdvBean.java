/*
 * Holds a response code and one nested AdvBean with four string fields (type, image URL, event and
 * URL), each stored and returned unchanged.
 */
package com.zenlavex.magnetotaku.model.response;

public class LaunchAdvBean {

    private String code;
    /**
     * Null until setAdv is called, so callers reading its fields need a null check first.
     */
    private AdvBean adv;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AdvBean getAdv() {
        return adv;
    }

    public void setAdv(AdvBean adv) {
        this.adv = adv;
    }

    /**
     * Static nested class, so it can be created without a LaunchAdvBean; none of its strings are
     * checked or parsed.
     */
    public static class AdvBean {

        private String adv_type;
        private String adv_img_url;
        private String adv_event;
        private String adv_url;

        public String getAdv_type() {
            return adv_type;
        }

        public void setAdv_type(String adv_type) {
            this.adv_type = adv_type;
        }

        public String getAdv_img_url() {
            return adv_img_url;
        }

        public void setAdv_img_url(String adv_img_url) {
            this.adv_img_url = adv_img_url;
        }

        public String getAdv_event() {
            return adv_event;
        }

        public void setAdv_event(String adv_event) {
            this.adv_event = adv_event;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }
    }
}
