/*
 * Request for the user's status, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetUserStatusVo extends PublicVo{
    private String request_type = "user/get_user_status_big";
}
