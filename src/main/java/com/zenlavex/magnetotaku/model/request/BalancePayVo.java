/*
 * Payment request carrying a package id and a trigger tag, both set once in the constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class BalancePayVo extends PublicVo {
    private String request_type = "pay/balance_pay";
    private int pkg_id;
    private String trigger_tag;

    public BalancePayVo(int pkg_id, String trigger_tag) {
        this.pkg_id = pkg_id;
        this.trigger_tag = trigger_tag;
    }
}
