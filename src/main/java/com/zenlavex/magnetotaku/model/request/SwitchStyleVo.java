/*
 * Request object pairing the fixed request_type "user/switch_style" with the style string given at
 * construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class SwitchStyleVo extends PublicVo {
    private String request_type = "user/switch_style";
    private String style;

    public SwitchStyleVo(String style) {
        super();
        this.style = style;
    }
}
