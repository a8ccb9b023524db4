/*
 * Request for order activity tied to one package, identified by the pkg_id given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetOrderActivity extends PublicVo {
    private String request_type = "pay/get_order_activity";
    private int pkg_id;

    public GetOrderActivity(int pkg_id) {
        this.pkg_id = pkg_id;
    }
}
