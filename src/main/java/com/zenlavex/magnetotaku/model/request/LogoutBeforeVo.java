/*
 * Request of type user/logout_before, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class LogoutBeforeVo extends PublicVo {
    private String request_type = "user/logout_before";
}
