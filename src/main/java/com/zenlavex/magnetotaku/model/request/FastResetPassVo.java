/*
 * Request carrying a new password string, set once at construction with no setter.
 */
package com.zenlavex.magnetotaku.model.request;

public class FastResetPassVo extends PublicVo {
    private String request_type = "user/fast_reset_password";
    private String password;

    public FastResetPassVo(String password) {
        this.password = password;
    }
}
