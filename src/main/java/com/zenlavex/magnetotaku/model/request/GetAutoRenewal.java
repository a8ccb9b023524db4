/*
 * Request with no inputs whose only own field is its fixed request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetAutoRenewal  extends PublicVo {
    private String request_type = "pay/get_auto_renewal_big";
}
