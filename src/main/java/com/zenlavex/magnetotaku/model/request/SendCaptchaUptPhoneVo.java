/*
 * Requests a captcha of type send_captcha_upt_phone for the given phone, with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SendCaptchaUptPhoneVo extends PublicVo {
    private String request_type = "sms/send_captcha_upt_phone";
    private String phone;

    public SendCaptchaUptPhoneVo(String phone) {
        this.phone = phone;
    }
}
