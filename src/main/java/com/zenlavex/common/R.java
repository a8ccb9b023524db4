package com.zenlavex.common;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int c111111 = 2131099705;
        public static int c19000000 = 2131099709;
        public static int c292934 = 2131099715;
        public static int c333333 = 2131099720;
        public static int c57B2FE = 2131099727;
        public static int c58d114 = 2131099729;
        public static int c606060 = 2131099732;
        public static int c666666 = 2131099734;
        public static int c6B3406 = 2131099735;
        public static int c8F2420 = 2131099743;
        public static int c981500 = 2131099747;
        public static int c999999 = 2131099748;
        public static int c9A2D25 = 2131099749;
        public static int c9B2118 = 2131099750;
        public static int cE5AD62 = 2131099758;
        public static int cE5E5E5 = 2131099759;
        public static int cF9D77C = 2131099768;
        public static int cFED975 = 2131099774;
        public static int cFF5250 = 2131099776;
        public static int cFFCA3C = 2131099777;
        public static int cFFD3A9 = 2131099778;
        public static int cFFEBC0 = 2131099781;
        public static int cc8ceda = 2131099790;
        public static int ce6aa73 = 2131099796;
        public static int cebecf1 = 2131099797;
        public static int cfefcec = 2131099805;
        public static int cff3d3d = 2131099806;
        public static int cff5000 = 2131099807;
        public static int white = 2131100709;
    }

    public static final class drawable {
        private drawable() {}

        public static int permission_description_popup_bg = 2131231507;
    }

    public static final class id {
        private id() {}

        public static int dlg_alert_btn_divider = 2131296764;
        public static int dlg_alert_cancel = 2131296765;
        public static int dlg_alert_message = 2131296766;
        public static int dlg_alert_ok = 2131296767;
        public static int dlg_alert_title = 2131296768;
        public static int tv_permission_description_message = 2131298327;
        public static int ykfsdk_fake_status_bar_view = 2131298558;
        public static int ykfsdk_offline_id_tag = 2131298559;
        public static int ykfsdk_offline_required_tag = 2131298560;
    }

    public static final class layout {
        private layout() {}

        public static int dlg_alert = 2131493013;
        public static int permission_description_popup = 2131493228;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int img_gallery_default = 2131689567;
    }

    public static final class raw {
        private raw() {}

        public static int loading = 2131820547;
    }

    public static final class string {
        private string() {}

        public static int common_permission_access_media_location = 2131886158;
        public static int common_permission_activity_recognition_api29 = 2131886159;
        public static int common_permission_activity_recognition_api30 = 2131886160;
        public static int common_permission_alarms_reminders = 2131886161;
        public static int common_permission_alert = 2131886162;
        public static int common_permission_all_file_access = 2131886163;
        public static int common_permission_allow_notifications = 2131886164;
        public static int common_permission_allow_notifications_access = 2131886165;
        public static int common_permission_apps_with_usage_access = 2131886166;
        public static int common_permission_background_default_option_label = 2131886167;
        public static int common_permission_background_location_fail_hint = 2131886168;
        public static int common_permission_background_sensors_fail_hint = 2131886169;
        public static int common_permission_body_sensors = 2131886170;
        public static int common_permission_body_sensors_background = 2131886171;
        public static int common_permission_calendar = 2131886172;
        public static int common_permission_call_logs = 2131886173;
        public static int common_permission_camera = 2131886174;
        public static int common_permission_colon = 2131886175;
        public static int common_permission_comma = 2131886176;
        public static int common_permission_contacts = 2131886177;
        public static int common_permission_denied = 2131886178;
        public static int common_permission_description_title = 2131886179;
        public static int common_permission_display_over_other_apps = 2131886180;
        public static int common_permission_do_not_disturb_access = 2131886181;
        public static int common_permission_fail_assign_hint = 2131886182;
        public static int common_permission_fail_hint = 2131886183;
        public static int common_permission_get_installed_apps = 2131886184;
        public static int common_permission_goto_setting_page = 2131886185;
        public static int common_permission_granted = 2131886186;
        public static int common_permission_ignore_battery_optimize = 2131886187;
        public static int common_permission_image_and_video = 2131886188;
        public static int common_permission_install_unknown_apps = 2131886189;
        public static int common_permission_location = 2131886190;
        public static int common_permission_location_background = 2131886191;
        public static int common_permission_manual_assign_fail_background_location_hint = 2131886192;
        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131886193;
        public static int common_permission_manual_assign_fail_hint = 2131886194;
        public static int common_permission_manual_fail_hint = 2131886195;
        public static int common_permission_media_location_hint_fail = 2131886196;
        public static int common_permission_microphone = 2131886197;
        public static int common_permission_modify_system_settings = 2131886198;
        public static int common_permission_music_and_audio = 2131886199;
        public static int common_permission_nearby_devices = 2131886200;
        public static int common_permission_phone = 2131886201;
        public static int common_permission_picture_in_picture = 2131886202;
        public static int common_permission_post_notifications = 2131886203;
        public static int common_permission_sms = 2131886204;
        public static int common_permission_storage = 2131886205;
        public static int common_permission_unknown = 2131886206;
        public static int common_permission_vpn = 2131886207;
    }

    public static final class style {
        private style() {}

        public static int dialogStyle = 2131952782;
        public static int dialog_custom = 2131952783;
    }
}
