/*
 * Resets a password using the phone, captcha and new password given to the constructor, sent with
 * the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class ResetPasswordVo extends PublicVo {
    private String request_type = "user/reset_password";
    private String phone;
    private String captcha;
    private String password;

    public ResetPasswordVo(String phone, String captcha, String password) {
        this.phone = phone;
        this.captcha = captcha;
        this.password = password;
    }
}
