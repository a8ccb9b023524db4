package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of user/get_login_account: the account last signed in on this device, its phone in full
 * and masked for display.
 */
public class GetLoginAccountBean {

    private String code;
    private String phone;
    private String mask_phone;

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getMask_phone() {
        return mask_phone;
    }
}
