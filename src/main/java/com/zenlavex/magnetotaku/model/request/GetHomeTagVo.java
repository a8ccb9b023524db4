/*
 * Request for home tags; unlike the other requests here it exposes a getter and setter, so
 * request_type can be replaced per instance.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetHomeTagVo extends PublicVo {
    private String request_type = "browser2/get_home_tag";

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }
}
