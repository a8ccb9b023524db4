// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.bus.InitChatListenerBus (no registry serves it).
package com.m7.imkfsdk.bus;

/** EventBus event with the outcome of starting the chat ("success", "log_out", or another status). */
public class InitChatListenerBus {
    private final String status;

    public InitChatListenerBus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
