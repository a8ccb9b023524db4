/*
 * Request of type pay/pay_svip_big, carrying only the shared fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class PaySvipVo extends PublicVo{
    private String request_type = "pay/pay_svip_big";

}
