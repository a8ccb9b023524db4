/*
 * Requests a password-reset captcha for the given phone, sent with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SendCaptchaResetPassword extends PublicVo {
    private String request_type = "sms/send_captcha_reset_password";
    private String phone;

    public SendCaptchaResetPassword(String phone) {
        this.phone = phone;
    }
}
