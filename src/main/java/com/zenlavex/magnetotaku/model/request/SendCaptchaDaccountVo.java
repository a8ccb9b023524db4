/*
 * Requests an sms/send_captcha_daccount code for the given phone, with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SendCaptchaDaccountVo extends PublicVo {
    private String request_type = "sms/send_captcha_daccount";
    private String phone;

    public SendCaptchaDaccountVo(String phone) {
        this.phone = phone;
    }
}
