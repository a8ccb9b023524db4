/*
 * Holds a purchase-package catalogue as a three-level tree: the response lists tabs
 * (PackagesBean), each tab lists groups (TabListBean), and each group lists packages (PkgListBean)
 * with their icons. Callers walk packages, then tab_list, then pkg_list to reach a package; any
 * level can be null or empty, since nothing here fills defaults. Each level has its own is_default
 * flag, and nothing in these classes limits a level to a single default: the sample marks two tabs
 * as default. Prices and tips are plain strings, so callers parse them before doing arithmetic.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetPackagesBean
{

    /**
     * code : getPackages_success
     * request_seq : 1
     * prompt :
     * packages : [{"is_default":true,"tab_label":"月VIP","tab_list":[{"is_default":true,"pkg_label":"微信支付宝签约","pkg_list":[{"pkg_id":1031,"pkg_tab":"月VIP","pkg_name":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","auto_renew":1,"is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]},{"is_default":false,"pkg_label":"微信支付宝支付","pkg_list":[{"pkg_id":1111,"pkg_tab":"月VIP","pkg_name":"com..999 . com苹果支付","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]}]},{"is_default":true,"tab_label":"季VIP","tab_list":[{"is_default":false,"pkg_label":"自动续费","pkg_list":[{"pkg_id":1111,"pkg_tab":"月VIP","pkg_name":"com5VIP会888员套餐","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]}]},{"is_default":false,"tab_label":"Tab标签","tab_list":[{"is_default":false,"pkg_label":"套餐标签","pkg_list":[{"pkg_id":1111,"pkg_tab":"月VIP","pkg_name":"com5VIP会888员套餐","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]}]},{"pkg_id":1111,"pkg_tab":"Tab标签","pkg_name":"com5VIP会888员套餐ml","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]},{"pkg_id":1211,"pkg_tab":"季VIP","pkg_name":"com5VIP会888员套餐1","pkg_type":"支付宝","pkg_short":"支付宝","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]}]
     */
    public String prerogative;
    /**
     * Status text; this class does not interpret it. Like the other top-level fields it is public,
     * so direct field access and the accessors read the same value.
     */
    public String code;
    /**
     * Empty in the sample; kept as given.
     */
    public String prompt;
    /**
     * Stored as sent; nothing here compares it with the request.
     */
    public int request_seq;
    /**
     * Tabs in the order received; this class neither sorts them nor picks the default one.
     */
    public List<PackagesBean> packages;

    /**
     * The prerogative field is absent from the sample, so it stays null unless set.
     */
    public String getPrerogative()
    {
        return prerogative;
    }

    public void setPrerogative(String prerogative)
    {
        this.prerogative = prerogative;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public List<PackagesBean> getPackages()
    {
        return packages;
    }

    public void setPackages(List<PackagesBean> packages)
    {
        this.packages = packages;
    }

    public String getPrompt()
    {
        return prompt;
    }

    public void setPrompt(String prompt)
    {
        this.prompt = prompt;
    }

    public int getRequest_seq()
    {
        return request_seq;
    }

    public void setRequest_seq(int request_seq)
    {
        this.request_seq = request_seq;
    }

    /**
     * One tab: a label, a default flag and the groups under it; its fields are public and also
     * exposed through accessors.
     */
    public static class PackagesBean
    {
        /**
         * is_default : true
         * tab_label : 月VIP
         * tab_list : [{"is_default":true,"pkg_label":"微信支付宝签约","pkg_list":[{"pkg_id":1031,"pkg_tab":"月VIP","pkg_name":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","auto_renew":1,"is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]},{"is_default":false,"pkg_label":"微信支付宝支付","pkg_list":[{"pkg_id":1111,"pkg_tab":"月VIP","pkg_name":"com..999 . com苹果支付","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]}]
         */
        public boolean is_default;
        public String tab_label;
        /**
         * Null until set; iterate with a null check.
         */
        public List<TabListBean> tab_list;

        /**
         * The flag is false when the key is absent; the sample sets two tabs to true, so a caller
         * that needs one default must decide how to break the tie.
         */
        public boolean isIs_default()
        {
            return is_default;
        }

        public void setIs_default(boolean is_default)
        {
            this.is_default = is_default;
        }

        public String getTab_label()
        {
            return tab_label;
        }

        public void setTab_label(String tab_label)
        {
            this.tab_label = tab_label;
        }

        public List<TabListBean> getTab_list()
        {
            return tab_list;
        }

        public void setTab_list(List<TabListBean> tab_list)
        {
            this.tab_list = tab_list;
        }

        /**
         * One group inside a tab. is_default is public while pkg_label and pkg_list are private,
         * so only the flag can be read without its accessor.
         */
        public static class TabListBean
        {
            /**
             * is_default : true
             * pkg_label : 微信支付宝签约
             * pkg_list : [{"pkg_id":1031,"pkg_tab":"月VIP","pkg_name":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_type":"微信","pkg_short":"微信","pkg_cents":"30.00","pkg_cents_regular":"50.00","pkg_desc":"月VIP会员套餐（每月自动续费）（微信，限时优惠","pkg_tips":"限时","pkg_daily_cents":"7.5","pkg_tips_icon":"","auto_renew":1,"is_default":true,"pkg_icons":[{"icon_title":"标题","icon_url":""}]}]
             */

            public boolean is_default;
            private String pkg_label;
            /**
             * Packages of this group; each PkgListBean may carry several icons and pay methods of
             * its own.
             */
            private List<PkgListBean> pkg_list;

            public boolean isIs_default()
            {
                return is_default;
            }

            public void setIs_default(boolean is_default)
            {
                this.is_default = is_default;
            }

            public String getPkg_label()
            {
                return pkg_label;
            }

            public void setPkg_label(String pkg_label)
            {
                this.pkg_label = pkg_label;
            }

            public List<PkgListBean> getPkg_list()
            {
                return pkg_list;
            }

            public void setPkg_list(List<PkgListBean> pkg_list)
            {
                this.pkg_list = pkg_list;
            }

            /**
             * One purchasable package. The field declarations are mixed in among the accessors,
             * which makes no difference to Java; every field starts at null, 0 or false until set.
             */
            public static class PkgListBean
            {
                /**
                 * pkg_id : 1031
                 * pkg_tab : 月VIP
                 * pkg_name : 月VIP会员套餐（每月自动续费）（微信，限时优惠
                 * pkg_type : 微信
                 * pkg_short : 微信
                 * pkg_cents : 30.00
                 * pkg_cents_regular : 50.00
                 * pkg_desc : 月VIP会员套餐（每月自动续费）（微信，限时优惠
                 * pkg_tips : 限时
                 * pkg_daily_cents : 7.5
                 * pkg_tips_icon :
                 * auto_renew : 1
                 * is_default : true
                 * pkg_icons : [{"icon_title":"标题","icon_url":""}]
                 */
                private String pkg_type;
                private boolean is_default;
                /**
                 * Int flag: 1 in the first sample package and missing from the others, which
                 * leaves it at 0; treat it as a number, not a boolean.
                 */
                private int auto_renew;
                /**
                 * The sample repeats 1111 across several packages, so nothing here makes package
                 * ids unique.
                 */
                private int pkg_id;

                public String getPkg_short()
                {
                    return pkg_short;
                }

                public void setPkg_short(String pkg_short)
                {
                    this.pkg_short = pkg_short;
                }

                private String pkg_short;//计费类型

                public String getPkg_agreement_url()
                {
                    return pkg_agreement_url;
                }

                public void setPkg_agreement_url(String pkg_agreement_url)
                {
                    this.pkg_agreement_url = pkg_agreement_url;
                }

                public String getPkg_auto_renewal_url()
                {
                    return pkg_auto_renewal_url;
                }

                public void setPkg_auto_renewal_url(String pkg_auto_renewal_url)
                {
                    this.pkg_auto_renewal_url = pkg_auto_renewal_url;
                }

                /**
                 * These three fields are not in this sample and stay null until set.
                 */
                private String trigger_tag;
                private String pkg_agreement_url;
                private String pkg_auto_renewal_url;

                private String pkg_name;
                private String pkg_tab;
                /**
                 * Price text with two decimals in the sample ("30.00", regular "50.00"); parse
                 * before comparing, since string order differs from numeric order, e.g. "100.00"
                 * sorts before "30.00".
                 */
                private String pkg_cents;
                private String pkg_cents_regular;
                private String pkg_desc;
                private String pkg_tips;
                /**
                 * One decimal in the sample ("7.5"), unlike the two-decimal prices, so don't
                 * assume a fixed format when parsing or displaying it.
                 */
                private String pkg_daily_cents;
                private String pkg_tips_icon;
                /**
                 * Icons for the package, each a title and a URL; the URL is empty in the sample.
                 */
                private List<PkgIconsBean> pkg_icons;
                /**
                 * A list of strings that the sample does not include, so it is null until set.
                 */
                private List<String> pay_methods;

                public List<String> getPay_methods()
                {
                    return pay_methods;
                }

                public void setPay_methods(List<String> pay_methods)
                {
                    this.pay_methods = pay_methods;
                }

                public String getPkg_tips()
                {
                    return pkg_tips;
                }

                public void setPkg_tips(String pkg_tips)
                {
                    this.pkg_tips = pkg_tips;
                }

                public String getPkg_tips_icon()
                {
                    return pkg_tips_icon;
                }

                public void setPkg_tips_icon(String pkg_tips_icon)
                {
                    this.pkg_tips_icon = pkg_tips_icon;
                }

                public int getAuto_renew()
                {
                    return auto_renew;
                }

                public void setAuto_renew(int auto_renew)
                {
                    this.auto_renew = auto_renew;
                }

                public String getTrigger_tag()
                {
                    return trigger_tag;
                }

                public void setTrigger_tag(String trigger_tag)
                {
                    this.trigger_tag = trigger_tag;
                }

                public String getPkg_daily_cents()
                {
                    return pkg_daily_cents;
                }

                public void setPkg_daily_cents(String pkg_daily_cents)
                {
                    this.pkg_daily_cents = pkg_daily_cents;
                }

                public int getPkg_id()
                {
                    return pkg_id;
                }

                public void setPkg_id(int pkg_id)
                {
                    this.pkg_id = pkg_id;
                }

                public String getPkg_name()
                {
                    return pkg_name;
                }

                public void setPkg_name(String pkg_name)
                {
                    this.pkg_name = pkg_name;
                }

                public String getPkg_tab()
                {
                    return pkg_tab;
                }

                public void setPkg_tab(String pkg_tab)
                {
                    this.pkg_tab = pkg_tab;
                }

                public String getPkg_type()
                {
                    return pkg_type;
                }

                public void setPkg_type(String pkg_type)
                {
                    this.pkg_type = pkg_type;
                }

                public String getPkg_cents()
                {
                    return pkg_cents;
                }

                public void setPkg_cents(String pkg_cents)
                {
                    this.pkg_cents = pkg_cents;
                }

                public String getPkg_cents_regular()
                {
                    return pkg_cents_regular;
                }

                public void setPkg_cents_regular(String pkg_cents_regular)
                {
                    this.pkg_cents_regular = pkg_cents_regular;
                }

                public String getPkg_desc()
                {
                    return pkg_desc;
                }

                public void setPkg_desc(String pkg_desc)
                {
                    this.pkg_desc = pkg_desc;
                }

                public boolean isIs_default()
                {
                    return is_default;
                }

                public void setIs_default(boolean is_default)
                {
                    this.is_default = is_default;
                }

                public List<PkgIconsBean> getPkg_icons()
                {
                    return pkg_icons;
                }

                public void setPkg_icons(List<PkgIconsBean> pkg_icons)
                {
                    this.pkg_icons = pkg_icons;
                }

                /**
                 * One icon entry: a title and URL text, stored without validation.
                 */
                public static class PkgIconsBean
                {
                    /**
                     * icon_title : 标题
                     * icon_url :
                     */

                    private String icon_title;
                    private String icon_url;

                    public String getIcon_title()
                    {
                        return icon_title;
                    }

                    public void setIcon_title(String icon_title)
                    {
                        this.icon_title = icon_title;
                    }

                    public String getIcon_url()
                    {
                        return icon_url;
                    }

                    public void setIcon_url(String icon_url)
                    {
                        this.icon_url = icon_url;
                    }
                }
            }
        }
    }
}
