/*
 * Request object for request_type "activity/get_activity_packages", parameterised only by the
 * activity_tag string passed to its constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class getActivityPackagesVo extends PublicVo {

    private String request_type = "activity/get_activity_packages";
    private String activity_tag;

    public getActivityPackagesVo(String activity_tag) {
        super();
        this.activity_tag = activity_tag;
    }
}
