/*
 * Request object carrying a single captcha string set at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class DaccountVo extends PublicVo {
    private String request_type = "user/daccount";
    private String captcha;

    public DaccountVo(String captcha) {
        this.captcha = captcha;
    }
}
