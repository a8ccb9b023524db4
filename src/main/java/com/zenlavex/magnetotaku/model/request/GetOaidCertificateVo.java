/*
 * Request for the OAID certificate, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetOaidCertificateVo extends PublicVo {
    private String request_type = "global/get_oaid_certificate";
}
