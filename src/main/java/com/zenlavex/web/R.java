package com.zenlavex.web;

public final class R {
    private R() {}

    public static final class anim {
        public static int activity_bottom_in = 2130771980;
        public static int activity_bottom_out = 2130771981;
        public static int pop_in = 2130772019;
        public static int pop_out = 2130772020;

        private anim() {}
    }

    public static final class color {
        public static int c111111 = 2131099705;
        public static int c19000000 = 2131099709;
        public static int c292934 = 2131099715;
        public static int c2B8DFF = 2131099717;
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
        public static int cF2F4F5 = 2131099761;
        public static int cF65444 = 2131099765;
        public static int cF8F8F8 = 2131099767;
        public static int cF9D77C = 2131099768;
        public static int cFB7299 = 2131099771;
        public static int cFED975 = 2131099774;
        public static int cFF5250 = 2131099776;
        public static int cFFCA3C = 2131099777;
        public static int cFFD3A9 = 2131099778;
        public static int cFFEBC0 = 2131099781;
        public static int cc8ceda = 2131099790;
        public static int ce6aa73 = 2131099796;
        public static int cebecf1 = 2131099797;
        public static int ceeeeee = 2131099799;
        public static int cfefcec = 2131099805;
        public static int cff3d3d = 2131099806;
        public static int cff5000 = 2131099807;
        public static int white = 2131100709;

        private color() {}
    }

    public static final class drawable {
        public static int activity_title_back2 = 2131230914;
        public static int bg_rect_c666_50dp = 2131230952;
        public static int bg_rect_c999_8dp = 2131230954;
        public static int bg_rect_cfb7299_8dp = 2131230959;
        public static int bg_rect_cfff_50dp = 2131230964;
        public static int ic_brower_clean = 2131231078;
        public static int ic_brower_collect = 2131231080;
        public static int ic_brower_collected = 2131231081;
        public static int ic_brower_more = 2131231084;
        public static int ic_brower_page_back = 2131231085;
        public static int ic_brower_refresh = 2131231089;
        public static int ic_delete_white = 2131231106;
        public static int ic_item_web_img_failure = 2131231139;
        public static int ic_multi_select = 2131231165;
        public static int ic_search_trace_img = 2131231251;
        public static int ic_web_delete = 2131231310;
        public static int ic_web_go_files = 2131231311;
        public static int icon_smooth_play_close = 2131231382;
        public static int icon_smooth_play_selected = 2131231383;
        public static int icon_smooth_play_unselected = 2131231384;
        public static int icon_smooth_play_upload = 2131231385;
        public static int icon_web_ad_report = 2131231386;
        public static int icon_web_fluency_normal = 2131231391;
        public static int icon_web_fluency_press = 2131231393;
        public static int icon_web_min = 2131231394;
        public static int img_close2 = 2131231408;
        public static int selector_web_fluency_menu = 2131231626;
        public static int shape_333333_20dp = 2131231636;
        public static int shape_dlg_bkg_line = 2131231653;
        public static int shape_f1f2f5_20dp = 2131231660;
        public static int shape_f5f6fa = 2131231673;
        public static int shape_fb7299_25dp = 2131231681;
        public static int shape_ffffff_16dp_rectangle_top = 2131231690;
        public static int skin_choose_choose_normal = 2131231726;
        public static int skin_choose_unchoose_normal = 2131231732;
        public static int skin_login_check_checked_normal = 2131231785;
        public static int skin_login_check_unchecked_normal = 2131231788;
        public static int skin_no_download_img_normal = 2131231857;
        public static int tag_num_bg = 2131231972;

        private drawable() {}
    }

