/*
 * Request object that carries clipboard text together with a fixed activation request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class ActivateVo extends PublicVo {
    private String request_type = "global/activate_525";
    private String clipboard;

    public ActivateVo(String clipboard) {
        this.clipboard = clipboard;
    }
}
