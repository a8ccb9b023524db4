/*
 * Request for the privacy agreement, carrying only the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetPrivacyAgreementVo extends PublicVo {
    private String request_type = "get_privacy_agreement";
}
