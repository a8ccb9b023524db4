/*
 * Request of type global/new_version_started, carrying only the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class NewVersionStartedVo extends PublicVo {
    private String request_type = "global/new_version_started";

}
