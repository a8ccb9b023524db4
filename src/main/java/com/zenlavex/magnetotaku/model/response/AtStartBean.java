/*
 * Groups a nested tree of plain values: a top-level code and timestamp plus groups for version
 * details, activities, an ad entry, two banner lists, feature switches, welfare entries, payment
 * settings and encrypted-video hosts. There is no logic beyond getters and setters, so each value
 * is whatever was last set. A field never set keeps its Java default: null for objects and lists,
 * 0 for int and long, false for boolean. The one exception is a Boolean in FeaturesBean that
 * starts as false. Nested types marked static can be created alone; the others are inner classes,
 * so each instance needs an enclosing AtStartBean, as in outer.new Advs().
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.ArrayList;
import java.util.List;

public class AtStartBean {

    /**
     * Held as a String, so any check against a status value has to be a string comparison; it is
     * null until setCode runs.
     */
    private String code;
    /**
     * Typed by the inner class Last_version, whose instances need an enclosing AtStartBean; that
     * enclosing object need not be the one holding this field.
     */
    private Last_version last_version;
    private Activities activities;
    /**
     * A long rather than an int, so values above 2147483647 fit without overflow; it reads 0 until
     * set.
     */
    private long timestamp;
    /**
     * A single Advs object, not a list, so only one such entry is held at a time.
     */
    private Advs advs;


    /**
     * Returns the stored list reference itself, so adding or removing elements through it changes
     * this bean; it is null if setBrowser_banners was never called.
     */
    public List<BannersBean> getBrowser_banners() {
        return browser_banners;
    }

    public void setBrowser_banners(List<BannersBean> browser_banners) {
        this.browser_banners = browser_banners;
    }

    /**
     * Shares the BannersBean element type with banners but is a separate list, set and read
     * independently of it.
     */
    private List<BannersBean> browser_banners;

    public FeaturesBean getFeatures() {
        return features;
    }

    public void setFeatures(FeaturesBean features) {
        this.features = features;
    }

    /**
     * FeaturesBean is static, so it can be built and filled on its own before being handed to
     * setFeatures.
     */
    private FeaturesBean features;


    public List<VideoEncryptedDomiansBean> getVideo_encrypted_domians() {
        return video_encrypted_domians;
    }

    public void setVideo_encrypted_domians(List<VideoEncryptedDomiansBean> video_encrypted_domians) {
        this.video_encrypted_domians = video_encrypted_domians;
    }

    /**
     * Each element pairs a host String with an int port; an element whose port was never set reads
     * 0.
     */
    private  List<VideoEncryptedDomiansBean> video_encrypted_domians;


    /**
     * This single String sits beside the video_encrypted_domians list; the two are separate
     * fields, and setting one leaves the other unchanged.
     */
    public String getVideo_encrypted_domian() {
        return video_encrypted_domian;
    }

    public void setVideo_encrypted_domian(String video_encrypted_domian) {
        this.video_encrypted_domian = video_encrypted_domian;
    }

    private String video_encrypted_domian;



    public boolean isVideo_is_encrypted() {
        return video_is_encrypted;
    }

    public void setVideo_is_encrypted(boolean video_is_encrypted) {
        this.video_is_encrypted = video_is_encrypted;
    }

    /**
     * Primitive boolean, so an unset value reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean video_is_encrypted;



    public Welfare getWelfare() {
        return welfare;
    }

    public void setWelfare(Welfare welfare) {
        this.welfare = welfare;
    }

    private Welfare welfare;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    private List<BannersBean> banners;

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    /**
     * Plain String with no format check; null until set.
     */
    private String customer_service;




    /**
     * Declared apart from the other top-level fields; its accessors, getPay_suppliers and
     * setPay_suppliers, appear further down.
     */
    private Pay_suppliers pay_suppliers;

    /**
     * Inner class whose own nested beans are inner too, so building the chain takes outer.new
     * Welfare() and then welfare.new WelfareNormalBean() or welfare.new WelfareSupremeBean().
     */
    public  class Welfare{
        /**
         * Public, so callers can read or replace it directly as welfare.normal instead of using
         * setNormal; both routes touch the same field.
         */
        public WelfareNormalBean normal;

        public WelfareSupremeBean getSupreme() {
            return supreme;
        }

        public void setSupreme(WelfareSupremeBean supreme) {
            this.supreme = supreme;
        }

        /**
         * Public like normal; the getter and setter above add nothing beyond a direct field
         * access.
         */
        public WelfareSupremeBean supreme;

        public WelfareNormalBean getNormal() {
            return normal;
        }

        public void setNormal(WelfareNormalBean normal) {
            this.normal = normal;
        }


        /**
         * Has the same five fields as WelfareNormalBean but is a distinct type with no shared
         * supertype, so a value of one cannot be assigned where the other is expected.
         */
        public  class WelfareSupremeBean{

            private String edition;
            /**
             * An int id, so 0 is both the unset reading and a possible real value.
             */
            private int welfare_id;
            private String welfare_title;
            private String welfare_url;
            /**
             * Its getter is isDisplay because it is a boolean; false until set.
             */
            private boolean display;

            public String getEdition() {
                return edition;
            }

            public void setEdition(String edition) {
                this.edition = edition;
            }

            public int getWelfare_id() {
                return welfare_id;
            }

            public void setWelfare_id(int welfare_id) {
                this.welfare_id = welfare_id;
            }

            public String getWelfare_title() {
                return welfare_title;
            }

            public void setWelfare_title(String welfare_title) {
                this.welfare_title = welfare_title;
            }

            public String getWelfare_url() {
                return welfare_url;
            }

            public void setWelfare_url(String welfare_url) {
                this.welfare_url = welfare_url;
            }

            public boolean isDisplay() {
                return display;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }
        }

        /**
         * Field-for-field copy of WelfareSupremeBean; since the two share no type, code that
         * handles both has to treat each separately, and a field added to one is not added to the
         * other.
         */
        public class WelfareNormalBean{

            private String edition;
            private int welfare_id;
            private String welfare_title;
            private String welfare_url;
            private boolean display;

            public String getEdition() {
                return edition;
            }

            public void setEdition(String edition) {
                this.edition = edition;
            }

            public int getWelfare_id() {
                return welfare_id;
            }

            public void setWelfare_id(int welfare_id) {
                this.welfare_id = welfare_id;
            }

            public String getWelfare_title() {
                return welfare_title;
            }

            public void setWelfare_title(String welfare_title) {
                this.welfare_title = welfare_title;
            }

            public String getWelfare_url() {
                return welfare_url;
            }

            public void setWelfare_url(String welfare_url) {
                this.welfare_url = welfare_url;
            }

            public boolean isDisplay() {
                return display;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }
        }
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setLast_version(Last_version last_version) {
        this.last_version = last_version;
    }

    public Last_version getLast_version() {
        return last_version;
    }

    public void setActivities(Activities activities) {
        this.activities = activities;
    }

    public Activities getActivities() {
        return activities;
    }

    public Advs getAdvs() {
        return advs;
    }

    public void setAdvs(Advs advs) {
        this.advs = advs;
    }

    public Pay_suppliers getPay_suppliers() {
        return pay_suppliers;
    }

    public void setPay_suppliers(Pay_suppliers pay_suppliers) {
        this.pay_suppliers = pay_suppliers;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Inner class, so an instance needs an enclosing AtStartBean. version_code is an int, while
     * app_version is a String, so a numeric comparison needs version_code or a parse of
     * app_version.
     */
    public class Last_version {

        private int version_code;
        private String app_version;
        private String version_url;
        /**
         * Stored as an int, not a boolean, so callers must test its value themselves; the class
         * gives no meaning to any number and reads 0 when unset.
         */
        private int is_forced;
        private String update_notes;
        /**
         * An int with no constants or checks here, so any value is accepted; 0 when unset.
         */
        private int leap_type;

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setVersion_url(String version_url) {
            this.version_url = version_url;
        }

        public String getVersion_url() {
            return version_url;
        }

        public void setIs_forced(int is_forced) {
            this.is_forced = is_forced;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public void setUpdate_notes(String update_notes) {
            this.update_notes = update_notes;
        }

        public String getUpdate_notes() {
            return update_notes;
        }

        public int getLeap_type() {
            return leap_type;
        }

        public void setLeap_type(int leap_type) {
            this.leap_type = leap_type;
        }
    }

    /**
     * Holds one normal and one supreme entry, typed by NormalBean and SupremeBean, which are
     * declared at the AtStartBean level rather than inside Activities.
     */
    public class Activities {

        /**
         * Public fields as well as accessors: a direct write such as activities.normal = x skips
         * setNormal, which does nothing extra anyway.
         */
        public NormalBean normal;
        public SupremeBean supreme;

        public NormalBean getNormal() {
            return normal;
        }

        public void setNormal(NormalBean normal) {
            this.normal = normal;
        }

        public SupremeBean getSupreme() {
            return supreme;
        }

        public void setSupreme(SupremeBean supreme) {
            this.supreme = supreme;
        }

    }

    /**
     * Same three fields as NormalBean under a separate type; being inner, an instance has to be
     * made through an AtStartBean, as in outer.new SupremeBean().
     */
    public class SupremeBean {

        private int activity_id;
        private String activity_title;
        private String activity_url;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_title() {
            return activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }
    }

    /**
     * Held in Activities.normal; apart from its type it matches SupremeBean field for field, with
     * activity_id reading 0 until set.
     */
    public class NormalBean {

        private int activity_id;
        private String activity_title;
        private String activity_url;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_title() {
            return activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }
    }

    /**
     * Six values under one object with no checks tying them together, so any of the five Strings
     * may be null while the others are set, and adv_id reads 0 when unset.
     */
    public class Advs {

        private int adv_id;
        private String adv_title;
        private String adv_text;
        private String adv_img_url;
        private String adv_url;
        private String click_event;

        public void setAdv_id(int adv_id) {
            this.adv_id = adv_id;
        }

        public int getAdv_id() {
            return adv_id;
        }

        public void setAdv_title(String adv_title) {
            this.adv_title = adv_title;
        }

        public String getAdv_title() {
            return adv_title;
        }

        public void setAdv_text(String adv_text) {
            this.adv_text = adv_text;
        }

        public String getAdv_text() {
            return adv_text;
        }

        public void setAdv_img_url(String adv_img_url) {
            this.adv_img_url = adv_img_url;
        }

        public String getAdv_img_url() {
            return adv_img_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setClick_event(String click_event) {
            this.click_event = click_event;
        }

        public String getClick_event() {
            return click_event;
        }
    }

    /**
     * Static nested, so list elements can be made with new AtStartBean.BannersBean() and need no
     * enclosing instance.
     */
    public static class BannersBean {

        private String banner_img;
        private String banner_url;
        private String banner_title;
        private String banner_text;
        /**
         * Kept as a raw String; nothing here parses or validates it as a date.
         */
        private String publish_date;

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public String getBanner_text() {
            return banner_text;
        }

        public void setBanner_text(String banner_text) {
            this.banner_text = banner_text;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }
    }

    /**
     * Inner class holding two boolean switches and five Strings. Each is set on its own, so a true
     * switch says nothing about whether any String beside it is non-null.
     */
    public class Pay_suppliers {

        private boolean enable_alipay;
        private boolean enable_weixinpay;
        private String weixinpay_appid;
        private String weixinpay_mch_id;
        private String pay_supplier;
        /**
         * A single String, not a list; nothing in this class splits it into separate values.
         */
        private String pay_methods;
        private String alipay_app_id;


        public boolean isEnable_alipay() {
            return enable_alipay;
        }

        public void setEnable_alipay(boolean enable_alipay) {
            this.enable_alipay = enable_alipay;
        }

        public boolean isEnable_weixinpay() {
            return enable_weixinpay;
        }

        public void setEnable_weixinpay(boolean enable_weixinpay) {
            this.enable_weixinpay = enable_weixinpay;
        }

        public String getWeixinpay_appid() {
            return weixinpay_appid;
        }

        public void setWeixinpay_appid(String weixinpay_appid) {
            this.weixinpay_appid = weixinpay_appid;
        }

        public String getWeixinpay_mch_id() {
            return weixinpay_mch_id;
        }

        public void setWeixinpay_mch_id(String weixinpay_mch_id) {
            this.weixinpay_mch_id = weixinpay_mch_id;
        }

        public void setPay_supplier(String pay_supplier) {
            this.pay_supplier = pay_supplier;
        }

        public String getPay_supplier() {
            return pay_supplier;
        }

        public void setPay_methods(String pay_methods) {
            this.pay_methods = pay_methods;
        }

        public String getPay_methods() {
            return pay_methods;
        }

        public void setAlipay_app_id(String alipay_app_id) {
            this.alipay_app_id = alipay_app_id;
        }

        public String getAlipay_app_id() {
            return alipay_app_id;
        }

    }


    /**
     * Static nested, so elements of video_encrypted_domians need no enclosing AtStartBean.
     */
    public static class VideoEncryptedDomiansBean {

        private String domian;
        /**
         * An int with no range check, so it can hold values outside 0 to 65535; it reads 0 when
         * unset.
         */
        private int port;


        public String getDomian() {
            return domian;
        }

        public void setDomian(String domian) {
            this.domian = domian;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }


    /**
     * Static nested class mixing Strings, ArrayLists, primitive booleans and one boxed Boolean.
     * Some fields are declared beside their accessors and the rest in a block at the end of the
     * class.
     */
    public static class FeaturesBean{
        public String getPayorder_checklist() {
            return payorder_checklist;
        }

        public void setPayorder_checklist(String payorder_checklist) {
            this.payorder_checklist = payorder_checklist;
        }

        private String payorder_checklist;

        public String getUserinfo_checklist() {
            return userinfo_checklist;
        }

        public void setUserinfo_checklist(String userinfo_checklist) {
            this.userinfo_checklist = userinfo_checklist;
        }

        private String userinfo_checklist;

        public String getCollect_info_checklist() {
            return collect_info_checklist;
        }

        public void setCollect_info_checklist(String collect_info_checklist) {
            this.collect_info_checklist = collect_info_checklist;
        }

        private String collect_info_checklist;

        public ArrayList<String> getBook_domian_v2() {
            return book_domian_v2;
        }

        /**
         * Takes ArrayList, not List, so a caller holding another List type must copy it into an
         * ArrayList first.
         */
        public void setBook_domian_v2(ArrayList<String> book_domian_v2) {
            this.book_domian_v2 = book_domian_v2;
        }

        /**
         * Separate from book_domian below; setting either list leaves the other unchanged.
         */
        private ArrayList<String> book_domian_v2;

        public ArrayList<String> getBook_domian() {
            return book_domian;
        }

        public void setBook_domian(ArrayList<String> book_domian) {
            this.book_domian = book_domian;
        }

        private ArrayList<String> book_domian;

        public String getCloud_notes() {
            return cloud_notes;
        }

        public void setCloud_notes(String cloud_notes) {
            this.cloud_notes = cloud_notes;
        }

        private String cloud_notes;



        public String getTest_url() {
            return test_url;
        }

        public void setTest_url(String test_url) {
            this.test_url = test_url;
        }

        private String test_url;

        public boolean isShow_add_offline() {
            return show_add_offline;
        }

        public void setShow_add_offline(boolean show_add_offline) {
            this.show_add_offline = show_add_offline;
        }

        /**
         * Primitive, so false until set, like playing_add_offline below.
         */
        private boolean show_add_offline;

        public boolean isPlaying_add_offline() {
            return playing_add_offline;
        }

        public void setPlaying_add_offline(boolean playing_add_offline) {
            this.playing_add_offline = playing_add_offline;
        }

        private boolean playing_add_offline;



        public String getSearch_safety_tips() {
            return search_safety_tips;
        }

        public void setSearch_safety_tips(String search_safety_tips) {
            this.search_safety_tips = search_safety_tips;
        }

        private String search_safety_tips;


        public String getSearch_tab_img() {
            return search_tab_img;
        }

        public void setSearch_tab_img(String search_tab_img) {
            this.search_tab_img = search_tab_img;
        }

        private String search_tab_img;


        public String getUpload_method() {
            return upload_method;
        }

        public void setUpload_method(String upload_method) {
            this.upload_method = upload_method;
        }

        private String upload_method;


        public boolean isIs_show_search() {
            return is_show_search;
        }

        public void setIs_show_search(boolean is_show_search) {
            this.is_show_search = is_show_search;
        }

        /**
         * Its accessors are isIs_show_search and setIs_show_search because the field name already
         * starts with is_; is_show_ad follows the same pattern.
         */
        private boolean is_show_search;



        public String getSearch_tab_text() {
            return search_tab_text;
        }

        public void setSearch_tab_text(String search_tab_text) {
            this.search_tab_text = search_tab_text;
        }

        public String getSearch_url() {
            return search_url;
        }

        public void setSearch_url(String search_url) {
            this.search_url = search_url;
        }

        /**
         * Also typed as ArrayList, so setAdv_domains accepts no other List implementation.
         */
        public ArrayList<String> getAdv_domains() {
            return adv_domains;
        }

        public void setAdv_domains(ArrayList<String> adv_domains) {
            this.adv_domains = adv_domains;
        }

        public String getMember_center() {
            return member_center;
        }

        public void setMember_center(String member_center) {
            this.member_center = member_center;
        }

        /**
         * member_center and its three suffixed variants are four independent Strings beside
         * member_center_type; this class stores all of them and picks none.
         */
        public String getMember_center_v5325() {
            return member_center_v5325;
        }

        public void setMember_center_v5325(String member_center_v5325) {
            this.member_center_v5325 = member_center_v5325;
        }

        public String getMember_center_v5318() {
            return member_center_v5318;
        }

        public String getMember_center_v5326() {
            return member_center_v5326;
        }

        public void setMember_center_v5326(String member_center_v5326) {
            this.member_center_v5326 = member_center_v5326;
        }


        public void setMember_center_v5318(String member_center_v5318) {
            this.member_center_v5318 = member_center_v5318;
        }

        public String getMember_center_type() {
            return member_center_type;
        }

        public void setMember_center_type(String member_center_type) {
            this.member_center_type = member_center_type;
        }

        public boolean isIs_show_ad() {
            return is_show_ad;
        }

        public void setIs_show_ad(boolean is_show_ad) {
            this.is_show_ad = is_show_ad;
        }


        public String getBrowser_script() {
            return browser_script;
        }

        public void setBrowser_script(String browser_script) {
            this.browser_script = browser_script;
        }

        public String getBrowser_shield_regular_rules() {
            return browser_shield_regular_rules;
        }

        public void setBrowser_shield_regular_rules(String browser_shield_regular_rules) {
            this.browser_shield_regular_rules = browser_shield_regular_rules;
        }

        /**
         * Returns a boxed Boolean that starts as false from its initializer. After
         * setBrowser_shield_regular_rules_active(null), though, this returns null, and unboxing
         * that into a boolean throws NullPointerException.
         */
        public Boolean getBrowser_shield_regular_rules_active() {
            return browser_shield_regular_rules_active;
        }

        public void setBrowser_shield_regular_rules_active(Boolean browser_shield_regular_rules_active) {
            this.browser_shield_regular_rules_active = browser_shield_regular_rules_active;
        }

        public String getBrowser_script_url() {
            return browser_script_url;
        }

        public void setBrowser_script_url(String browser_script_url) {
            this.browser_script_url = browser_script_url;
        }

        private String browser_script;
        private String browser_shield_regular_rules;
        /**
         * The only field in FeaturesBean with an explicit initial value, so it reads false rather
         * than null when never set.
         */
        private Boolean browser_shield_regular_rules_active = false;
        private String browser_script_url;


        private String search_tab_text;
        private String search_url;
        private ArrayList<String> adv_domains;
        private String member_center;
        private String member_center_type;
        private String member_center_v5325;
        private String member_center_v5318;
        private String member_center_v5326;
        private boolean is_show_ad;



    }
}
