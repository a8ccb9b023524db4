/*
 * One-key login request; the constructor sets an access token and its source, which are sent on
 * top of the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class OneKeyLoginVo extends PublicVo{
    private String request_type = "user/onekey_login";
    private String access_token;
    private String source;

    public OneKeyLoginVo(String access_token, String source) {
        this.access_token = access_token;
        this.source = source;
    }
}
