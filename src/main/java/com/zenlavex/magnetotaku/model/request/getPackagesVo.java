/*
 * Request object for request_type "pay/get_packages_5310" carrying two strings, checked and
 * sec_checked, which are stored as given and never altered here.
 */
package com.zenlavex.magnetotaku.model.request;

public class getPackagesVo extends PublicVo {
    private String request_type = "pay/get_packages_5310";
    private String checked;
    private String sec_checked;

    public getPackagesVo(String checked, String sec_checked) {
        super();
        this.checked = checked;
        this.sec_checked = sec_checked;
    }
}
