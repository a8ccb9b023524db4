/*
 * Request with no arguments, carrying just its fixed request_type value.
 */
package com.zenlavex.magnetotaku.model.request;

public class CheckrdersVo extends PublicVo {
    private String request_type = "pay/check_orders";
}
