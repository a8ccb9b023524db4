/*
 * Asks whether an offline upload queue exists, sending only the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class HasUploadingVo extends PublicVo {
    private String request_type = "cloud/has_offline_queue";
}
