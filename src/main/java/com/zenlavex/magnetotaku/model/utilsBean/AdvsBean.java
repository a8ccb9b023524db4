/*
 * Holds one advert as two strings: the image address to show and the address it links to, with
 * plain getters and setters.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class AdvsBean {
    private String adv_img_url;
    private String adv_url;

    public String getAdv_img_url() {
        return adv_img_url;
    }

    public void setAdv_img_url(String adv_img_url) {
        this.adv_img_url = adv_img_url;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }
}
