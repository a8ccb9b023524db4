/*
 * Order creation request: the constructor takes the package id, payment supplier, supplier order
 * id, pkg_cents and trigger tag, with pkg_cents passed as a String rather than a number.
 */
package com.zenlavex.magnetotaku.model.request;

public class GenOrderVo extends PublicVo {
    private String request_type = "pay/gen_order";
    private int pkg_id;
    private String pay_supplier;
    private String sp_order_id;
    private String pkg_cents;
    private String trigger_tag;


    public GenOrderVo(int pkg_id, String pay_supplier, String sp_order_id, String pkg_cents, String trigger_tag) {
        this.pkg_id = pkg_id;
        this.pay_supplier = pay_supplier;
        this.sp_order_id = sp_order_id;
        this.pkg_cents = pkg_cents;
        this.trigger_tag = trigger_tag;
    }
}
