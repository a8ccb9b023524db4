/*
 * Request for the launch advertisement, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class LaunchAdvVo extends PublicVo {
    private String request_type = "global/launch_adv";

}
