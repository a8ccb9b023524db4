/*
 * Holds a response made of a code string and a list of package groups. Each group has a label, its
 * own default flag and a list of packages. Each package has an id, a name, a short text, a price
 * in cents held as text, a trigger tag and a default flag. The classes only store and return
 * values and check nothing.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class getPopupWithPackagesBean {
    private String code;
    /**
     * Package groups in the order they were set; null until setPackages is called.
     */
    private List<PkgTypesBean> packages;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<PkgTypesBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PkgTypesBean> packages) {
        this.packages = packages;
    }

    public static class PkgTypesBean {
        private String pkg_label;
        /**
         * Group-level default flag; nothing here ensures that only one group in the list has it
         * set.
         */
        private boolean is_default;
        private List<PkgListBean> pkg_list;

        /**
         * The getter name comes from the field name is_default, so it reads isIs_default rather
         * than isDefault.
         */
        public boolean isIs_default() {
            return is_default;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public String getPkg_label() {
            return pkg_label;
        }

        public void setPkg_label(String pkg_label) {
            this.pkg_label = pkg_label;
        }

        public List<PkgListBean> getPkg_list() {
            return pkg_list;
        }

        public void setPkg_list(List<PkgListBean> pkg_list) {
            this.pkg_list = pkg_list;
        }

        public static class PkgListBean {
            private String trigger_tag;
            private int pkg_id;
            private String pkg_name;
            private String pkg_short;
            /**
             * The price is kept as a String, so the caller must parse it before any arithmetic.
             */
            private String pkg_cents;
            /**
             * Package-level default flag, separate from the group flag above.
             */
            private boolean is_default;

            public String getTrigger_tag() {
                return trigger_tag;
            }

            public void setTrigger_tag(String trigger_tag) {
                this.trigger_tag = trigger_tag;
            }

            public int getPkg_id() {
                return pkg_id;
            }

            public void setPkg_id(int pkg_id) {
                this.pkg_id = pkg_id;
            }

            public String getPkg_name() {
                return pkg_name;
            }

            public void setPkg_name(String pkg_name) {
                this.pkg_name = pkg_name;
            }

            public String getPkg_short() {
                return pkg_short;
            }

            public void setPkg_short(String pkg_short) {
                this.pkg_short = pkg_short;
            }

            public String getPkg_cents() {
                return pkg_cents;
            }

            public void setPkg_cents(String pkg_cents) {
                this.pkg_cents = pkg_cents;
            }

            public boolean isIs_default() {
                return is_default;
            }

            public void setIs_default(boolean is_default) {
                this.is_default = is_default;
            }
        }
    }
}
