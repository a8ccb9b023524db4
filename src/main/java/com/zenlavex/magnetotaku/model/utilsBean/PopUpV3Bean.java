package com.zenlavex.magnetotaku.model.utilsBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The VIP sign-in popup (jinli/check_vip0cost, jinli/check_user_jinli) read with Gson: its type,
 * the countdown, the pay buttons, the daily awards and the package that the buttons buy.
 */
public class PopUpV3Bean {
    /** 2 or 3 shows VipSignInDialog; 0 when absent. */
    private int popup_type;
    private String popup_bg;
    /** Seconds left of the offer; 0 means no countdown. */
    private int time_remain;
    private String not_buy;
    private String curr_mcoin;
    /** The award just received, or null. */
    private PopupAwardsBean curr_award;
    /** "package" is a Java keyword, so the field is packageX mapped back to the key. */
    @SerializedName("package")
    private PackageBean packageX;
    private List<PopupAwardsBean> popup_awards;
    private List<PopupBtnsBean> popup_btns;

    public int getPopup_type() {
        return popup_type;
    }

    public String getPopup_bg() {
        return popup_bg;
    }

    public int getTime_remain() {
        return time_remain;
    }

    public String getNot_buy() {
        return not_buy;
    }

    public String getCurr_mcoin() {
        return curr_mcoin;
    }

    public PopupAwardsBean getCurr_award() {
        return curr_award;
    }

    public PackageBean getPackageX() {
        return packageX;
    }

    public List<PopupAwardsBean> getPopup_awards() {
        return popup_awards;
    }

    public List<PopupBtnsBean> getPopup_btns() {
        return popup_btns;
    }

    public static class PackageBean {
        private int pkg_id;
        private String pkg_cents;
        private String trigger_tag;

        public int getPkg_id() {
            return pkg_id;
        }

        public String getPkg_cents() {
            return pkg_cents;
        }

        public String getTrigger_tag() {
            return trigger_tag;
        }
    }

    /** One day's award; status 1 not yet received, 2 received, 3 expired, other values open the browser tab. */
    public static class PopupAwardsBean {
        private String icon;
        private String name;
        private int status;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class PopupBtnsBean {
        /** "button_type_alipay" pays by Alipay, any other type by WeChat. */
        private String button_type;
        private String button_bg;

        public String getButton_type() {
            return button_type;
        }

        public String getButton_bg() {
            return button_bg;
        }
    }
}
