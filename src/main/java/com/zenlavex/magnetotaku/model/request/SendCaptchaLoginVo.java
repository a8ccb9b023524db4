/*
 * Requests a login captcha for the given phone, sent with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SendCaptchaLoginVo extends PublicVo {
    private String request_type = "sms/send_captcha_login";
    private String phone;

    public SendCaptchaLoginVo(String phone) {
        this.phone = phone;
    }
}
