/*
 * Login request with no parameters of its own beyond the fixed request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeviceLoginVo extends PublicVo {
    private String request_type = "user/device_login";
}
