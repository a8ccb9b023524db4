/*
 * Request to cancel the contract identified by the numeric sign_id passed in.
 */
package com.zenlavex.magnetotaku.model.request;

public class CancelContractVo extends PublicVo {
    private String request_type = "pay/cancel_contract";
    private int sign_id;

    public CancelContractVo(int sign_id) {
        this.sign_id = sign_id;
    }
}
