/*
 * Reports a failed order creation with the pay supplier, the sp_order_id and an error message, all
 * fixed at construction and sent with the shared PublicVo fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class OrderCreateFailedVo extends PublicVo{
    private String request_type = "pay/order_create_failed";
    private String pay_supplier;
    private String sp_order_id;
    private String err_msg;

    public OrderCreateFailedVo(String pay_supplier, String sp_order_id, String err_msg) {
        this.pay_supplier = pay_supplier;
        this.sp_order_id = sp_order_id;
        this.err_msg = err_msg;
    }
}
