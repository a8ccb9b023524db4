/*
 * Holds a launch advertisement: a code string plus a nested AdvBean with event, image URL, type
 * and link, all exposed through plain getters and setters. Unlike the request classes around it,
 * it does not extend PublicVo, so it carries no device or token fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class LaunchAdvBean {
    private AdvBean adv;
    private String code;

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
     * As a static nested class it can be created and filled without an enclosing LaunchAdvBean;
     * the outer adv field stays null until setAdv is called.
     */
    public static class AdvBean {
        private String adv_event;
        private String adv_img_url;
        private String adv_type;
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
