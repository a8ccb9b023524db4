/*
 * Request for tabbed pay packages that adds nothing beyond the shared fields and its request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class GetPopupWithPackagesVo extends PublicVo {
    private String request_type = "pay/get_tabbed_packages_520";
}
