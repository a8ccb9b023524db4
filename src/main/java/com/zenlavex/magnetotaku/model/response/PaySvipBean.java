package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Answer of pay/pay_svip_big (PlayUpgradesSvipDialog): the SVIP package to buy, the pay button's
 * picture and text, and the privilege rows shown above it.
 */
public class PaySvipBean {
    private String code;
    private SvipBean svip;

    public SvipBean getSvip() {
        return svip;
    }

    public static class SvipBean {
        private PackagesBean packages;
        private PayButtonBean pay_button;
        private List<PrivilegeBean> privilege;

        public PackagesBean getPackages() {
            return packages;
        }

        public PayButtonBean getPay_button() {
            return pay_button;
        }

        public List<PrivilegeBean> getPrivilege() {
            return privilege;
        }

        /**
         * The package an order is created for; pkg_cents is a cents string, the order's amount.
         */
        public static class PackagesBean {
            private int pkg_id;
            private String pay_type;
            private String pkg_cents;
            private String trigger_tag;

            public int getPkg_id() {
                return pkg_id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getPkg_cents() {
                return pkg_cents;
            }

            public String getTrigger_tag() {
                return trigger_tag;
            }
        }

        /**
         * The button's picture address (vertical) and its HTML text.
         */
        public static class PayButtonBean {
            private String text;
            private String vertical;

            public String getText() {
                return text;
            }

            public String getVertical() {
                return vertical;
            }
        }

        public static class PrivilegeBean {
            private String icon;
            private String label;
            private String sub_label;

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }

            public String getSub_label() {
                return sub_label;
            }
        }
    }
}
