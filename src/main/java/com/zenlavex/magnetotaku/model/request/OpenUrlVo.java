/*
 * Request of type global/open_url_5329 that sends the given str with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class OpenUrlVo extends PublicVo{
    private String request_type = "global/open_url_5329";
    private String str;

    public OpenUrlVo(String str) {
        this.str = str;
    }
}
