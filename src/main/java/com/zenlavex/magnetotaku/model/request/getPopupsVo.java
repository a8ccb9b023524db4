/*
 * Request object for request_type "global/get_popups", carrying the popup_tag string supplied to
 * its constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class getPopupsVo extends PublicVo {

    private String request_type = "global/get_popups";
    private String popup_tag;

    public getPopupsVo(String popup_tag) {
        super();
        this.popup_tag = popup_tag;
    }
}
