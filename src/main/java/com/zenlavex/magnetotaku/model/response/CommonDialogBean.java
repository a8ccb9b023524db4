/*
 * Holds the values for one dialog: type, title, icon, HTML body, a webview and click target, a
 * skip flag, a checkbox with its default, a countdown, a list of buttons and one nested package
 * entry. Every member is a field with a getter and setter and nothing else. A field never set
 * keeps its Java default: null for Strings, objects and the list, 0 for ints, false for the
 * boolean. PopupPackageBean and PopupButtonsBean are static nested types, so they can be created
 * without a CommonDialogBean.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class CommonDialogBean {

    /**
     * popup_package : {"pkg_id":0,"pkg_name":"string","pkg_cents":"string","trigger_tag":"string"}
     * popup_type : string
     * popup_webview : string
     * popup_click_url : string
     * popup_tag : string
     * popup_icon : string
     * popup_title : string
     * popup_html : string
     * popup_omissible : true
     * popup_checkbox : string
     */

    public String getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(String popup_type) {
        this.popup_type = popup_type;
    }

    /**
     * A free String; nothing here restricts it to a fixed set of values.
     */
    private String popup_type;

    public String getPopup_click_url() {
        return popup_click_url;
    }

    public void setPopup_click_url(String popup_click_url) {
        this.popup_click_url = popup_click_url;
    }

    private String popup_click_url;

    public String getPopup_tag() {
        return popup_tag;
    }

    public void setPopup_tag(String popup_tag) {
        this.popup_tag = popup_tag;
    }

    private String popup_tag;


    public String getPopup_webview() {
        return popup_webview;
    }

    public void setPopup_webview(String popup_webview) {
        this.popup_webview = popup_webview;
    }

    private String popup_webview;

    public String getWebview_url() {
        return webview_url;
    }

    public void setWebview_url(String webview_url) {
        this.webview_url = webview_url;
    }

    /**
     * Missing from the sample in the class comment. It is a separate String from popup_webview, so
     * setting one does not fill the other.
     */
    private String webview_url;

    public PopupPackageBean getPopup_package() {
        return popup_package;
    }

    public void setPopup_package(PopupPackageBean popup_package) {
        this.popup_package = popup_package;
    }

    /**
     * Typed by the static PopupPackageBean, so a package can be built on its own and attached with
     * setPopup_package; null until set.
     */
    private PopupPackageBean popup_package;




    private String popup_icon;
    private String popup_title;
    private String popup_html;
    /**
     * Primitive boolean, so an unset value reads false and it can never be null.
     */
    private boolean popup_omissible;
    private String popup_checkbox;
    /**
     * Stored as an int, not a boolean, next to the popup_checkbox String; no range is enforced,
     * and 0 is the unset reading.
     */
    private int popup_checkbox_default;
    /**
     * An int countdown value, 0 when unset, paired with popup_count_down_prefix, a separate String
     * declared further down; neither appears in the class-comment sample.
     */
    private int popup_count_down_sec;

    public int getPopup_checkbox_default() {
        return popup_checkbox_default;
    }

    public void setPopup_checkbox_default(int popup_checkbox_default) {
        this.popup_checkbox_default = popup_checkbox_default;
    }

    public String getPopup_checkbox() {
        return popup_checkbox;
    }

    public void setPopup_checkbox(String popup_checkbox) {
        this.popup_checkbox = popup_checkbox;
    }

    public boolean isPopup_omissible() {
        return popup_omissible;
    }

    public void setPopup_omissible(boolean popup_omissible) {
        this.popup_omissible = popup_omissible;
    }

    public String getPopup_icon() {
        return popup_icon;
    }

    public void setPopup_icon(String popup_icon) {
        this.popup_icon = popup_icon;
    }

    public String getPopup_title() {
        return popup_title;
    }

    public void setPopup_title(String popup_title) {
        this.popup_title = popup_title;
    }

    public String getPopup_html() {
        return popup_html;
    }

    public void setPopup_html(String popup_html) {
        this.popup_html = popup_html;
    }

    public int getPopup_count_down_sec() {
        return popup_count_down_sec;
    }

    public void setPopup_count_down_sec(int popup_count_down_sec) {
        this.popup_count_down_sec = popup_count_down_sec;
    }

    public String getPopup_count_down_prefix() {
        return popup_count_down_prefix;
    }

    public void setPopup_count_down_prefix(String popup_count_down_prefix) {
        this.popup_count_down_prefix = popup_count_down_prefix;
    }

    private String popup_count_down_prefix;

    /**
     * Each element is a PopupButtonsBean. The getter hands back the stored list itself, so edits
     * through it change this bean, and the list is null until set.
     */
    private List<PopupButtonsBean> popup_buttons;



    public List<PopupButtonsBean> getPopup_buttons() {
        return popup_buttons;
    }

    public void setPopup_buttons(List<PopupButtonsBean> popup_buttons) {
        this.popup_buttons = popup_buttons;
    }

    /**
     * Its four fields match, as a group, the button_pkg_* fields and button_trigger_tag of
     * PopupButtonsBean. Those buttons carry their own copies instead of referring to this type.
     */
    public static class PopupPackageBean {
        /**
         * pkg_id : 0
         * pkg_name : string
         * pkg_cents : string
         * trigger_tag : string
         */



        private int pkg_id;
        private String pkg_name;
        /**
         * A String, not a number, so any arithmetic first needs a parse, and a null or non-numeric
         * value would fail at that step.
         */
        private String pkg_cents;
        private String trigger_tag;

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

        public String getPkg_cents() {
            return pkg_cents;
        }

        public void setPkg_cents(String pkg_cents) {
            this.pkg_cents = pkg_cents;
        }

        public String getTrigger_tag() {
            return trigger_tag;
        }

        public void setTrigger_tag(String trigger_tag) {
            this.trigger_tag = trigger_tag;
        }


    }
    /**
     * Element type of popup_buttons. Besides text, colour and background, it carries its own
     * package id, name, cents and trigger tag, so each button can name a different package than
     * popup_package.
     */
    public static class PopupButtonsBean {
        /**
         * button_type : string
         * button_text : string
         * button_text_color : string
         * button_bg : string
         * button_pkg_id : 0
         * button_pkg_name : string
         * button_pkg_cents : string
         */


        public String getButton_trigger_tag() {
            return button_trigger_tag;
        }

        public void setButton_trigger_tag(String button_trigger_tag) {
            this.button_trigger_tag = button_trigger_tag;
        }

        /**
         * Not in the sample above, yet a full field with its own getter and setter.
         */
        private String button_trigger_tag;



        /**
         * An int id that reads 0 when unset; button_pkg_cents beside it is a String, matching
         * pkg_cents in PopupPackageBean.
         */
        private int button_pkg_id;
        private String button_pkg_cents;
        private String button_pkg_name;



        private String button_type;
        private String button_text;
        private String button_text_color;
        private String button_bg;

        public int getButton_pkg_id() {
            return button_pkg_id;
        }

        public void setButton_pkg_id(int button_pkg_id) {
            this.button_pkg_id = button_pkg_id;
        }

        public String getButton_pkg_cents() {
            return button_pkg_cents;
        }

        public void setButton_pkg_cents(String button_pkg_cents) {
            this.button_pkg_cents = button_pkg_cents;
        }

        public String getButton_pkg_name() {
            return button_pkg_name;
        }

        public void setButton_pkg_name(String button_pkg_name) {
            this.button_pkg_name = button_pkg_name;
        }

        public String getButton_bg() {
            return button_bg;
        }

        public void setButton_bg(String button_bg) {
            this.button_bg = button_bg;
        }




        public String getButton_type() {
            return button_type;
        }

        public void setButton_type(String button_type) {
            this.button_type = button_type;
        }

        public String getButton_text() {
            return button_text;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public String getButton_text_color() {
            return button_text_color;
        }

        public void setButton_text_color(String button_text_color) {
            this.button_text_color = button_text_color;
        }


    }


}
