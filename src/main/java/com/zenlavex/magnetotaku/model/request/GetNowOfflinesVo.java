/*
 * Parameterless request whose only own field is the fixed request_type string.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetNowOfflinesVo extends PublicVo {
    private String request_type = "offline/get_now_offlines";
}
