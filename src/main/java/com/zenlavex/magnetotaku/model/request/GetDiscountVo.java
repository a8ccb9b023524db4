/*
 * Request asking for the discount on the package id given at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetDiscountVo extends PublicVo {
    private String request_type = "pay/get_discount";
    private int pkg_id;

    public GetDiscountVo(int pkg_id) {
        this.pkg_id = pkg_id;
    }
}
