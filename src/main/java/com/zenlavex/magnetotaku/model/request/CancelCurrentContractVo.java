/*
 * Takes no id, unlike CancelContractVo; only the fixed request_type is set.
 */
package com.zenlavex.magnetotaku.model.request;

public class CancelCurrentContractVo extends PublicVo {
    private String request_type = "pay/cancel_current_contract";
}
