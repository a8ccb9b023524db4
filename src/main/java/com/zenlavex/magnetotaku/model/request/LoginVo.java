/*
 * Password login request; the constructor sets the phone and password, which are sent alongside
 * the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class LoginVo extends PublicVo {
    private String request_type = "user/login";
    private String phone;
    private String password;

    public LoginVo(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
