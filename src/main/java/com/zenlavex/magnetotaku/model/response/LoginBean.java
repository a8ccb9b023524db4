package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of user/device_login and user/login, read with Gson. next tells the screen to open after sign-in:
 * "invitation_code" or "files".
 */
public class LoginBean {

    private String code;
    private String prompt;
    private String token;
    private String phone;
    private String next;
    private boolean is_register;
    private LoginTips tips;

    public String getCode() {
        return code;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNext() {
        return next;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public LoginTips getTips() {
        return tips;
    }
}
