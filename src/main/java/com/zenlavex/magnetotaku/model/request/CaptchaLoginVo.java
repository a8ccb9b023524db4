/*
 * Login request pairing a phone number with a captcha, both given to the constructor and exposed
 * through no setters.
 */
package com.zenlavex.magnetotaku.model.request;

public class CaptchaLoginVo extends PublicVo {
    private String request_type = "user/captcha_login";
    private String phone;
    private String captcha;

    public CaptchaLoginVo(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
    }
}
