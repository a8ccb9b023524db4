/*
 * Request object for request_type "user/upt_phone", holding the new phone number together with the
 * captcha entered for it.
 */
package com.zenlavex.magnetotaku.model.request;

public class UptPhoneVo extends PublicVo {
    private String request_type = "user/upt_phone";
    private String phone;
    private String captcha;//验证码

    public UptPhoneVo(String phone, String captcha) {
        super();
        this.phone = phone;
        this.captcha = captcha;
    }
}
