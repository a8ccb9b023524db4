/*
 * Parameterless request whose only own field is the fixed request_type string.
 */
package com.zenlavex.magnetotaku.model.request;

public class CheckVip0costVo extends PublicVo{
    private String request_type = "jinli/check_vip0cost";
}
