/*
 * Pay-order request naming the pay supplier, sp_order_id and pay method, all set once in the
 * constructor and sent with the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class PayOrderVo extends PublicVo {
    private String request_type = "pay/pay_order";
    private String pay_supplier;
    private String sp_order_id;
    private String pay_method;


    public PayOrderVo(String pay_supplier, String sp_order_id, String pay_method) {
        this.pay_supplier = pay_supplier;
        this.sp_order_id = sp_order_id;
        this.pay_method = pay_method;
    }
}
