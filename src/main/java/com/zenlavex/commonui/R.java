package com.zenlavex.commonui;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int barColor = 2130968705;
        public static int barLength = 2130968706;
        public static int barWidth = 2130968707;
        public static int circleColor = 2130968816;
        public static int contourColor = 2130968936;
        public static int contourSize = 2130968937;
        public static int delayMillis = 2130968984;
        public static int ep_contract_color = 2130969046;
        public static int ep_contract_text = 2130969047;
        public static int ep_end_color = 2130969048;
        public static int ep_expand_color = 2130969049;
        public static int ep_expand_text = 2130969050;
        public static int ep_link_color = 2130969051;
        public static int ep_link_res = 2130969052;
        public static int ep_max_line = 2130969053;
        public static int ep_mention_color = 2130969054;
        public static int ep_need_always_showright = 2130969055;
        public static int ep_need_animation = 2130969056;
        public static int ep_need_contract = 2130969057;
        public static int ep_need_convert_url = 2130969058;
        public static int ep_need_expand = 2130969059;
        public static int ep_need_link = 2130969060;
        public static int ep_need_mention = 2130969061;
        public static int ep_need_self = 2130969062;
        public static int ep_self_color = 2130969063;
        public static int hint_content = 2130969184;
        public static int menIsShowMore = 2130969465;
        public static int menuIsShowAvatar = 2130969469;
        public static int menuTitle = 2130969470;
        public static int proBarLength = 2130969619;
        public static int rimColor = 2130969656;
        public static int rimWidth = 2130969657;
        public static int showEdit = 2130969699;
        public static int showSearchEdit = 2130969702;
        public static int spinSpeed = 2130969728;
        public static int text = 2130969883;
        public static int textColor = 2130969927;
        public static int textSize = 2130969945;
        public static int tip = 2130969978;
        public static int title = 2130969979;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_et_6dp = 2131230938;
        public static int bkg_loading_dlg = 2131230973;
        public static int ic_mine_right_icon = 2131231154;
        public static int shape_000000_22dp = 2131231628;
        public static int shape_ffffff_8dp = 2131231694;
        public static int skin_default_avatar_big_normal = 2131231737;
    }

    public static final class id {
        private id() {
        }

        public static int ctl_view_search = 2131296696;
        public static int et_search = 2131296822;
        public static int iv_file_sort = 2131297084;
        public static int iv_search = 2131297154;
        public static int iv_search_clear = 2131297155;
        public static int iv_title_bar_select_all = 2131297168;
        public static int iv_title_bar_select_back = 2131297169;
        public static int iv_title_bar_select_close = 2131297170;
        public static int iv_userinfo_icon = 2131297175;
        public static int iv_userinfo_more = 2131297176;
        public static int ll_file_menu = 2131297267;
        public static int ll_file_search = 2131297269;
        public static int lottie_loading = 2131297356;
        public static int more_lay = 2131297446;
        public static int play_more_img = 2131297659;
        public static int ptr_classic_header_roate_icon = 2131297722;
        public static int ptr_classic_header_rotate_view_header_text = 2131297725;
        public static int ptr_classic_header_rotate_view_header_title = 2131297726;
        public static int tv_file_nodata_content = 2131298233;
        public static int tv_file_sort = 2131298236;
        public static int tv_nodata_file_search = 2131298317;
        public static int tv_search = 2131298348;
        public static int tv_search_close = 2131298349;
        public static int tv_title_bar_select_all = 2131298373;
        public static int tv_title_bar_select_edit = 2131298374;
        public static int tv_title_bar_select_title = 2131298375;
        public static int tv_userinfo_content = 2131298386;
        public static int tv_userinfo_title = 2131298387;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_loading = 2131493002;
        public static int file_sort = 2131493039;
        public static int my_ptr_classic_header = 2131493208;
        public static int nodata_file = 2131493211;
        public static int titlebar_select = 2131493278;
        public static int view_menu_item = 2131493318;
        public static int view_more_lay = 2131493319;
        public static int view_search = 2131493322;
        public static int view_search_needclick = 2131493323;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int icon_file_down = 2131689518;
        public static int icon_file_more_down = 2131689525;
        public static int icon_file_search_close = 2131689527;
        public static int icon_file_search_more = 2131689528;
        public static int icon_file_up = 2131689531;
        public static int icon_file_veido_nodata = 2131689533;
        public static int icon_search_close = 2131689537;
        public static int icon_title_select_back = 2131689546;
        public static int icon_title_select_close = 2131689547;
        public static int icon_title_select_selected = 2131689548;
        public static int icon_title_select_unselected = 2131689549;
        public static int icon_topbar_search = 2131689550;
        public static int link = 2131689568;
        public static int skin_play_room_hide_more_normal = 2131689572;
        public static int skin_pull_down_normal = 2131689574;
    }

    public static final class raw {
        private raw() {
        }

        public static int loading = 2131820547;
    }

    public static final class string {
        private string() {
        }

        public static int all_select = 2131886112;
        public static int app_name = 2131886115;
        public static int edit = 2131886230;
        public static int please_input_search_keys = 2131886401;
        public static int ptr_pull_down = 2131886478;
        public static int ptr_pull_down_to_refresh = 2131886479;
        public static int ptr_refresh_complete = 2131886480;
        public static int ptr_refreshing = 2131886481;
        public static int search_hint_input_key = 2131886487;
        public static int social_contract = 2131886502;
        public static int social_expend = 2131886503;
        public static int social_text_target = 2131886504;
        public static int sort_file_create_time = 2131886506;
        public static int sort_file_down = 2131886507;
        public static int sort_file_name = 2131886508;
        public static int sort_file_size = 2131886509;
        public static int sort_file_up = 2131886510;
    }

    public static final class style {
        private style() {
        }

        public static int dialog_loading = 2131952785;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ExpandableTextView = new int[]{
                2130969046, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969051, 2130969052, 2130969053,
                2130969054, 2130969055, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969061,
                2130969062, 2130969063
        };
        public static int ExpandableTextView_ep_contract_color = 0;
        public static int ExpandableTextView_ep_contract_text = 1;
        public static int ExpandableTextView_ep_end_color = 2;
        public static int ExpandableTextView_ep_expand_color = 3;
        public static int ExpandableTextView_ep_expand_text = 4;
        public static int ExpandableTextView_ep_link_color = 5;
        public static int ExpandableTextView_ep_link_res = 6;
        public static int ExpandableTextView_ep_max_line = 7;
        public static int ExpandableTextView_ep_mention_color = 8;
        public static int ExpandableTextView_ep_need_always_showright = 9;
        public static int ExpandableTextView_ep_need_animation = 10;
        public static int ExpandableTextView_ep_need_contract = 11;
        public static int ExpandableTextView_ep_need_convert_url = 12;
        public static int ExpandableTextView_ep_need_expand = 13;
        public static int ExpandableTextView_ep_need_link = 14;
        public static int ExpandableTextView_ep_need_mention = 15;
        public static int ExpandableTextView_ep_need_self = 16;
        public static int ExpandableTextView_ep_self_color = 17;

        public static int[] NoDataFile = new int[]{
                2130969978
        };
        public static int NoDataFile_tip = 0;
        public static int[] ProgressWheel = new int[]{
                2130968705, 2130968706, 2130968707, 2130968816,
                2130968936, 2130968937, 2130968984, 2130969619,
                2130969656, 2130969657, 2130969728, 2130969883,
                2130969927, 2130969945
        };
        public static int ProgressWheel_barColor = 0;
        public static int ProgressWheel_barLength = 1;
        public static int ProgressWheel_barWidth = 2;
        public static int ProgressWheel_circleColor = 3;
        public static int ProgressWheel_contourColor = 4;
        public static int ProgressWheel_contourSize = 5;
        public static int ProgressWheel_delayMillis = 6;
        public static int ProgressWheel_proBarLength = 7;
        public static int ProgressWheel_rimColor = 8;
        public static int ProgressWheel_rimWidth = 9;
        public static int ProgressWheel_spinSpeed = 10;
        public static int ProgressWheel_text = 11;
        public static int ProgressWheel_textColor = 12;
        public static int ProgressWheel_textSize = 13;

        public static int[] SettingMenuItemView = new int[]{
                2130969465, 2130969469, 2130969470
        };
        public static int SettingMenuItemView_menIsShowMore = 0;
        public static int SettingMenuItemView_menuIsShowAvatar = 1;
        public static int SettingMenuItemView_menuTitle = 2;

        public static int[] TitleBarSelect = new int[]{
                2130969699, 2130969979
        };
        public static int TitleBarSelect_showEdit = 0;
        public static int TitleBarSelect_title = 1;

        public static int[] TitleFileSearch = new int[]{
                2130969184, 2130969702
        };
        public static int TitleFileSearch_hint_content = 0;
        public static int TitleFileSearch_showSearchEdit = 1;
    }
}
