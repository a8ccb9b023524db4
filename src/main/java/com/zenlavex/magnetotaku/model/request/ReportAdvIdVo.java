/*
 * Reports the given oaid with the shared fields under global/report_adv_id.
 */
package com.zenlavex.magnetotaku.model.request;

public class ReportAdvIdVo extends PublicVo{
    public String request_type = "global/report_adv_id";
    public String oaid;

    public ReportAdvIdVo(String oaid) {
        this.oaid = oaid;
    }
}