    public static final class id {
        public static int action_bar_back = 2131296330;
        public static int action_bar_cancle_tv = 2131296331;
        public static int back = 2131296458;
        public static int btn_web_err_refresh = 2131296513;
        public static int cancel_btn = 2131296526;
        public static int check_img = 2131296622;
        public static int clean_edit = 2131296635;
        public static int clear_histry = 2131296639;
        public static int close_btn = 2131296644;
        public static int collect_lay = 2131296650;
        public static int collect_recycle_view = 2131296651;
        public static int collect_refreshLayout = 2131296652;
        public static int collect_single_img = 2131296653;
        public static int collect_single_lay = 2131296654;
        public static int delete_lay = 2131296721;
        public static int follow_viewpager = 2131296899;
        public static int go_back_img = 2131296921;
        public static int header_lay = 2131296940;
        public static int header_select_file_lay = 2131296942;
        public static int his_refreshLayout = 2131296948;
        public static int history_recycle_view = 2131296949;
        public static int holder_bar_img = 2131296951;
        public static int icon = 2131296964;
        public static int icon_lay = 2131296967;
        public static int iv_fluency_play_start = 2131297097;
        public static int iv_fluency_play_tip = 2131297098;
        public static int iv_smotth_play_close = 2131297159;
        public static int iv_web_ad_report = 2131297183;
        public static int iv_web_browser_mode = 2131297184;
        public static int iv_web_err = 2131297187;
        public static int ll_fluency_play_start = 2131297273;
        public static int ll_web_view_bottom_menu = 2131297313;
        public static int lottie_fluency_loading_bg = 2131297352;
        public static int lottie_fluency_open_ani = 2131297353;
        public static int main = 2131297362;
        public static int main_lay = 2131297368;
        public static int multi_select = 2131297482;
        public static int myProgressBar = 2131297487;
        public static int nodata_lay = 2131297514;
        public static int ok_btn = 2131297551;
        public static int refresh = 2131297749;
        public static int remember_checkbox = 2131297754;
        public static int rl_tab_web_search_engine = 2131297791;
        public static int search_all_result_lay = 2131297855;
        public static int search_edit = 2131297861;
        public static int search_edit_inner_lay = 2131297863;
        public static int search_img = 2131297866;
        public static int search_lay = 2131297867;
        public static int search_now_lay = 2131297869;
        public static int search_result_history_rv = 2131297871;
        public static int search_result_lay = 2131297872;
        public static int search_result_now_rv = 2131297873;
        public static int search_result_people_rv = 2131297874;
        public static int search_result_people_title = 2131297875;
        public static int search_right_view = 2131297876;
        public static int search_tab_bar_back = 2131297879;
        public static int search_tab_bar_file = 2131297880;
        public static int search_tab_bar_new_tag = 2131297882;
        public static int select_file_all = 2131297889;
        public static int select_file_num = 2131297890;
        public static int select_file_ok = 2131297891;
        public static int skip_extra_view = 2131297951;
        public static int stl = 2131298014;
        public static int tab_web_search_engine = 2131298044;
        public static int tag_num_bg_img = 2131298049;
        public static int title = 2131298104;
        public static int trace_lay = 2131298135;
        public static int tv_fluency_play_progress = 2131298249;
        public static int tv_fluency_play_start = 2131298250;
        public static int tv_fluency_play_title = 2131298251;
        public static int tv_smooth_play_tips = 2131298357;
        public static int tv_smooth_play_tips2 = 2131298358;
        public static int tv_smotth_play = 2131298360;
        public static int tv_web_browser_flunecy = 2131298399;
        public static int tv_web_err_content = 2131298401;
        public static int upload_finish_btn = 2131298438;
        public static int url = 2131298445;
        public static int view_browser_err = 2131298481;
        public static int view_fluency_tip = 2131298490;
        public static int view_smooth_close = 2131298498;
        public static int warn_text = 2131298522;
        public static int web_page_num = 2131298528;
        public static int weblayout = 2131298539;
        public static int webview = 2131298540;
        public static int webview_lay = 2131298541;

        private id() {}
    }

    public static final class layout {
        public static int activity_browser = 2131492907;
        public static int activity_web_browser = 2131492954;
        public static int activity_web_collect = 2131492956;
        public static int activity_web_label = 2131492958;
        public static int fragment_web_browser = 2131493054;
        public static int fragment_web_browser2 = 2131493055;
        public static int fragment_web_collect = 2131493056;
        public static int fragment_web_history = 2131493057;
        public static int item_web_collect_layout = 2131493136;
        public static int item_web_history_layout = 2131493137;
        public static int skip_extra_view = 2131493273;
        public static int view_player_fluency_loading = 2131493320;
        public static int view_web_browser_his = 2131493325;
        public static int web_error_connect = 2131493328;
        public static int window_fluencyplay_progress = 2131493333;
        public static int window_fluencyplay_tip = 2131493335;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_web_delete = 2131689475;
        public static int icon_close = 2131689515;
        public static int icon_smooth_play_close = 2131689540;
        public static int icon_smooth_play_progress_bg = 2131689541;
        public static int icon_smooth_play_start = 2131689543;
        public static int icon_web_fluency_player_bg = 2131689560;

        private mipmap() {}
    }

    public static final class string {
        public static int del = 2131886218;
        public static int del_collect_desc = 2131886219;
        public static int del_collect_title = 2131886220;
        public static int del_his_desc = 2131886225;
        public static int del_his_title = 2131886226;
        public static int fluency_play_load_fail = 2131886259;
        public static int fluency_title_bar = 2131886267;
        public static int hello_blank_fragment = 2131886274;
        public static int smooth_play_dialog_ask_tip = 2131886497;
        public static int smooth_play_dialog_vedio_title = 2131886498;
        public static int smooth_play_progress_success = 2131886499;
        public static int smooth_play_progress_tip = 2131886500;
        public static int smooth_play_saving_0 = 2131886501;

        private string() {}
    }

    public static final class style {
        public static int Theme_AppCompat_DayNight_NoActionBar = 2131952190;
        public static int anim_menu_topbar = 2131952776;
        public static int dialog_custom = 2131952783;

        private style() {}
    }
}
