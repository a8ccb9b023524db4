/*
 * Logout request carrying only the shared PublicVo fields, including whatever token was set when
 * the object was built.
 */
package com.zenlavex.magnetotaku.model.request;

public class LogoutVo extends PublicVo {
    private String request_type = "user/logout";


}
