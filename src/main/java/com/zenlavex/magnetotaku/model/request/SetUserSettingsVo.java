/*
 * Sets one user setting; the constructor sets item_key and item_value, both strings, which are
 * sent with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class SetUserSettingsVo extends PublicVo {
    private String request_type = "global/set_user_settings";
    private String item_key;
    private String item_value;

    public SetUserSettingsVo(String item_key, String item_value) {
        this.item_key = item_key;
        this.item_value = item_value;
    }
}
