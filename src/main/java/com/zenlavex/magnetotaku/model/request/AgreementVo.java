/*
 * Request object with no inputs beyond its constant request_type value.
 */
package com.zenlavex.magnetotaku.model.request;

public class AgreementVo extends PublicVo {
    private String request_type = "get_mob_agreement";

}
