/*
 * Sends str under pay/sign_wechat with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SignWXpayVo extends PublicVo {
    private String request_type = "pay/sign_wechat";
    private String str;

    public SignWXpayVo(String str) {
        this.str = str;
    }
}
