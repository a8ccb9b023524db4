/*
 * Holds a String code and two int counters, request_seq and missed_orders, with plain getters and
 * setters; unset ints read 0, so a zero count and an unset one look the same.
 */
package com.zenlavex.magnetotaku.model.response;

public class CheckOrderBean {

    private String code;
    private int request_seq;
    private int missed_orders;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getMissed_orders() {
        return missed_orders;
    }

    public void setMissed_orders(int missed_orders) {
        this.missed_orders = missed_orders;
    }

    public int getRequest_seq() {
        return request_seq;
    }

    public void setRequest_seq(int request_seq) {
        this.request_seq = request_seq;
    }
}
