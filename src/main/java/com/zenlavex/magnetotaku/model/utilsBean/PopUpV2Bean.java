/*
 * Describes one popup: its type, background, title, intro, content, header and tip texts, an
 * optional package offer, a list of awards and a list of buttons. The outer class and its three
 * nested classes only store and return values. Gson's SerializedName annotation ties the JSON key
 * package to the field packageX.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopUpV2Bean {
    /**
     * Kept as an int; the set of valid values is not defined in this class.
     */
    private int popup_type;
    private String popup_bg;
    private String popup_title;
    private String activity_intro;
    private String i_know_it;
    private String popup_awards_animate;
    private String popup_content;
    private String popup_awards_tip;
    private String popup_header;
    private String i_know_it_tip;
    /**
     * The JSON key is package, which is a Java keyword and cannot be a field name, so Gson reads
     * and writes it through packageX by this annotation.
     */
    @SerializedName("package")
    private PackageBean packageX;  //套餐信息
    /**
     * Both lists stay null until they are set, so callers should check them before iterating.
     */
    private List<PopupAwardsBean> popup_awards;
    private List<PopupBtnsBean> popup_btns;

    /**
     * Getters and setters keep the underscores of the field names, for example getPopup_header for
     * popup_header.
     */
    public String getPopup_header() {
        return popup_header;
    }

    public void setPopup_header(String popup_header) {
        this.popup_header = popup_header;
    }

    public String getPopup_awards_tip() {
        return popup_awards_tip;
    }

    public void setPopup_awards_tip(String popup_awards_tip) {
        this.popup_awards_tip = popup_awards_tip;
    }

    public String getI_know_it_tip() {
        return i_know_it_tip;
    }

    public void setI_know_it_tip(String i_know_it_tip) {
        this.i_know_it_tip = i_know_it_tip;
    }

    public int getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(int popup_type) {
        this.popup_type = popup_type;
    }

    public String getPopup_bg() {
        return popup_bg;
    }

    public void setPopup_bg(String popup_bg) {
        this.popup_bg = popup_bg;
    }

    public String getPopup_title() {
        return popup_title;
    }

    public void setPopup_title(String popup_title) {
        this.popup_title = popup_title;
    }

    public String getActivity_intro() {
        return activity_intro;
    }

    public void setActivity_intro(String activity_intro) {
        this.activity_intro = activity_intro;
    }

    public String getPopup_content() {
        return popup_content;
    }

    public void setPopup_content(String popup_content) {
        this.popup_content = popup_content;
    }

    /**
     * The getter keeps the X suffix of the field, so code calls getPackageX rather than
     * getPackage.
     */
    public PackageBean getPackageX() {
        return packageX;
    }

    public void setPackageX(PackageBean packageX) {
        this.packageX = packageX;
    }

    public String getPopup_awards_animate() {
        return popup_awards_animate;
    }

    public void setPopup_awards_animate(String popup_awards_animate) {
        this.popup_awards_animate = popup_awards_animate;
    }

    public String getI_know_it() {
        return i_know_it;
    }

    public void setI_know_it(String i_know_it) {
        this.i_know_it = i_know_it;
    }

    public List<PopupAwardsBean> getPopup_awards() {
        return popup_awards;
    }

    public void setPopup_awards(List<PopupAwardsBean> popup_awards) {
        this.popup_awards = popup_awards;
    }

    public List<PopupBtnsBean> getPopup_btns() {
        return popup_btns;
    }

    public void setPopup_btns(List<PopupBtnsBean> popup_btns) {
        this.popup_btns = popup_btns;
    }

    /**
     * The offer shown in the popup: id, name, price in cents as text and a trigger tag. Unlike
     * PkgListBean in getPopupWithPackagesBean, it has no short text or default flag.
     */
    public static class PackageBean {
        private int pkg_id;
        private String pkg_name;
        /**
         * Held as a String rather than a number, so any sum or comparison needs parsing first.
         */
        private String pkg_cents;
        private String trigger_tag;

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

        public String getPkg_cents() {
            return pkg_cents;
        }

        public void setPkg_cents(String pkg_cents) {
            this.pkg_cents = pkg_cents;
        }
    }

    /**
     * One award entry with an icon, a name and a selected flag; the getter for is_select is
     * isIs_select, following the field name.
     */
    public static class PopupAwardsBean {
        private String icon;
        private String name;
        private boolean is_select;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }

    /**
     * One button with its type, text and background, all Strings; the button type is free text and
     * is not checked against any list here.
     */
    public static class PopupBtnsBean {
        private String button_type;
        private String button_text;
        private String button_bg;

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

        public String getButton_bg() {
            return button_bg;
        }

        public void setButton_bg(String button_bg) {
            this.button_bg = button_bg;
        }
    }
}
