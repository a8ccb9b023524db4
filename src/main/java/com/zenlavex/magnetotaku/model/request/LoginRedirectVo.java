/*
 * Request for the login redirect, sending only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class LoginRedirectVo extends PublicVo {
    private String request_type = "global/get_login_redirect";

}
