/*
 * Sends str under pay/sign_alipay with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SignAlipayVo extends PublicVo {
    private String request_type = "pay/sign_alipay";
    private String str;

    public SignAlipayVo(String str) {
        this.str = str;
    }
}
