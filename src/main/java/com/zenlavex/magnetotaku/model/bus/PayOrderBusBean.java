package com.zenlavex.magnetotaku.model.bus;

/**
 * EventBus message from the WeChat pay result page: isPay is WeChat's errCode (0 paid, -2
 * cancelled, anything else failed).
 */
public class PayOrderBusBean {

    public int isPay;

    public PayOrderBusBean(int isPay) {
        this.isPay = isPay;
    }
}
